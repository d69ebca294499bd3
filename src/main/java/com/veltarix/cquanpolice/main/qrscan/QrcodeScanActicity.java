/*
 * This screen runs a camera QR scanner through ZXingView and lets the user toggle the flashlight.
 * On a decoded result it vibrates, stops recognition and opens PersonnelDetailActivity with the
 * result text. The camera follows the activity lifecycle: it is started in setupView and again in
 * onResume, stopped in onStop and released in onDestroy. The detail screen is started for a result
 * with request code 1001, and when it returns this activity finishes.
 */
package com.veltarix.cquanpolice.main.qrscan;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.main.search.personnel.PersonnelDetailActivity;

public class QrcodeScanActicity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.place_detail_toolbar)
    Toolbar placeDetailToolbar;
    @BindView(R.id.zxingview)
    ZXingView zxingview;
    @BindView(R.id.ll_flash)
    LinearLayout llFlash;
    @BindView(R.id.iv_flash)
    ImageView ivFlash;
    @BindView(R.id.tv_flash)
    TextView tvFlash;
    /**
     * Records which of openFlashlight or closeFlashlight was called last. It starts false, so the
     * first tap on ll_flash turns the light on.
     */
    private boolean isFlashOpen = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_scan_qrcode_activity;
    }

    @Override
    protected void setupView() {
        placeDetailToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        zxingview.setDelegate(this);
        zxingview.startCamera();
        zxingview.startSpotAndShowRect(); // 显示扫描框并开始识别
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The restart is needed because onStop stops the camera whenever the screen leaves the
        // foreground.
        zxingview.startCamera();
        zxingview.startSpotAndShowRect(); // 显示扫描框并开始识别
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop.
        zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // This releases the scanner's resources, and zxingview is not used after it.
        zxingview.onDestroy();// 销毁二维码扫描控件
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.ll_flash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_flash:
                // Both branches flip the flag, recolor the label, and tint a newly loaded ic_flash
                // icon to match: theme_color when the light is on, white when it is off.
                if (!isFlashOpen) {
                    zxingview.openFlashlight();
                    isFlashOpen = true;
                    tvFlash.setTextColor(getResources().getColor(R.color.theme_color));
                    Drawable flashLight = ContextCompat.getDrawable(this, R.drawable.ic_flash);
                    // DrawableCompat.wrap lets setTint take effect on API levels below 21.
                    Drawable wrapDrawable = DrawableCompat.wrap(flashLight);
                    DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this, R.color.theme_color));
                    ivFlash.setImageDrawable(wrapDrawable);
                } else {
                    zxingview.closeFlashlight();
                    isFlashOpen = false;
                    tvFlash.setTextColor(getResources().getColor(R.color.white));
                    Drawable flashLight = ContextCompat.getDrawable(this, R.drawable.ic_flash);
                    Drawable wrapDrawable = DrawableCompat.wrap(flashLight);
                    DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this, R.color.white));
                    ivFlash.setImageDrawable(wrapDrawable);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Recognition stops so the same code is not reported again while the detail screen opens.
        // The camera itself keeps running until onStop.
        zxingview.stopSpot();
        Intent intent = new Intent(this, PersonnelDetailActivity.class);
        // The scanned text is passed unchanged as "Id", together with type 2.
        intent.putExtra("Id", result);
        intent.putExtra("type", 2);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen, including a cancel, closes the scanner because
        // resultCode is not checked.
        if (requestCode == 1001) {
            finish();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown. The activity stays open and the user must leave it.
        Toast.makeText(this, "相机异常,请返回重试", Toast.LENGTH_SHORT).show();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds to confirm the scan.
        vibrator.vibrate(200);
    }
}
