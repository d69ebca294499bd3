/*
 * Lists LawEnforcementInfo records for the region picked in four drop-down menus, fetched with a
 * query sent through TalkServiceApi and answered later as an EventBus event. When loadData runs,
 * it builds the load-state overlay, the menus, the list and pull-to-refresh, then sends the first
 * query. Pull-to-refresh, the search button and the overlay's reload tap send the same query
 * again, and onSeverEvent turns each reply into a list update, an empty view or an error view.
 * Tapping a row opens ActionDetailActivity with the record's id, and the menus are rebuilt
 * whenever the fragment becomes visible or resumes after the add screen.
 */
package com.veltarix.cquanpolice.main.enforcement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseLazyFragment;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.callback.EmptyCallback;
import com.veltarix.cquanpolice.callback.ErrorCallback;
import com.veltarix.cquanpolice.callback.LoadingCallback;
import com.veltarix.cquanpolice.callback.TimeoutCallback;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.main.enforcement.upload.UploadProgressActivity;
import com.veltarix.cquanpolice.manager.DropDownResult;
import com.veltarix.cquanpolice.net.NetWork;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.cquanpolice.widget.loadview.callback.Callback;
import com.veltarix.cquanpolice.widget.loadview.core.LoadService;
import com.veltarix.cquanpolice.widget.loadview.core.LoadView;
import com.veltarix.xiquan.common.bean.LawEnforcementInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152201;
import com.veltarix.xiquan.common.massage.msg.p152.P152602;
import com.veltarix.xiquan.common.util.XqDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the refresh listener and the row-click listener, so both paths end in this
 * fragment's own methods.
 */
public class PublicFragment extends BaseLazyFragment implements OnRefreshListener, PublicRvAdapter.OnItemClick {
    @BindView(R.id.public_classics_header)
    ClassicsHeader publicClassicsHeader;
    @BindView(R.id.publish_recycleview)
    RecyclerView publishRecycleview;
    @BindView(R.id.fl_home)
    FrameLayout flHome;
    @BindView(R.id.public_refresh_layout)
    SmartRefreshLayout publicRefreshLayout;
    @BindView(R.id.ll_public)
    LinearLayout llPublic;
    @BindView(R.id.add_public)
    ImageView addPublic;
    @BindView(R.id.personal_fragment_toolbar)
    Toolbar personalFragmentToolbar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ic_upload)
    ImageView icUpload;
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
    /**
     * Set in onCreateView and released in onDestroyView, which clears the bound view fields.
     */
    Unbinder unbinder;
    private boolean isNetConnect = true;
    private P152201 p152201;
    private PublicRvAdapter mPublicRvAdapter;
    private LoadService mLoadService;
    private boolean isback = false; //是否从其他界面返回

    /**
     * Records connectivity on every network change reported by the base fragment.
     */
    @Override
    protected void onNetworkChanged(NetWork network) {
        if (network.isConnected()) {
            isNetConnect = true;
        } else {
            isNetConnect = false;
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void loadData() {
        // The overlay and the adapter are built before the first query goes out, because
        // onSeverEvent writes to both when the reply arrives.
        initLoadView();
        initDropMenu();
        initRecycleview();
        initRefreshLayout();
        getActionList();
    }

    private void initRecycleview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        publishRecycleview.setLayoutManager(linearLayoutManager);
        // The adapter starts with no list, so it shows zero rows until the first successful reply.
        mPublicRvAdapter = new PublicRvAdapter(getActivity());
        publishRecycleview.setAdapter(mPublicRvAdapter);

        mPublicRvAdapter.setOnItemClickListener(this);
    }

    private void initRefreshLayout() {
        // Translate style moves the header together with the content while pulling.
        publicClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        publicRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        getActionList();
    }

    /**
     * The four drop-down helpers, replaced on every initDropMenu call.
     */
    private MenuHelper cityMenu;
    private MenuHelper areaMenu;
    private MenuHelper ploliceMenu;
    private MenuHelper placeMenu;

    private void initDropMenu() {
        // The area data manager builds one menu per container and label pair, and its current
        // selection is what getActionList later reads.
        MenuHelper[] menuHelpers = MyApplication.getInstance().getAreaDataManager()
                .prapereDropMenus(getActivity(), flHome, llCityLevel, llArea, llPolice, llPlaceName, tvCity, tvArea, tvPolice, tvPlaceName);

        // The helpers come back in the same order as the containers passed above: city, area,
        // police, place.
        cityMenu = menuHelpers[0];
        areaMenu = menuHelpers[1];
        ploliceMenu = menuHelpers[2];
        placeMenu = menuHelpers[3];
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated tree is kept in rootView and reused, so recreating the view returns the
        // same layout and ButterKnife rebinds to it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_public, container, false);
        }
        return rootView;
    }

    private void initLoadView() {
        LinearLayout linearLayout = rootView.findViewById(R.id.ll_public);
        // Registers the overlay on the content layout with four states and starts in the loading
        // state until a reply arrives.
        mLoadService = new LoadView.Builder()
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new TimeoutCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(linearLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // Shows the loading state again before re-querying, so an error or empty
                        // view does not linger during the retry.
                        mLoadService.showCallback(LoadingCallback.class);
                        getActionList();
                    }
                });
    }

    @Override
    public void setOnItemClick(LawEnforcementInfo lawEnforcementInfo, int position) {
        // Only the record's id is handed to the detail screen.
        ActionDetailActivity.start(getActivity(), lawEnforcementInfo.getId());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //当界面获取到焦点时
        if (getUserVisibleHint() && rootView != null) {
            personalFragmentToolbar.setBackgroundColor(getResources().getColor(R.color.black));

            initDropMenu();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isback) { //如果从别的页面返回，才刷新下拉条列表
            initDropMenu();
            isback = false;
        }
    }

    /**
     * Each id here is also wired by the generated binding class, whose debounced listeners call
     * this method.
     */
    @OnClick({R.id.add_public, R.id.ic_upload, R.id.tv_search,
            R.id.ll_city_level, R.id.ll_area, R.id.ll_police, R.id.ll_place_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_public:
                AddActionActivity.start(getActivity());
                isback = true;
                break;
            case R.id.ic_upload:
                // An empty stored upload URL is taken to mean nothing is uploading, so a toast is
                // shown instead of opening the progress screen.
                if (TextUtils.isEmpty(SpManager.getString(YZPConstant.UPLOADURL))) {
                    Toast.makeText(getActivity(), "\u5f53\u524d\u6ca1\u6709\u6b63\u5728\u4e0a\u4f20\u7684\u89c6\u9891", Toast.LENGTH_SHORT).show();
                } else {
                    UploadProgressActivity.start(getActivity());
                }
                break;
            case R.id.tv_search:
                getActionList();
                break;
            case R.id.ll_city_level:
                // Each menu opens only while its helper reports itself enabled.
                if (cityMenu.getMenuEnabled())
                    cityMenu.showMenu();
                break;
            case R.id.ll_area:
                if (areaMenu.getMenuEnabled())
                    areaMenu.showMenu();
                break;
            case R.id.ll_police:
                if (ploliceMenu.getMenuEnabled())
                    ploliceMenu.showMenu();
                break;
            case R.id.ll_place_name:
                if (placeMenu.getMenuEnabled())
                    placeMenu.showMenu();
                break;
            default:
                break;
        }
    }

    /**
     * Returning true opts this fragment into EventBus registration in the base class, which
     * onSeverEvent relies on for replies.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void getActionList() {
        DropDownResult dropDownResult = MyApplication.getInstance().getAreaDataManager().getResult();
        // Without a region selection no query is built; only a toast is shown and the overlay and
        // refresh header are left as they are.
        if (dropDownResult == null) {
            Toast.makeText(getActivity(), "\u67e5\u8be2\u5931\u8d25,\u8bf7\u91cd\u65b0\u8bf7\u6c42\u5730\u533a\u6570\u636e", Toast.LENGTH_SHORT).show();
            return;
        }

        int codeType = dropDownResult.codeType;
        String code = dropDownResult.code;

        // The code may arrive as the literal text "null" as well as empty, and both are refused.
        if (TextUtils.isEmpty(code) || "null".equals(code)) {
            Toast.makeText(activity, "\u9009\u62e9\u533a\u57df\u9519\u8bef", Toast.LENGTH_SHORT).show();
            return;
        }
        // The window runs from the start of the day returned by TimeUtil.getOldDate(-7) to the end
        // of the current day.
        Date beforeTime = TimeUtil.getOldDate(-7);
        Date now = new Date(System.currentTimeMillis());

        // A local query object is built on each call, holding one QueryType with the selected code
        // type and code.
        P152201 p152201 = new P152201();
        List<QueryType> list = new ArrayList<>();
        list.add(new QueryType(codeType, code));
        p152201.setQueryList(list);

        p152201.setStartTime(XqDateUtil.getOneDayBegin(beforeTime));
        p152201.setEndTime(XqDateUtil.getOneDayEnd(now));

        // The call returns without a result, and the reply is delivered to onSeverEvent under
        // event code 26.
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252601, p152201);
    }

    /**
     * 数据返回
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeverEvent(Event<BaseJjhField> event) {
        // Runs on the main thread, so it may touch views directly. Only code 26 is handled, and
        // its payload is cast to P152602, so any event with that code must carry one.
        switch (event.getCode()) {
            case 26://执法查询应答
                P152602 p152602 = (P152602) event.getData();
                if (p152602.getReturnCode() == 0) {
                    // The query can also come from the first load, search or reload, when no pull
                    // is running, so the header is finished only if it is spinning.
                    if (publicRefreshLayout.isRefreshing()) {
                        publicRefreshLayout.finishRefresh(true);
                    }
                    List<LawEnforcementInfo> list = p152602.getLawList();
                    // A null or empty list shows the empty view and leaves the adapter's previous
                    // rows in place behind it.
                    if (list == null || list.size() == 0) {
                        mLoadService.showCallback(EmptyCallback.class);
                    } else {
                        mLoadService.showSuccess();
                        // Replaces the adapter's whole list with the reply's list.
                        mPublicRvAdapter.setData(list);
                    }
                } else {
                    // Any non-zero return code finishes a running pull as failed and shows the
                    // error view, whose reload tap re-queries.
                    if (publicRefreshLayout.isRefreshing()) {
                        publicRefreshLayout.finishRefresh(false);//传入false表示刷新失败
                    }
                    mLoadService.showCallback(ErrorCallback.class);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super's view exists fills the @BindView fields and hooks up the @OnClick
        // handler.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
