/*
 * Shows training pass statistics for the region the user picks in four drop-down menus (city,
 * area, police, place). setupView binds the views, routes every click to onClick, builds the menus
 * through the application's area data manager, attaches the list adapter and sends a first query.
 * queryData reads the manager's current selection, sends a P157271 request through TalkServiceApi
 * and shows a loading dialog. Replies are handled in onTrainTotalEvent, which acts only on events
 * with code 44, reads their data as a P157272 and either fills the adapter or shows the empty
 * view. The search button reruns the same query with whatever the menus hold at that moment.
 */
package com.veltarix.cquanpolice.main.search.reportlist;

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

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.manager.DropDownResult;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.ErrorCodeCheckUtils;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.xiquan.common.bean.TrainingSeriesPassStatistics;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.promotion.P157271;
import com.veltarix.xiquan.common.massage.msg.promotion.P157272;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 培训统计:所选区域/场所内各场所员工培训的通过情况
 */
public class TrainTotalActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references, all bound once in setupView; each ll* row and its tv* text are passed as
     * pairs to prapereDropMenus, together with flTrain.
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
    private TextView tvSearch;
    private RecyclerView rvTrain;
    private LinearLayout llEmptyView;
    private FrameLayout flTrain;
    private Toolbar toolbarTrain;

    /**
     * Created in setupView before the first query, so it already exists when a reply event fills
     * it.
     */
    private TrainTotalAdapter mAdapter;
    /**
     * Holds the shared LoadingUtil instance; queryData shows its dialog, and both
     * onTrainTotalEvent and the show listener dismiss it.
     */
    private LoadingUtil loadingUtil;
    /**
     * The four menus are taken from the array returned by prapereDropMenus; they stay null until
     * initDropMenu runs, and onClick calls them without a null check.
     */
    private MenuHelper cityMenu;
    private MenuHelper areaMenu;
    private MenuHelper ploliceMenu;
    private MenuHelper placeMenu;

    /**
     * No extras are sent; the query reads its selection from the application's area data manager.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TrainTotalActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_train_total;
    }

    @Override
    protected void setupView() {
        toolbarTrain = findViewById(R.id.toolbar_train);
        toolbarTrain.setBackgroundColor(getResources().getColor(R.color.black));
        ivBack = findViewById(R.id.iv_back);
        tvCity = findViewById(R.id.tv_city);
        llCityLevel = findViewById(R.id.ll_city_level);
        tvArea = findViewById(R.id.tv_area);
        llArea = findViewById(R.id.ll_area);
        tvPolice = findViewById(R.id.tv_police);
        llPolice = findViewById(R.id.ll_police);
        tvPlaceName = findViewById(R.id.tv_place_name);
        llPlaceName = findViewById(R.id.ll_place_name);
        tvSearch = findViewById(R.id.tv_search);
        rvTrain = findViewById(R.id.rv_train);
        llEmptyView = findViewById(R.id.ll_empty_view);
        flTrain = findViewById(R.id.fl_train);

        // All six clickable views share this activity as their listener; onClick tells them apart
        // by view id.
        ivBack.setOnClickListener(this);
        llCityLevel.setOnClickListener(this);
        llArea.setOnClickListener(this);
        llPolice.setOnClickListener(this);
        llPlaceName.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        // initLoading has to run before queryData, which calls loadingUtil.showDialogForLoading,
        // and the adapter has to exist before any reply arrives.
        initLoading();
        initDropMenu();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTrain.setLayoutManager(layoutManager);
        mAdapter = new TrainTotalAdapter(this);
        rvTrain.setAdapter(mAdapter);
        // Queries once on open with the selection the data manager already holds.
        queryData();
    }

    private void initLoading() {
        // The listener dismisses the loading dialog whatever type it is called with; runOnUiThread
        // moves that dismissal onto the main thread, whichever thread calls the listener.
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
        // The array index follows the order of the views passed in: 0 city, 1 area, 2 police, 3
        // place.
        MenuHelper[] dropMenus = MyApplication.getInstance().getAreaDataManager().prapereDropMenus(this, flTrain, llCityLevel, llArea, llPolice, llPlaceName, tvCity, tvArea, tvPolice, tvPlaceName);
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
     * 查询培训统计(不限时间)
     */
    private void queryData() {
        // Without a selection code no request is sent and no dialog appears; the toast asks the
        // user to reload the area data, and the current list is left as it was.
        DropDownResult result = MyApplication.getInstance().getAreaDataManager().getResult();
        if (result == null || result.code == null || result.code.isEmpty()) {
            Toast.makeText(this, "查询失败,请重新请求地区数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries a single QueryType built from the selection's codeType and code.
        P157271 p157271 = new P157271();
        p157271.addQueryList(new QueryType(result.codeType, result.code));
        // The request is sent first and the dialog is shown afterwards; the dialog is closed later
        // by onTrainTotalEvent or by the loading listener.
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(257271, p157271);
        loadingUtil.showDialogForLoading(this, "正在加载...");
    }

    /**
     * MAIN thread mode lets the handler change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrainTotalEvent(Event<BaseJjhField> event) {
        switch (event.getCode()) {
            case 44:
                // The dialog is dismissed before the return code is checked, so it closes on
                // success and on failure alike.
                loadingUtil.dismissDialogForLoadingDelay();
                // Assumes that every code-44 event carries a P157272; any other data type would
                // throw ClassCastException here.
                P157272 p157272 = (P157272) event.getData();
                // A return code of 0 means success; a null or empty list still shows the empty
                // view and clears the adapter with null.
                if (p157272.getReturnCode() == 0) {
                    List<TrainingSeriesPassStatistics> list = p157272.getStatisticsList();
                    if (list == null || list.size() == 0) {
                        llEmptyView.setVisibility(View.VISIBLE);
                        mAdapter.setData(null);
                    } else {
                        llEmptyView.setVisibility(View.GONE);
                        mAdapter.setData(list);
                    }
                } else {
                    // On any nonzero code the old rows are cleared and the empty view is shown;
                    // ErrorCodeCheckUtils then toasts the message for that code.
                    llEmptyView.setVisibility(View.VISIBLE);
                    mAdapter.setData(null);
                    ErrorCodeCheckUtils.CheckErrorCode(this, p157272.getReturnCode());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // A menu opens only while getMenuEnabled returns true; when it returns false, a tap on
        // that row does nothing.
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
            // Each tap sends one more request, even when an earlier one is still waiting for its
            // reply.
            case R.id.tv_search:
                queryData();
                break;
            default:
                break;
        }
    }
}
