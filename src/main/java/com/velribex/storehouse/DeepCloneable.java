package com.velribex.storehouse;

/**
 * 这是一个扩展的<code>java.lang.Cloneable</code>接口，扩展其方法<code>deepClone()</code><br>
 * 以提供深拷贝的实现机制。
 *
 * @param <T>
 */
public interface DeepCloneable<T> extends Cloneable {
  /**
   * (深)拷贝方法
   * 
   * @return 对象的 <i>深拷贝</i> 对象
   */
  public T deepClone();
}
