/*
 * Shows a filterable list of warning records. On setup it sends a dictionary query and a first
 * list query, and both replies come back as EventBus events handled in onPlaceListEvent on the
 * main thread. The dictionary reply fills list41 and builds the right-side drawer of multi-choice
 * levels. Confirming a selection there maps the chosen labels back to dictionary ids and runs the
 * list query again. Each list query combines the area result held by the application's area data
 * manager, the level ids, and a date range taken from the two date TextViews, or a default range
 * when neither date was picked.
 */
package com.veltarix.cquanpolice.main.search.abnormal;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.veltarix.cquanpolice.widget.screen.RightSideslipLay;
import com.veltarix.cquanpolice.widget.screen.model.AttrList;
import com.veltarix.xiquan.common.bean.LavipeditumWarningInfo;
import com.veltarix.xiquan.common.bean.SysDict;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.device.P151171;
import com.veltarix.xiquan.common.massage.msg.device.P151172;
import com.veltarix.xiquan.common.massage.msg.p152.P152941;
import com.veltarix.xiquan.common.massage.msg.p152.P152942;
import com.veltarix.xiquan.common.util.XqDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * isRegisterEventBus returns true, so this screen is subscribed and onPlaceListEvent receives the
 * replies to the queries it sends.
 */
public class AbnormalListActivity extends BaseActivity implements AbnormalListAdapter.OnItemClick {


    /**
     * These view fields are assigned by the generated binding class when the layout is bound and
     * set back to null on unbind, so they must not be used after that.
     */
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
    @BindView(R.id.fl_history)
    FrameLayout flHistory;
    @BindView(R.id.rv_abnormal)
    RecyclerView rvAbnormal;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.abnormal_drawlayout)
    DrawerLayout abnormalDrawlayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_start_search)
    TextView tvStartSearch;
    @BindView(R.id.toolbar_abnormal)
    Toolbar toolbarAbnormal;
    @BindView(R.id.nav_view)
    LinearLayout navView;
    private AbnormalListAdapter mAbnormalListAdapter;
    private LoadingUtil loadingUtil;
    /**
     * Taken from the array returned by prapereDropMenus by fixed index 0 to 3, so that array needs
     * at least four entries.
     */
    private MenuHelper cityMenu, areaMenu, placeMenu, ploliceMenu;
    /**
     * Type-41 dictionary entries from the dictionary reply. The drawer shows their string values,
     * and the confirm callback maps chosen values back to their ids. Entries are appended on each
     * successful reply and are not cleared here.
     */
    private List<SysDict> list41 = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, AbnormalListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_abnormal_list;
    }

    /**
     * The order matters: loadingUtil must exist before getAbnormalHistoryData shows its dialog,
     * and the adapter must be attached before any list reply calls setData on it.
     */
    @Override
    protected void setupView() {

        toolbarAbnormal.setBackgroundColor(getResources().getColor(R.color.black));
        initLoading();
        getZiDianData();
        initDropMenu();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvAbnormal.setLayoutManager(llm);
        mAbnormalListAdapter = new AbnormalListAdapter(this);
        rvAbnormal.setAdapter(mAbnormalListAdapter);
        mAbnormalListAdapter.setOnItemClickListener(this);
        // The first query has no level filter, so type 4 is sent with "0".
        getAbnormalHistoryData("");
    }

    private void initLoading() {
        // The loading helper is a shared singleton. The listener posts the dismiss to the UI
        // thread, whatever thread invokes the callback.
        loadingUtil = LoadingUtil.getInstance();
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });

            }
        });
    }

    private void initDropMenu() {
        // The manager builds the four drop menus around the given anchor, container and label
        // views.
        MenuHelper[] areaMenus = MyApplication.getInstance().getAreaDataManager().prapereDropMenus(this, flHistory, llCityLevel, llArea,
                llPolice, llPlaceName, tvCity, tvArea, tvPolice, tvPlaceName);
        cityMenu = areaMenus[0];
        areaMenu = areaMenus[1];
        ploliceMenu = areaMenus[2];
        placeMenu = areaMenus[3];
    }

    @OnClick({R.id.iv_back, R.id.ll_city_level, R.id.ll_area, R.id.ll_police, R.id.ll_place_name,
            R.id.tv_screen, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_start_search})
    public void onViewClicked(View view) {
        // Each drop menu opens only while its getMenuEnabled is true. The search button queries
        // with an empty level filter, so any drawer selection is not carried into that query.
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
            case R.id.tv_screen:
                openMenu();
                break;
            case R.id.tv_start_time:
                alertTimePickerDialog(tvStartTime);
                break;
            case R.id.tv_end_time:
                alertTimePickerDialog(tvEndTime);
                break;
            case R.id.tv_start_search:
                getAbnormalHistoryData("");
                break;
            default:
                break;
        }
    }

    @Override
    public void setOnItemClick(int position, LavipeditumWarningInfo info) {
        AbnormalDetailActivity.start(this, info.getId());
    }

    /**
     * Builds the right drawer once the dictionary reply arrives. Lock mode LOCKED_CLOSED stops a
     * swipe from opening it, so it opens only through openMenu.
     */
    private void initDrawLayout(List<SysDict> list41) {
        abnormalDrawlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // A new panel is created and added to navView on each call.
        RightSideslipLay rightSideslipLay = new RightSideslipLay(this, true);
        navView.addView(rightSideslipLay);

        rightSideslipLay.setConfirmClickCallBack(new RightSideslipLay.ConfirmClickCallBack() {
            @Override
            public void setOnConfirmclick(Map<String, String> map) {


                for (Map.Entry entry: map.entrySet()) {

                    System.out.println(entry.getKey() + "+++++++++++" + entry.getValue());
                }

                // An empty selection only closes the drawer and does not query again, so the list
                // already shown stays.
                if (map == null || map.size() == 0) {

                    closeMenu();

                } else {

                    // Each chosen label is compared with the string value of every type-41 entry,
                    // and each matching id is appended with a trailing comma. For example, labels
                    // whose entries have ids 3 and 5 give "3,5,".
                    StringBuilder builderId = new StringBuilder();

                    for (Map.Entry<String, String> entry : map.entrySet()) {

                        for (SysDict dict : AbnormalListActivity.this.list41) {

                            if (entry.getKey().equals(dict.getDict_str_value())) {
                                builderId.append(dict.getId() + ",");
                            }
                        }
                    }

                    // This becomes the type-4 query value. If no label matched, the string is
                    // empty and getAbnormalHistoryData falls back to "0".
                    getAbnormalHistoryData(builderId.toString());
                    closeMenu();
                }

            }
        });
        // LinkedHashMap keeps the groups in insertion order. At most one group, keyed by the
        // event-level title, is added here, and only when list41 has entries.
        Map<String, List<String>> map = new LinkedHashMap<>();

        if (list41 != null && list41.size() != 0) {

            List<String> sysDict41 = new ArrayList<>();

            for (SysDict dict : list41) {

                sysDict41.add(dict.getDict_str_value());
            }

            map.put("事件等级", sysDict41);
        }

        // Each group becomes an AttrList.Attr that is marked open and multi-choice, with one Vals
        // per label in list order.
        AttrList attrList = new AttrList();
        List<AttrList.Attr> attrlists = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : map.entrySet()) {
            AttrList.Attr attr = new AttrList.Attr();
            attr.setIsoPen(true);
            attr.setMultChoose(true);
            attr.setKey(entry.getKey());
            List<AttrList.Attr.Vals> vals = new ArrayList<>();
            for (String str : entry.getValue()) {
                AttrList.Attr.Vals val = new AttrList.Attr.Vals();
                val.setV(str);
                vals.add(val);
            }
            attr.setVals(vals);
            attrlists.add(attr);
        }
        attrList.setAttr(attrlists);
        rightSideslipLay.setUpList(attrList);


        rightSideslipLay.setCloseMenuCallBack(new RightSideslipLay.CloseMenuCallBack() {
            @Override
            public void setupCloseMean() {

                closeMenu();
            }
        });
    }

    public void closeMenu() {
        abnormalDrawlayout.closeDrawer(Gravity.END);
    }

    //打开菜单
    public void openMenu() {

        abnormalDrawlayout.openDrawer(Gravity.END);
    }

    /**
     * Opens the picker at the date the view currently shows, or at today while the view still
     * shows its placeholder text, and writes the pick back in yyyy-MM-dd form. The placeholder
     * texts checked here must match the ones compared in getAbnormalHistoryData.
     */
    private void alertTimePickerDialog(final TextView textview) {

        DatePickDialog dialog = new DatePickDialog(this);

        dialog.setYearLimt(5);

        if (!textview.getText().toString().equals("请选择开始日期") && !textview.getText().toString().equals("请选择结束日期")) {

            dialog.setStartDate(TimeUtil.stringToDate(textview.getText().toString()));
        } else {
            dialog.setStartDate(new Date(System.currentTimeMillis()));
        }

        dialog.setTitle("选择时间");
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat("yyyy-MM-dd");

        dialog.setOnChangeLisener(null);

        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {

                textview.setText(TimeUtil.format("yyyy-MM-dd", date));

            }

        });

        dialog.show();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Sends the type-41 dictionary query. The event code 22 branch of onPlaceListEvent reads the
     * P151172 dictionary lists.
     */
    private void getZiDianData() {

        P151171 msg = new P151171();
        List<QueryType> queryTypeList = new ArrayList<>();
        // dict type 41 holds the event levels
        queryTypeList.add(new QueryType(41));
        msg.setQueryTypeList(queryTypeList);
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251171, msg);
    }


    /**
     * dict is a comma-separated id list from the drawer, or empty for no level filter. Nothing is
     * sent when the area manager has no result, when only one date is picked, or when the range is
     * reversed; in each of those cases the user sees only a toast.
     */
    private void getAbnormalHistoryData(String dict) {
        DropDownResult result = MyApplication.getInstance().getAreaDataManager().getResult();

        if (result == null) {
            Toast.makeText(this, "查询失败,请重新请求地区数据", Toast.LENGTH_SHORT).show();

        } else {
            int codeType = result.codeType;
            String code = result.code;

            List<QueryType> queryTypeList = new ArrayList<>();
            P152941 msg = new P152941();
            // The login account id is read from shared preferences.
            msg.setLoginAccntId(SpManager.getInt(YZPConstant.APP_RUTURN_ID));
            // The area filter is added only for codeType 1 or 2; any other type adds nothing. When
            // the code is missing a toast is shown, but the query is still built and sent.
            if (code != null && !code.isEmpty()) {

                if (codeType == 1) {

                    queryTypeList.add(new QueryType(1, code));

                } else if (codeType == 2) {

                    queryTypeList.add(new QueryType(2, code));
                }
            } else {

                Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            }

            // type 4 filters by the chosen event level ids
            if (TextUtils.isEmpty(dict)) {
                queryTypeList.add(new QueryType(4, "0"));
            } else {
                queryTypeList.add(new QueryType(4, dict));
            }

            msg.setQueryList(queryTypeList);
            String startTime = tvStartTime.getText().toString();
            String endTime = tvEndTime.getText().toString();

            // With both dates picked, the range runs from the start of the start day to the end of
            // the end day. Picking the same day for both therefore covers that whole day.
            if (!startTime.equals("请选择开始日期") && !endTime.equals("请选择结束日期")) {

                Date nowStartTime = XqDateUtil.getOneDayBegin(XqDateUtil.getDayDate(startTime));
                Date nowEndTime = XqDateUtil.getOneDayEnd(XqDateUtil.getDayDate(endTime));

                msg.setStartTime(nowStartTime);
                msg.setEndTime(nowEndTime);
                // The times are set on msg before this check, but the message is sent only in the
                // else branch, so a reversed range sends nothing.
                if (nowStartTime.getTime() > nowEndTime.getTime()) {
                    Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                } else {
                    TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252941, msg);
                    // The loading dialog stays up until the list reply under event code 39
                    // dismisses it.
                    loadingUtil.showDialogForLoading(this, "正在加载...");
                }

            } else {

                // When only one date is picked, a toast names the missing one and no query is
                // sent.
                if (startTime.equals("请选择开始日期") && !endTime.equals("请选择结束日期")) {

                    Toast.makeText(this, "请选择开始日期", Toast.LENGTH_SHORT).show();

                } else if (!startTime.equals("请选择开始日期") && endTime.equals("请选择结束日期")) {

                    Toast.makeText(this, "请选择结束日期", Toast.LENGTH_SHORT).show();

                }
                // When neither date is picked, the range runs from the start of the day seven days
                // back to the end of today.
                if (startTime.equals("请选择开始日期") && endTime.equals("请选择结束日期")) {
                    Date nowStartTime = XqDateUtil.getOneDayBegin(XqDateUtil.getNdaysDate(-7));
                    Date nowEndTime = XqDateUtil.getOneDayEnd(XqDateUtil.getNdaysDate(0));

                    msg.setStartTime(nowStartTime);
                    msg.setEndTime(nowEndTime);


                    TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252941, msg);
                    loadingUtil.showDialogForLoading(this, "正在加载...");
                }
            }
        }
    }

    /**
     * Runs on the main thread, so the adapter and views can be changed directly. Event codes other
     * than 22 and 39 fall through and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceListEvent(Event<BaseJjhField> event) {

        switch (event.getCode()) {
            // dictionary reply
            case 22:

                P151172 p151172 = (P151172) event.getData();

                // A non-zero return code leaves list41 unchanged and builds no drawer.
                if (p151172.getRtnCode() == 0) {
                    for (SysDict dict : p151172.getDictLists()) {
                        if (41 == dict.getDict_type()) {
                            list41.add(dict);
                        }
                    }


                    initDrawLayout(list41);
                }

                break;


            // warning list reply
            case 39:
                // The dialog is dismissed before the return code is checked, so it clears on
                // success and on failure alike.
                loadingUtil.dismissDialogForLoadingDelay();
                P152942 p152942 = (P152942) event.getData();

                if (p152942.getReturnCode() == 0) {

                    List<LavipeditumWarningInfo> infoList = p152942.getWarningList();

                    // A null or empty list clears the adapter by passing null and shows the empty
                    // view in place of the rows.
                    if (infoList == null || infoList.size() == 0) {
                        mAbnormalListAdapter.setData(null);
                        llEmptyView.setVisibility(View.VISIBLE);
                    } else {
                        mAbnormalListAdapter.setData(infoList);
                        llEmptyView.setVisibility(View.GONE);
                    }

                } else {
                    // A non-zero return code is handed to the shared error-code helper, and the
                    // current rows are left as they were.
                    ErrorCodeCheckUtils.CheckErrorCode(this, p152942.getReturnCode());
                }

                break;
        }
    }
}
