/*
 * Shows the progress of the background video compression and upload run by CompressUploadManager.
 * setupView first shows the manager's current stage and percentage, then registers the activity as
 * an UploadListener; onDestroy unregisters it. Each callback posts its view change through
 * runOnUiThread before touching views.
 */
package com.veltarix.cquanpolice.main.enforcement.upload;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.serviceupload.CompressUploadManager;
import com.veltarix.cquanpolice.serviceupload.UploadListener;
import com.veltarix.cquanpolice.utils.SpManager;

/**
 * 后台视频上传进度
 */
public class UploadProgressActivity extends BaseActivity implements UploadListener {

    private TextView tvUploadName;
    private ProgressBar pbUpload;
    private TextView tvUploadProgress;
    private TextView tvUploadState;

    public static void start(Context context) {
        Intent starter = new Intent(context, UploadProgressActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_upload_progress;
    }

    @Override
    protected void setupView() {
        setToolbar(true);
        setToolbrTitle("视频上传");
        tvUploadName = findViewById(R.id.tv_upload_name);
        pbUpload = findViewById(R.id.pb_upload);
        tvUploadProgress = findViewById(R.id.tv_upload_progress);
        tvUploadState = findViewById(R.id.tv_upload_state);

        // The record name is read from preferences rather than from the intent, so start needs no
        // extras.
        tvUploadName.setText(SpManager.getString(YZPConstant.UPLOAD_VIDEO_ACTION_NAME));
        CompressUploadManager manager = CompressUploadManager.getInstance();
        // Showing the current state before registering means the screen is not blank until the
        // next callback arrives.
        showProgress(manager.getType(), manager.getProgress());
        manager.addUploadListener(this);
    }

    /**
     * type 0 shows as compressing and any other value as uploading. progress is cut to an int, so
     * 99.9 shows as 99%.
     */
    private void showProgress(int type, float progress) {
        pbUpload.setProgress((int) progress);
        tvUploadProgress.setText((int) progress + "%");
        tvUploadState.setText(type == 0 ? "正在压缩" : "正在上传");
    }

    private void showState(final String state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvUploadState.setText(state);
            }
        });
    }

    @Override
    public void onProgress(final int type, final float progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgress(type, progress);
            }
        });
    }

    @Override
    public void onSuccess() {
        showState("上传成功");
    }

    @Override
    public void onCanceled() {
        showState("视频已上传");
    }

    @Override
    public void onFailed() {
        showState("上传失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the manager from calling back into a destroyed activity.
        CompressUploadManager.getInstance().removeUploadListener(this);
    }
}
