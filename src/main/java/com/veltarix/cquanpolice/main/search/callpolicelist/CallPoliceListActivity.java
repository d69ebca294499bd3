/*
 * Shows the alarm or report records, chosen by the integer "Type" extra and filtered by the area
 * picked in four drop-down menus. Setup reads the type, prepares the loading dialog, the menus and
 * the list, then sends a query through TalkServiceApi. The reply arrives later as an EventBus
 * event with code 36 on the main thread; its records are sorted by report time and handed to
 * CallPoliceListAdapter. Tapping a row opens CallPoliceDetailActivity for that record, and an OK
 * result from it, or the search button, sends the same query again.
 */
package com.veltarix.cquanpolice.main.search.callpolicelist;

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

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.manager.DropDownResult;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.xiquan.common.bean.ReportPoliceRecord;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152821;
import com.veltarix.xiquan.common.massage.msg.p152.P152822;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallPoliceListActivity extends BaseActivity implements CallPoliceListAdapter.OnItemClick {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_call_police_list)
    RecyclerView rvCallPoliceList;
    @BindView(R.id.person_list_toolbar)
    Toolbar personListToolbar;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    /**
     * Set once from the intent in setupView and read again when the query is built, when a failed
     * reply picks its message and when a row opens the detail screen; any value other than 1 or 2
     * adds no type entry to the query.
     */
    private int mType; //1是 报警类型 2是 举报类型
    private LoadingUtil loadingUtil;
    private CallPoliceListAdapter callPoliceListAdapter; //适配器
    /**
     * Holds the record list from the last successful reply, sorted in place; the adapter is given
     * this same list object.
     */
    private List<ReportPoliceRecord> recordList; //报警列表
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_city_level)
    LinearLayout llCityLevel;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.fl_place_list)
    FrameLayout flPlaceList;
    @BindView(R.id.tv_police)
    TextView tvPolice;
    @BindView(R.id.ll_police)
    LinearLayout llPolice;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.ll_place_name)
    LinearLayout llPlaceName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Filled by initDropMenu from the area data manager; each menu opens only while its
     * getMenuEnabled() is true.
     */
    private MenuHelper cityMenu;
    private MenuHelper areaMenu;
    private MenuHelper ploliceMenu;
    private MenuHelper placeMenu;

    @Override
    protected int initLayout() {
        return R.layout.activity_call_police_list;
    }

    @Override
    protected void setupView() {
        personListToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        // initLoading and initRecycleView must run before getCallPoliceData, which shows the
        // loading dialog, and before any reply event, which writes to the adapter.
        initLoading();
        initDropMenu();
        mType = getIntent().getIntExtra("Type", 0);
        if (1 == mType) {
            tvToolbarTitle.setText("报警列表");
        } else if (2 == mType) {
            tvToolbarTitle.setText("举报列表");
        } else {
            // 未知类型：不加载列表
            tvToolbarTitle.setText("");
            // The list is still set up for an unknown type so the adapter is not null if a reply
            // arrives or search is pressed, but no query is sent here.
            initRecycleView();
            return;
        }
        initRecycleView();
        getCallPoliceData();
    }

    private void initDropMenu() {
        // The manager returns one helper per header, and the array is read by position in the same
        // order as the arguments: city, area, officer, place.
        MenuHelper[] menuHelpers =
                MyApplication.getInstance().getAreaDataManager().prapereDropMenus(
                        this,
                        flPlaceList,
                        llCityLevel, llArea, llPolice, llPlaceName,
                        tvCity, tvArea, tvPolice, tvPlaceName);
        cityMenu = menuHelpers[0]; //城市区域
        areaMenu = menuHelpers[1]; //辖区
        ploliceMenu = menuHelpers[2]; // 接警警员
        placeMenu = menuHelpers[3];  // 地点
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        // Whatever msgCode LoadingUtil passes to this listener, the loading dialog is dismissed,
        // posted to the UI thread because dismissing touches views.
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int msgCode) {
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
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCallPoliceList.setLayoutManager(linearLayoutManager);
        callPoliceListAdapter = new CallPoliceListAdapter(this);
        rvCallPoliceList.setAdapter(callPoliceListAdapter);
        callPoliceListAdapter.setOnItemClickListener(this);
    }

    /**
     * 获取报警/举报列表数据
     */
    private void getCallPoliceData() {
        // The result carries the current menu selection; without it no query is sent and the user
        // is asked to reload the area data.
        DropDownResult result =
                MyApplication.getInstance().getAreaDataManager().
                        getResult();
        if (result == null) {
            Toast.makeText(this, "查询失败,请重新请求地区数据", Toast.LENGTH_SHORT).show();
            return;
        }
        int codeType = result.codeType;
        String code = result.code;

        P152821 jjhField = new P152821();
        jjhField.setLoginAccntId(SpManager.getInt(YZPConstant.APP_RUTURN_ID));
        // Each QueryType is a key/value filter: key 3 carries the type as "1" or "2", and keys 1
        // and 5 carry the area code as codeType decides.
        List<QueryType> queryTypeList = new ArrayList<>();
        if (1 == mType) {//报警类型
            queryTypeList.add(new QueryType(3, "1"));
        } else if (2 == mType) {//举报类型
            queryTypeList.add(new QueryType(3, "2"));
        }

        // 区域代码为空时提示数据异常
        if (code == null || code.isEmpty()) {
            // An empty code only warns; the query below is still sent, holding just the type
            // entry.
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        } else {
            // codeType picks which key gets the code while the other gets an empty string, e.g.
            // mType 1, codeType 2 and code "X" give [(3,"1"), (1,""), (5,"X")]; any other codeType
            // adds neither key.
            if (codeType == 1) {
                queryTypeList.add(new QueryType(1, code));
                queryTypeList.add(new QueryType(5, ""));
            } else if (codeType == 2) {
                queryTypeList.add(new QueryType(1, ""));
                queryTypeList.add(new QueryType(5, code));
            }
        }

        jjhField.setQueryList(queryTypeList);
        // 发送消息
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252821, jjhField);
        // The dialog is shown after sending; it is dismissed when the code 36 reply arrives or
        // when LoadingUtil fires the listener set in initLoading.
        loadingUtil.showDialogForLoading(this,
                "正在加载...");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Runs on the main thread because it updates views; events with any other code are ignored,
     * and code 36 data is cast to P152822, so that code must carry only that type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onListEvent(Event<BaseJjhField> msg) {
        switch (msg.getCode()) {
            case 36://返回查询报警记录
                P152822 p152822 = (P152822) msg.getData();
                loadingUtil.dismissDialogForLoadingDelay();
                int returnCode = p152822.getReturnCode();
                // Only a return code of 0 touches the list; any other code is shown in a toast
                // with the type's text, leaving the earlier rows and empty view as they were.
                if (returnCode == 0) {
                    recordList = p152822.getRecordList();
                    // A null or empty reply shows the empty view and clears the adapter, whose
                    // count becomes 0 after setData(null).
                    if (recordList == null || recordList.size() == 0) {
                        llEmptyView.setVisibility(View.VISIBLE);
                        callPoliceListAdapter.setData(null);

                    } else {
                        //按上报时间升序排列
                        Collections.sort(recordList, new Comparator<ReportPoliceRecord>() {
                            @Override
                            public int compare(ReportPoliceRecord o1, ReportPoliceRecord o2) {
                                // Records with a report time come first in ascending order, and
                                // those without sort last: Boolean.compare(false, true) is -1, so
                                // a non-null o1 ranks before a null o2, and two nulls compare
                                // equal.
                                if (o2.getReport_time() != null && o1.getReport_time() != null) {
                                    return o1.getReport_time().compareTo(o2.getReport_time());
                                } else {
                                    return Boolean.compare(o1.getReport_time() == null, o2.getReport_time() == null);
                                }
                            }
                        });
                        callPoliceListAdapter.setData(recordList);
                        llEmptyView.setVisibility(View.GONE);
                    }
                } else {
                    if (1 == mType) {//报警类型
                        Toast.makeText(this, "获取报警列表失败" + returnCode, Toast.LENGTH_SHORT).show();
                    } else if (2 == mType) //举报类型
                    {
                        Toast.makeText(this, "获取举报列表失败" + returnCode, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Called by the adapter with the tapped row's record id; request code 1001 is matched in
     * onActivityResult, and any other mType sends no "Type" extra.
     */
    @Override
    public void setOnItemClick(int position, int recordId) {
        Intent intent = new Intent(this, CallPoliceDetailActivity.class);
        if (1 == mType) {//报警类型
            intent.putExtra("Type", 1);
        } else if (2 == mType) //举报类型
        {
            intent.putExtra("Type", 2);
        }
        intent.putExtra("RecordId", recordId);
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen reloads the list, using the menus' current
        // selection.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            getCallPoliceData();
        }
    }

    @OnClick({R.id.ll_city_level, R.id.ll_area, R.id.ll_place_name, R.id.ll_police, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.ll_place_name:
                if (placeMenu.getMenuEnabled()) {
                    placeMenu.showMenu();
                }
                break;
            case R.id.ll_police:
                // 选择警员啊
                if (ploliceMenu.getMenuEnabled()) {
                    ploliceMenu.showMenu();
                }
                break;
            case R.id.tv_search:
                // Search re-reads the drop-down result, so the query always uses the menus'
                // present selection.
                getCallPoliceData();
                break;
            default:
                break;
        }
    }
}
