package com.veltarix.cquanpolice.serviceupload;

/**
 * 视频压缩、上传结果通知
 */
public interface UploadListener {

    /**
     * 无需上传(文件为空或服务器上已有)
     */
    void onCanceled();

    void onSuccess();

    /**
     * @param type     0 压缩,1 上传
     * @param progress 百分比
     */
    void onProgress(int type, float progress);

    void onFailed();
}
