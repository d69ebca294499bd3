/*
 * Callback for a loading dialog that stays open past its timeout.
 */
package com.veltarix.cquanpolice.utils.loadinguti;

/**
 * loading 超时回调,参数为已显示的秒数
 */
public interface DialogShowListener {
    void setShowListener(int showLong);
}
