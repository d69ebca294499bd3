/*
 * This search tab opens list and statistics screens and offers four drop-down filters: city, area,
 * police and place name. A tap on an entry row starts the matching activity, and a tap on a filter
 * row shows its menu if that menu is enabled. The menus are built by the application's area data
 * manager from this fragment's container, rows and labels. The build happens when the fragment
 * becomes visible with its root view already created. It happens again in onResume, but only after
 * a return from the place list, personnel list or history screens.
 */
package com.veltarix.cquanpolice.main.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseLazyFragment;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.main.search.abnormal.AbnormalListActivity;
import com.veltarix.cquanpolice.main.search.callpolicelist.CallPoliceListActivity;
import com.veltarix.cquanpolice.main.search.everydaylog.EveryDayLogActivity;
import com.veltarix.cquanpolice.main.search.history.HistoriScaltatisticsActivity;
import com.veltarix.cquanpolice.main.search.patrol.PatrolListActivity;
import com.veltarix.cquanpolice.main.search.personnel.PersonnelListActivity;
import com.veltarix.cquanpolice.main.search.placelist.PlaceListActivity;
import com.veltarix.cquanpolice.main.search.reportlist.TrainTotalActivity;
import com.veltarix.cquanpolice.net.NetWork;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;

public class SearchFragment extends BaseLazyFragment {
    @BindView(R.id.personal_fragment_toolbar)
    Toolbar personalFragmentToolbar;
    @BindView(R.id.ll_place_list)
    LinearLayout llPlaceList;
    @BindView(R.id.ll_personal_list)
    LinearLayout llPersonalList;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.ll_call_police_list)
    LinearLayout llCallPoliceList;
    @BindView(R.id.ll_place_name)
    LinearLayout llPlaceName;
    @BindView(R.id.ll_partrol_list)
    LinearLayout llPartrolList;
    @BindView(R.id.ll_everyday_log_list)
    LinearLayout llEverydayLogList;
    @BindView(R.id.ll_train)
    LinearLayout llTrain;
    @BindView(R.id.ll_abnormal_list)
    LinearLayout llAbnormalList;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    /**
     * Holds the last connectivity state reported to onNetworkChanged, and starts as true.
     */
    private boolean isNetConnect = true;
    /**
     * Only the place list, personnel list and history clicks set this flag, so only a return from
     * those screens rebuilds the menus.
     */
    private boolean isback = false;
    @BindView(R.id.ll_city_level)
    LinearLayout llCityLevel;
    @BindView(R.id.ll_police)
    LinearLayout llPolice;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_place_name)
    TextView tvPlaceName;
    @BindView(R.id.tv_police)
    TextView tvPolice;
    /**
     * These four fields are filled by initDropMenu from the returned array, in the order city,
     * area, police, place.
     */
    private MenuHelper cityMenu;
    private MenuHelper areaMenu;
    private MenuHelper ploliceMenu;
    private MenuHelper placeMenu;

    @Override
    protected void onNetworkChanged(NetWork netWork) {
        if (netWork.isConnected()) {
            isNetConnect = true;
        } else {
            isNetConnect = false;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is kept in rootView and reused, so a repeated createView returns the
        // same views instead of inflating new ones.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search, container, false);
        }
        return rootView;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onInvisible() {

    }

    @OnClick({R.id.ll_place_list, R.id.ll_personal_list, R.id.ll_history, R.id.ll_report,
            R.id.ll_call_police_list, R.id.ll_partrol_list,
            R.id.ll_everyday_log_list, R.id.ll_train, R.id.ll_abnormal_list, R.id.ll_city_level,
            R.id.ll_area, R.id.ll_police, R.id.ll_place_name})
    public void onViewClicked(View view) {
        // The switch dispatches on the id of the row that was tapped.
        switch (view.getId()) {
            case R.id.ll_place_list:
                PlaceListActivity.start(getActivity());
                isback = true;
                break;
            case R.id.ll_personal_list:
                // Opens the personnel list with -1 and an empty string as its two arguments.
                PersonnelListActivity.start(getActivity(), -1, "");
                isback = true;
                break;
            case R.id.ll_history:
                HistoriScaltatisticsActivity.start(getActivity());
                isback = true;
                break;
            case R.id.ll_report:
                // The report row and the call police row open the same activity and differ only in
                // the "Type" extra, 2 here and 1 below.
                Intent reportIntent = new Intent(getActivity(), CallPoliceListActivity.class);
                reportIntent.putExtra("Type", 2);
                startActivity(reportIntent);
                break;
            case R.id.ll_call_police_list:
                Intent intent = new Intent(getActivity(), CallPoliceListActivity.class);
                intent.putExtra("Type", 1);
                startActivity(intent);
                break;
            case R.id.ll_partrol_list:
                // The patrol, daily log, training and abnormal list rows do not set isback, so
                // returning from them leaves the menus as they are.
                PatrolListActivity.start(getActivity());
                break;
            case R.id.ll_everyday_log_list:
                EveryDayLogActivity.start(getActivity());
                break;
            case R.id.ll_train:
                Intent reportToTalIntent = new Intent(getActivity(), TrainTotalActivity.class);
                startActivity(reportToTalIntent);
                break;
            case R.id.ll_abnormal_list:
                AbnormalListActivity.start(getActivity());
                break;
            case R.id.ll_city_level:
                // Each filter row shows its menu only when that helper reports the menu as
                // enabled, and otherwise the tap does nothing.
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
            default:
                break;
        }
    }

    // 初始化所有下拉菜单
    private void initDropMenu() {
        // The views are passed in the order container, four trigger rows, then four labels. Each
        // group follows the city, area, police, place order, and indices 0 to 3 of the result
        // follow it too. Each call replaces the helpers stored by the previous call.
        MenuHelper[] menuHelpers = MyApplication.getInstance()
                .getAreaDataManager().prapereDropMenus(getActivity(), flSearch, llCityLevel, llArea,
                        llPolice, llPlaceName, tvCity, tvArea, tvPolice, tvPlaceName);
        cityMenu = menuHelpers[0];
        areaMenu = menuHelpers[1];
        ploliceMenu = menuHelpers[2];
        placeMenu = menuHelpers[3];
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super has stored it.
        if (getUserVisibleHint()) {//对用户是否可见
            // setUserVisibleHint can arrive before createView has run. At that point the bound
            // views are still null, so the menus are not built.
            if (rootView != null) {
                personalFragmentToolbar.setBackgroundColor(getResources().getColor(R.color.black));
                initDropMenu();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isback) {
            initDropMenu();
            // The flag is reset so that a later resume rebuilds only after another of the three
            // marked screens has been opened.
            isback = false;
        }
    }
}
