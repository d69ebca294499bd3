package com.veltarix.cquanpolice.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

/**
 * 资源id转Uri
 */
public class ContentResolverUtil {

    /**
     * @param resId drawable资源id
     * @return android.resource://包名/类型/名称
     */
    public static Uri getUri(Context context, int resId) {
        // Each name lookup throws Resources.NotFoundException for an id that does not exist.
        Resources resources = context.getResources();
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resId))
                .appendPath(resources.getResourceTypeName(resId))
                .appendPath(resources.getResourceEntryName(resId))
                .build();
    }
}
