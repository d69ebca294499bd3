/*
 * Shows the details of one site looked up by its code. start puts the code into the intent, and
 * setupView reads it, shows a loading dialog and sends a P152231 query. The reply arrives later as
 * an EventBus event, which onPlaceListEvent handles on the main thread by filling the text fields
 * and storing the SiteinfoDto. The person-detail button and the QR code dialog read that stored
 * DTO, so before the reply they fall back to an empty code or a toast. Without a site code the
 * screen shows an error and closes.
 */
package com.veltarix.cquanpolice.main.search.placelist;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.main.search.personnel.PersonnelListActivity;
import com.veltarix.cquanpolice.main.search.placelist.severlist.SeverListActivity;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.UIUtils;
import com.veltarix.cquanpolice.utils.dialog.PlaceQrCodeDialog;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.widget.idcardcamera.utils.ScreenUtils;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;
import com.veltarix.xiquan.common.massage.msg.p152.P152231;
import com.veltarix.xiquan.common.massage.msg.p152.P152232;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceDetailActivity extends BaseActivity {

    //标题栏
    private ImageView ivBack;
    private Toolbar placeDetailToolbar;

    private TextView mPlaceCode;
    private TextView mPlaceName;
    private TextView mPlaceAddress;
    private TextView mPlaceLeader;
    private TextView mPlaceLevel;
    private TextView mPlaceStartTime;
    private TextView mPlaceStartTimeLatest;
    private TextView mPlaceEndTime;
    private TextView mPlaceLeaderMobile;
    private TextView mPlacePopedom;

    private TextView tvPersonDetail;    //人员详情
    private LinearLayout mLlPlaceQrcode;

    /**
     * Site code from the intent, set once in setupView and used both for the query and for the
     * enforcement list.
     */
    private String mSiteCode;
    private LoadingUtil loadingUtil;

    private int mSiteId;
    /**
     * Stays null until a reply holding exactly one site arrives; the person-detail and QR code
     * handlers check it before use.
     */
    private SiteinfoDto mSiteinfoDto;

    /**
     * Callers must pass a non-empty code, because setupView finishes the activity when the extra
     * is null or empty.
     */
    public static void start(Context context, String siteCode) {
        Intent intent = new Intent(context, PlaceDetailActivity.class);
        intent.putExtra("siteCode", siteCode);
        context.startActivity(intent);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_place_detail;
    }

    @Override
    protected void setupView() {
        //loading框初始化
        initLoading();
        ivBack = findViewById(R.id.iv_back);
        placeDetailToolbar = findViewById(R.id.place_detail_toolbar);
        placeDetailToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        mPlaceCode = findViewById(R.id.tv_place_code);
        mPlaceName = findViewById(R.id.tv_place_name);
        mPlaceAddress = findViewById(R.id.tv_place_address);
        mPlaceLeader = findViewById(R.id.tv_place_leader);
        mPlaceLevel = findViewById(R.id.tv_place_level);
        mPlaceStartTime = findViewById(R.id.tv_place_start_time);
        mPlaceStartTimeLatest = findViewById(R.id.tv_place_start_time_latest);
        mPlaceEndTime = findViewById(R.id.tv_place_end_time);
        mPlaceLeaderMobile = findViewById(R.id.tv_place_leader_mobile);
        mPlacePopedom = findViewById(R.id.tv_place_popedom);
        tvPersonDetail = findViewById(R.id.tv_person_detail);
        mLlPlaceQrcode = findViewById(R.id.ll_place_qrcode);
        TextView tvEnforcement = findViewById(R.id.tv_enforcement);
        Intent intent = getIntent();
        mSiteCode = intent.getStringExtra("siteCode");
        // Every click listener below is set only in this branch; the other branch closes the
        // screen instead.
        if (null != mSiteCode && !mSiteCode.isEmpty()) {
            // The dialog stays up until onPlaceListEvent receives a reply or the listener
            // installed by initLoading dismisses it.
            loadingUtil.showDialogForLoading(this, "正在加载...");

            // The QueryType pairs the site code with type value 2, and the client marks hold this
            // class's simple name.
            P152231 msg = new P152231();
            msg.addQueryList(new QueryType(2, mSiteCode));
            msg.setClientMarks(PlaceDetailActivity.class.getSimpleName());
            // Sent with message code 252231; onPlaceListEvent handles the reply under event code
            // 7.
            TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252231, msg);

            //人员详情
            tvPersonDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes -1 and the loaded site code, or an empty code if the details have not
                    // arrived yet.
                    if (null != mSiteinfoDto)
                        PersonnelListActivity.start(PlaceDetailActivity.this, -1, mSiteinfoDto.getSite_code());
                    else
                        PersonnelListActivity.start(PlaceDetailActivity.this, -1, "");
                }
            });
            //执法列表
            tvEnforcement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the code from the intent rather than the loaded DTO, so the enforcement
                    // list can open before the reply arrives.
                    if (!TextUtils.isEmpty(mSiteCode)) {
                        SeverListActivity.start(PlaceDetailActivity.this, mSiteCode);
                    } else {
                        Toast.makeText(PlaceDetailActivity.this, "查不到场所信息,请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            //二维码
            mLlPlaceQrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertQrcodeDialog();
                }
            });

            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        } else {
            Toast.makeText(this, "场所详细信息异常", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Takes the shared LoadingUtil instance and installs a listener that dismisses the dialog for
     * any flag. runOnUiThread moves that dismissal onto the main thread whichever thread calls the
     * listener.
     */
    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int flag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });
            }
        });
    }

    /**
     * Runs on the main thread so the view updates below are allowed. Only event code 7 is handled;
     * other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceListEvent(Event<BaseJjhField> eventS) {
        switch (eventS.getCode()) {
            //场所列表
            case 7:

                // Assumes a code-7 event always carries a P152232; any other payload type throws
                // ClassCastException here.
                P152232 p152232 = (P152232) eventS.getData();

                // Dismissed before the checks so the dialog closes on success and on failure
                // alike.
                loadingUtil.dismissDialogForLoadingDelay();

                // A null payload, or any return code other than 0, shows the load-failed toast.
                if (null != p152232 && p152232.getReturnCode() == 0) {
                    // Exactly one site is required. An empty list or several matches show the
                    // no-data toast and leave the fields and mSiteinfoDto as they were.
                    if (p152232.getSiteinfoDtoList() != null && p152232.getSiteinfoDtoList().size() == 1) {
                        mSiteinfoDto = p152232.getSiteinfoDtoList().get(0);
                        mSiteId = mSiteinfoDto.getId();

                        mPlaceCode.setText(mSiteinfoDto.getSite_code());
                        mPlaceName.setText(mSiteinfoDto.getSite_name());
                        // Each optional field falls back to a placeholder when it is null or
                        // empty; the grade uses its own no-rating text.
                        mPlaceAddress.setText(TextUtils.isEmpty(mSiteinfoDto.getAddress()) ? "未登记" : mSiteinfoDto.getAddress());
                        mPlaceLeader.setText(TextUtils.isEmpty(mSiteinfoDto.getDirector_name()) ? "未登记" : mSiteinfoDto.getDirector_name());
                        mPlaceLevel.setText(TextUtils.isEmpty(mSiteinfoDto.getSite_grade()) ? "无评级" : mSiteinfoDto.getSite_grade());
                        mPlaceStartTime.setText(TextUtils.isEmpty(mSiteinfoDto.getClock_on_duty_begin()) ? "未登记" : mSiteinfoDto.getClock_on_duty_begin());
                        mPlaceStartTimeLatest.setText(TextUtils.isEmpty(mSiteinfoDto.getClock_on_duty_end()) ? "未登记" : mSiteinfoDto.getClock_on_duty_end());
                        mPlaceEndTime.setText(TextUtils.isEmpty(mSiteinfoDto.getClock_off_duty()) ? "未登记" : mSiteinfoDto.getClock_off_duty());
                        mPlaceLeaderMobile.setText(TextUtils.isEmpty(mSiteinfoDto.getDirector_mobile()) ? "未登记" : mSiteinfoDto.getDirector_mobile());
                        mPlacePopedom.setText(TextUtils.isEmpty(mSiteinfoDto.getPopedomName()) ? "未登记" : mSiteinfoDto.getPopedomName());
                    } else {
                        Toast.makeText(this, "查不到场所数据", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "加载场所详情失败", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * 弹出显示二维码Dialog
     */
    private void alertQrcodeDialog() {
        // Needs the DTO from a successful reply with a non-empty code; otherwise only a toast
        // appears.
        if (null != mSiteinfoDto && !TextUtils.isEmpty(mSiteinfoDto.getSite_code())) {
            int screenWidth = ScreenUtils.getScreenWidth(this);
            // The QR size is the screen width minus 150dp. For example, on a 1080-px screen where
            // 150dp is 450px the size is 630px, and the encoded content is the site code prefixed
            // with "CS:".
            int dpValue = screenWidth - UIUtils.dip2Px(this, 150);
            PlaceQrCodeDialog placeQrCodeDialog = new PlaceQrCodeDialog(this, R.style.Dialog, "CS:" + mSiteinfoDto.getSite_code(), mSiteinfoDto.getSite_name(), dpValue);
            placeQrCodeDialog.show();
            getWindowManager();
            // The attributes are changed after show() and written back with setAttributes, so the
            // dialog width becomes the screen width minus 80dp. For example, 1080 - 240 = 840px
            // when 80dp is 240px, which leaves room around the 630px code.
            WindowManager.LayoutParams params =
                    placeQrCodeDialog.getWindow().getAttributes();
            params.width = screenWidth - UIUtils.dip2Px(this, 80);
            placeQrCodeDialog.getWindow().setAttributes(params);
        } else {
            Toast.makeText(this, "场所二维码为空", Toast.LENGTH_SHORT).show();
        }
    }
}
