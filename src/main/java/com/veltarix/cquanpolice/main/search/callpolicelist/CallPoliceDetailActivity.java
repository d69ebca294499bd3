/*
 * Shows one alarm record (type 1) or one report record (type 2), picked by the "RecordId" and
 * "Type" intent extras. setupView checks the extras, sets the titles, prepares the loading dialog
 * and the horizontal photo list, then sends a P152831 query. The reply arrives through EventBus as
 * event code 37. It fills the text fields and photos, and if the record is still unread it sends a
 * P152841 read notice. A code 38 reply with return code 0 sets mIsRead, and then both back paths
 * return RESULT_OK to the caller.
 */
package com.veltarix.cquanpolice.main.search.callpolicelist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.veltarix.xiquan.common.bean.ReportPoliceRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.device.P151012;
import com.veltarix.xiquan.common.massage.msg.p152.P152831;
import com.veltarix.xiquan.common.massage.msg.p152.P152832;
import com.veltarix.xiquan.common.massage.msg.p152.P152841;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe： 报警举报详情
 */

public class CallPoliceDetailActivity extends BaseActivity implements PhotoManagerAdapter.OnPhotoItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.person_list_toolbar)
    Toolbar personListToolbar;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rv_picture)
    RecyclerView rvPicture;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_date_title)
    TextView tvDateTitle;
    /**
     * Zero means the extra was missing; setupView then stops before any query is sent.
     */
    private int mRecordId;
    /**
     * Only 1 and 2 lead to a query; any other value stops setupView early.
     */
    private int mType;   //1 报警  2 举报
    private PhotoManagerAdapter photoManagerAdapter;
    private LoadingUtil loadingUtil;
    /**
     * Set only by a successful code 38 reply, and read on the way back to decide the activity
     * result.
     */
    private boolean mIsRead;

    @Override
    protected int initLayout() {
        return R.layout.activity_call_police_detail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void setupView() {
        personListToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        // getIntExtra returns 0 when the extra is absent. The check below treats 0 as no record:
        // it shows a toast and returns, so no loading dialog appears and no query is sent.
        mRecordId = getIntent().getIntExtra("RecordId", 0);
        if (mRecordId == 0) {
            Toast.makeText(this, "数据不存在,请返回重新查询", Toast.LENGTH_SHORT).show();
            return;
        }
        mType = getIntent().getIntExtra("Type", 0);
        // Any type other than 1 or 2 clears the toolbar title and returns before loading, so the
        // screen stays empty.
        switch (mType) {
            case 1:
                tvToolbarTitle.setText("报警详情");
                break;
            case 2:
                tvToolbarTitle.setText("举报详情");
                break;
            default:
                tvToolbarTitle.setText("");
                return;
        }
        // The type word is put in front of each label. For example, mType 2 gives "举报人姓名", "举报时间"
        // and "举报描述".
        tvNameTitle.setText(getTypeStr() + "人姓名");
        tvDateTitle.setText(getTypeStr() + "时间");
        tvDescTitle.setText(getTypeStr() + "描述");
        initLoading();
        initRecycleView();
        getCallPoliceData();
    }

    public String getTypeStr() {
        // Gives an empty string for unknown types, though setupView has already returned for those
        // before using it.
        return mType == 1 ? "报警" : mType == 2 ? "举报" : "";
    }

    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        // runOnUiThread makes the dismissal run on the main thread, whatever thread calls the
        // listener.
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int dialogId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });
            }
        });
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation puts the photos in a single row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPicture.setLayoutManager(linearLayoutManager);
        photoManagerAdapter = new PhotoManagerAdapter(this);
        rvPicture.setAdapter(photoManagerAdapter);
        // The activity listens to photo taps itself through
        // PhotoManagerAdapter.OnPhotoItemClickListener.
        photoManagerAdapter.setOnPhotoItemClickListener(this);
    }

    private void getCallPoliceData() {
        P152831 pack = new P152831();
        // The login account id comes from SpManager under APP_RUTURN_ID. It is sent with the
        // record id, and 252831 is the query code passed together with the packet.
        pack.setLoginAccntId(SpManager.getInt(YZPConstant.APP_RUTURN_ID));
        pack.setRecordId(mRecordId);
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252831, pack);
        // Shown right after sending. It is dismissed when the code 37 reply arrives.
        loadingUtil.showDialogForLoading(this, "正在加载...");
    }

    /**
     * 通知服务端已读
     */
    private void notifySeverRead() {
        P152841 pack = new P152841();
        // Same account id and record id as the detail query, sent with query code 252841.
        pack.setLoginAccntId(SpManager.getInt(YZPConstant.APP_RUTURN_ID));
        pack.setRecordId(mRecordId);
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252841, pack);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the views can be updated directly.
     * Registration depends on isRegisterEventBus returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListEvent(Event<BaseJjhField> event) {
        int postCode = event.getCode();
        switch (postCode) {
            case 37:
                P152832 callPoliceDetailReq = (P152832) event.getData();
                // Dismissed before the return code is checked, so the dialog closes on failure
                // too.
                loadingUtil.dismissDialogForLoadingDelay();
                int returnCode = callPoliceDetailReq.getReturnCode();
                if (returnCode == 0) {
                    ReportPoliceRecord reportPoliceRecord = callPoliceDetailReq.getReprotRecord();
                    setData(reportPoliceRecord, callPoliceDetailReq.getImgList());
                    // Only read_flag 0 sends the read notice. An already read record sends
                    // nothing, so mIsRead stays false and back returns no RESULT_OK.
                    if (reportPoliceRecord.getRead_flag() == 0) {
                        notifySeverRead();
                    }
                } else {
                    // A non-zero return code is added to the end of the failure toast.
                    Toast.makeText(this, "获取报警详情失败" + returnCode, Toast.LENGTH_SHORT).show();
                }
                break;
            case 38:
                P151012 mesaageIsReadReq = (P151012) event.getData();
                // Only return code 0 marks the record as read; any other code leaves mIsRead
                // unchanged.
                if (mesaageIsReadReq.getReturnCode() == 0) {
                    mIsRead = true;
                }
                break;
        }
    }

    private void setData(ReportPoliceRecord reportPoliceRecord, List<String> list) {
        tvPlaceName.setText(reportPoliceRecord.getReport_site_name());
        tvMobile.setText(reportPoliceRecord.getReporter_mobile());
        tvTitle.setText(reportPoliceRecord.getReport_title());
        tvName.setText(reportPoliceRecord.getReporter_real_name());
        tvDate.setText(null == reportPoliceRecord.getReport_time() ? "" :
                TimeUtil.format("yyyy-MM-dd HH:mm", reportPoliceRecord.getReport_time()));
        tvDesc.setText(reportPoliceRecord.getReport_desc());
        // A null or empty image list returns before the adapter is touched, so the adapter keeps
        // what it had, which on the first load is nothing.
        if (list == null || list.size() == 0) {
            return;
        }
        photoManagerAdapter.setData(list);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The result is set before leaving, because onBackPressed finishes the activity.
        if (mIsRead) {
            setResult(RESULT_OK);
        }
        onBackPressed();
    }

    @Override
    public void onPhotoItemClickListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler from the
        // activity's content view. Until it runs, those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same result path as the toolbar back icon.
        if (mIsRead) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
