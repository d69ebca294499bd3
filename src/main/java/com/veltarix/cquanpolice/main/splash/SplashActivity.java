/*
 * Shows the splash layout and, 1.5 seconds later, opens MainActivity and finishes itself so Back
 * does not return to the splash. The delayed task is posted in setupView and removed again in
 * onDestroy.
 */
package com.veltarix.cquanpolice.main.splash;

import android.content.Intent;
import android.os.Handler;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.main.MainActivity;

/**
 * 启动页,稍后进入 MainActivity
 */
public class SplashActivity extends BaseActivity {

    private Handler handler = new Handler();

    private Runnable toMainTask = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setupView() {
        // Delay in milliseconds before the switch to MainActivity.
        handler.postDelayed(toMainTask, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending task stops a splash that was closed early from still launching
        // MainActivity afterwards.
        handler.removeCallbacks(toMainTask);
    }
}
