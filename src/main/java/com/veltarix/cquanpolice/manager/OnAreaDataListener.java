/*
 * Callback reporting whether a requested area directory arrived successfully.
 */
package com.veltarix.cquanpolice.manager;

public interface OnAreaDataListener {
    /**
     * 返回当前请求目录信息
     */
    void OnAreaDataListener(boolean isSuccess);
}
