// Stand-in for Matisse (com.zhihu.matisse.listener.OnCheckedListener), not served here: told when the
// "original size" box of Matisse's own gallery is ticked; the system's picker the stand-in starts has no such box.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
