/*
 * Shows the detail of one site business log. The activity is launched with a log id, sends a query
 * for that id over the talk service, shows a loading dialog, and fills its text views when the
 * reply arrives through EventBus. setupView reads the id and triggers the query. onSeverEvent
 * receives code 42 events on the main thread, closes the dialog, and either passes the P154112
 * reply to setData or shows the return code. The loadingUtil field is used by both the sending and
 * receiving sides, so initLoading must run before the query is sent.
 */
package com.veltarix.cquanpolice.main.search.everydaylog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.xiquan.common.bean.SiteBussinessLog;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.business.P154111;
import com.veltarix.xiquan.common.massage.msg.business.P154112;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EveryDayLogDetailActivity extends BaseActivity {

    /**
     * Each view field below is filled from the layout by the matching view binding class and is
     * set back to null when that binding is unbound.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_abnormal)
    Toolbar toolbarAbnormal;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.et_in_clock_num)
    TextView etInClockNum;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_out_clock_num)
    TextView tvOutClockNum;
    @BindView(R.id.tv_open_room_num)
    TextView tvOpenRoomNum;
    @BindView(R.id.tv_room_percent)
    TextView tvRoomPercent;
    @BindView(R.id.tv_roll_call_num)
    TextView tvRollCallNum;
    @BindView(R.id.tv_guest_num)
    TextView tvGuestNum;
    @BindView(R.id.tv_security_device)
    TextView tvSecurityDevice;
    @BindView(R.id.tv_monitoring_device)
    TextView tvMonitoringDevice;
    @BindView(R.id.tv_safe_check)
    TextView tvSafeCheck;
    @BindView(R.id.tv_fire_drill)
    TextView tvFireDrill;
    @BindView(R.id.tv_legal_education)
    TextView tvLegalEducation;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;

    /**
     * Id of the log to fetch, read from the launching intent. A value of zero or less means it was
     * missing or invalid, and no query is sent.
     */
    private int mWarningId;
    /**
     * Set in initLoading. It is used to show the dialog in getEveryDayLogData and to dismiss it in
     * both onSeverEvent and the show listener.
     */
    private LoadingUtil loadingUtil;

    /**
     * Launch helper. The extra key must match the one read in setupView; otherwise the id falls
     * back to 0 and the screen only shows the error toast.
     */
    public static void start(Context context, int mWarningId) {
        Intent intent = new Intent(context, EveryDayLogDetailActivity.class);
        intent.putExtra("mWarningId", mWarningId);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_every_day_log_detail;
    }

    @Override
    protected void setupView() {
        // This line touches a bound view, so the views must already be bound when setupView runs.
        toolbarAbnormal.setBackgroundColor(getResources().getColor(R.color.black));

        // Must come before getEveryDayLogData, which calls loadingUtil.showDialogForLoading and
        // would otherwise hit a null field.
        initLoading();
        mWarningId = getIntent().getIntExtra("mWarningId", 0);
        // A missing extra yields the default 0, so both absent and non-positive ids take this
        // branch and nothing is requested. For example, start(context, 17) reaches the query with
        // 17.
        if (mWarningId <= 0) {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        } else {
            getEveryDayLogData();
        }

    }
    /**
     * Copies every field of the reply's site log into its text view. TextUtils.isEmpty treats null
     * and an empty string alike, so either one shows the "无" placeholder instead of a blank.
     */
    private void setData(P154112 warning){
        SiteBussinessLog siteLog = warning.getSiteLog();
        tvSiteName.setText(TextUtils.isEmpty(siteLog.getBusiness_log_title()) ? "无" : siteLog.getBusiness_log_title());
        tvPlaceName.setText(TextUtils.isEmpty(siteLog.getSite_name()) ? "无" : siteLog.getSite_name());
        // Dates are formatted as month-day plus 24-hour time without a year, and a null date gets
        // the same placeholder as an empty string.
        Date business_begin = siteLog.getBusiness_begin();
        Date business_end = siteLog.getBusiness_end();
        if (business_begin == null)
            tvBeginTime.setText("无");
        else {
            tvBeginTime.setText(TimeUtil.format("MM-dd HH:mm", business_begin));
        }
        if (business_end == null)
            tvEndTime.setText("无");
        else {
            tvEndTime.setText(TimeUtil.format("MM-dd HH:mm", business_end));
        }
        etInClockNum.setText(TextUtils.isEmpty(siteLog.getOn_duty_num()) ? "无" : siteLog.getOn_duty_num());
        tvOutClockNum.setText(TextUtils.isEmpty(siteLog.getOff_duty_num()) ? "无" : siteLog.getOff_duty_num());
        tvOpenRoomNum.setText(TextUtils.isEmpty(siteLog.getOpen_room_num()) ? "无" : siteLog.getOpen_room_num());
        tvRoomPercent.setText(TextUtils.isEmpty(siteLog.getOpen_room_rate()) ? "无" : siteLog.getOpen_room_rate());
        tvRollCallNum.setText(TextUtils.isEmpty(siteLog.getHead_count()) ? "无" : siteLog.getHead_count());
        tvGuestNum.setText(TextUtils.isEmpty(siteLog.getCust_num()) ? "无" : siteLog.getCust_num());
        tvSecurityDevice.setText(TextUtils.isEmpty(siteLog.getSercurity_equ_status()) ? "无" : siteLog.getSercurity_equ_status());
        tvMonitoringDevice.setText(TextUtils.isEmpty(siteLog.getMonitor_equ_status()) ? "无" : siteLog.getMonitor_equ_status());
        tvSafeCheck.setText(TextUtils.isEmpty(siteLog.getSercurity_inspect_status()) ? "无" : siteLog.getSercurity_inspect_status());
        tvFireDrill.setText(TextUtils.isEmpty(siteLog.getFirefighting_practice()) ? "无" : siteLog.getFirefighting_practice());
        tvLegalEducation.setText(TextUtils.isEmpty(siteLog.getLegal_education()) ? "无" : siteLog.getLegal_education());
        tvDesc.setText(TextUtils.isEmpty(siteLog.getBusiness_log_desc()) ? "无" : siteLog.getBusiness_log_desc());
    }
    /**
     * Registers a show listener that, whatever int it is passed, posts
     * dismissDialogForLoadingDelay through runOnUiThread, so the dialog is only touched on the UI
     * thread even if the listener is called from another thread.
     */
    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int i) {
                EveryDayLogDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });
            }
        });
    }

    /**
     * Bound to iv_back by the view binding class. It behaves like the system back key.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Builds the query from the log id and the logged-in account id stored in SpManager under
     * APP_RUTURN_ID, sends it with code 254111, then shows the loading dialog. The reply is not
     * returned here; it is handled later in onSeverEvent.
     */
    private void getEveryDayLogData() {
        P154111 body = new P154111();
        body.setBussinessLogId(mWarningId);
        body.setLoginAccntId(SpManager.getInt(YZPConstant.APP_RUTURN_ID));
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(254111, body);
        loadingUtil.showDialogForLoading(EveryDayLogDetailActivity.this, "正在加载...");
    }

    /**
     * Runs on the main thread, so the view updates in setData need no thread hop. Only code 42 is
     * handled; events with any other code match no case and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeverEvent(Event<BaseJjhField> event) {
        switch (event.getCode()) {
            case 42: {
                // The dialog is dismissed before the return code is checked, so it closes on both
                // success and failure.
                loadingUtil.dismissDialogForLoading();
                P154112 warning = (P154112) event.getData();
                // Only a return code of 0 fills the screen. Any other value is appended to the
                // failure toast; for example, code 3 shows the message followed by "3".
                if (warning.getReturnCode()==0) {
                    setData(warning);
                } else {
                    Toast.makeText(this, "查询详情失败" + warning.getReturnCode(), Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }
}
