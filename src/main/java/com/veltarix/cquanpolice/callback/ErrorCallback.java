/*
 * Page-state callback that shows the error layout.
 */
package com.veltarix.cquanpolice.callback;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.widget.loadview.callback.Callback;

/**
 * 页面状态:加载失败
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        // Layout shown when loading fails.
        return R.layout.layout_error;
    }
}
