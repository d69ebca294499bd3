/*
 * Captures an ID card photo in landscape. onCreate adds a full-size SurfaceView to the preview
 * frame, sizes the crop frame after layout, and requests camera permission if needed. The camera
 * opens once both the surface exists and permission is granted, whichever comes last, and is
 * released when the surface or the activity goes away. A shutter tap takes one picture and reads
 * the crop frame's geometry on the UI thread. It then crops and saves a JPEG on a background
 * thread, and either returns the path as the activity result or restarts the preview for another
 * try.
 */
package com.veltarix.cquanpolice.widget.idcardcamera.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.veltarix.cquanpolice.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 身份证拍照:横屏预览,拍下后裁出取景框内的身份证区域,保存后返回图片路径
 */
public class CameraActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Intent extra choosing the front or back side; here it only changes the hint toast.
     */
    public static final String TAKE_TYPE = "take_type";
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 0x12;
    //身份证宽高比 85.6mm x 54mm
    private static final float CARD_RATIO = 214f / 135f;

    private FrameLayout flCameraPreview;
    private SurfaceView cameraPreview;
    private ImageView ivCameraCrop;
    private Camera mCamera;
    /**
     * Set while the surface exists, so a late permission grant can open the camera right away.
     */
    private boolean isSurfaceReady;
    /**
     * Blocks a second takePicture while one is being processed, until onPhotoSaved clears it.
     */
    private boolean isTaking;
    /**
     * Tracks the torch state that switchFlash flips.
     */
    private boolean isFlashOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_camera);
        flCameraPreview = findViewById(R.id.fl_camera_preview);
        ivCameraCrop = findViewById(R.id.iv_camera_crop);
        findViewById(R.id.iv_camera_take).setOnClickListener(this);
        findViewById(R.id.iv_camera_close).setOnClickListener(this);
        findViewById(R.id.iv_camera_flash).setOnClickListener(this);

        // A missing extra defaults to the front side and its prompt.
        int type = getIntent().getIntExtra(TAKE_TYPE, IDCardCamera.TYPE_IDCARD_FRONT);
        Toast.makeText(this, type == IDCardCamera.TYPE_IDCARD_BACK ? "请将身份证国徽面放入框内" : "请将身份证人像面放入框内", Toast.LENGTH_SHORT).show();

        //预览铺满整个取景区域,取景框与它重叠
        cameraPreview = new SurfaceView(this);
        flCameraPreview.addView(cameraPreview, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        cameraPreview.getHolder().addCallback(this);
        // Posted so it runs after the first layout pass, when the preview has a real size.
        cameraPreview.post(new Runnable() {
            @Override
            public void run() {
                layoutCropFrame();
            }
        });
        if (!hasCameraPermission()) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    /**
     * 取景框:居中,高为预览高的75%,按身份证比例
     */
    private void layoutCropFrame() {
        // A zero size before layout skips sizing; surfaceChanged calls this again later.
        int width = cameraPreview.getWidth();
        int height = cameraPreview.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // For a 1920x1080 preview: height 810, width 810*214/135 = 1284, which is under 0.9*1920,
        // so both are kept.
        int frameHeight = (int) (height * 0.75f);
        int frameWidth = (int) (frameHeight * CARD_RATIO);
        // Narrow previews cap the width at 90% and recompute the height: for 1200x1080, 1284
        // exceeds 1080, so the width becomes 1080 and the height 1080*135/214 = 681.
        if (frameWidth > width * 0.9f) {
            frameWidth = (int) (width * 0.9f);
            frameHeight = (int) (frameWidth / CARD_RATIO);
        }
        ViewGroup.LayoutParams params = ivCameraCrop.getLayoutParams();
        params.width = frameWidth;
        params.height = frameHeight;
        ivCameraCrop.setLayoutParams(params);
    }

    private boolean hasCameraPermission() {
        // Before API 23 the permission is granted at install time, so no runtime check is needed.
        return Build.VERSION.SDK_INT < 23
                || checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // If the surface isn't ready yet, surfaceCreated opens the camera later.
            if (isSurfaceReady) {
                openCamera(cameraPreview.getHolder());
            }
        } else {
            // A denial closes the activity, since nothing can be captured.
            Toast.makeText(this, "没有相机权限,无法拍照", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void openCamera(SurfaceHolder holder) {
        // Guards against opening twice, since surfaceCreated and a permission grant can both call
        // this, and against opening without permission.
        if (mCamera != null || !hasCameraPermission()) {
            return;
        }
        try {
            mCamera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera.
            if (mCamera == null) {
                Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            Toast.makeText(this, "打开相机失败", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            // Reset so the first switchFlash after reopening turns the torch on.
            isFlashOn = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isSurfaceReady = true;
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The frame is recomputed whenever the surface size changes.
        layoutCropFrame();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isSurfaceReady = false;
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        // Also released here in case the surface callback has not run.
        releaseCamera();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_camera_close) {
            finish();
        } else if (id == R.id.iv_camera_take) {
            takePhoto();
        } else if (id == R.id.iv_camera_flash) {
            switchFlash();
        }
    }

    /**
     * 开关闪光灯(常亮)
     */
    private void switchFlash() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // Only torch mode is used; devices without it keep the flash off.
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            Toast.makeText(this, "该设备不支持闪光灯", Toast.LENGTH_SHORT).show();
            return;
        }
        isFlashOn = !isFlashOn;
        parameters.setFlashMode(isFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    private void takePhoto() {
        if (mCamera == null || isTaking) {
            return;
        }
        isTaking = true;
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {
                // Stopping the preview keeps the captured frame on screen while the photo is
                // processed.
                camera.stopPreview();
                //取景框与预览同在一个铺满的父布局内,坐标可直接对应
                final int[] frame = {ivCameraCrop.getLeft(), ivCameraCrop.getTop(), ivCameraCrop.getRight(), ivCameraCrop.getBottom(),
                        flCameraPreview.getWidth(), flCameraPreview.getHeight()};
                // The geometry is read on the UI thread before the worker starts; decoding and
                // saving run off the UI thread, and the result comes back through runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String path = cropAndSave(data, frame);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onPhotoSaved(path);
                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * 按取景框在预览中的位置裁剪照片并保存
     *
     * @param frame 取景框 left,top,right,bottom 及预览宽高
     */
    private String cropAndSave(byte[] data, int[] frame) {
        // Null when the bytes cannot be decoded as an image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmap;
        // Without valid sizes the whole picture is saved uncropped.
        if (frame[4] > 0 && frame[5] > 0 && frame[2] > frame[0] && frame[3] > frame[1]) {
            // Maps preview coordinates to picture pixels with separate horizontal and vertical
            // scales. With a 1920x1080 preview and a 3840x2160 picture both scales are 2, so a
            // frame left of 318 becomes 636 and a frame width of 1284 becomes 2568.
            float scaleX = bitmap.getWidth() / (float) frame[4];
            float scaleY = bitmap.getHeight() / (float) frame[5];
            int left = Math.max(0, (int) (frame[0] * scaleX));
            int top = Math.max(0, (int) (frame[1] * scaleY));
            // Width and height are clamped so the crop never runs past the bitmap's right or
            // bottom edge.
            int width = Math.min(bitmap.getWidth() - left, (int) ((frame[2] - frame[0]) * scaleX));
            int height = Math.min(bitmap.getHeight() - top, (int) ((frame[3] - frame[1]) * scaleY));
            if (width > 0 && height > 0) {
                result = Bitmap.createBitmap(bitmap, left, top, width, height);
            }
        }
        // Uses the external cache when available, else the internal cache; the timestamp gives
        // each capture a new name.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "idcard_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Saved as JPEG at quality 90.
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void onPhotoSaved(String path) {
        // Cleared first so another capture is possible after a failed save.
        isTaking = false;
        if (path == null) {
            Toast.makeText(this, "保存图片失败,请重拍", Toast.LENGTH_SHORT).show();
            // The preview was stopped in the picture callback, so it is restarted for a retake.
            if (mCamera != null) {
                mCamera.startPreview();
            }
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(IDCardCamera.IMAGE_PATH, path);
        // The caller reads the path from the IMAGE_PATH extra along with RESULT_CODE.
        setResult(IDCardCamera.RESULT_CODE, intent);
        finish();
    }
}
