/*
 * Shows personnel records grouped by site, filtered by an area selection and four status
 * dropdowns. setupView builds the loading dialog, the area menus, the adapter and the status menus
 * in that order. initFilterMenu then applies the status preset from the launching intent and sends
 * the first query, so queryData can rely on the dialog and every menu already existing. queryData
 * turns the current code and menu positions into a P152981 query sent through TalkServiceApi. The
 * answer arrives as an EventBus event with code 8, which onPersonListEvent regroups by site name
 * in reMakeData before handing it to the adapter; tapping a person opens PersonnelDetailActivity.
 */
package com.veltarix.cquanpolice.main.search.personnel;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.main.search.personnel.adapter.PersonalListAdapter;
import com.veltarix.cquanpolice.main.search.personnel.adapter.SiteBean;
import com.veltarix.cquanpolice.main.search.personnel.adapter.SitePersonBean;
import com.veltarix.cquanpolice.manager.DropDownResult;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.cquanpolice.widget.dropmenu.MenuHelper;
import com.veltarix.cquanpolice.widget.dropmenu.OnMenuClick;
import com.veltarix.cquanpolice.widget.expancleadapter.BaseExpandableRecyclerViewAdapter;
import com.veltarix.cquanpolice.widget.expancleadapter.ViewProducer;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.bean.EmployeeInfoDto;
import com.veltarix.xiquan.common.massage.bean.QueryType;
import com.veltarix.xiquan.common.massage.msg.p152.P152981;
import com.veltarix.xiquan.common.massage.msg.p152.P152982;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 人员列表的activity, 按场所分组显示.
 */
public class PersonnelListActivity extends BaseActivity implements
    OnMenuClick,
    BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<SiteBean, SitePersonBean>,
    ViewProducer {


  /**
   * Shared loading dialog helper, shown by queryData and dismissed when a result event arrives or
   * when the area result is missing.
   */
  private LoadingUtil loadingUtil;
  private PersonalListAdapter mPersonalListAdapter;
  /**
   * Site code from the launching intent; only the first query uses it, since the search button
   * queries by the area selection.
   */
  private String mSiteCode;
  @BindView(R.id.person_list_toolbar)
  Toolbar personListToolbar;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.rv_personal_list)
  RecyclerView rvPersonalList;
  @BindView(R.id.ll_city_level)
  LinearLayout llCityLevel;
  @BindView(R.id.tv_city)
  TextView tvCity;
  @BindView(R.id.ll_area)
  LinearLayout llArea;
  @BindView(R.id.tv_area)
  TextView tvArea;
  @BindView(R.id.ll_police)
  LinearLayout llPolice;
  @BindView(R.id.tv_police)
  TextView tvPolice;
  @BindView(R.id.ll_place_name)
  LinearLayout llPlaceName;
  @BindView(R.id.tv_place_name)
  TextView tvPlaceName;
  @BindView(R.id.ll_identuty_status)
  LinearLayout llIdentutyStatus;
  @BindView(R.id.tv_identuty_status)
  TextView tvIdentutyStatus;
  @BindView(R.id.ll_history_tag)
  LinearLayout llHistoryTag;
  @BindView(R.id.tv_history_tag)
  TextView tvHistoryTag;
  @BindView(R.id.ll_clock_status)
  LinearLayout llClockStatus;
  @BindView(R.id.tv_clock_status)
  TextView tvClockStatus;
  @BindView(R.id.ll_online_status)
  LinearLayout llOnlineStatus;
  @BindView(R.id.tv_online_status)
  TextView tvOnlineStatus;
  @BindView(R.id.fl_personnel_list)
  FrameLayout flPersonnelList;
  @BindView(R.id.tv_search)
  TextView tvSearch;
  /**
   * The first four menus come from the area data manager and open only when enabled; the last four
   * are local status filters whose current position is read at query time.
   */
  private MenuHelper cityMenu;
  private MenuHelper areaMenu;
  private MenuHelper ploliceMenu;
  private MenuHelper placeMenu;
  private MenuHelper activeMenu;
  private MenuHelper historyMenu;
  private MenuHelper clockMenu;
  private MenuHelper onLineMenu;
  /**
   * Labels for the four status menus; index 0 of each is the placeholder title, so a menu at
   * position 0 adds no filter.
   */
  private List<String> list1;
  private List<String> list2;
  private List<String> list3;
  private List<String> list4;

  /**
   * 开启人员列表
   *
   * @param context  context
   * @param status   预设筛选: 2 活跃, 3 未培训, 4 已打卡, 5 未打卡
   * @param siteCode 场所code, 为空时按当前地区查询
   */
  public static void start(Context context, int status, String siteCode) {
    // The extras are read back in setupView under the same keys; a missing "type" falls back to
    // -1, which selects no preset.
    Intent intent = new Intent(context, PersonnelListActivity.class);
    intent.putExtra("type", status);
    intent.putExtra("SiteCode", siteCode);
    context.startActivity(intent);
  }

  @Override
  protected int initLayout() {
    return R.layout.activity_personnel_list;
  }

  @Override
  protected void setupView() {
    personListToolbar.setBackgroundColor(getResources().getColor(R.color.black));
    initLoading();
    initDropMenu();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvPersonalList.setLayoutManager(linearLayoutManager);
    // The adapter starts with no data; the empty-view producer set next supplies the layout shown
    // until a result arrives.
    mPersonalListAdapter = new PersonalListAdapter(null);
    rvPersonalList.setAdapter(mPersonalListAdapter);
    // 空白页面
    mPersonalListAdapter.setEmptyViewProducer(this);
    mPersonalListAdapter.setListener(this);
    // The preset status and site code are read before initFilterMenu because it issues the first
    // query.
    int intExtra = getIntent().getIntExtra("type", -1);
    mSiteCode = getIntent().getStringExtra("SiteCode");
    initFilterMenu(intExtra);
  }

  private void initLoading() {
    loadingUtil = LoadingUtil.getInstance();
    loadingUtil.setShowListener(new DialogShowListener() {
      @Override
      public void setShowListener(int dialogCode) {
        // The dialog code is ignored, so any callback dismisses the dialog; runOnUiThread posts
        // the dismiss so it works from whatever thread reports it.
        Runnable runnable = new Runnable() {
          @Override
          public void run() {
            loadingUtil.dismissDialogForLoadingDelay();
          }
        };
        runOnUiThread(runnable);
      }
    });
  }

  private void initDropMenu() {
    // The manager returns the menus in the order of the view pairs passed in: city, area, police,
    // then place.
    MenuHelper[] menus = MyApplication.getInstance().getAreaDataManager()
        .prapereDropMenus(this, flPersonnelList, llCityLevel, llArea, llPolice, llPlaceName,
            tvCity, tvArea, tvPolice, tvPlaceName);
    cityMenu = menus[0];
    areaMenu = menus[1];
    ploliceMenu = menus[2];
    placeMenu = menus[3];
  }

  /**
   * 按场所code查询人员列表, code为空时使用当前选择的地区
   */
  private void queryData(String sCode) {
    // The dialog is shown before any check, so the early exit below has to dismiss it again.
    loadingUtil.showDialogForLoading(this, "正在加载...");
    String queryCode;
    int queryType;
    // With no site code the query falls back to the area currently picked in the dropdowns,
    // sending that area's own code type.
    if (TextUtils.isEmpty(sCode)) {
      // 使用下拉菜单选中的地区code及其类型
      DropDownResult result = MyApplication.getInstance().getAreaDataManager().getResult();
      // A null result means no area data is available, so nothing is sent.
      if (result == null) {
        loadingUtil.dismissDialogForLoadingDelay();
        Toast.makeText(this, "查询失败,请重新请求地区数据", Toast.LENGTH_SHORT).show();
        return;
      } else {
        queryType = result.codeType;
        queryCode = result.code;
      }
    } else {
      // 场所code
      queryType = 2;
      queryCode = sCode;
    }
    P152981 p152981 = new P152981();
    // Status filters are added only alongside a non-empty code; each menu maps positions 1 and 2
    // to a value and adds nothing at 0. For example, activeMenu at position 2 ("不活跃") adds
    // QueryType(9, "0").
    if (queryCode != null && !queryCode.isEmpty()) {
      // 地区code
      p152981.addQueryList(new QueryType(queryType, queryCode));

      // 身份状态,0:不活跃。1:活跃
      switch (activeMenu.getcurrentPosition()) {
        case 1:
          p152981.addQueryList(new QueryType(9, "1"));
          break;
        case 2:
          p152981.addQueryList(new QueryType(9, "0"));
          break;
        default:
          break;
      }

      // 历史标识,: 0:未认证。1:已认证
      switch (historyMenu.getcurrentPosition()) {
        case 1:
          p152981.addQueryList(new QueryType(12, "0"));
          break;
        case 2:
          p152981.addQueryList(new QueryType(12, "1"));
          break;
        default:
          break;
      }

      // 打卡状态
      switch (clockMenu.getcurrentPosition()) {
        case 1:
          p152981.addQueryList(new QueryType(7, "1"));
          break;
        case 2:
          p152981.addQueryList(new QueryType(7, "2"));
          break;
        default:
          break;
      }

      // 培训状态, 0:未培训。1:已培训
      switch (onLineMenu.getcurrentPosition()) {
        case 1:
          p152981.addQueryList(new QueryType(13, "0"));
          break;
        case 2:
          p152981.addQueryList(new QueryType(13, "1"));
          break;
        default:
          break;
      }
    } else {
      Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
    }
    // The request goes out under message id 252981; the reply is not returned here but is
    // delivered later to onPersonListEvent.
    TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252981, p152981);
  }

  /**
   * Must run after initLoading and initDropMenu, because it ends by calling queryData, which uses
   * loadingUtil and all four status menus.
   */
  private void initFilterMenu(int intExtra) {
    list1 = new ArrayList<>();
    list1.add("活跃状态");
    list1.add("活跃");
    list1.add("不活跃");
    activeMenu = new MenuHelper(this, llIdentutyStatus, this, list1, flPersonnelList,
        tvIdentutyStatus, 1001);
    list2 = new ArrayList<>();
    list2.add("认证状态");
    list2.add("未认证");
    list2.add("已认证");
    historyMenu = new MenuHelper(this, llHistoryTag, this, list2, flPersonnelList, tvHistoryTag,
        1002);
    list3 = new ArrayList<>();
    list3.add("打卡状态");
    list3.add("已打卡");
    list3.add("未打卡");
    clockMenu = new MenuHelper(this, llClockStatus, this, list3, flPersonnelList, tvClockStatus,
        1003);
    list4 = new ArrayList<>();
    list4.add("培训状态");
    list4.add("未培训");
    list4.add("已培训");
    onLineMenu = new MenuHelper(this, llOnlineStatus, this, list4, flPersonnelList, tvOnlineStatus,
        1004);
    // Each preset calls onPopupMenuClick to show the label and highlight colour, then sets the
    // position that queryData reads. For example, status 5 puts clockMenu at 2 ("未打卡"), so the
    // first query carries QueryType(7, "2").
    switch (intExtra) {
      case 2:
        // 活跃
        onPopupMenuClick(1001, 1);
        activeMenu.setCurrentPosition(1);
        break;
      case 3:
        // 未培训
        onPopupMenuClick(1004, 1);
        onLineMenu.setCurrentPosition(1);
        break;
      case 4:
        // 已打卡
        onPopupMenuClick(1003, 1);
        clockMenu.setCurrentPosition(1);
        break;
      case 5:
        // 未打卡
        onPopupMenuClick(1003, 2);
        clockMenu.setCurrentPosition(2);
        break;
      default:
        break;
    }
    // 查询数据
    if (TextUtils.isEmpty(mSiteCode)) {
      queryData("");
    } else {
      queryData(mSiteCode);
    }
  }

  /**
   * Groups employees by site name in two passes: it collects distinct names in first-seen order,
   * then gathers each name's employees. For sites A, B, A the result is group A with two people
   * followed by group B with one. Null names form their own group, since both contains and
   * TextUtils.equals match null to null.
   */
  public void reMakeData(List<EmployeeInfoDto> employeeList) {
    List<String> list = new ArrayList<String>();
    for (int i = 0; i < employeeList.size(); i++) {
      if (!list.contains(employeeList.get(i).getSiteName())) {
        list.add(employeeList.get(i).getSiteName());
      }
    }
    List<SiteBean> datas = new ArrayList<>();
    for (String site : list) {
      List<SitePersonBean> beans = new ArrayList<>();
      for (EmployeeInfoDto per : employeeList) {
        if (TextUtils.equals(site, per.getSiteName())) {
          beans.add(new SitePersonBean(
              per.getIdentityCardCode(),
              per.getRealName(),
              per.getSiteShortName(),
              per.getEmployJob(),
              per.getId(),
              per.getSex(),
              per.getMobile()
          ));
        }
      }
      // Each group is titled by the full site name, while each child carries the site short name.
      SiteBean siteBean = new SiteBean(beans, site);
      datas.add(siteBean);
    }
    // Replaces the adapter's whole data set rather than appending to it.
    mPersonalListAdapter.setData(datas);
  }

  /**
   * Delivered on the main thread, so the adapter and toasts can be touched directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPersonListEvent(Event<BaseJjhField> event) {
    switch (event.getCode()) {
      // 人员列表查询结果
      case 8:
        // 关闭加载动画
        loadingUtil.dismissDialogForLoadingDelay();
        P152982 bbc47 = (P152982) event.getData();
        // A return code of 0 means success; a successful but empty or null list clears the adapter
        // without a toast, and any other code clears it and shows an error toast.
        if (bbc47.getReturnCode() == 0) {
          if (bbc47.getEmployeeList() != null
              && bbc47.getEmployeeList().size() != 0) {
            reMakeData(bbc47.getEmployeeList());
          } else {
            mPersonalListAdapter.setData(null);
          }
        } else {
          mPersonalListAdapter.setData(null);
          Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected boolean isRegisterEventBus() {
    // Makes the base activity register this instance with EventBus, which onPersonListEvent needs
    // in order to receive results.
    return true;
  }

  @OnClick({R.id.tv_search, R.id.ll_online_status, R.id.ll_clock_status, R.id.ll_history_tag,
      R.id.ll_identuty_status, R.id.ll_place_name, R.id.ll_police, R.id.ll_area,
      R.id.ll_city_level, R.id.iv_back})
  public void onViewClicked(View view) {
    // The four area menus open only when their enabled flag allows it; the status menus always
    // open.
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
      case R.id.ll_place_name:
        if (placeMenu.getMenuEnabled()) {
          placeMenu.showMenu();
        }
        break;
      case R.id.ll_police:
        if (ploliceMenu.getMenuEnabled()) {
          ploliceMenu.showMenu();
        }
        break;
      case R.id.ll_identuty_status:
        activeMenu.showMenu();
        break;
      case R.id.ll_history_tag:
        historyMenu.showMenu();
        break;
      case R.id.ll_clock_status:
        clockMenu.showMenu();
        break;
      case R.id.ll_online_status:
        onLineMenu.showMenu();
        break;
      case R.id.tv_search:
        // Search always queries by the area selection with the current status filters, not by the
        // site code from the intent.
        queryData("");
        break;
      default:
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
    // Supplies the empty view shown when the adapter has no groups; onBindViewHolder has nothing
    // to fill because the layout is static.
    return new DefaultEmptyViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view, parent, false));
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder) {
  }


  @Override
  public boolean onGroupLongClicked(SiteBean group) {
    return false;
  }

  @Override
  public boolean onInterceptGroupExpandEvent(SiteBean group, boolean isExpand) {
    return false;
  }

  @Override
  public void onGroupClicked(SiteBean group) {

  }

  @Override
  public void onChildClicked(SiteBean group, SitePersonBean child) {
    // Opens the detail screen for the tapped person, passing the employee id as a string and a
    // fixed 0.
    PersonnelDetailActivity.start(this,
        child.getEmployeeId() + "", 0);
  }

  @Override
  public void onPopupMenuClick(int actionId, int pos) {
    // actionId matches the id given to each status MenuHelper constructor, and pos indexes that
    // menu's label list.
    switch (actionId) {
      case 1001:
        activeMenu.updateTextView(list1.get(pos));
        // Position 0 is the placeholder title and is drawn in the normal colour; any real filter
        // is highlighted in the theme colour.
        if (pos == 0) {
          tvIdentutyStatus.setTextColor(getResources().getColor(R.color.normal_text_color));
        } else {
          tvIdentutyStatus.setTextColor(getResources().getColor(R.color.theme_color));
        }
        break;
      case 1002:
        historyMenu.updateTextView(list2.get(pos));
        if (pos == 0) {
          tvHistoryTag.setTextColor(getResources().getColor(R.color.normal_text_color));
        } else {
          tvHistoryTag.setTextColor(getResources().getColor(R.color.theme_color));
        }
        break;
      case 1003:
        clockMenu.updateTextView(list3.get(pos));
        if (pos == 0) {
          tvClockStatus.setTextColor(getResources().getColor(R.color.normal_text_color));
        } else {
          tvClockStatus.setTextColor(getResources().getColor(R.color.theme_color));
        }
        break;
      case 1004:
        onLineMenu.updateTextView(list4.get(pos));
        if (pos == 0) {
          tvOnlineStatus.setTextColor(getResources().getColor(R.color.normal_text_color));
        } else {
          tvOnlineStatus.setTextColor(getResources().getColor(R.color.theme_color));
        }
        break;
      default:
        break;
    }
  }
}
