/*
 * The content state: instead of inflating a layout, it hands back the view that LoadService
 * wrapped, so that view itself is shown and hidden.
 */
package com.veltarix.cquanpolice.widget.loadview.callback;

import android.view.View;

/**
 * 正常内容的状态,即被注册的原View
 */
public class SuccessCallback extends Callback {

    private final View successView;

    public SuccessCallback(View successView) {
        this.successView = successView;
    }

    @Override
    protected int onCreateView() {
        // getRootView is overridden below, so Callback.getRootView never reads this layout id.
        return 0;
    }

    @Override
    public View getRootView() {
        return successView;
    }
}
