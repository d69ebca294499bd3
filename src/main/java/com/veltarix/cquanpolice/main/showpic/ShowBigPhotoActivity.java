/*
 * Shows one photo full screen, loaded with Glide from a local file path or from a URL given in the
 * intent; tapping the image closes the screen with a shared-element transition.
 */
package com.veltarix.cquanpolice.main.showpic;

import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;

import java.io.File;

/**
 * 查看大图,带共享元素"sharedView"的转场;点击图片返回
 */
public class ShowBigPhotoActivity extends BaseActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_show_big_photo;
    }

    @Override
    protected void setupView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView ivBigPhoto = findViewById(R.id.iv_big_photo);
        // The opening screen must give its view this same transition name, or the shared-element
        // animation has nothing to pair with.
        ivBigPhoto.setTransitionName("sharedView");
        ivBigPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAfterTransition();
            }
        });

        String photoUrl = getIntent().getStringExtra("photoUrl");
        //1 本地图片,其他为网络图片
        int photoType = getIntent().getIntExtra("photoType", 0);
        // A missing or empty address only shows a toast; the image stays blank, but tapping it
        // still closes the screen.
        if (photoUrl == null || photoUrl.isEmpty()) {
            Toast.makeText(this, "图片地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only photoType 1 is loaded as a file Uri; the default 0 and any other value pass the
        // string straight to Glide.
        if (photoType == 1) {
            Glide.with(this).load(Uri.fromFile(new File(photoUrl))).into(ivBigPhoto);
        } else {
            Glide.with(this).load(photoUrl).into(ivBigPhoto);
        }
    }
}
