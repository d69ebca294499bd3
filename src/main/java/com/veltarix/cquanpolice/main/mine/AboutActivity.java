/*
 * Builds the About screen. start() launches it from any Context, initLayout() supplies
 * activity_about, and setupView() turns on the toolbar, sets the title and fills tvVersion with
 * the version name read through VersionCompareUtil. The view fields are assigned by
 * AboutActivity_ViewBinding.
 */
package com.veltarix.cquanpolice.main.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.utils.VersionCompareUtil;

public class AboutActivity extends BaseActivity{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.appbar)
    FrameLayout appbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    public static void start(Context context) {
        Intent starter = new Intent(context, AboutActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void setupView() {
        setToolbar(true);
        setToolbrTitle("关于");
        String verName = VersionCompareUtil.getVerName(this);
        // A version name such as 1.0 is shown as "版本:1.0".
        tvVersion.setText("版本:"+verName);
    }

}
