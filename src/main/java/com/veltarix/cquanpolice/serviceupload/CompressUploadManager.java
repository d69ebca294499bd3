package com.veltarix.cquanpolice.serviceupload;

import android.content.Context;
import android.text.TextUtils;

import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.serviceupload.ftputil.NjFtpUtil;
import com.veltarix.cquanpolice.utils.SpManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 视频先压缩到上传目录,再通过 FTP 上传(NjFtpUtil)。
 * 未完成的任务记在 SP: COMPRESSURL 待压缩的原视频, DestPath 待上传的文件, UPLOADURL 服务器文件名;完成后清空。
 * 没有视频转码库可用,压缩这一步只把视频复制到上传目录。
 */
public class CompressUploadManager {

    private static CompressUploadManager instance;

    private List<UploadListener> listeners = new CopyOnWriteArrayList<>();

    private volatile int type;

    private volatile float progress;

    public static synchronized CompressUploadManager getInstance() {
        if (instance == null) {
            instance = new CompressUploadManager();
        }
        return instance;
    }

    /**
     * 是否有未上传完成的视频
     */
    public static boolean checkHaveUnUpSuccessVideoTask() {
        return !TextUtils.isEmpty(SpManager.getString(YZPConstant.UPLOADURL));
    }

    public void addUploadListener(UploadListener listener) {
        listeners.add(listener);
    }

    public void removeUploadListener(UploadListener listener) {
        listeners.remove(listener);
    }

    public int getType() {
        return type;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * 压缩并上传,在后台线程中调用
     */
    public void compressAndUpload(Context context, String localPath, String remoteName) {
        SpManager.putString(YZPConstant.UPLOADURL, remoteName);
        String destPath = localPath;
        if (!localPath.equals(SpManager.getString(YZPConstant.DestPath))) {
            SpManager.putString(YZPConstant.COMPRESSURL, localPath);
            File destDir = new File(context.getCacheDir(), "upload");
            File dest = new File(destDir, new File(remoteName).getName());
            try {
                destDir.mkdirs();
                compress(new File(localPath), dest);
            } catch (IOException e) {
                e.printStackTrace();
                notifyFailed();
                return;
            }
            destPath = dest.getAbsolutePath();
            SpManager.putString(YZPConstant.DestPath, destPath);
            SpManager.putString(YZPConstant.COMPRESSURL, "");
        }
        final File destFile = new File(destPath);
        try {
            new NjFtpUtil(new UploadListener() {
                @Override
                public void onCanceled() {
                    finish(destFile);
                    for (UploadListener listener : listeners) {
                        listener.onCanceled();
                    }
                }

                @Override
                public void onSuccess() {
                    finish(destFile);
                    for (UploadListener listener : listeners) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onProgress(int type, float progress) {
                    notifyProgress(type, progress);
                }

                @Override
                public void onFailed() {
                    notifyFailed();
                }
            }).uploadVideo(remoteName, new FileInputStream(destFile));
        } catch (IOException e) {
            e.printStackTrace();
            notifyFailed();
        }
    }

    private void compress(File source, File dest) throws IOException {
        long total = source.length();
        long done = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                notifyProgress(0, total == 0 ? 100 : done * 100f / total);
            }
        }
    }

    private void finish(File destFile) {
        SpManager.putString(YZPConstant.COMPRESSURL, "");
        SpManager.putString(YZPConstant.DestPath, "");
        SpManager.putString(YZPConstant.UPLOADURL, "");
        destFile.delete();
    }

    private void notifyProgress(int type, float progress) {
        this.type = type;
        this.progress = progress;
        for (UploadListener listener : listeners) {
            listener.onProgress(type, progress);
        }
    }

    private void notifyFailed() {
        for (UploadListener listener : listeners) {
            listener.onFailed();
        }
    }
}
