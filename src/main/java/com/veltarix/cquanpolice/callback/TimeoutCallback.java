/*
 * Page-state callback that shows the timeout layout.
 */
package com.veltarix.cquanpolice.callback;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.widget.loadview.callback.Callback;

/**
 * 页面状态:网络超时
 */
public class TimeoutCallback extends Callback {

    @Override
    protected int onCreateView() {
        // Layout shown when the network times out.
        return R.layout.layout_timeout;
    }
}
