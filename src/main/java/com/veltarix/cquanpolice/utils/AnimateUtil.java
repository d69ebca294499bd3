/*
 * Starts and stops an endless spin on any view, such as a loading image. Both methods do nothing
 * when given null.
 */
package com.veltarix.cquanpolice.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 加载图片旋转动画
 */
public class AnimateUtil {

    /**
     * 让View绕中心不停旋转
     */
    public static void roate(View view) {
        if (view == null) {
            return;
        }
        // Pivots at 0.5 of the view's own width and height, so the view turns about its centre.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        // An infinite repeat with a linear interpolator gives a steady one turn per second until
        // clearAnimation is called.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
    }

    /**
     * 停止动画
     */
    public static void stopAnimation(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
    }
}
