/*
 * Shows per-site statistics over a date range for the place or region chosen in four cascading
 * drop-down menus. setupView binds the views, builds the menus through the application's area data
 * manager and fires a first query. queryData sends a request through the talk service and shows a
 * loading dialog; the reply arrives on the event bus in onHistoryEvent, which fills the list or
 * shows the empty view. The chosen dates live only as the text of the two date labels, so their
 * placeholder text also serves as the "not chosen" state.
 */
package com.veltarix.cquanpolice.main.search.history;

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

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.manager.DropDownResult;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.ErrorCodeCheckUtils;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.bean.SiteStatsInfoDto;
import com.veltarix.xiquan.common.massage.msg.p152.P152201;
import com.veltarix.xiquan.common.massage.msg.p152.P152282;
import com.veltarix.xiquan.common.util.XqDateUtil;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史打卡统计:所选区域/场所在一段时间内每天的打卡情况
 */
public class HistoriScaltatisticsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references, each looked up by hand in setupView.
     */
    private ImageView ivBack;
    private TextView tvCity;
    private LinearLayout llCityLevel;
    private TextView tvArea;
    private LinearLayout llArea;
    private TextView tvPolice;
    private LinearLayout llPolice;
    private TextView tvPlaceName;
    private LinearLayout llPlaceName;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private TextView tvStartSearch;
    private RecyclerView rvHistory;
    private LinearLayout llEmptyView;
    private FrameLayout flHistory;
    private Toolbar toolbarHistory;

    /**
     * Receives the reply list, or null to clear the list.
     */
    private HistoryStatisticsAdapter mAdapter;
    private LoadingUtil loadingUtil;
    private MenuHelper cityMenu;
    private MenuHelper areaMenu;
    private MenuHelper ploliceMenu;
    private MenuHelper placeMenu;

    public static void start(Context context) {
        Intent intent = new Intent(context, HistoriScaltatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_histori_scaltatistics;
    }

    @Override
    protected void setupView() {
        toolbarHistory = findViewById(R.id.toolbar_history);
        toolbarHistory.setBackgroundColor(getResources().getColor(R.color.black));
        ivBack = findViewById(R.id.iv_back);
        tvCity = findViewById(R.id.tv_city);
        llCityLevel = findViewById(R.id.ll_city_level);
        tvArea = findViewById(R.id.tv_area);
        llArea = findViewById(R.id.ll_area);
        tvPolice = findViewById(R.id.tv_police);
        llPolice = findViewById(R.id.ll_police);
        tvPlaceName = findViewById(R.id.tv_place_name);
        llPlaceName = findViewById(R.id.ll_place_name);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvStartSearch = findViewById(R.id.tv_start_search);
        rvHistory = findViewById(R.id.rv_history);
        llEmptyView = findViewById(R.id.ll_empty_view);
        flHistory = findViewById(R.id.fl_history);

        ivBack.setOnClickListener(this);
        llCityLevel.setOnClickListener(this);
        llArea.setOnClickListener(this);
        llPolice.setOnClickListener(this);
        llPlaceName.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvStartSearch.setOnClickListener(this);

        initLoading();
        initDropMenu();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistory.setLayoutManager(layoutManager);
        mAdapter = new HistoryStatisticsAdapter(this);
        rvHistory.setAdapter(mAdapter);
        // The first query runs at once, before the user touches the menus or dates, so it uses
        // whatever selection the manager already holds and the default range.
        queryData();
    }

    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        // The callback ignores the type it is given and posts a delayed dismissal to the UI
        // thread, so any signal from the loader closes the dialog.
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
        // The menus come back in city, area, police, place order, matching the order of the view
        // arguments; queryData later reads the current selection from the same manager with
        // getResult.
        MenuHelper[] dropMenus = MyApplication.getInstance().getAreaDataManager().prapereDropMenus(this, flHistory, llCityLevel, llArea, llPolice, llPlaceName, tvCity, tvArea, tvPolice, tvPlaceName);
        this.cityMenu = dropMenus[0];
        this.areaMenu = dropMenus[1];
        this.ploliceMenu = dropMenus[2];
        this.placeMenu = dropMenus[3];
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 查询历史打卡统计,未选择日期时默认最近7天
     */
    private void queryData() {
        // Without a selected code no request is sent and no loading dialog appears.
        DropDownResult result = MyApplication.getInstance().getAreaDataManager().getResult();
        if (result == null || result.code == null || result.code.isEmpty()) {
            Toast.makeText(this, "查询失败,请重新请求地区数据", Toast.LENGTH_SHORT).show();
            return;
        }
        P152201 p152201 = new P152201();
        // A single query entry, built from the code and code type of the current selection.
        p152201.addQueryList(new QueryType(result.codeType, result.code));

        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        // When both labels still show their placeholders, the range runs from the start of the day
        // that TimeUtil.getOldDate(-7) returns to the end of today.
        if (startTime.equals("请选择开始日期") && endTime.equals("请选择结束日期")) {
            p152201.setStartTime(XqDateUtil.getOneDayBegin(TimeUtil.getOldDate(-7)));
            p152201.setEndTime(XqDateUtil.getOneDayEnd(new Date(System.currentTimeMillis())));
        } else if (startTime.equals("请选择开始日期")) {
            Toast.makeText(this, "请选择开始日期", Toast.LENGTH_SHORT).show();
            return;
        } else if (endTime.equals("请选择结束日期")) {
            Toast.makeText(this, "请选择结束日期", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // When both are chosen, the start is taken at getOneDayBegin and the end at
            // getOneDayEnd of those dates; equal dates pass the check below, which rejects only a
            // start later than the end.
            Date oneDayBegin = XqDateUtil.getOneDayBegin(XqDateUtil.getDayDate(startTime));
            Date oneDayEnd = XqDateUtil.getOneDayEnd(XqDateUtil.getDayDate(endTime));
            if (oneDayBegin.getTime() > oneDayEnd.getTime()) {
                Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                return;
            }
            p152201.setStartTime(oneDayBegin);
            p152201.setEndTime(oneDayEnd);
        }
        // The request is sent before the dialog shows; onHistoryEvent dismisses the dialog when
        // the reply comes.
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252281, p152201);
        loadingUtil.showDialogForLoading(this, "正在加载...");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryEvent(Event<BaseJjhField> event) {
        // Only code 10 is handled; other event codes on the bus are ignored by this screen.
        switch (event.getCode()) {
            case 10:
                loadingUtil.dismissDialogForLoadingDelay();
                // Cast without a check, so an event with code 10 must carry a P152282.
                P152282 p152282 = (P152282) event.getData();
                // Return code 0 means success. An empty list and an error both show the empty view
                // and clear the adapter, but only an error is passed to ErrorCodeCheckUtils.
                if (p152282.getReturnCode() == 0) {
                    List<SiteStatsInfoDto> list = p152282.getSiteStatsInfoList();
                    if (list == null || list.size() == 0) {
                        llEmptyView.setVisibility(View.VISIBLE);
                        mAdapter.setData(null);
                    } else {
                        llEmptyView.setVisibility(View.GONE);
                        mAdapter.setData(list);
                    }
                } else {
                    llEmptyView.setVisibility(View.VISIBLE);
                    mAdapter.setData(null);
                    ErrorCodeCheckUtils.CheckErrorCode(this, p152282.getReturnCode());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_city_level:
                // Each menu opens only while it is enabled, and its helper decides when that is.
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
            // Search re-runs queryData with the current menu selection and date labels.
            case R.id.tv_start_search:
                queryData();
                break;
            default:
                break;
        }
    }

    /**
     * 弹出时间选择器
     */
    private void alertTimePickerDialog(final TextView textView) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(5);
        // A label that still shows its placeholder starts the picker at today; otherwise the
        // picker starts at the date the label shows.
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
                // Writing the label is the only change; nothing is queried until the search button
                // is tapped, and queryData later parses this yyyy-MM-dd text with getDayDate.
                textView.setText(TimeUtil.format("yyyy-MM-dd", date));
            }
        });
        dialog.show();
    }
}
