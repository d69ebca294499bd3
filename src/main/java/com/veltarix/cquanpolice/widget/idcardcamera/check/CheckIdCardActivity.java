/*
 * Takes the path of a captured image from the launching intent and shows it as a thumbnail sized
 * to the screen width. It then cuts a fixed-fraction strip from the image and runs Tesseract OCR
 * on that strip on a background thread, posting the text into the editable number field on the UI
 * thread. The next button checks the trimmed text against a 15- or 18-character pattern and opens
 * PersonnelDetailActivity for a result; when that returns, this screen finishes with RESULT_OK.
 * The back and error buttons finish with RESULT_CANCELED.
 */
package com.veltarix.cquanpolice.widget.idcardcamera.check;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.googlecode.tesseract.android.TessBaseAPI;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.main.search.personnel.PersonnelDetailActivity;
import com.veltarix.cquanpolice.utils.UIUtils;
import com.veltarix.cquanpolice.widget.circleimagview.MultiShapeView;
import com.veltarix.cquanpolice.widget.idcardcamera.utils.ScreenUtils;

public class CheckIdCardActivity extends BaseActivity {

    private static final String TAG = "CameraActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.idcard_toolbar)
    Toolbar idcardToolbar;
    @BindView(R.id.iv_result_idcard)
    MultiShapeView ivResultIdcard;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.tv_error_back)
    TextView tvErrorBack;
    @BindView(R.id.tv_right_next)
    TextView tvRightNext;
    /**
     * Set in setupView from the "image_path" extra and read by setIdImageAndCrop.
     */
    private String imagePath;
    /**
     * The crop handed to the OCR thread; it is replaced on each call to setIdImageAndCrop.
     */
    private Bitmap mCropOnlyIdCardBitmap;

    @Override
    protected int initLayout() {
        return R.layout.activity_check_idcard;
    }

    @Override
    protected void setupView() {
        idcardToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        //设置身份证的缩略图大小
        int width = ScreenUtils.getScreenWidth(this);
        // Height keeps a 214:135 aspect from the full screen width, while the layout width is 30dp
        // narrower; for example, width 1080 gives 1080*135/214 = 681 with integer division.
        int height = (width * 135) / 214;
        ViewGroup.LayoutParams layoutParams = ivResultIdcard.getLayoutParams();
        layoutParams.width = width - UIUtils.dip2Px(this,30);
        layoutParams.height = height;
        ivResultIdcard.setLayoutParams(layoutParams);
        imagePath = getIntent().getStringExtra("image_path");
        // A null or empty path only shows a toast: nothing is decoded and the screen stays open.
        if (TextUtils.isEmpty(imagePath)) {
            Toast.makeText(this, "裁剪的图片地址为空,请重新裁剪", Toast.LENGTH_SHORT).show();
        } else {
            setIdImageAndCrop();
        }
    }
    /**
     * 裁剪图片获取自己想要的区域
     */
    private void setIdImageAndCrop() {
        // decodeFile returns null when the file is missing or cannot be decoded; the thumbnail is
        // set before the null check, so it may be cleared.
        Bitmap bmp = BitmapFactory.decodeFile(imagePath);
       ivResultIdcard.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        // 缩略图显示在预览窗口

        if (bmp == null) {
            Toast.makeText(this, "读取身份证号失败", Toast.LENGTH_SHORT).show();
            return;
        }

        int width = bmp.getWidth();
        int height = bmp.getHeight();

        Log.d("TAG", "width " + width);
        Log.d("TAG", "height " + height);

        // The crop rectangle is a fixed fraction of the bitmap size, truncated to int. For a
        // 1000x800 image this gives left 329, top 637, width 588 and height 148, so the right edge
        // is 917 and the bottom is 785, both inside the bitmap.
        int idcard_left_size = (int) (0.32941176470588235 * width);
        int idcard_top_size = (int) (0.7962962962962962 * height);
        int idcard_width_size = (int) (0.5882352941176471 * width);
        int idcard_height_size = (int) (0.18518518518518517 * height);
        try {
            // createBitmap throws when the rectangle leaves the source or a size truncates to 0,
            // as with a bitmap only 1 pixel wide. The catch turns that into the same toast.
            mCropOnlyIdCardBitmap = Bitmap.createBitmap(bmp, idcard_left_size, idcard_top_size, idcard_width_size, idcard_height_size);
        } catch (Exception e) {
            Toast.makeText(this, "读取身份证号失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mCropOnlyIdCardBitmap == null) {
            Toast.makeText(this, "读取身份证号失败", Toast.LENGTH_SHORT).show();
        } else {
            //解析身份证号
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final String result = localre(mCropOnlyIdCardBitmap);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                etIdcard.setText(result);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(CheckIdCardActivity.this, "解析身份证失败,请重试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        }
    }

    static final String DEFAULT_LANGUAGE = "eng";
    /**
     * External storage root with a trailing slash; tess-two looks for language data in a tessdata
     * folder under this path.
     */
    static final String TESSBASE_PATH = Environment.getExternalStorageDirectory() + "/";
    /**
     * Copies the crop into a mutable ARGB_8888 bitmap and reads it as one line of text limited to
     * the digits and X/x. It returns the recognised text. A fresh TessBaseAPI is created per call
     * because end() releases its native resources.
     */
    private String localre(Bitmap bmp) {
        Bitmap disp = bmp.copy(Bitmap.Config.ARGB_8888, true);
        // TessBaseAPI初始化
        TessBaseAPI tessBaseAPI = new TessBaseAPI();
        tessBaseAPI.init(TESSBASE_PATH, DEFAULT_LANGUAGE);
        tessBaseAPI.setPageSegMode(TessBaseAPI.PageSegMode.PSM_SINGLE_LINE);
        tessBaseAPI.setImage(disp);
        tessBaseAPI.setVariable("tessedit_char_whitelist", "0123456789Xx");
        Log.e(TAG, "localre: " + tessBaseAPI.getUTF8Text());
        String result = tessBaseAPI.getUTF8Text();
        tessBaseAPI.clear();
        tessBaseAPI.end();
        return result;
    }

    @OnClick({R.id.iv_back,R.id.tv_error_back,R.id.tv_right_next})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // 0 is RESULT_CANCELED.
                setResult(0);
                finish();
                break;
            case R.id.tv_error_back:
                setResult(0);
                finish();
                break;
            case R.id.tv_right_next:
                // The same trimmed text that passes the check is sent as the "Id" extra, with
                // "type" 1.
                if(isLegalId(etIdcard.getText().toString().trim())){
                    Intent intent = new Intent(this,PersonnelDetailActivity.class);
                    intent.putExtra("Id",etIdcard.getText().toString().trim());
                    intent.putExtra("type",1);
                    startActivityForResult(intent,1001);
                }else{
                    Toast.makeText(this, "号码错误,请核对身份证号码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 1001, whatever its resultCode, closes this screen with RESULT_OK
        // (-1).
        if(requestCode==1001){
            setResult(-1);
            finish();
        }
    }

    /**
     * 校验身份证号格式（15位数字，或17位数字加数字或X）
     */
    public static boolean isLegalId(String id) {
        // Uppercasing lets a lowercase x pass. For example, 17 digits followed by "x" matches the
        // second branch, while 16 digits match neither branch and return false.
        if(id.toUpperCase().matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)")){
            return true;
        }else{
            return false;
        }
    }
}
