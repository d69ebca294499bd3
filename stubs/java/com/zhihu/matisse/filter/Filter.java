// Stand-in for Matisse (com.zhihu.matisse.filter.Filter), not served here:
// a rule a picked file must pass; Matisse.obtainResult drops the files it refuses.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {

    public static final int K = 1024;

    /** The types this filter looks at; files of other types pass. */
    protected abstract Set<MimeType> constraintTypes();

    /** null when the item passes, else why it does not. */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
