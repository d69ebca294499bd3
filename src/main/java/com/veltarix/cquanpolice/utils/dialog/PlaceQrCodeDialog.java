/*
 * Shows a dialog with a site name and a QR code built from a given string at a given pixel size.
 * The constructor only stores the three values. onCreate inflates the layout, sizes the image view
 * to the square edge and asks createQrCode for a bitmap. createQrCode returns null on bad input or
 * an encoding error, and in that case the dialog shows a failure toast instead of an image.
 */
package com.veltarix.cquanpolice.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.veltarix.cquanpolice.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 场所二维码展示框
 */
public class PlaceQrCodeDialog extends Dialog {

    /**
     * Text encoded into the QR code; null or empty makes createQrCode give up.
     */
    private String mQrContent;
    private String mSiteName;
    /**
     * Edge length in pixels, used both for the image view and as the requested encode size.
     */
    private int mQrSize;

    /**
     * @param qrContent 二维码内容
     * @param siteName  场所名称
     * @param qrSize    二维码边长(px)
     */
    public PlaceQrCodeDialog(Context context, int themeResId, String qrContent, String siteName, int qrSize) {
        super(context, themeResId);
        this.mQrContent = qrContent;
        this.mSiteName = siteName;
        this.mQrSize = qrSize;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_place_qrcode);
        TextView tvSiteName = findViewById(R.id.tv_qrcode_site_name);
        ImageView ivQrcode = findViewById(R.id.iv_place_qrcode);
        tvSiteName.setText(mSiteName);

        // The view is set to exactly qrSize by qrSize so the bitmap is shown at its requested
        // dimensions rather than whatever the layout declares.
        ViewGroup.LayoutParams params = ivQrcode.getLayoutParams();
        params.width = mQrSize;
        params.height = mQrSize;
        ivQrcode.setLayoutParams(params);

        Bitmap bitmap = createQrCode(mQrContent, mQrSize);
        if (bitmap == null) {
            Toast.makeText(getContext(), "生成二维码失败", Toast.LENGTH_SHORT).show();
        } else {
            ivQrcode.setImageBitmap(bitmap);
        }
    }

    /**
     * 生成黑白二维码图片
     */
    static Bitmap createQrCode(String content, int size) {
        // Null or empty content, or a non-positive size, returns null without calling the encoder.
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII text such as Chinese site names be encoded; a margin of 1 keeps a
        // thin quiet zone around the code.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Dimensions are read back from the matrix rather than assumed equal to size, since
            // the encoder can return a larger matrix when size is too small for the code.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are filled row by row: for a width of 300, module (x=5, y=2) lands at
                    // index 2*300+5 = 605.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
