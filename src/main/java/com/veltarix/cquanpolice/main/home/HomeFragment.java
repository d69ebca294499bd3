/*
 * Runs the home tab: it shows site statistics for the selected area, and it drives startup from
 * version check to login to loading area data. initViews opens the socket connection and sets up
 * the banner, the pull-to-refresh header and the shared loading dialog. Each step sends a query
 * through TalkServiceApi, and the reply comes back as an EventBus event on the main thread. An
 * event with code 29 starts the version check, and its code 15 reply either shows the update
 * dialog or calls toLogin. A successful code 30 login stores session values and reloads config and
 * area data. Code 33 builds the drop-down menus and queries, and the code 9 reply fills the
 * counters.
 */
package com.veltarix.cquanpolice.main.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseLazyFragment;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.main.areaipmanager.AppMarketingChannelBean;
import com.veltarix.cquanpolice.main.areaipmanager.AreaChooseActivity;
import com.veltarix.cquanpolice.main.login.LoginActivity;
import com.veltarix.cquanpolice.main.qrscan.QrcodeScanActicity;
import com.veltarix.cquanpolice.main.search.history.HistoriScaltatisticsActivity;
import com.veltarix.cquanpolice.main.search.personnel.PersonnelDetailActivity;
import com.veltarix.cquanpolice.main.search.personnel.PersonnelListActivity;
import com.veltarix.cquanpolice.manager.DropDownResult;
import com.veltarix.cquanpolice.manager.OnAreaDataListener;
import com.veltarix.cquanpolice.net.NetWork;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.ContentResolverUtil;
import com.veltarix.cquanpolice.utils.DownloadAppUtils;
import com.veltarix.cquanpolice.utils.GlideImageLoader;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.UIUtils;
import com.veltarix.cquanpolice.utils.VersionCompareUtil;
import com.veltarix.cquanpolice.utils.dialog.UpdateVersionDialog;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.cquanpolice.widget.idcardcamera.camera.IDCardCamera;
import com.veltarix.xiquan.common.bean.AppMarketingChannelInfo;
import com.veltarix.xiquan.common.bean.SiteStatisticsInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.device.P151031;
import com.veltarix.xiquan.common.massage.msg.device.P151102;
import com.veltarix.xiquan.common.massage.msg.device.P151141;
import com.veltarix.xiquan.common.massage.msg.device.P151142;
import com.veltarix.xiquan.common.massage.msg.device.P151292;
import com.veltarix.xiquan.common.massage.msg.p152.P152201;
import com.veltarix.xiquan.common.massage.msg.p152.P152202;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseLazyFragment implements OnRefreshListener, OnAreaDataListener {

    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.tv_idcard)
    EditText tvIdcard;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_police)
    TextView tvPolice;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.ll_online_num)
    LinearLayout llOnlineNum;
    @BindView(R.id.ll_clock_num)
    LinearLayout llClockNum;
    @BindView(R.id.ll_unclock_num)
    LinearLayout llUnclockNum;
    @BindView(R.id.ll_clock_percent)
    LinearLayout llClockPercent;
    @BindView(R.id.ll_more_time)
    LinearLayout llMoreTime;
    @BindView(R.id.ll_login_num)
    LinearLayout llLoginNum;
    @BindView(R.id.ll_huoyue_num)
    LinearLayout llHuoyueNum;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_dk)
    TextView tvDk;
    @BindView(R.id.tv_un_dk)
    TextView tvUnDk;
    @BindView(R.id.tv_dk_percent)
    TextView tvDkPercent;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_huoyue)
    TextView tvHuoyue;
    @BindView(R.id.ll_police)
    LinearLayout llPolice;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_city_level)
    LinearLayout llCityLevel;
    @BindView(R.id.ll_place_name)
    LinearLayout llPlaceName;
    /**
     * The four menus come from the area data manager in initDropMenu, in city, area, police, place
     * order. They stay null until that method runs, and the menu cases of onViewClicked rely on
     * it.
     */
    private MenuHelper cityMenu;
    private MenuHelper areaMenu;
    private MenuHelper ploliceMenu;
    private MenuHelper placeMenu;
    @BindView(R.id.home_classics_header)
    ClassicsHeader homeClassicsHeader;
    @BindView(R.id.home_refresh_layout)
    SmartRefreshLayout homeRefreshLayout;
    @BindView(R.id.fl_home)
    FrameLayout flHome;
    /**
     * One singleton dialog, shown and dismissed by many steps of the startup chain and by every
     * query.
     */
    private LoadingUtil loadingUtil;
    /**
     * Every list and statistics screen opened from onViewClicked uses this request code, so
     * returning from any of them rebuilds the menus in onActivityResult.
     */
    private int HISTORY_REQUEST_CODE = 100;
    private int PERSONAL_REQUEST_CODE = 101;
    @BindView(R.id.tv_qrcode_scan)
    TextView tvQrcodeScan;
    @BindView(R.id.tv_idcode_scan)
    TextView tvIdcodeScan;
    @BindView(R.id.tv_idcode_input)
    TextView tvIdcodeInput;
    /**
     * Holds the connectivity state from the last onNetworkChanged callback.
     */
    private boolean isNetConnect = true;
    private UpdateVersionDialog updateDialog;
    /**
     * Set from the server's forceUpdate value in showUpdateDialog: 1 gives false, 2 gives true,
     * and any other value keeps the previous value. Both update dialog button listeners read it.
     */
    private boolean isForceUpdate;
    private boolean isFirstInApp = true;

    @Override
    protected void onNetworkChanged(NetWork network) {
        if (network.isConnected()) {
            isNetConnect = true;
        } else {
            isNetConnect = false;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only once and then returns the cached rootView, so a repeated createView keeps
        // the same view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        return rootView;
    }


    @Override
    protected void loadData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // rootView is null before createView, so a visibility change that comes earlier does
        // nothing. Each later time the tab becomes visible, the menus are rebuilt and the
        // statistics queried again.
        if (getUserVisibleHint() && rootView != null) {
            System.out.println("-====================可见去init");
            initDropMenu();
            Logger.t("MY_TAG").i("下拉菜单重新初始化");
        }
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    protected void initViews() {
        Logger.t("MY_TAG").i("Homefragment  initSocketConnect");
        // Started first because every later step sends its query over this connection.
        MyApplication.initSocketConnect();
        initBanner();
        initRefreshLayout();
        initLoading();

    }

    private void getSystemConfig() {
        // Sends query 251051 with an empty P151031. It runs after a successful code 30 login and
        // after LoginActivity returns with request 1001.
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251051, new P151031());
    }

    public void checkVersionInfo() {

        // Sends the stored UUID and client type 15. The code 15 case of onPlaceListEvent handles
        // the P151142 reply.
        P151141 p151141 = new P151141();
        p151141.setUuid(SpManager.getString(YZPConstant.UUID));
        p151141.setClientType(15);

        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(251141, p151141);
    }


    @Override
    protected void onInvisible() {

    }

    private void initLoading() {
        loadingUtil = LoadingUtil.getInstance();
        // The dialog is visible from the moment the views are built until a reply dismisses it.
        loadingUtil.showDialogForLoading(getActivity(), "正在加载...");
        loadingUtil.setShowListener(new DialogShowListener() {
            @Override
            public void setShowListener(int type) {
                // Dismissal is posted to the UI thread, so it runs on the main thread whatever
                // thread calls the listener.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingUtil.dismissDialogForLoadingDelay();
                    }
                });

            }
        });
    }

    private void initRefreshLayout() {
        homeClassicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
        // With this class as listener, every pull-down gesture runs query.
        homeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        query();
    }

    private void initDropMenu() {

        // The manager binds each menu to its layout and label views and returns them in a fixed
        // order, which the four assignments below depend on.
        MenuHelper[] menuHelpers = MyApplication.getInstance().getAreaDataManager().prapereDropMenus(getActivity(), flHome, llCityLevel, llArea, llPolice, llPlaceName, tvCity, tvArea, tvPolice, tvPlaceName);
        cityMenu = menuHelpers[0];
        areaMenu = menuHelpers[1];
        ploliceMenu = menuHelpers[2];
        placeMenu = menuHelpers[3];
        // query is sent directly, and autoRefresh also shows the refresh header.
        query();
        homeRefreshLayout.autoRefresh();

        // Ends the refresh as failed after 10000 ms unless a code 9 reply finishes it sooner.
        homeRefreshLayout.finishRefresh(10000, false);

    }


    @Override
    public void OnAreaDataListener(boolean isSuccess) {

    }

    private void query() {
        // Reads the current drop-down selection. When it is null, no query is sent.
        DropDownResult dropDownResult = MyApplication.getInstance().getAreaDataManager().getResult();
        if (dropDownResult != null) {
            int codeType = dropDownResult.codeType;
            String code = dropDownResult.code;
            final P152201 p152201 = new P152201();

            // With codeType 2 and a non-empty code, one QueryType(2, code) is added. Any codeType
            // other than 1 or 2 adds nothing. An empty code shows a toast, but the query is still
            // sent with an empty list.
            if (code != null && !code.isEmpty()) {
                if (codeType == 1) {
                    p152201.addQueryList(new QueryType(1, code));
                } else if (codeType == 2) {
                    p152201.addQueryList(new QueryType(2, code));
                }
            } else {
                Toast.makeText(getActivity(), "数据异常", Toast.LENGTH_SHORT).show();
            }
            TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252271, p152201);
        }
    }


    /**
     * Runs on the main thread because each case updates views or starts activities. The event code
     * decides which reply type the payload is cast to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceListEvent(Event<BaseJjhField> event) {
        switch (event.getCode()) {
            case 9:// 在线总览
                // The reply closes both the loading dialog and a pending refresh, which also
                // cancels the delayed failure set in initDropMenu.
                loadingUtil.dismissDialogForLoadingDelay();
                if (homeRefreshLayout.isRefreshing()) {
                    homeRefreshLayout.finishRefresh();
                }
                P152202 p152202 = (P152202) event.getData();
                if (p152202.getReturnCode() == 0) {
                    if (p152202.getSiteStatsInfoList() != null && p152202.getSiteStatsInfoList().size() != 0) {
                        // Only the first statistics entry is shown.
                        SiteStatisticsInfo siteStatisticsInfo = p152202.getSiteStatsInfoList().get(0);
                        tvLogin.setText(siteStatisticsInfo.getPerson_all_num() + "");
                        tvHuoyue.setText(siteStatisticsInfo.getPerson_active_num() + "");
                        tvOnline.setText(siteStatisticsInfo.getPerson_online_num() + "");
                        tvDk.setText(siteStatisticsInfo.getPerson_dk_num() + "");
                        tvUnDk.setText(siteStatisticsInfo.getPerson_undk_num() + "");
                        // Formats with one decimal and a percent sign, so 87.26 becomes "87.3%".
                        // Locale.CHINA keeps the dot as the decimal separator.
                        tvDkPercent.setText(String.format(Locale.CHINA, "%.1f%%", siteStatisticsInfo.getPerson_dk_percent()));
                    } else {
                        // An empty list resets every counter to zero, so figures from an earlier
                        // area do not stay on screen.
                        Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                        tvLogin.setText(String.valueOf(0));
                        tvHuoyue.setText(String.valueOf(0));
                        tvOnline.setText(String.valueOf(0));
                        tvDk.setText(String.valueOf(0));
                        tvUnDk.setText(String.valueOf(0));
                        tvDkPercent.setText("0"+"%");
                    }
                } else {
                    // A non-zero return code keeps the figures already shown.
                    Toast.makeText(getActivity(), "加载失败,请重新加载", Toast.LENGTH_SHORT).show();

                }
                break;

            case 34:// 区域IP

                List<AppMarketingChannelInfo> marketList = ((P151292) event.getData()).getMarketList();

                // Each channel info becomes an AppMarketingChannelBean holding id, title and both
                // server addresses. The ArrayList is passed as Serializable under "AREAIPLIST".
                List<AppMarketingChannelBean> areaIpList = new ArrayList<>();
                for (AppMarketingChannelInfo currenBean : marketList) {

                    AppMarketingChannelBean tempBean = new AppMarketingChannelBean(currenBean.getId(), currenBean.getTitle(), currenBean.getServer_addr_cop(), currenBean.getServer_addr());
                    areaIpList.add(tempBean);
                }

                Intent mIntent = new Intent(getActivity(), AreaChooseActivity.class);

                Bundle bundle = new Bundle();
                bundle.putSerializable("AREAIPLIST", (Serializable) areaIpList);
                mIntent.putExtras(bundle);
                loadingUtil.dismissDialogForLoading();

                // The result comes back to onActivityResult under request 1002.
                startActivityForResult(mIntent, 1002);

                Logger.t("MY_TAG").i("跳转到区域选择界面");
                break;

            case 30:// 登录

                P151102 p151102 = (P151102) event.getData();
                loadingUtil.dismissDialogForLoadingDelay();
                // On success the return id and popedom code go to preferences before config and
                // area data are requested. The loading dialog is shown again and stays until a
                // later reply closes it. Any failure opens LoginActivity under request 1001.
                if (p151102.getReturnCode() == 0) {
                    int returnId = p151102.getReturnId();
                    String popedomCode = p151102.getPopedomCode();
                    SpManager.putInt(YZPConstant.APP_RUTURN_ID, returnId);
                    SpManager.putString(YZPConstant.APP_RUTURN_POPEDOMCODE, popedomCode);
                    Logger.t("MY_TAG").i("登陆成功");
                    getSystemConfig();

                    MyApplication.getInstance().initGeTui();
                    MyApplication.getInstance().getAreaDataManager().init();

                    loadingUtil.showDialogForLoading(getActivity(), "正在加载...");
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, 1001);
                }
                break;
            case 15:
                P151142 p151142 = (P151142) event.getData();
                loadingUtil.dismissDialogForLoading();
                // Only a compareVersion result of exactly 1 shows the update dialog. Any other
                // result, an empty server version or a non-zero return code goes on to toLogin.
                if (p151142.getRtnCode() == 0) {
                    String mNewClientVersion = p151142.getClientVersion();
                    String verName = VersionCompareUtil.getVerName(getActivity());
                    if (mNewClientVersion != null && !mNewClientVersion.isEmpty()) {
                        int extent = VersionCompareUtil.compareVersion(mNewClientVersion, verName);
                        if (extent == 1) {
                            showUpdateDialog(p151142);
                        } else {
                            toLogin();
                        }
                    } else {
                        toLogin();
                    }
                } else {
                    toLogin();
                }
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event<String> event) {

        switch (event.getCode()) {
            case 0:
                // A String event with code 0 asks the talk service to report its client info.
                TalkServiceApi.getInstance().getTalkServiceImpl().reportGeTuiInfo();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(Event event) {
        // Takes raw events. Code 29 starts the version check, and code 33 rebuilds the menus,
        // which also sends a query.
        switch (event.getCode()) {

            case 29:
                checkVersionInfo();
                break;
            case 33:
                System.out.println("-====================通知去init");
                initDropMenu();
                break;
        }
    }

    private void toLogin() {
        String username = SpManager.getString(YZPConstant.USERNAME);
        String password = SpManager.getString(YZPConstant.PASSWORD);

        // Auto login needs both a stored username and a stored password. The login reply comes
        // back as code 30. Otherwise LoginActivity opens under request 1001.
        if (!(TextUtils.isEmpty(username)) && (!TextUtils.isEmpty(password))) {
            Logger.t("MY_TAG").i("有密码，自动登录");
            TalkServiceApi.getInstance().getTalkServiceImpl().login(username, password);
            loadingUtil.showDialogForLoading(getActivity(), "正在加载...");
        } else {
            Logger.t("MY_TAG").i("直接跳转到登陆界面登陆");
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, 1001);
        }
    }

    private void showUpdateDialog(final P151142 p151142) {

        if (p151142.getForceUpdate() == 1) {
            isForceUpdate = false;
        } else if (p151142.getForceUpdate() == 2) {
            isForceUpdate = true;
        }

        final String mNewClientVersion = p151142.getClientVersion();
        // A new dialog is built only when none is showing, so repeated version replies do not
        // stack dialogs.
        if (updateDialog == null || !updateDialog.isShowing()) {
            updateDialog = new UpdateVersionDialog(getActivity(),
                    R.style.Dialog, "v" + mNewClientVersion,
                    p151142.getDescription(), isForceUpdate)
                    .setNegativeButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When isForceUpdate is false the tap only shows a toast and the
                            // dialog stays open. When it is true the dialog closes and login
                            // continues.
                            if (!isForceUpdate) {
                                Toast.makeText(getActivity(), "请先下载更新", Toast.LENGTH_SHORT).show();
                            } else {
                                updateDialog.dismiss();
                                toLogin();
                            }
                        }
                    })
                    .setPositiveButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Downloads the package from the server's URL. When isForceUpdate is
                            // false a non-cancelable loading dialog is shown. The update dialog
                            // closes in both cases, and login is not started from here.
                            String updateUrl = p151142.getUpdateUrl();
                            DownloadAppUtils downloadAppUtils = new DownloadAppUtils(getActivity());
                            downloadAppUtils.downLoadApk(updateUrl, "zhetianwang.apk");
                            Toast.makeText(getActivity(), "正在下载,可在通知栏查看下载进度", Toast.LENGTH_LONG).show();
                            if (!isForceUpdate) {
                                LoadingUtil.showLoadingNoCancel(getActivity(), "正在下载更新,请稍等...");
                            }
                            updateDialog.dismiss();
                        }
                    });
            updateDialog.show();
            // The back key cannot close the dialog, so one of its two buttons has to be used.
            updateDialog.setCancelable(false);
            WindowManager m = getActivity().getWindowManager();

            WindowManager.LayoutParams params = updateDialog.getWindow()
                    .getAttributes();
            // Sets the dialog width to 278 dp in pixels, applied to the window after show.
            params.width = UIUtils.dip2Px(getActivity(), 278);
            updateDialog.getWindow().setAttributes(params);
        }
    }


    //banner图
    private void initBanner() {

        // Loads three bundled drawables as Uris through the Glide loader and advances them every
        // 3000 ms.
        homeBanner.setBannerStyle(1);
        homeBanner.setImageLoader(new GlideImageLoader());

        List<Uri> bannerBeanList = new ArrayList<>();

        bannerBeanList.add(ContentResolverUtil.getUri(getActivity(), R.drawable.bannerone));
        bannerBeanList.add(ContentResolverUtil.getUri(getActivity(), R.drawable.bannertwo));
        bannerBeanList.add(ContentResolverUtil.getUri(getActivity(), R.drawable.bannerthree));


        homeBanner.setImages(bannerBeanList);
        homeBanner.setBannerAnimation(Transformer.Default);
        homeBanner.isAutoPlay(true);
        homeBanner.setDelayTime(3000);
        homeBanner.setIndicatorGravity(6);
        homeBanner.start();
    }


    /**
     * 主菜单点击
     *
     * @param view
     */
    @OnClick({R.id.ll_police, R.id.ll_area, R.id.tv_idcode_scan, R.id.tv_qrcode_scan, R.id.ll_place_name, R.id.ll_city_level,
            R.id.ll_online_num, R.id.ll_clock_num, R.id.ll_unclock_num, R.id.ll_clock_percent, R.id.ll_more_time,
            R.id.tv_idcode_input, R.id.tv_search, R.id.ll_login_num, R.id.ll_huoyue_num, R.id.search_icon})
    public void onViewClicked(View view) {
        // A menu opens only when its helper reports it enabled.
        switch (view.getId()) {
            case R.id.ll_police:
                if (ploliceMenu.getMenuEnabled()) {
                    ploliceMenu.showMenu();
                }
                break;
            case R.id.ll_city_level:
                if (cityMenu.getMenuEnabled()) {
                    cityMenu.showMenu();
                }
                break;
            case R.id.ll_place_name:
                if (placeMenu.getMenuEnabled()) {
                    placeMenu.showMenu();
                }
                break;
            case R.id.ll_area:
                if (areaMenu.getMenuEnabled()) {
                    areaMenu.showMenu();
                }
                break;
            case R.id.tv_search:
                loadingUtil.showDialogForLoading(getActivity(), "正在查询...");
                query();
                break;
            case R.id.ll_login_num:
                // The type extra picks the person list: 1 for the login and online counts, 2 for
                // active, 4 for clocked in, 5 for not clocked in.
                startActivityForResult(new Intent(getActivity(), PersonnelListActivity.class).putExtra("type", 1), HISTORY_REQUEST_CODE);
                break;
            case R.id.ll_online_num:
                startActivityForResult(new Intent(getActivity(), PersonnelListActivity.class).putExtra("type", 1), HISTORY_REQUEST_CODE);

                break;
            case R.id.ll_huoyue_num:
                startActivityForResult(new Intent(getActivity(), PersonnelListActivity.class).putExtra("type", 2), HISTORY_REQUEST_CODE);
                break;
            case R.id.ll_clock_num:
                startActivityForResult(new Intent(getActivity(), PersonnelListActivity.class).putExtra("type", 4), HISTORY_REQUEST_CODE);
                break;
            case R.id.ll_unclock_num:
                startActivityForResult(new Intent(getActivity(), PersonnelListActivity.class).putExtra("type", 5), HISTORY_REQUEST_CODE);
                break;
            case R.id.ll_clock_percent:
                // Both the percentage and the time tiles open the same history screen under
                // HISTORY_REQUEST_CODE.
                startActivityForResult(new Intent(getActivity(), HistoriScaltatisticsActivity.class), HISTORY_REQUEST_CODE);
                break;
            case R.id.ll_more_time:
                startActivityForResult(new Intent(getActivity(), HistoriScaltatisticsActivity.class), HISTORY_REQUEST_CODE);
                break;
            case R.id.tv_qrcode_scan:
                startActivity(new Intent(getActivity(), QrcodeScanActicity.class));
                break;
            case R.id.tv_idcode_scan:
                IDCardCamera.create(getActivity()).openCamera(1);
                break;
            case R.id.tv_idcode_input:
                // Makes the ID number field editable and gives it focus.
                tvIdcard.setFocusable(true);
                tvIdcard.setFocusableInTouchMode(true);
                tvIdcard.requestFocus();
                break;
            case R.id.search_icon:
                // The trimmed input must be non-empty and pass isLegalId before the detail screen
                // opens. Each failure shows its own toast.
                String id = tvIdcard.getText().toString().trim();
                if (TextUtils.isEmpty(id)) {
                    Toast.makeText(activity, "请输入身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (isLegalId(id)) {
                    PersonnelDetailActivity.start(getActivity(), id, 1);
                } else {
                    Toast.makeText(activity, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from LoginActivity reloads config and area data whatever the result code is.
        if (requestCode == 1001) {
            loadingUtil.showDialogForLoading(getActivity(), "正在加载...");
            getSystemConfig();
            MyApplication.getInstance().getAreaDataManager().init();
            //重新登录
        } else if (requestCode == HISTORY_REQUEST_CODE) {//返回后初始化
            System.out.println("====================返回去init");
            initDropMenu();
        } else if (requestCode == 1002) {//切换服务器后重新登录
            // RESULT_OK reconnects the client to the chosen IP and port. Integer.valueOf throws if
            // the port extra is missing or not numeric. Result code -2 finishes the host activity,
            // and any other code does nothing.
            if (resultCode == Activity.RESULT_OK) {
                String net_ip = data.getStringExtra("Net_ip");
                String net_port = data.getStringExtra("Net_port");
                TalkServiceApi.getInstance().getTalkServiceImpl().reInitAndroidClient(net_ip, Integer.valueOf(net_port), true);
                loadingUtil.showDialogForLoading(getActivity(), "正在加载...");
            } else if (-2 == resultCode) {
                getActivity().finish();
            }
        }


    }

    public static boolean isLegalId(String id) {
        // Accepts 15 digits, or 17 digits followed by a digit or X. The input is uppercased first,
        // so a trailing lowercase x passes. Only the format is checked.
        String pattern = "(^\\d{15}$)|(^\\d{17}([0-9]|X)$)";
        return Pattern.matches(pattern, id.toUpperCase());
    }


    /**
     * 检查是否在没上传视频前退出了app,有则重新上传
     */
    private void checkHaveUnUpSuccessVideoTask() {
        String compressUrl = SpManager.getString(YZPConstant.COMPRESSURL);
        String destPath = SpManager.getString(YZPConstant.DestPath);
        String upLoadUrl = SpManager.getString(YZPConstant.UPLOADURL);
        // A stored compressed path is preferred over destPath, and upLoadUrl is passed in both
        // cases. When both are empty, no upload starts.
        if (!TextUtils.isEmpty(compressUrl)) {
            MyApplication.getInstance().startUploadService(compressUrl, upLoadUrl);
        } else if (!TextUtils.isEmpty(destPath)) {
            MyApplication.getInstance().startUploadService(destPath, upLoadUrl);
        }
    }


}
