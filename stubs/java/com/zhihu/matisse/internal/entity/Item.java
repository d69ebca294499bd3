// Stand-in for Matisse (com.zhihu.matisse.internal.entity.Item), not served here:
// one picked file as a Filter sees it.
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {

    public final Uri uri;
    /** e.g. "image/gif"; null when not known */
    public final String mimeType;
    /** bytes; -1 when not known */
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }
}
