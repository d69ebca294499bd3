/*
 * Lets the user filter inspection records with four drop-down area menus and an optional day
 * range, sends a query to the talk service, and shows the reply grouped by site name in an
 * expandable list. setupView wires up the menus, the list adapter and the loading dialog, then
 * runs a first query with the current filters. getPartrolHistoryData builds and sends the request
 * and shows the loading dialog. The reply arrives later as an EventBus event, which
 * onPlaceListEvent handles on the main thread: it dismisses the dialog and passes the records to
 * setRvData. The two date TextViews also hold state, because their placeholder text means no day
 * has been chosen.
 */
package com.veltarix.cquanpolice.main.search.patrol;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.main.search.patrol.patrolAdapter.PatrolBean;
import com.veltarix.cquanpolice.main.search.patrol.patrolAdapter.PatrolListAdapter;
import com.veltarix.cquanpolice.main.search.patrol.patrolAdapter.PatrolPersonBean;
import com.veltarix.cquanpolice.manager.DropDownResult;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.ErrorCodeCheckUtils;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.cquanpolice.widget.expancleadapter.BaseExpandableRecyclerViewAdapter;
import com.veltarix.cquanpolice.widget.expancleadapter.ViewProducer;
import com.veltarix.xiquan.common.bean.LavipeditumInspectRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152411;
import com.veltarix.xiquan.common.massage.msg.p152.P152412;
import com.veltarix.xiquan.common.util.XqDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the patrol adapter's group and child click listener and as its empty-view producer,
 * and setupView registers it for both roles.
 */
public class PatrolListActivity extends BaseActivity implements BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<PatrolBean,PatrolPersonBean>,ViewProducer{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city_level)
    LinearLayout llCityLevel;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_police)
    TextView tvPolice;
    @BindView(R.id.ll_police)
    LinearLayout llPolice;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.ll_place_name)
    LinearLayout llPlaceName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_search)
    TextView tvStartSearch;
    @BindView(R.id.rv_patrol)
    RecyclerView rvPatrol;
    @BindView(R.id.fl_history)
    FrameLayout flHistory;
    @BindView(R.id.toolbar_patrol)
    Toolbar toolbarPatrol;
    /**
     * Created with no data in setupView; each handled reply replaces its whole content.
     */
    private PatrolListAdapter mPatrolListAdapter;
    //Loading
    private LoadingUtil loadingUtil;
    /**
     * The four menus come from the area data manager in the fixed order city, area, police, place,
     * and each one opens only while its getMenuEnabled returns true.
     */
    private MenuHelper cityMenu;
    private MenuHelper areaMenu;
    private MenuHelper ploliceMenu;
    private MenuHelper placeMenu;

    /**
     * The intent carries no extras; the query reads its area filter from the area data manager
     * instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PatrolListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_patrol_list;
    }

    /**
     * Order matters: the loading dialog and the adapter must exist before getPartrolHistoryData
     * runs, because it shows the dialog at once and its reply is written into the adapter.
     */
    @Override
    protected void setupView() {
        toolbarPatrol.setBackgroundColor(getResources().getColor(R.color.black));

        initLoading();
        initDropMenu();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPatrol.setLayoutManager(linearLayoutManager);
        mPatrolListAdapter = new PatrolListAdapter(null);

        rvPatrol.setAdapter(mPatrolListAdapter);
        mPatrolListAdapter.setEmptyViewProducer(this);
        mPatrolListAdapter.setListener(this);
        getPartrolHistoryData();
    }

    /**
     * The listener ignores the type it receives and always posts a delayed dismissal of the
     * loading dialog to the UI thread, so it may be called from any thread.
     */
    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int type) {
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
     * 初始化 Menu
     */
    private void initDropMenu() {
        // The returned array is read by index, so the views passed in must stay in the order city,
        // area, police, place to match the four fields below.
        MenuHelper[] dropMenus = MyApplication.getInstance().getAreaDataManager().prapereDropMenus(this, flHistory, llCityLevel, llArea, llPolice, llPlaceName, tvCity, tvArea, tvPolice, tvPlaceName);
        this.cityMenu = dropMenus[0];
        this.areaMenu = dropMenus[1];
        this.ploliceMenu = dropMenus[2];
        this.placeMenu = dropMenus[3];
    }

    /**
     * Groups records by site short name, in the order each name first appears. Example: records
     * for sites A, B, A give group A with two children and group B with one. Matching uses
     * TextUtils.equals, so records whose name is null form one shared group. Each name rescans the
     * whole record list, so the cost grows with names times records.
     */
    private void setRvData(List<LavipeditumInspectRecord> inspectRecordList) {
        //取出所有场所名称 并去重
        List<String> siteNameList = new ArrayList<>();
        for (int i = 0; i < inspectRecordList.size(); i++) {
            if (!siteNameList.contains(inspectRecordList.get(i).getSite_short_name())) {
                siteNameList.add(inspectRecordList.get(i).getSite_short_name());
            }
        }
        List<PatrolBean> patrolList = new ArrayList<>();
        for (String name : siteNameList) {
            List<PatrolPersonBean> infoList = new ArrayList<>();
            for (LavipeditumInspectRecord record : inspectRecordList) {
                if (TextUtils.equals(name, record.getSite_short_name())) {
                    Date last_inspect_time = record.getLast_inspect_time();
                    // A record with no last inspection time gets empty date and time strings and
                    // is not passed to format.
                    String date = last_inspect_time == null ? "" : TimeUtil.format("yyyy年MM月dd日", last_inspect_time);
                    String time = last_inspect_time == null ? "" : TimeUtil.format("HH:mm", last_inspect_time);
                    infoList.add(new PatrolPersonBean(date, time, record.getRoom_no(), record.getInspecter_name(), record.getInspectOpreationStr()));
                }
            }
            patrolList.add(new PatrolBean(infoList, name));
        }
        // Replaces all of the adapter's previous groups in one call.
        mPatrolListAdapter.setData(patrolList);
    }

    @OnClick({R.id.iv_back, R.id.ll_city_level, R.id.ll_area, R.id.ll_police, R.id.ll_place_name, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_start_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_city_level:
                if (cityMenu.getMenuEnabled()) {
                    cityMenu.showMenu();
                }
                break;
            case R.id.ll_area:
                if (areaMenu.getMenuEnabled()) {
                    areaMenu.showMenu();
                }
                break;
            case R.id.ll_police:
                if (ploliceMenu.getMenuEnabled()) {
                    ploliceMenu.showMenu();
                }
                break;
            case R.id.ll_place_name:
                if (placeMenu.getMenuEnabled()) {
                    placeMenu.showMenu();
                }
                break;
            // Both date fields use the same picker, and the chosen day is written back into the
            // TextView that was tapped.
            case R.id.tv_start_time:
                alertTimePickerDialog(tvStartTime);
                break;
            case R.id.tv_end_time:
                alertTimePickerDialog(tvEndTime);
                break;
            case R.id.tv_start_search:
                getPartrolHistoryData();
                break;
        }
    }

    /**
     * 弹出时间选择器
     */
    private void alertTimePickerDialog(final TextView textView) {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置初始日期
        if (textView.getText().toString().equals("请选择开始日期") || textView.getText().toString().equals("请选择结束日期")) {
            dialog.setStartDate(new Date(System.currentTimeMillis()));
        } else {
            dialog.setStartDate(TimeUtil.stringToDate(textView.getText().toString()));
        }
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // getPartrolHistoryData later passes this yyyy-MM-dd text to
                // XqDateUtil.getDayDate.
                textView.setText(TimeUtil.format("yyyy-MM-dd", date));
            }
        });
        dialog.show();
    }

    /**
     * Returns true so that onPlaceListEvent is registered to receive query replies.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 获取巡查历史的信息
     */
    private void getPartrolHistoryData() {
        // A null selection stops before any request is built. With a non-empty code, codeType 1 or
        // 2 adds the code as a single query entry of that type, and any other codeType adds no
        // entry. An empty code shows a toast and adds no entry.
        DropDownResult result = MyApplication.getInstance().getAreaDataManager().getResult();
        if (result == null) {
            Toast.makeText(this, "查询失败,请重新请求地区数据", Toast.LENGTH_SHORT).show();
            return;
        }
        int codeType = result.codeType;
        String code = result.code;
        P152411 p152411 = new P152411();
        if (code == null || code.isEmpty()) {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        } else {
            if (codeType == 1) {
                p152411.addQueryList(new QueryType(1, code));
            } else if (codeType == 2) {
                p152411.addQueryList(new QueryType(2, code));
            }
        }

        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();

        // When both days are chosen, the range runs from the first moment of the start day to the
        // last moment of the end day, so picking the same day for both covers that whole day. If
        // the start falls after the end, a toast appears and nothing is sent.
        if (!startTime.equals("请选择开始日期") && !endTime.equals("请选择结束日期")) {
            Date startDate = XqDateUtil.getDayDate(startTime);
            Date endDate = XqDateUtil.getDayDate(endTime);
            Date oneDayBegin = XqDateUtil.getOneDayBegin(startDate);
            Date oneDayEnd = XqDateUtil.getOneDayEnd(endDate);

            p152411.setStartTime(oneDayBegin);
            p152411.setEndTime(oneDayEnd);
            if (oneDayBegin.getTime() > oneDayEnd.getTime()) {
                Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                return;
            }
            // Request type 252411 is sent, then the loading dialog is shown; onPlaceListEvent
            // dismisses the dialog when event code 16 arrives.
            TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252411, p152411);
            loadingUtil.showDialogForLoading(this, "正在加载...");
            return;
        }

        // When exactly one day is chosen, the user is prompted for the missing one and nothing is
        // sent.
        if (startTime.equals("请选择开始日期") && !endTime.equals("请选择结束日期")) {
            Toast.makeText(this, "请选择开始日期", Toast.LENGTH_SHORT).show();
            return;
        } else if (!startTime.equals("请选择开始日期") && endTime.equals("请选择结束日期")) {
            Toast.makeText(this, "请选择结束日期", Toast.LENGTH_SHORT).show();
            return;
        }
        // When neither day is chosen, the query goes out with the area filter only and no time
        // range.
        if (startTime.equals("请选择开始日期") && endTime.equals("请选择结束日期")) {
            TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252411, p152411);
            loadingUtil.showDialogForLoading(this, "正在加载...");

        }
    }

    /**
     * Runs on the main thread, so it can update the adapter directly. Only event code 16 is
     * handled, and its data is cast to P152412 without a type check, so that code must always
     * carry that message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceListEvent(Event<BaseJjhField> event) {
        switch (event.getCode()) {
            case 16:
                loadingUtil.dismissDialogForLoadingDelay();
                P152412 p152412 = (P152412) event.getData();

                // Return code 0 is treated as success. A null or empty record list sets null data
                // on the adapter. Any other code is passed to ErrorCodeCheckUtils, and the
                // previous list stays in place.
                if (p152412.getReturnCode() == 0) {
                    List<LavipeditumInspectRecord> inspectRecordList = p152412.getInspectRecordList();

                    if (inspectRecordList != null && inspectRecordList.size() != 0) {
                        setRvData(inspectRecordList);
                    } else {
                        mPatrolListAdapter.setData(null);
                    }
                } else {
                    ErrorCodeCheckUtils.CheckErrorCode(this, p152412.getReturnCode());
                }
                break;
        }
    }

    /**
     * The empty view has no data to bind, so this method does nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    /**
     * Supplies the holder that the adapter uses for its empty view, inflated from empty_view
     * without attaching it to the parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new DefaultEmptyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_view, viewGroup, false));
    }

    /**
     * Group and child events are not acted on here: long clicks and expand requests return false,
     * and plain group and child clicks do nothing.
     */
    @Override
    public boolean onGroupLongClicked(PatrolBean group) {
        return false;
    }

    @Override
    public boolean onInterceptGroupExpandEvent(PatrolBean group, boolean isExpand) {
        return false;
    }

    @Override
    public void onGroupClicked(PatrolBean group) {

    }

    @Override
    public void onChildClicked(PatrolBean group, PatrolPersonBean info) {

    }
}
