/*
 * Turns a Uri from a picker or gallery into a local file path. getPath returns file-scheme and
 * scheme-less Uris as their path and rejects other non-content schemes. For content Uris it first
 * tries to recover a real path, through provider-specific document ids in getDocumentPath or the
 * media data column in getDataColumn. When no readable path comes back, copyToCache streams the
 * content into the app cache and returns the copy's path, so callers may receive a cache file
 * rather than the original.
 */
package com.veltarix.cquanpolice.utils.fileutil;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 由相册/选择器返回的Uri取得文件的本地路径
 */
public class GetPathFromUri {

    private static GetPathFromUri instance;

    private GetPathFromUri() {
    }

    /**
     * Synchronized lazy creation so concurrent first calls share one instance.
     */
    public static synchronized GetPathFromUri getInstance() {
        if (instance == null) {
            instance = new GetPathFromUri();
        }
        return instance;
    }

    /**
     * @return 文件路径,取不到时返回null
     */
    public String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a bare file path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Schemes other than file and content, such as http, cannot be resolved and give null.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            path = getDocumentPath(context, uri);
        } else {
            path = getDataColumn(context, uri, null, null);
        }
        // A recovered path is kept only if the file is readable; otherwise, or when nothing was
        // found, the content is copied so the caller still gets a usable file.
        if (TextUtils.isEmpty(path) || !new File(path).canRead()) {
            //无法直接读取的,复制一份到缓存目录
            path = copyToCache(context, uri);
        }
        return path;
    }

    private String getDocumentPath(Context context, Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        String authority = uri.getAuthority();
        if ("com.android.externalstorage.documents".equals(authority)) {
            // Document ids here look like "primary:DCIM/a.jpg", giving the external storage root
            // plus "/DCIM/a.jpg"; ids for other volumes fall through to null and so to the cache
            // copy.
            String[] split = docId.split(":");
            if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if ("com.android.providers.downloads.documents".equals(authority)) {
            // "raw:" ids already carry the absolute path after the 4-character prefix.
            if (docId.startsWith("raw:")) {
                return docId.substring(4);
            }
            // A numeric id is looked up in the public downloads table; a non-numeric id cannot be
            // parsed and gives null.
            try {
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                return getDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        } else if ("com.android.providers.media.documents".equals(authority)) {
            // Ids look like "image:42"; the type picks the media table and 42 becomes the _id
            // selection argument.
            String[] split = docId.split(":");
            if (split.length < 2) {
                return null;
            }
            Uri contentUri = null;
            if ("image".equals(split[0])) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if ("audio".equals(split[0])) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            }
            // Media types other than image, video or audio are not resolved.
            if (contentUri == null) {
                return null;
            }
            return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
        }
        return null;
    }

    private String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Only the first row's data column is read; any query error yields null, and the
            // cursor is closed in every case.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private String getDisplayName(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            // Asks the provider for its display name, handled like getDataColumn: first row only,
            // null on error or a missing column.
            cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private String copyToCache(Context context, Uri uri) {
        // The name falls back from the display name to the Uri's last path segment, then to the
        // current time in milliseconds.
        String name = getDisplayName(context, uri);
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File dir = new File(context.getCacheDir(), "uri_files");
        // Without the cache subfolder no copy can be made, so null is returned.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Keeping only the final name component turns a name like "a/b.jpg" into "b.jpg", so the
        // copy stays inside uri_files; an existing file of that name is overwritten.
        File file = new File(dir, new File(name).getName());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // The resolver may return a null stream, which counts as failure.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read reports end of stream with -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
