/*
 * Shows daily logs filtered by region and date range, and opens a log's detail view on tap. The
 * user picks a region through four drop-down menus from the app's area data manager, and picks
 * dates with a date picker that writes its result back into the date text views.
 * getEveryDayLogData reads the drop-down result and those texts, builds a P154101 request, sends
 * it through TalkServiceApi and shows the shared loading dialog. The reply arrives later as an
 * EventBus event on the main thread: onPlaceListEvent hides the dialog, then fills the adapter or
 * shows the empty view. setupView must create the loading helper and the adapter before the first
 * query, because both the request and the reply use them.
 */
package com.veltarix.cquanpolice.main.search.everydaylog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.manager.DropDownResult;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.ErrorCodeCheckUtils;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.xiquan.common.bean.SiteBussinessLog;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.business.P154101;
import com.veltarix.xiquan.common.massage.msg.business.P154102;
import com.veltarix.xiquan.common.util.XqDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's OnItemClick so that a tap on a row comes back to setOnItemClick here.
 */
public class EveryDayLogActivity extends BaseActivity implements EveryDayLogAdapter.OnItemClick {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_abnormal)
    Toolbar toolbarAbnormal;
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
    @BindView(R.id.rv_abnormal)
    RecyclerView rvAbnormal;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.fl_history)
    FrameLayout flHistory;
    /**
     * The four menus come from prapereDropMenus in the order city, area, police, place, and are
     * only opened when their own getMenuEnabled allows it.
     */
    private MenuHelper cityMenu;
    private MenuHelper areaMenu;
    private MenuHelper ploliceMenu;
    private MenuHelper placeMenu;
    /**
     * Taken from LoadingUtil.getInstance(), so the same helper shows the dialog before a query and
     * dismisses it when the reply arrives.
     */
    private LoadingUtil loadingUtil;
    private EveryDayLogAdapter mAbnormalListAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EveryDayLogActivity.class));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_everyday_log_list;
    }

    /**
     * Order matters: initLoading and the adapter must exist before getEveryDayLogData runs, since
     * it shows the dialog and the reply writes to the adapter. With both date fields still showing
     * their prompt text, this first query uses the default range.
     */
    @Override
    protected void setupView() {
        toolbarAbnormal.setBackgroundColor(getResources().getColor(R.color.black));
        initLoading();
        initDropMenu();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAbnormal.setLayoutManager(layoutManager);
        mAbnormalListAdapter = new EveryDayLogAdapter(this);
        rvAbnormal.setAdapter(mAbnormalListAdapter);
        mAbnormalListAdapter.setOnItemClickListener(this);

        getEveryDayLogData();
    }

    /**
     * Whatever flag is reported, the listener dismisses the dialog, and runOnUiThread makes that
     * dismissal run on the main thread whichever thread calls it.
     */
    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int flag) {
                //关闭加载框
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
     * 初始化多级目录
     */
    private void initDropMenu() {
        // The fixed indices 0 to 3 must match the order the manager returns the helpers in; the
        // layout views passed here are what the menus fill and show.
        MenuHelper[] menuHelpers = MyApplication.getInstance().getAreaDataManager().prapereDropMenus(this, flHistory, llCityLevel, llArea, llPolice, llPlaceName, tvCity, tvArea, tvPolice, tvPlaceName);
        cityMenu = menuHelpers[0];
        areaMenu = menuHelpers[1];
        ploliceMenu = menuHelpers[2];
        placeMenu = menuHelpers[3];
    }

    @OnClick({R.id.iv_back, R.id.ll_city_level, R.id.ll_area, R.id.ll_police, R.id.ll_place_name, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_start_search,})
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
            case R.id.tv_start_time:
                alertTimePickerDialog(tvStartTime);
                break;
            case R.id.tv_end_time:
                alertTimePickerDialog(tvEndTime);
                break;
            // Runs the same query as at startup, now with whatever region and dates are currently
            // selected.
            case R.id.tv_start_search:
                getEveryDayLogData();
                break;
        }
    }

    /**
     * The same dialog serves both date fields: the chosen date is written back into the TextView
     * that was tapped, and getEveryDayLogData later reads that text to build the query range.
     */
    private void alertTimePickerDialog(final TextView timeView) {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        // A field still showing either prompt text has no date to parse, so the picker opens on
        // the current time; otherwise it opens on the date already shown.
        if (timeView.getText().toString().equals("请选择开始日期") || timeView.getText().toString().equals("请选择结束日期")) {
            dialog.setStartDate(new Date(System.currentTimeMillis()));
        } else {
            dialog.setStartDate(TimeUtil.stringToDate(timeView.getText().toString()));
        }
        //设置标题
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
                // Only the confirm button changes the field; the change listener above is null, so
                // scrolling the picker leaves the text as it was.
                timeView.setText(TimeUtil.format("yyyy-MM-dd", date));
            }
        });
        dialog.show();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 查询每日日志，未选日期时默认查询最近七天
     */
    private void getEveryDayLogData() {
        DropDownResult dropResult = MyApplication.getInstance().getAreaDataManager().getResult();
        // Without a drop-down result there is nothing to query by, so the method stops before
        // building a request and no loading dialog appears.
        if (dropResult == null) {
            Toast.makeText(this, "查询失败,请重新请求地区数据", Toast.LENGTH_SHORT).show();
            return;
        }
        int codeType = dropResult.codeType;

        String code = dropResult.code;
        List<QueryType> queryTypes = new ArrayList<>();
        P154101 p154101 = new P154101();

        p154101.setLoginAccntId(SpManager.getInt(YZPConstant.APP_RUTURN_ID));
        // A QueryType is added only for codeType 1 or 2; any other type leaves the query list
        // empty. A null or empty code shows a toast, but the request is still built and may be
        // sent with an empty query list.
        if (code != null && !code.isEmpty()) {
            if (codeType == 1) {
                queryTypes.add(new QueryType(1, code));
            } else if (codeType == 2) {
                queryTypes.add(new QueryType(2, code));
            }
        } else {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        }
        p154101.setQueryList(queryTypes);

        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        // Both dates chosen: the range runs from the start of the start day to the end of the end
        // day, so picking the same day for both covers that whole day.
        if (!startTime.equals("请选择开始日期") && !endTime.equals("请选择结束日期")) {
            Date oneDayBegin = XqDateUtil.getOneDayBegin(XqDateUtil.getDayDate(startTime));
            Date oneDayEnd = XqDateUtil.getOneDayEnd(XqDateUtil.getDayDate(endTime));
            // A reversed range is rejected before anything is sent, so no loading dialog is shown
            // and the list keeps its previous rows.
            if (oneDayBegin.getTime() > oneDayEnd.getTime()) {
                Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                return;
            }
            p154101.setStartTime(oneDayBegin);
            p154101.setEndTime(oneDayEnd);

            // The loading dialog is shown right after the request is sent and is closed by
            // onPlaceListEvent or by the listener set in initLoading.
            TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(254101, p154101);
            loadingUtil.showDialogForLoading(this, "正在加载...");
        } else {
            // Exactly one date chosen: a toast names the missing date and no request is sent.
            if (startTime.equals("请选择开始日期") && !endTime.equals("请选择结束日期")) {
                Toast.makeText(this, "请选择开始日期", Toast.LENGTH_SHORT).show();
            } else if (!startTime.equals("请选择开始日期") && endTime.equals("请选择结束日期")) {
                Toast.makeText(this, "请选择结束日期", Toast.LENGTH_SHORT).show();
            }
            // Neither date chosen: the range runs from the start of the day given by
            // getNdaysDate(-7) to the end of the day given by getNdaysDate(0).
            if (startTime.equals("请选择开始日期") && endTime.equals("请选择结束日期")) {
                Date oneDayBegin = XqDateUtil.getOneDayBegin(XqDateUtil.getNdaysDate(-7));
                Date oneDayEnd = XqDateUtil.getOneDayEnd(XqDateUtil.getNdaysDate(0));
                p154101.setStartTime(oneDayBegin);
                p154101.setEndTime(oneDayEnd);
                TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(254101, p154101);
                loadingUtil.showDialogForLoading(this, "正在加载...");
            }

        }

    }

    /**
     * 每日日志
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceListEvent(Event<BaseJjhField> event) {
        // Only event code 41 is handled here, and its data is cast straight to P154102; events
        // with any other code fall through untouched.
        switch (event.getCode()) {
            case 41:
                loadingUtil.dismissDialogForLoadingDelay();
                P154102 p154102 = (P154102) event.getData();
                // A return code of 0 means success; any other code goes to ErrorCodeCheckUtils and
                // leaves the adapter as it was, so earlier results stay on screen.
                if (p154102.getReturnCode() == 0) {
                    List<SiteBussinessLog> list = p154102.getBussinessLogList();
                    // A null or empty list clears the adapter and shows the empty view; otherwise
                    // the empty view is hidden so it does not cover the rows.
                    if (list == null || list.size() == 0) {
                        mAbnormalListAdapter.setData(null);
                        llEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mAbnormalListAdapter.setData(list);
                        llEmptyView.setVisibility(View.GONE);
                    }
                } else {
                    ErrorCodeCheckUtils.CheckErrorCode(this, p154102.getReturnCode());
                }
                break;
        }
    }

    /**
     * 点击详情
     */
    @Override
    public void setOnItemClick(SiteBussinessLog everyDayLog) {
        // Only the log's id is passed on; the detail activity works from that id.
        EveryDayLogDetailActivity.start(this, everyDayLog.getId());
    }
}
