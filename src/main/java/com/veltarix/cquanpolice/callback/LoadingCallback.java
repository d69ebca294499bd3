/*
 * Page-state callback that shows the loading layout.
 */
package com.veltarix.cquanpolice.callback;

import android.content.Context;
import android.view.View;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.widget.loadview.callback.Callback;

/**
 * 页面状态:加载中
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        // Layout shown while loading.
        return R.layout.layout_loading;
    }

    /**
     * Always returns true, whatever the context and view.
     */
    @Override
    protected boolean onReloadEvent(Context context, View view) {
        //加载中不响应点击
        return true;
    }
}
