/*
 * Main screen: a ViewPager of five fragments kept in step with a RadioGroup of tabs. Selecting a
 * page checks its radio button, and checking a button jumps to the page at the same index. The
 * activity also closes on an exit intent and forwards ID-card image results to
 * CheckIdCardActivity.
 */
package com.veltarix.cquanpolice.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.main.enforcement.PublicFragment;
import com.veltarix.cquanpolice.main.home.HomeFragment;
import com.veltarix.cquanpolice.main.message.MessageFragment;
import com.veltarix.cquanpolice.main.mine.MyFragment;
import com.veltarix.cquanpolice.main.search.SearchFragment;
import com.veltarix.cquanpolice.widget.idcardcamera.check.CheckIdCardActivity;

/**
 * 主界面: 首页、查询、执法、消息、我的 五个 tab
 */
public class MainActivity extends BaseActivity {

    private ViewPager vpMain;

    private RadioGroup rgMainTab;

    /**
     * Index i here matches fragments[i]. Both arrays must keep the same order and length.
     */
    private int[] tabIds = {R.id.rb_home, R.id.rb_search, R.id.rb_public, R.id.rb_message, R.id.rb_mine};

    /**
     * All five fragments are created with the activity, not when their page is first shown.
     */
    private Fragment[] fragments = {new HomeFragment(), new SearchFragment(), new PublicFragment(), new MessageFragment(), new MyFragment()};

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupView() {
        vpMain = findViewById(R.id.vp_main);
        rgMainTab = findViewById(R.id.rg_main_tab);
        // 首页负责登录流程,各 tab 都保留不销毁
        vpMain.setOffscreenPageLimit(fragments.length - 1);
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance for each position, so the adapter creates none of
                // its own.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Syncs the tab to a swipe. No loop follows, because re-checking the checked
                // button does nothing in RadioGroup, and a change-driven setCurrentItem lands on
                // the current page.
                rgMainTab.check(tabIds[position]);
            }
        });
        rgMainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Linear search. For example, rb_message matches index 3, which shows
                // MessageFragment.
                for (int i = 0; i < tabIds.length; i++) {
                    if (tabIds[i] == checkedId) {
                        // false switches pages without scrolling through the ones in between.
                        vpMain.setCurrentItem(i, false);
                    }
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 登录界面按返回键: 退出
        if ("SINGLETASK".equals(intent.getStringExtra("EXIT_TAG"))) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 首页拍摄的身份证照片,交给 CheckIdCardActivity 识别
        if (data != null && !TextUtils.isEmpty(data.getStringExtra("image_path"))) {
            Intent intent = new Intent(this, CheckIdCardActivity.class);
            intent.putExtra("image_path", data.getStringExtra("image_path"));
            startActivity(intent);
        }
    }
}
