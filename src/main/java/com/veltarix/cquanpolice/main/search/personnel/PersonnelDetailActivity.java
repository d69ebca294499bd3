/*
 * Shows one person's details, loaded asynchronously. start passes an ID string and a type;
 * setupView maps the type to a query code, shows a loading dialog and sends a P152981 query
 * through TalkServiceApi. The reply comes back as an EventBus event with code 13 on the main
 * thread, and onPersonListEvent fills the views from the first EmployeeInfoDto and records
 * success. Click handling depends on that state: the contrail and resume screens need the loaded
 * record, the photo tap needs the built URL, and back sets the result from the query outcome.
 */
package com.veltarix.cquanpolice.main.search.personnel;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.widget.circleimagview.MultiShapeView;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.EmployeeInfoDto;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152981;
import com.veltarix.xiquan.common.massage.msg.p152.P152982;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 人员详情页面
 */
public class PersonnelDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mls_person_photo)
    MultiShapeView mlsPersonPhoto;
    @BindView(R.id.tv_person_contrail)
    TextView tvPersonContrail;
    @BindView(R.id.tv_person_resume)
    TextView tvPersonResume;
    @BindView(R.id.person_detail_toolbar)
    Toolbar personDetailToolbar;
    @BindView(R.id.tv_stage_name)
    TextView tvStageName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_generate)
    TextView tvGenerate;
    @BindView(R.id.tv_height)
    TextView tvHeight;

    @BindView(R.id.tv_train_status)
    TextView tvTrainStatus;
    @BindView(R.id.tv_place_info)
    TextView tvPlaceInfo;
    @BindView(R.id.tv_current_address)
    TextView tvCurrentAddress;
    @BindView(R.id.line_train_status)
    View lineTrainStatus;

    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_clock_in_time)
    TextView tvClockInTime;

    @BindView(R.id.ll_train_status)
    LinearLayout llTrainStatus;


    private String id;
    private String realName;
    /**
     * Stays 0 when the type extra is anything but 0, 1 or 2, e.g. a missing extra gives -1, no
     * branch matches, and the query goes out with code 3.
     */
    private int currentType;
    private String Id;
    /**
     * Null until a successful reply; the contrail and resume clicks check it before opening those
     * screens.
     */
    private EmployeeInfoDto employeeInfoDto;
    /**
     * Null until a successful reply; the photo click checks it before opening the large view.
     */
    private String mPhotoUrl;
    private int employeeId;
    private LoadingUtil loadingUtil;
    /**
     * Read by the back button to choose the result code; false until a reply with a non-empty list
     * arrives.
     */
    private boolean isQueryDataSuccess;

    /**
     * The extra keys "Id" and "type" must match the reads in setupView.
     */
    public static void start(Context context, String id, int type) {
        Intent starter = new Intent(context, PersonnelDetailActivity.class);
        starter.putExtra("Id", id);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_personnel_detail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Must stay true, otherwise onPersonListEvent never receives the query reply.
        return true;
    }

    @Override
    protected void setupView() {
        personDetailToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        initLoading();

        // Defaults to -1 when the extra is absent.
        int type = getIntent().getIntExtra("type", -1);
        if (type == 0) {
            currentType = 0;
        } else if (type == 1) {
            currentType = 1;
        } else if (type == 2) {
            currentType = 2;
        }
        Id = getIntent().getStringExtra("Id");

        // Shown before sending so it covers the wait; it is closed in onPersonListEvent or by the
        // show listener.
        loadingUtil.showDialogForLoading(this, "正在加载...");
        P152981 p152981 = new P152981();
        if (currentType == 0) {
            p152981.addQueryList(new QueryType(3, Id));
        } else if (currentType == 1) {
            p152981.addQueryList(new QueryType(4, Id));
        } else if (currentType == 2) {
            p152981.addQueryList(new QueryType(11, Id));
        }
        // Returns before the data arrives; the result only reaches this screen through the event
        // bus.
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252991, p152981);
    }

    /**
     * 初始化加载框
     */
    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        // Dismissal is posted through runOnUiThread, so it runs on the main thread whichever
        // thread invokes the callback.
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonListEvent(Event<BaseJjhField> baseJjhFieldEvent) {
        // Only code 13 is handled; other events on the bus fall through and are ignored.
        switch (baseJjhFieldEvent.getCode()) {
            case 13: {
                // Dismissed first, so the dialog closes whether the reply brings data or an error.
                loadingUtil.dismissDialogForLoadingDelay();
                P152982 deatilData = (P152982) baseJjhFieldEvent.getData();
                int returnCode = deatilData.getReturnCode();

                // returnCode 0 is not enough on its own: a null or empty list is also treated as
                // failure.
                if (returnCode == 0) {
                    List<EmployeeInfoDto> employeeList = deatilData.getEmployeeList();
                    if (employeeList == null || employeeList.size() == 0) {
                        isQueryDataSuccess = false;
                        Toast.makeText(this, "查询人员详情失败", Toast.LENGTH_SHORT).show();
                    } else {
                        isQueryDataSuccess = true;
                        // When several records come back, only the first is shown.
                        employeeInfoDto = (EmployeeInfoDto) deatilData.getEmployeeList().get(0);

                        employeeId = employeeInfoDto.getId();

                        //头像
                        StringBuffer stringBuffer = new StringBuffer();
                        String mImageUrl = stringBuffer.append("http://")
                                .append(SpManager.getString(YZPConstant.IMAGE_DOMAIN))
                                .append("/")
                                .append(employeeInfoDto.getHeadPortrait())
                                .toString();
                        mPhotoUrl = mImageUrl;
                        mlsPersonPhoto.setImageResource(this, mImageUrl);


                        // Optional fields fall back to the "未登记" text when empty, while real name,
                        // ID number and site name are shown as returned.
                        tvStageName.setText(TextUtils.isEmpty(employeeInfoDto.getStageName()) ? "未登记" : employeeInfoDto.getStageName());
                        //姓名
                        tvRealName.setText(employeeInfoDto.getRealName());
                        //身份证号
                        tvIdNumber.setText(employeeInfoDto.getIdentityCardCode());
                        //手机号
                        tvPhoneNumber.setText(TextUtils.isEmpty(employeeInfoDto.getMobile()) ? "未登记" : employeeInfoDto.getMobile());

                        //性别
                        tvGenerate.setText(employeeInfoDto.getSex() == 1 ? "男" : "女");

                        //身高
                        tvHeight.setText(TextUtils.isEmpty(employeeInfoDto.getHeight()) ? "未登记" : employeeInfoDto.getHeight());

                        //所属单位
                        tvPlaceInfo.setText(employeeInfoDto.getSiteName());
                        //现住址
                        tvCurrentAddress.setText(TextUtils.isEmpty(employeeInfoDto.getCurrent_address()) ? "未登记" : employeeInfoDto.getCurrent_address());


                        // Registration and clock-in times arrive as text in the extend fields.
                        String registerTime = employeeInfoDto.getExtend1();
                        String clockTime = employeeInfoDto.getExtend2();
                        int empTrainingStatus = employeeInfoDto.getEmpTrainingStatus();
                        // -1 hides both the training row and its divider; 0 and 1 set the text;
                        // any other value leaves the layout's default text.
                        if (empTrainingStatus == -1) {
                            llTrainStatus.setVisibility(View.GONE);
                            lineTrainStatus.setVisibility(View.GONE);
                        } else if (empTrainingStatus == 0) {
                            tvTrainStatus.setText("未培训");
                        } else if (empTrainingStatus == 1) {
                            tvTrainStatus.setText("已培训");
                        }


                        // Both times fall back to their own placeholder when empty.
                        if (TextUtils.isEmpty(registerTime)) {
                            tvRegisterTime.setText("未登记");
                        } else {
                            tvRegisterTime.setText(registerTime);
                        }

                        if (TextUtils.isEmpty(clockTime)) {
                            tvClockInTime.setText("未打卡");
                        } else {
                            tvClockInTime.setText(clockTime);
                        }
                    }
                } else {
                    // A non-zero returnCode leaves earlier field values untouched and marks the
                    // query failed.
                    Toast.makeText(this, "查询人员详情失败", Toast.LENGTH_SHORT).show();
                    isQueryDataSuccess = false;
                }

            }
            break;
        }
    }


    /**
     * The scene-transition animation used for the photo needs API 21 or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.tv_person_contrail, R.id.tv_person_resume, R.id.iv_back, R.id.mls_person_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                // The caller gets RESULT_OK only after a reply with a non-empty list, otherwise
                // RESULT_CANCELED.
                if (isQueryDataSuccess) {
                    setResult(Activity.RESULT_OK);
                } else {
                    setResult(Activity.RESULT_CANCELED);
                }

                onBackPressed();
                break;
            case R.id.tv_person_contrail:
                if (employeeInfoDto != null) {
                    // Passes the numeric ID from the record as a string, plus the name and ID
                    // number shown on the map screen.
                    MapContrailActivity.start(this, employeeId + "", employeeInfoDto.getRealName(), employeeInfoDto.getIdentityCardCode());
                } else {
                    Toast.makeText(PersonnelDetailActivity.this, "未查询到人员信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_person_resume:
                if (employeeInfoDto != null) {
                    PersonnelResumeActivity.start(this, employeeId + "", employeeInfoDto.getRealName(), employeeInfoDto.getIdentityCardCode());
                } else {
                    Toast.makeText(PersonnelDetailActivity.this, "未查询到人员信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mls_person_photo:
                // Empty before a successful reply, so tapping the photo then only shows a message.
                if (TextUtils.isEmpty(mPhotoUrl)) {
                    Toast.makeText(PersonnelDetailActivity.this, "头像地址为空", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(PersonnelDetailActivity.this, ShowBigPhotoActivity.class)
                            .putExtra("photoUrl", mPhotoUrl);
                    // "sharedView" is the shared-element name; the receiving screen must give its
                    // view the same transition name for the animation to link them.
                    ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(this, view, "sharedView");
                    startActivity(intent, activityOptions.toBundle());
                }
                break;
        }
    }
}
