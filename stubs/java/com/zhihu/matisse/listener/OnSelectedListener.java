// Stand-in for Matisse (com.zhihu.matisse.listener.OnSelectedListener), not served here.
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {

    /** The files chosen (as read by Matisse.obtainResult) and their paths where known. */
    void onSelected(List<Uri> uriList, List<String> pathList);
}
