// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.constant.SpinnerStyle), not served here.
package com.scwang.smartrefresh.layout.constant;

/** How the header moves while pulled. */
public enum SpinnerStyle {
    /** the header slides down together with the content */
    Translate
}
