// Stand-in for youth's Banner 1.x (com.youth.banner.BannerConfig), not served here:
// the values Banner.setBannerStyle and setIndicatorGravity take.
package com.youth.banner;

public class BannerConfig {

    /** setBannerStyle: a row of dots, the current image's dot lit */
    public static final int CIRCLE_INDICATOR = 1;

    /** setIndicatorGravity */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
