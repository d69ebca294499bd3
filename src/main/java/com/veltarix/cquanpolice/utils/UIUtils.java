/*
 * Converts dp to pixels using the device's display density.
 */
package com.veltarix.cquanpolice.utils;

import android.content.Context;

/**
 * 界面尺寸工具
 */
public class UIUtils {

    /**
     * dp转px
     */
    public static int dip2Px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (int) (dp * density + 0.5f);
    }
}
