// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView), not served here; a device
// stand-in: there is no camera behind it. It keeps the camera/spotting/flashlight state the app
// sets, draws the scan box, and hands its Delegate the text of a code given to it through
// onCodeDecoded(String), while the camera is on and spotting.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate mDelegate;
    private boolean mCameraOn;
    private boolean mSpotting;
    private boolean mShowRect;
    private boolean mFlashlightOn;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setColor(Color.WHITE);
        mBoxPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics()));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraOn = true;
    }

    public void stopCamera() {
        mSpotting = false;
        mFlashlightOn = false;
        mCameraOn = false;
        setShowRect(false);
    }

    /** Opens the camera if needed, shows the scan box and starts looking for codes. */
    public void startSpotAndShowRect() {
        startCamera();
        setShowRect(true);
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void openFlashlight() {
        if (mCameraOn) {
            mFlashlightOn = true;
        }
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mHandler.removeCallbacksAndMessages(null);
        mDelegate = null;
    }

    /**
     * The stand-in's camera: a code whose text is {@code result} came into view. The delegate hears
     * of it on the main thread if the camera is on and spotting.
     *
     * @return whether the code was taken
     */
    public boolean onCodeDecoded(final String result) {
        if (!mCameraOn || !mSpotting || result == null || result.isEmpty()) {
            return false;
        }
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            mHandler.post(deliver);
        }
        return true;
    }

    public boolean isFlashlightOn() {
        return mFlashlightOn;
    }

    private void setShowRect(boolean show) {
        if (mShowRect != show) {
            mShowRect = show;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowRect) {
            float side = Math.min(getWidth(), getHeight()) * 0.65f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, mBoxPaint);
        }
    }
}
