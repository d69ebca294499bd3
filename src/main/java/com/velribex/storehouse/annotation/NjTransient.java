package com.velribex.storehouse.annotation;

/**
 * 自定义的标记注解
 */
public @interface NjTransient {

}
