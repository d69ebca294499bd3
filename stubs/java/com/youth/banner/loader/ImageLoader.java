// Stand-in for youth's Banner 1.x (com.youth.banner.loader.ImageLoader), not served here:
// what the app subclasses to put one banner image into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows {@code path} (whatever the app passed to Banner.setImages) in {@code imageView}. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * Banner's ImageLoader returns the ImageView without setting a scale type, and the banner
     * applies its own; this stub always sets CENTER_CROP.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
