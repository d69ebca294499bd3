// Stand-in for Matisse (com.zhihu.matisse.MimeType), not served here: the media types one may choose.
package com.zhihu.matisse;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),

    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    THREEGPP2("video/3gpp2", "3g2", "3gpp2"),
    MKV("video/x-matroska", "mkv"),
    WEBM("video/webm", "webm"),
    TS("video/mp2ts", "ts"),
    AVI("video/avi", "avi");

    private final String mMimeTypeName;
    private final Set<String> mExtensions;

    MimeType(String mimeTypeName, String... extensions) {
        mMimeTypeName = mimeTypeName;
        mExtensions = new java.util.HashSet<>(Arrays.asList(extensions));
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI);
    }

    /** The type named by a MIME string (e.g. from ContentResolver.getType), or null. */
    static MimeType ofName(String mimeTypeName) {
        for (MimeType type : values()) {
            if (type.mMimeTypeName.equalsIgnoreCase(mimeTypeName)) {
                return type;
            }
        }
        return null;
    }

    /** The type a file name's extension stands for, or null. */
    static MimeType ofFileName(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        String ext = name.substring(dot + 1).toLowerCase(Locale.US);
        for (MimeType type : values()) {
            if (type.mExtensions.contains(ext)) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
