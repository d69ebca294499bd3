// Stand-in for youth's Banner 1.x (com.youth.banner.Banner), not served here: shows its images one
// at a time in one ImageView through the app's ImageLoader, moving on to the next every delayTime ms
// while auto-play is on, with a row of dots (BannerConfig.CIRCLE_INDICATOR) marking the current one.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A single ImageView stands in for the library's ViewPager, so images change only on the timer and
 * can't be swiped.
 */
public class Banner extends FrameLayout {

    private final List<Object> mImages = new ArrayList<>();
    private final LinearLayout mIndicator;
    private ImageLoader mImageLoader;
    private ImageView mImageView;
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int mIndicatorGravity = BannerConfig.CENTER;
    private boolean mAutoPlay = true;
    private int mDelayTime = 2000;
    private int mCurrent;
    private boolean mStarted;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                show((mCurrent + 1) % mImages.size());
                scheduleNext();
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) {
            mImages.addAll(imageUrls);
        }
        return this;
    }

    /**
     * The transformer is ignored; the library applies it to its pages as they change.
     */
    public Banner setBannerAnimation(Transformer transformer) {
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        mIndicatorGravity = type;
        return this;
    }

    /** Shows the first image and starts auto-play. */
    public Banner start() {
        removeCallbacks(mNext);
        removeAllViews();
        mIndicator.removeAllViews();
        mCurrent = 0;
        mStarted = true;
        if (mImageLoader == null || mImages.isEmpty()) {
            return this;
        }
        mImageView = mImageLoader.createImageView(getContext());
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only CIRCLE_INDICATOR draws dots; other styles, such as the library's number or title
        // indicators, show nothing here.
        if (mBannerStyle == BannerConfig.CIRCLE_INDICATOR && mImages.size() > 1) {
            int size = dp(6);
            for (int i = 0; i < mImages.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.leftMargin = lp.rightMargin = size / 2;
                mIndicator.addView(dot, lp);
            }
            int horizontal = mIndicatorGravity == BannerConfig.LEFT ? Gravity.START
                    : mIndicatorGravity == BannerConfig.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | horizontal);
            lp.setMargins(dp(10), dp(10), dp(10), dp(10));
            addView(mIndicator, lp);
        }
        show(0);
        scheduleNext();
        return this;
    }

    private void show(int position) {
        mCurrent = position;
        mImageLoader.displayImage(getContext(), mImages.get(position), mImageView);
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The dots are plain white and translucent ovals, while the library uses its own
            // indicator drawables.
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private void scheduleNext() {
        removeCallbacks(mNext);
        if (mAutoPlay && mStarted && mImages.size() > 1) {
            postDelayed(mNext, mDelayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mImageView != null) {
            scheduleNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
