// Stand-in for Luban (top.zibin.luban.OnCompressListener), not served here.
// Every call comes on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** Compression is about to start. */
    void onStart();

    /** The compressed image (or the original, when it was small enough to be left as it is). */
    void onSuccess(File file);

    void onError(Throwable e);
}
