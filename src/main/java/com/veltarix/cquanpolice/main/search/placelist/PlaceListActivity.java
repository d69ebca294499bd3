/*
 * Shows the places for the region picked in the drop-down menus and opens a place's detail screen
 * when a row is tapped. setupView builds the menus and the list, then sends a place query built
 * from the area data manager's current drop-down result. The reply comes back later as an EventBus
 * event handled on the main thread, which hides the loading dialog and either fills the adapter or
 * shows the empty view. The search button sends the same query again, so the menus and the query
 * both read the shared area data manager.
 */
package com.veltarix.cquanpolice.main.search.placelist;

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

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.manager.DropDownResult;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.bean.SiteinfoDto;
import com.veltarix.xiquan.common.massage.msg.p152.P152231;
import com.veltarix.xiquan.common.massage.msg.p152.P152232;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 场所列表界面
 */
public class PlaceListActivity extends BaseActivity implements PlaceListAdapter.OnItemClick {

    /**
     * Event code that onPlaceListEvent matches to pick out place-list replies; events with any
     * other code are ignored.
     */
    private static final int QUERY_PLACE_LIST = 7;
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
    @BindView(R.id.rv_place_list)
    RecyclerView rvPlaceList;
    @BindView(R.id.fl_place_list)
    FrameLayout flPlaceList;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.place_list_toolbar)
    Toolbar placeListToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Drop-down helpers taken by position from the array the area data manager returns;
     * onViewClicked opens each one only when it reports itself enabled.
     */
    private MenuHelper cityMenu;
    private MenuHelper areaMenu;
    private MenuHelper ploliceMenu;
    private MenuHelper placeMenu;
    private ArrayList<String> cityLevelData;
    private ArrayList<String> areaLevelData;
    private ArrayList<String> loliceLevelData;
    private ArrayList<String> placeLevelData;
    private LoadingUtil loadingUtil;
    /**
     * Its contents are replaced on each reply, and it holds null when there is nothing to show.
     */
    private PlaceListAdapter mPlaceListAdapter;
    private List<SiteinfoDto> siteinfoDtoList;

    /**
     * Launches this screen with no extras, because the query reads its conditions from the shared
     * area data manager rather than from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PlaceListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_place_list;
    }

    /**
     * Answers true to the base activity's EventBus setting; onPlaceListEvent is a subscriber and
     * gets replies only while the activity is registered.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Order matters here: the loading util and the menus must exist before getPlaceListData runs,
     * because it shows the dialog and reads the drop-down result, and the adapter is attached
     * first so the reply has a list to fill.
     */
    @Override
    protected void setupView() {
        placeListToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        initLoading();
        initDropMenu();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPlaceList.setLayoutManager(linearLayoutManager);
        mPlaceListAdapter = new PlaceListAdapter(PlaceListActivity.this);
        rvPlaceList.setAdapter(mPlaceListAdapter);
        mPlaceListAdapter.setOnItemClickListener(this);
        //请求场所数据
        getPlaceListData();
    }

    //初始化进度条
    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int loadingStatus) {
                // runOnUiThread makes the dismissal touch the dialog on the UI thread, whatever
                // thread reports the status.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });
            }
        });
    }

    //下拉菜单数据初始化
    private void initDropMenu() {
        // The manager ties the four header layouts and labels to menus over flPlaceList; the array
        // is read as city, area, police and place name, in the same order as the arguments.
        MenuHelper[] helpers = MyApplication.getInstance().getAreaDataManager()
                .prapereDropMenus(this, flPlaceList, llCityLevel, llArea, llPolice, llPlaceName
                        , tvCity, tvArea, tvPolice, tvPlaceName);
        cityMenu = helpers[0];
        areaMenu = helpers[1];
        ploliceMenu = helpers[2];
        placeMenu = helpers[3];
    }

    //场所列表查询
    private void getPlaceListData() {
        // Once the dialog is shown, every early return has to dismiss it, as the null branch below
        // does.
        loadingUtil.showDialogForLoading(this, "正在加载...");
        DropDownResult dropDownResult = MyApplication.getInstance().getAreaDataManager().getResult();
        // With no drop-down result there is nothing to query on, so the dialog is closed, the user
        // is asked to request the region data again, and no request is sent.
        if (dropDownResult == null) {
            loadingUtil.dismissDialogForLoadingDelay();
            Toast.makeText(this, "查询失败,请重新请求地区数据", Toast.LENGTH_SHORT).show();
            return;
        }

        int codeType = dropDownResult.codeType;
        String code = dropDownResult.code;
        P152231 p152231 = new P152231();
        // Only a non-empty code adds a condition; for example, a result with codeType 2 and code
        // "A1" becomes one QueryType on the request. With a null or empty code a toast is shown,
        // but the request below is still sent with no condition.
        if (code != null && !code.isEmpty()) {
            /**
             * QueryType 为查询数据条件
             * codeType 查询的层级
             * code 用户选择的层级编号
             */
            QueryType queryType = new QueryType(codeType, code);
            p152231.addQueryList(queryType);
        } else {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        }
        // Nothing comes back from this call; the reply arrives later as an Event that
        // onPlaceListEvent handles, and that handler dismisses the loading dialog.
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252231, p152231);
    }

    //场所列表方法回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceListEvent(Event<BaseJjhField> event) {
        switch (event.getCode()) {
            case QUERY_PLACE_LIST:
                P152232 data = (P152232) event.getData();
                // Replies whose client marks equal PlaceDetailActivity's simple class name are
                // skipped here, without touching the dialog or the list.
                if (PlaceDetailActivity.class.getSimpleName().equals(data.getClientMarks())) {
                    break;
                }
                loadingUtil.dismissDialogForLoadingDelay();
                // A return code of 0 is the only success path. A null or empty list and a non-zero
                // code both show the empty view and clear the adapter; only the non-zero case also
                // shows a failure toast.
                if (data.getReturnCode() == 0) {
                    if (data.getSiteinfoDtoList() == null || data.getSiteinfoDtoList().size() == 0) {
                        llEmptyView.setVisibility(View.VISIBLE);
                        mPlaceListAdapter.setData(null);
                    } else {
                        // The reply's list is kept in the field and passed to the adapter by
                        // reference.
                        siteinfoDtoList = data.getSiteinfoDtoList();
                        llEmptyView.setVisibility(View.GONE);
                        mPlaceListAdapter.setData(siteinfoDtoList);
                    }
                } else {
                    llEmptyView.setVisibility(View.VISIBLE);
                    mPlaceListAdapter.setData(null);
                    Toast.makeText(this,"加载场所列表失败",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each header opens its menu only when that menu is enabled. tv_search reruns getPlaceListData
     * with whatever result the manager holds at that moment, and iv_back acts like the system back
     * key.
     */
    @OnClick({R.id.ll_city_level,R.id.ll_area,R.id.ll_police,R.id.ll_place_name,R.id.iv_back,R.id.tv_search})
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
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_search:
                getPlaceListData();
                break;
        }
    }

    @Override
    public void setOnItemClick(int position, SiteinfoDto dto) {
        // A tapped row opens the detail screen keyed by that site's code.
        PlaceDetailActivity.start(this,dto.getSite_code());
    }
}
