package com.veltarix.cquanpolice.widget.dropmenu;

/**
 * 菜单项的点击事件，多个控件可以使用同一个Listener
 */
public interface OnMenuClick {
    /**
     * @param id       可用于区分是哪个控件
     * @param position 第x项
     */
     void onPopupMenuClick(int id, int position);
}
