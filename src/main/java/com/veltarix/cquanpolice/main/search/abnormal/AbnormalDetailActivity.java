/*
 * Shows the details of one abnormal-report record, identified by a warning id passed in the
 * Intent. setupView reads the id, sends a P152951 query through TalkServiceApi and shows a loading
 * dialog. The reply arrives as an EventBus event with code 40 on the main thread. If its return
 * code is 0, setData fills the text fields and the two lists; otherwise the code is handed to
 * ErrorCodeCheckUtils. Photos appear in a three-column grid, and tapping one opens
 * ShowBigPhotoActivity with a shared-element transition.
 */
package com.veltarix.cquanpolice.main.search.abnormal;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.main.showpic.ShowBigPhotoActivity;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.ErrorCodeCheckUtils;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.xiquan.common.bean.LavipeditumWarningDetail;
import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152951;
import com.veltarix.xiquan.common.massage.msg.p152.P152952;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the photo adapter's click callback, so taps on grid items arrive in
 * onPhotoItemClickListener.
 */
public class AbnormalDetailActivity extends BaseActivity implements RoomDetailPhotoAdapter.OnPhotoItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_room_number)
    TextView tvRoomNumber;
    @BindView(R.id.tv_report_type)
    TextView tvReportType;
    @BindView(R.id.tv_report_level)
    TextView tvReportLevel;
    @BindView(R.id.tv_abnormal_detail)
    TextView tvAbnormalDetail;
    @BindView(R.id.rv_voucher)
    RecyclerView rvVoucher;
    @BindView(R.id.tv_report_time)
    TextView tvReportTime;
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;
    @BindView(R.id.toolbar_abnormal)
    Toolbar toolbarAbnormal;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.tv_secritity_device)
    TextView tvSecritityDevice;
    @BindView(R.id.tv_moni_device)
    TextView tvMoniDevice;
    @BindView(R.id.tv_safe_check)
    TextView tvSafeCheck;


    private RoomDetailPhotoAdapter photoManagerAdapter;
    private LoadingUtil loadingUtil;
    /**
     * Set from the Intent extra, and 0 when the extra is absent. Values of 0 or below are treated
     * as having no record to load.
     */
    private int mWarningId;
    private PatrolAbnormalPersonAdapter personAdapter;

    /**
     * The "mWarningId" extra key written here has to match the key read in setupView.
     */
    public static void start(Context context, int warningId) {
        Intent intent = new Intent(context, AbnormalDetailActivity.class);
        intent.putExtra("mWarningId", warningId);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_abnormal_detail;
    }

    @Override
    protected void setupView() {
        toolbarAbnormal.setBackgroundColor(getResources().getColor(R.color.black));
        initLoading();
        // Calling start(ctx, 0), or leaving out the extra, gives 0, so a toast is shown and no
        // query is sent. The lists are still set up below, so the screen lays out empty.
        mWarningId = getIntent().getIntExtra("mWarningId", 0);
        if (mWarningId <= 0)
            Toast.makeText(this, "查不到日志信息", Toast.LENGTH_SHORT).show();
        else
            getAbnormalData();
        initRecycleview();
    }

    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        // The listener is handed a time value that it does not use. It posts the delayed dismiss
        // onto the UI thread, because the dialog must be dismissed there whichever thread the
        // callback runs on.
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int time) {
                AbnormalDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });
            }
        });
    }

    private void initRecycleview() {
        // Voucher photos fill three columns and wrap to new rows. The person list below is a
        // single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvVoucher.setLayoutManager(gridLayoutManager);
        photoManagerAdapter = new RoomDetailPhotoAdapter(this);
        rvVoucher.setAdapter(photoManagerAdapter);
        photoManagerAdapter.setOnPhotoItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPerson.setLayoutManager(linearLayoutManager);
        personAdapter = new PatrolAbnormalPersonAdapter(this);
        rvPerson.setAdapter(personAdapter);
    }

    /**
     * Each text field falls back to "" when its value is empty, except the room number, which
     * shows "无". warningInfo is used without a null check. This method relies on both adapters
     * having been created in initRecycleview.
     */
    private void setData(P152952 msg) {
        LavipeditumWarningInfo warningInfo = msg.getWarningInfo();
        tvSiteName.setText(TextUtils.isEmpty(warningInfo.getWarning_title()) ? "" : warningInfo.getWarning_title());
        tvPlaceName.setText(TextUtils.isEmpty(warningInfo.getSite_short_name()) ? "" : warningInfo.getSite_short_name());
        tvRoomNumber.setText(TextUtils.isEmpty(warningInfo.getRoom_no()) ? "无" : warningInfo.getRoom_no());
        tvReportType.setText(TextUtils.isEmpty(warningInfo.getWarningTypeStr()) ? "" : warningInfo.getWarningTypeStr());
        tvReportLevel.setText(TextUtils.isEmpty(warningInfo.getWarningLevelStr()) ? "" : warningInfo.getWarningLevelStr());
        tvSecritityDevice.setText(TextUtils.isEmpty(warningInfo.getSercurityEquStatusStr()) ? "" : warningInfo.getSercurityEquStatusStr());
        tvMoniDevice.setText(TextUtils.isEmpty(warningInfo.getMonitorEquStatusStr()) ? "" : warningInfo.getMonitorEquStatusStr());
        tvSafeCheck.setText(TextUtils.isEmpty(warningInfo.getSercurityInspectStatusStr()) ? "" : warningInfo.getSercurityInspectStatusStr());
        tvAbnormalDetail.setText(TextUtils.isEmpty(warningInfo.getWarning_desc()) ? "" : warningInfo.getWarning_desc());
        // The report time is only formatted when present. A null value leaves the field blank.
        tvReportTime.setText(warningInfo.getReport_time() == null ? "" : TimeUtil.format("yyyy年MM月dd日 HH:mm:ss", warningInfo.getReport_time()));

        String url = "http://";
        String imgUrl = url.concat(SpManager.getString(YZPConstant.IMAGE_DOMAIN)).concat("/");
        List<String> photos = msg.getImgList();
        // A null or empty photo list hides the grid completely instead of showing an empty area.
        if (photos != null && photos.size() != 0) {
            List<String> photoUrls = new ArrayList<>();
            for (String photoUrl : photos) {
                photoUrls.add(imgUrl.concat(photoUrl));
            }
            photoManagerAdapter.setData(photoUrls);
        } else
            rvVoucher.setVisibility(View.GONE);
        List<LavipeditumWarningDetail> persons = msg.getCustList();
        // The customer list goes to the adapter as received, with no filtering or null check here.
        personAdapter.setData(persons);
    }

    /**
     * makeSceneTransitionAnimation needs API 21, which is why the method is annotated LOLLIPOP.
     * The tapped view is paired with the transition name "sharedView" so that it animates into the
     * full-size photo screen.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onPhotoItemClickListener(View view, String photoUrl) {
        startActivity(new Intent(this, ShowBigPhotoActivity.class).putExtra("photoUrl", photoUrl),
                ActivityOptions.makeSceneTransitionAnimation(this, view, "sharedView").toBundle());
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this activity into EventBus delivery. onSeverEvent depends on this to receive the
        // query reply.
        return true;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * 异常日志详情
     */
    private void getAbnormalData() {
        // The request carries the warning id and the logged-in account id read from SpManager.
        // 252951 is the query code passed to sendQuery. The loading dialog is shown after sending
        // and is dismissed when the reply event arrives.
        P152951 msg = new P152951();
        msg.setWarningId(mWarningId);
        msg.setLoginAccntId(SpManager.getInt(YZPConstant.APP_RUTURN_ID));
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252951, msg);
        loadingUtil.showDialogForLoading(this, "正在加载...");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeverEvent(Event<BaseJjhField> event) {
        // Only event code 40 is handled, and the cast assumes that code always carries a P152952.
        // Other codes fall through with nothing done.
        switch (event.getCode()) {
            case 40:
                P152952 msg = (P152952) event.getData();
                loadingUtil.dismissDialogForLoading();
                // A return code of 0 means success. Any other value leaves the fields unfilled and
                // is passed to the error-code checker.
                if (msg.getReturnCode() == 0) {
                    setData(msg);
                } else
                    ErrorCodeCheckUtils.CheckErrorCode(this, msg.getReturnCode());
                break;
        }
    }
}
