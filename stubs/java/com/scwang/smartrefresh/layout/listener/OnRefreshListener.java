// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnRefreshListener), not served here.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** Called on the main thread when the user pulled the header far enough, or autoRefresh() ran. */
    void onRefresh(RefreshLayout refreshLayout);
}
