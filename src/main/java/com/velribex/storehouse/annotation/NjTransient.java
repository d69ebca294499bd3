package com.velribex.storehouse.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义的标记注解
 */
@Retention(RetentionPolicy.RUNTIME) // the stores read it by reflection
public @interface NjTransient {

}
