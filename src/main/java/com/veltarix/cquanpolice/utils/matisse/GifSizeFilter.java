/*
 * A Matisse picker filter that rejects GIFs over a byte limit or below a minimum width or height.
 * constraintTypes limits it to GIF. filter returns null to accept an item, or an IncapableCause
 * carrying the reason text. Dimensions are read by decoding only the image bounds from the item's
 * content Uri.
 */
package com.veltarix.cquanpolice.utils.matisse;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumSet;
import java.util.Set;

/**
 * 选图时限制GIF:宽高不能小于最小值,大小不能超过上限
 */
public class GifSizeFilter extends Filter {

    private int mMinWidth;
    private int mMinHeight;
    private int mMaxSize;

    /**
     * @param minWidth  最小宽度(px)
     * @param minHeight 最小高度(px)
     * @param maxSizeInBytes 最大字节数
     */
    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return EnumSet.of(MimeType.GIF);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items outside the GIF constraint pass unchecked.
        if (!needFiltering(context, item)) {
            return null;
        }
        // The byte-size check comes first and needs no file access.
        if (item.size > mMaxSize) {
            return new IncapableCause("GIF图片不能超过" + (mMaxSize / K / K) + "M");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(item.getContentUri());
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // A non-positive outWidth means the bounds could not be read, so the dimension check is
        // skipped and the item accepted; otherwise either side under its minimum rejects it.
        if (options.outWidth > 0 && (options.outWidth < mMinWidth || options.outHeight < mMinHeight)) {
            return new IncapableCause("GIF图片宽高不能小于" + mMinWidth + "x" + mMinHeight);
        }
        return null;
    }
}
