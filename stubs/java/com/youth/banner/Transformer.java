// Stand-in for youth's Banner 1.x (com.youth.banner.Transformer), not served here:
// how the banner passes from one image to the next.
package com.youth.banner;

/**
 * In Banner, Transformer is a class whose Default is a PageTransformer class; here it is an enum
 * constant.
 */
public enum Transformer {
    /** the next image simply replaces the current one */
    Default
}
