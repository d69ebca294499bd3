// Stand-in for Luban (top.zibin.luban.Luban), not served here: compresses an image file off the main
// thread: decodes it scaled down by the largest power of two (inSampleSize) that keeps its long side at
// least 1280 px, turns it upright as its EXIF orientation says, and writes it as a JPEG into the app's cache folder
// "luban_disk_cache"; the OnCompressListener hears of it on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Compresses one image per launch on a shared background thread and reports the start and the
 * outcome through the main looper.
 */
public class Luban {

    private static final String CACHE_DIR = "luban_disk_cache";
    private static final int TARGET_LONG_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    /** one worker, so images are done in the order they were launched */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "luban");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final Handler mMain = new Handler(Looper.getMainLooper());
        private String mPath;
        private int mIgnoreKb = 100;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            // Luban keeps every path passed to load and compresses each one on launch; here a
            // second call replaces the first, so only the last path is compressed.
            mPath = path;
            return this;
        }

        /** Images of at most this many KB are handed back as they are. */
        public Builder ignoreBy(int size) {
            mIgnoreKb = size;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        /** Compresses in the background; the listener is called on the main thread. */
        public void launch() {
            final String path = mPath;
            final int ignoreKb = mIgnoreKb;
            final OnCompressListener listener = mListener;
            mMain.post(() -> {
                if (listener != null) {
                    listener.onStart();
                }
            });
            WORKER.execute(() -> {
                try {
                    final File result = compress(path, ignoreKb);
                    mMain.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    mMain.post(() -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
                }
            });
        }

        private File compress(String path, int ignoreKb) throws IOException {
            if (path == null || path.isEmpty()) {
                throw new FileNotFoundException("no image given");
            }
            File source = new File(path);
            if (!source.isFile()) {
                throw new FileNotFoundException(path);
            }
            if (source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= TARGET_LONG_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            int degrees = rotation(path);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                    bitmap = rotated;
                }
            }
            File dir = cacheDir();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File target = new File(dir, System.currentTimeMillis() + "_" + SEQUENCE.incrementAndGet() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw new IOException("cannot write " + target);
                }
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        private File cacheDir() {
            File base = mContext.getExternalCacheDir();
            if (base == null) {
                base = mContext.getCacheDir();
            }
            return new File(base, CACHE_DIR);
        }

        private static int rotation(String path) {
            try {
                switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
