/*
 * Base for the app's screens: onCreate sets the subclass's layout, binds annotated views,
 * subscribes to the event bus when asked, and only then calls setupView, so views are bound before
 * a subclass uses them. Subclasses that return true from isRegisterEventBus are unregistered again
 * in onDestroy.
 */
package com.veltarix.cquanpolice.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.eventbus.EventBusUtil;

/**
 * Activity 基类: 设置布局、绑定 ButterKnife、按需订阅 EventBus,然后 setupView()
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set only by setToolbar; stays null until it runs, or when the layout has no toolbar view.
     */
    protected Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        setupView();
    }

    protected abstract int initLayout();

    protected abstract void setupView();

    /**
     * 是否订阅 EventBus,默认不订阅
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 布局中的 toolbar,showBack 为 true 时显示返回键
     */
    protected void setToolbar(boolean showBack) {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle("");
        if (showBack) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    protected void setToolbrTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_toolbar_title);
        // Prefers the layout's own title view and falls back to the toolbar title only when that
        // view is missing and setToolbar has already found a toolbar.
        if (tvTitle != null) {
            tvTitle.setText(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also checks registration, so onDestroy never unregisters a subscriber the bus no longer
        // holds.
        if (isRegisterEventBus() && EventBusUtil.isRegistered(this)) {
            EventBusUtil.unregister(this);
        }
    }
}
