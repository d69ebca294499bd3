/*
 * An ImageView that clips everything it draws to a rounded rectangle and can load an image from a
 * URL with Glide. onDraw rebuilds the clip path from the current size on each draw, so the clip
 * follows any resize.
 */
package com.veltarix.cquanpolice.widget.circleimagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 圆角图片,可直接加载网络图片
 */
public class MultiShapeView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * Corner radius in pixels, equal to 6 dp; on a density-3 screen that is 18 px.
     */
    private float radius;

    public MultiShapeView(Context context) {
        this(context, null);
    }

    public MultiShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 加载网络图片
     *
     * @param context 上下文
     * @param url     图片地址
     */
    public void setImageResource(Context context, String url) {
        // A null or empty URL clears the image instead of requesting a load.
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(null);
            return;
        }
        Glide.with(context).load(url).into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // The path and rect are reused fields, reset on each draw to avoid allocating in onDraw.
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving and restoring to that count confines the clip to this view's own drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
