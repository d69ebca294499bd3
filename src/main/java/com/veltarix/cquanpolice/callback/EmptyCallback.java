/*
 * Page-state callback that shows the empty layout.
 */
package com.veltarix.cquanpolice.callback;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.widget.loadview.callback.Callback;

/**
 * 页面状态:空
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        // Layout shown when a page has no content.
        return R.layout.layout_empty;
    }
}
