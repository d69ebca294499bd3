/*
 * Shows where one person was over a date range by querying their trajectory and plotting the
 * located points on a map. setupView reads the person from the intent, finishes if the id is
 * missing, and sends a query right away. The reply arrives on the event bus as event code 6 and is
 * drawn by showContrail. The two date rows open a year-month-day picker. The search button runs
 * queryData again with the chosen dates, or from seven days ago to today when neither date is
 * chosen. The map view's resume, pause and destroy calls are forwarded from the activity
 * lifecycle.
 */
package com.veltarix.cquanpolice.main.search.personnel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.maputil.clusterutil.clustering.ClusterManager;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.ErrorCodeCheckUtils;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.xiquan.common.bean.TrajectoryInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152251;
import com.veltarix.xiquan.common.massage.msg.p152.P152252;
import com.veltarix.xiquan.common.util.XqDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人员轨迹:在地图上显示人员在一段时间内上报的位置
 */
public class MapContrailActivity extends BaseActivity {

    //地图缩放级别
    private static final float MAP_ZOOM = 16f;

    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_id_num)
    TextView tvIdNum;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.baidu_map)
    MapView baiduMap;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.map_toolbar)
    Toolbar mapToolbar;

    /**
     * The shared loading dialog; initLoading runs before queryData can show it.
     */
    private LoadingUtil loadingUtil;
    private BaiduMap mBaiduMap;
    /**
     * Created only after the id check passes, so it stays null when setupView finishes early.
     */
    private ClusterManager<MyTestItem> mClusterManager;
    private String employeeId;

    /**
     * 启动此Activity
     *
     * @param context    上下文
     * @param employeeId 人员ID
     * @param realName   姓名
     * @param id         身份证号
     */
    public static void start(Context context, String employeeId, String realName, String id) {
        // setupView reads the extras back by these same keys. employeeId must be a decimal integer
        // string, because queryData passes it to Integer.valueOf.
        Intent intent = new Intent(context, MapContrailActivity.class);
        intent.putExtra("employeeId", employeeId);
        intent.putExtra("realName", realName);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_map_contrail;
    }

    @Override
    protected void setupView() {
        mapToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        initLoading();

        employeeId = getIntent().getStringExtra("employeeId");
        tvRealName.setText(getIntent().getStringExtra("realName"));
        tvIdNum.setText(getIntent().getStringExtra("id"));
        // 如果ID为空，则直接退出
        if (employeeId == null || employeeId.isEmpty()) {
            finish();
            return;
        }
        mBaiduMap = baiduMap.getMap();
        mClusterManager = new ClusterManager<>(mBaiduMap);
        queryData();
    }

    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        // Whenever this listener fires, it dismisses the loading dialog on the UI thread, whatever
        // step it reports.
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int step) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 查询轨迹,未选择日期时默认查询最近7天
     */
    private void queryData() {
        P152251 p152251 = new P152251();
        p152251.setEmployeeId(Integer.valueOf(employeeId));
        String beginTime = tvBeginTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        // The placeholder texts mean no date was picked, and comparing against them is how the
        // picker state is detected. If both dates are unset, the range runs from the start of the
        // day seven days ago to the end of today.
        if (beginTime.equals("请选择开始日期") && endTime.equals("请选择结束日期")) {
            p152251.setStartTime(XqDateUtil.getOneDayBegin(XqDateUtil.getNdaysDate(-7)));
            p152251.setEndTime(XqDateUtil.getOneDayEnd(XqDateUtil.getNdaysDate(0)));
        } else if (beginTime.equals("请选择开始日期")) {
            Toast.makeText(this, "请选择开始日期", Toast.LENGTH_SHORT).show();
            return;
        } else if (endTime.equals("请选择结束日期")) {
            Toast.makeText(this, "请选择结束日期", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Picked dates are widened to whole days, so equal begin and end dates query that full
            // day.
            Date dayBegin = XqDateUtil.getOneDayBegin(XqDateUtil.getDayDate(beginTime));
            Date dayEnd = XqDateUtil.getOneDayEnd(XqDateUtil.getDayDate(endTime));
            // A begin date after the end date is rejected; equal dates pass because the end is the
            // end of that day.
            if (dayBegin.getTime() > dayEnd.getTime()) {
                Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                return;
            }
            p152251.setStartTime(dayBegin);
            p152251.setEndTime(dayEnd);
        }
        // The loading dialog is shown after the query is sent and is dismissed when the reply
        // event arrives.
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252251, p152251);
        loadingUtil.showDialogForLoading(this, "正在加载...");
    }

    /**
     * Runs on the main thread. The event data is cast to P152252 only for code 6; other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContrailEvent(Event<BaseJjhField> event) {
        switch (event.getCode()) {
            case 6:
                loadingUtil.dismissDialogForLoadingDelay();
                P152252 response = (P152252) event.getData();
                // Return code 0 draws the trajectory; any other code is passed to
                // ErrorCodeCheckUtils.
                if (response.getReturnCode() == 0) {
                    showContrail(response.getTrajectoryList());
                } else {
                    ErrorCodeCheckUtils.CheckErrorCode(this, response.getReturnCode());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 画出轨迹:各点按缩放级别聚合后标注在地图上
     */
    private void showContrail(List<TrajectoryInfo> trajectoryList) {
        // Map overlays and cluster items are cleared first, so a new search replaces the earlier
        // trajectory instead of adding to it.
        mBaiduMap.clear();
        mClusterManager.clearItems();
        List<LatLng> points = new ArrayList<>();
        if (trajectoryList != null) {
            for (TrajectoryInfo info : trajectoryList) {
                //未定位的点(0,0)不画
                if (info.getCoordinate_x() == 0 && info.getCoordinate_y() == 0) {
                    continue;
                }
                // LatLng takes latitude first, so coordinate_y is the latitude and coordinate_x
                // the longitude.
                points.add(new LatLng(info.getCoordinate_y(), info.getCoordinate_x()));
            }
        }
        // If no located point is left, the map stays cleared and a toast reports that there is no
        // trajectory.
        if (points.isEmpty()) {
            Toast.makeText(this, "暂无轨迹信息", Toast.LENGTH_SHORT).show();
            return;
        }
        List<MyTestItem> items = new ArrayList<>();
        for (LatLng point : points) {
            items.add(new MyTestItem(point));
        }
        mClusterManager.addItems(items);
        // Drawn at the fixed MAP_ZOOM level rather than the map's current zoom.
        mClusterManager.draw(MAP_ZOOM);
    }

    /**
     * All four clickable views share this handler and are told apart by id.
     */
    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                queryData();
                break;
            case R.id.ll_start_time:
                alertTimePickerDialog(tvBeginTime);
                break;
            case R.id.ll_end_time:
                alertTimePickerDialog(tvEndTime);
                break;
            default:
                break;
        }
    }

    /**
     * 时间控件
     */
    private void alertTimePickerDialog(final TextView textView) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(5);
        // With no date picked, the dialog opens at today; otherwise it opens at the date already
        // shown.
        if (textView.getText().toString().equals("请选择开始日期") || textView.getText().toString().equals("请选择结束日期")) {
            dialog.setStartDate(new Date(System.currentTimeMillis()));
        } else {
            dialog.setStartDate(TimeUtil.stringToDate(textView.getText().toString()));
        }
        dialog.setTitle("选择时间");
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The picked date is written as yyyy-MM-dd, the same text that queryData parses
                // back into a day.
                textView.setText(TimeUtil.format("yyyy-MM-dd", date));
                textView.setTextColor(getResources().getColor(R.color.normal_text_color));
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        // The map view's resume and pause follow the activity's own handling.
        super.onResume();
        baiduMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        baiduMap.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view's destroy is forwarded before the activity's own teardown runs.
        baiduMap.onDestroy();
        super.onDestroy();
    }
}
