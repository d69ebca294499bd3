// Stand-in for Matisse (com.zhihu.matisse.SelectionCreator), not served here: collects the choices for
// one pick and starts the system's picker with them. Settings about the look of Matisse's own gallery
// (theme, countable, grid size, thumbnail scale, orientation, image engine, original size, toolbar,
// single media type, the "original" box's listener) and the camera's place (Matisse's camera is off
// unless capture(true) is asked for) are taken and have nothing to act on: the system's picker draws itself.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Toast;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Collects the limits for one pick, opens the system's picker with the chosen MIME types, and
 * later trims the picker's answer by type, filter and count before handing it back.
 */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private final List<Filter> mFilters = new ArrayList<>();
    private int mMaxSelectable = 1;
    private OnSelectedListener mOnSelectedListener;
    private Context mAppContext;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null");
        }
        mFilters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    /** Starts the system's picker; its answer comes to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        mAppContext = activity.getApplicationContext();
        String[] names = new String[mMimeTypes.size()];
        String family = null;
        int i = 0;
        for (MimeType type : mMimeTypes) {
            names[i++] = type.toString();
            String f = type.toString().substring(0, type.toString().indexOf('/'));
            family = family == null || family.equals(f) ? f : "*";
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType((family == null ? "*" : family) + "/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, names);
        // Matisse's own gallery stops the user from checking more than maxSelectable items, but
        // the system picker sets no such cap, so accept keeps the first maxSelectable files in the
        // order they come and drops the rest without a word.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        Matisse.started(this);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Keeps the picked files of the chosen types that pass the filters, at most maxSelectable. */
    List<Uri> accept(List<Uri> picked) {
        List<Uri> uris = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        for (Uri uri : picked) {
            if (uris.size() == mMaxSelectable) {
                break;
            }
            String[] path = new String[1];
            Item item = describe(uri, path);
            MimeType type = MimeType.ofName(item.mimeType);
            // A file whose type cannot be worked out is kept, where Matisse's gallery lists only
            // files of the chosen types.
            if (type != null && !mMimeTypes.contains(type)) {
                continue;
            }
            IncapableCause cause = null;
            for (Filter filter : mFilters) {
                cause = filter.filter(mAppContext, item);
                if (cause != null) {
                    break;
                }
            }
            if (cause != null) {
                if (cause.getMessage() != null) {
                    // Matisse refuses a file while the user is still choosing; here the file has
                    // already been picked, so it is shown in a toast only when there is a message
                    // and then silently dropped from the result.
                    Toast.makeText(mAppContext, cause.getMessage(), Toast.LENGTH_SHORT).show();
                }
                continue;
            }
            uris.add(uri);
            paths.add(path[0] != null ? path[0] : uri.toString());
        }
        if (mOnSelectedListener != null && !uris.isEmpty()) {
            // Matisse calls this listener each time the selection changes in its gallery; here it
            // is called once, from accept, with only the kept files, and not at all when none are
            // kept.
            mOnSelectedListener.onSelected(uris, paths);
        }
        return uris;
    }

    private Item describe(Uri uri, String[] pathOut) {
        String mime = null;
        long size = -1;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            File file = new File(uri.getPath());
            pathOut[0] = file.getPath();
            size = file.exists() ? file.length() : -1;
        } else if (mAppContext != null) {
            ContentResolver resolver = mAppContext.getContentResolver();
            try {
                mime = resolver.getType(uri);
                Cursor cursor = resolver.query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            int sizeColumn = cursor.getColumnIndex(OpenableColumns.SIZE);
                            int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                            if (sizeColumn >= 0 && !cursor.isNull(sizeColumn)) {
                                size = cursor.getLong(sizeColumn);
                            }
                            if (dataColumn >= 0) {
                                pathOut[0] = cursor.getString(dataColumn);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } catch (RuntimeException e) {
                // a provider that can't tell: the item stays of unknown type and size
            }
        }
        if (mime == null) {
            MimeType byName = MimeType.ofFileName(pathOut[0] != null ? pathOut[0] : uri.getLastPathSegment());
            mime = byName == null ? null : byName.toString();
        }
        return new Item(uri, mime, size);
    }
}
