/*
 * Downloads an APK through the system DownloadManager into the app's external Downloads folder,
 * then opens the package installer. downLoadApk deletes any older file with the same name,
 * enqueues the request, remembers its id and registers a completion receiver. The receiver ignores
 * completions for other downloads, unregisters itself on the first matching one and checks the
 * status; only a successful download goes on to installApk. Each instance tracks a single
 * download, because the id and manager are stored in fields.
 */
package com.veltarix.cquanpolice.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

/**
 * 通过系统下载管理器下载新版本apk,下载完成后调起安装
 */
public class DownloadAppUtils {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private Context mContext;
    private DownloadManager mDownloadManager;
    /**
     * -1 until enqueue assigns the id that the receiver matches against.
     */
    private long mDownloadId = -1;

    public DownloadAppUtils(Context context) {
        // Keeps the application context, so the instance and its receiver do not hold on to an
        // activity.
        this.mContext = context.getApplicationContext();
    }

    /**
     * 下载apk
     *
     * @param url      下载地址
     * @param fileName 保存的文件名
     */
    public void downLoadApk(String url, String fileName) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(mContext, "下载地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        //删除上次下载的旧文件
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable; the old file is
        // then left alone.
        if (dir != null) {
            File old = new File(dir, fileName);
            if (old.exists()) {
                // Removes the previous file with the same name before the new download targets
                // that path.
                old.delete();
            }
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setDescription("正在下载新版本");
        request.setMimeType(APK_MIME_TYPE);
        //在通知栏显示下载进度
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves into the app-specific external Downloads folder, which is the same folder the
        // old-file cleanup checks.
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, fileName);

        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        if (mDownloadManager == null) {
            Toast.makeText(mContext, "下载服务不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        // The returned id is what lets the receiver recognise this download's completion.
        mDownloadId = mDownloadManager.enqueue(request);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 the export flag is passed explicitly; older versions use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= 33) {
            //下载完成广播由系统下载服务发出
            mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mReceiver, filter);
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completion broadcasts for any other download are ignored.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (id != mDownloadId) {
                return;
            }
            // Unregistering before checking the status makes the receiver act at most once per
            // download.
            mContext.unregisterReceiver(this);
            checkStatus();
        }
    };

    /**
     * 检查下载状态
     */
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mDownloadId);
        // The query is filtered by a single id, so the cursor holds at most one row.
        Cursor cursor = mDownloadManager.query(query);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst()) {
                // Statuses other than success or failure, such as paused or pending, do nothing.
                // The cursor is closed in every case.
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    installApk();
                } else if (status == DownloadManager.STATUS_FAILED) {
                    Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * 安装apk
     */
    private void installApk() {
        // A null URI means no downloaded file is available, and installation stops with a toast.
        Uri uri = mDownloadManager.getUriForDownloadedFile(mDownloadId);
        if (uri == null) {
            Toast.makeText(mContext, "下载文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME_TYPE);
        // NEW_TASK is needed to start an activity from the application context, and the read grant
        // lets the installer open the downloaded content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }
}
