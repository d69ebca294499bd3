// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), not served here:
// the refresh layout as its OnRefreshListener sees it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    /** Opens the header and starts a refresh as if pulled; false when one is already running. */
    boolean autoRefresh();

    /** Ends the running refresh as a success. */
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    /** Ends the running refresh after {@code delayed} ms, if it is still running then. */
    RefreshLayout finishRefresh(int delayed, boolean success);

    boolean isRefreshing();
}
