// Stand-in for Matisse (com.zhihu.matisse.internal.entity.CaptureStrategy), not served here:
// where photos taken from the picker would go (the stand-in hands picking to the system, which takes none).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
