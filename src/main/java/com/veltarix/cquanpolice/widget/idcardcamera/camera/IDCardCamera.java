/*
 * Starts the ID-card capture screen from a caller activity. create wraps the activity, and
 * openCamera launches CameraActivity for a result, sending the shot type both as an intent extra
 * under CameraActivity.TAKE_TYPE and as the request code.
 */
package com.veltarix.cquanpolice.widget.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * 身份证拍照入口:IDCardCamera.create(activity).openCamera(IDCardCamera.TYPE_IDCARD_FRONT),
 * 结果在该Activity的onActivityResult中:requestCode为拍摄类型,resultCode为RESULT_CODE,
 * Intent中IMAGE_PATH为裁剪后的身份证图片路径
 */
public class IDCardCamera {

    public static final int TYPE_IDCARD_FRONT = 1;//身份证正面
    public static final int TYPE_IDCARD_BACK = 2;//身份证反面
    public static final int RESULT_CODE = 0x11;//拍照成功的结果码
    public static final String IMAGE_PATH = "image_path";//图片路径的key

    private final Activity mActivity;

    private IDCardCamera(Activity activity) {
        this.mActivity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /**
     * 打开相机
     *
     * @param type 拍摄类型 1 正面 2 反面
     */
    public void openCamera(int type) {
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra(CameraActivity.TAKE_TYPE, type);
        // The type doubles as the request code, so onActivityResult sees 1 for a front shot and 2
        // for a back shot; openCamera passes any int through without checking it.
        mActivity.startActivityForResult(intent, type);
    }
}
