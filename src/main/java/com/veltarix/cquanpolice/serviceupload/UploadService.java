/*
 * IntentService that handles each start intent on its worker thread, one at a time. It passes the
 * local path and remote name extras to the shared CompressUploadManager.
 */
package com.veltarix.cquanpolice.serviceupload;

import android.app.IntentService;
import android.content.Intent;

/**
 * 后台压缩、上传视频的服务(MyApplication.startUploadService 启动)
 */
public class UploadService extends IntentService {

    /**
     * Keys for the intent extras that onHandleIntent reads.
     */
    public static final String LOCAL_PATH = "LOCAL_PATH";
    public static final String REMOTE_NAME = "REMOTE_NAME";

    public UploadService() {
        super("UploadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent does nothing, so the manager is never called without paths.
        if (intent == null) {
            return;
        }
        CompressUploadManager.getInstance().compressAndUpload(this,
                intent.getStringExtra(LOCAL_PATH), intent.getStringExtra(REMOTE_NAME));
    }
}
