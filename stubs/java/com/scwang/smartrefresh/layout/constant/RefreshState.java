// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.RefreshState), not served here:
// the states the layout passes to its header.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only the refresh states; the library also has load states such as Loading.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
