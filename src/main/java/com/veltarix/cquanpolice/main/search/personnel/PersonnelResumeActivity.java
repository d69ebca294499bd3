/*
 * Shows a list of EmployeeRelationInfo records for the employee whose ID arrives in the launching
 * intent, filtered by a date range that is picked in two dialogs. setupView reads the extras and
 * finishes at once when the ID is missing. Otherwise it builds the adapter, wires the click
 * handlers and runs queryData. queryData fills a P152251 with the employee ID and day-bounded
 * start and end times, sends it through TalkServiceApi and shows a loading dialog. The reply comes
 * back as an EventBus event with code 11 on the main thread; onPersonListEvent then dismisses the
 * dialog and either fills the adapter or shows the empty view.
 */
package com.veltarix.cquanpolice.main.search.personnel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseActivity;
import com.veltarix.cquanpolice.eventbus.Event;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.utils.TimeUtil;
import com.veltarix.cquanpolice.utils.loadinguti.DialogShowListener;
import com.veltarix.cquanpolice.utils.loadinguti.LoadingUtil;
import com.veltarix.xiquan.common.bean.EmployeeRelationInfo;
import com.veltarix.xiquan.common.massage.BaseJjhField;
import com.veltarix.xiquan.common.massage.msg.p152.P152251;
import com.veltarix.xiquan.common.massage.msg.p152.P152262;
import com.veltarix.xiquan.common.util.XqDateUtil;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonnelResumeActivity extends BaseActivity
    implements View.OnClickListener, PersonResumelListAdapter.OnItemClick {

  private ImageView ivBack;//回退按钮
  private TextView tvSearch;//搜索按钮
  private TextView tvrealName;//真实姓名
  private TextView tvIdNum;//身份证号
  private TextView tvBeginTime;//开始时间
  private TextView tvEndTime;//结束时间
  private RecyclerView rvResumeList;//条目列表
  private LinearLayout llEmptyView;//空列表
  private LinearLayout llStartTime;//开始时间
  private LinearLayout llEndTime;//结束时间
  private Toolbar resumeToolbar;
  /**
   * 人员履历Adapter
   */
  private PersonResumelListAdapter mPersonResumelListAdapter;
  /**
   * Obtained through getInstance, so the dialog object may be shared with other screens;
   * initLoading sets its listener.
   */
  private LoadingUtil loadingUtil;
  /**
   * Stored as the raw extra string and parsed with Integer.valueOf both when the adapter is built
   * and in queryData.
   */
  private String employeeId;
  private String realName;
  private String id;

  @Override
  protected void setupView() {

    resumeToolbar = findViewById(R.id.resmue_toolbar);
    // The toolbar's background is set in code to the black color resource.
    resumeToolbar.setBackgroundColor(getResources().getColor(R.color.black));
    //加载提示词
    initLoading();

    //初始化控件
    ivBack = findViewById(R.id.iv_back);//回退按钮
    tvSearch = findViewById(R.id.tv_search);//搜索按钮
    tvrealName = findViewById(R.id.tv_real_name);//真实姓名
    tvIdNum = findViewById(R.id.tv_id_num);//身份证号
    tvBeginTime = findViewById(R.id.tv_begin_time);//开始时间
    tvEndTime = findViewById(R.id.tv_end_time);//结束时间
    rvResumeList = findViewById(R.id.rv_resume_list);//条目列表
    llEmptyView = findViewById(R.id.ll_empty_view);//空列表
    llStartTime = findViewById(R.id.ll_start_time);//开始时间
    llEndTime = findViewById(R.id.ll_end_time);//结束时间

    //获取人员id
    employeeId = getIntent().getStringExtra("employeeId");
    realName = getIntent().getStringExtra("realName");
    id = getIntent().getStringExtra("id");
    tvrealName.setText(realName);
    tvIdNum.setText(id);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvResumeList.setLayoutManager(layoutManager);
    // 如果ID为空，则直接退出
    if (employeeId == null || employeeId.isEmpty()) {
      // The check runs before Integer.valueOf, so a null or empty ID never reaches parsing. The
      // return also skips the adapter, the listeners and the first query.
      finish();
      return;
    }
    //Adapter
    mPersonResumelListAdapter =
        new PersonResumelListAdapter(PersonnelResumeActivity.this, Integer.valueOf(employeeId));
    //设置Adapter
    rvResumeList.setAdapter(mPersonResumelListAdapter);
    // The activity itself is registered as the adapter's item click callback.
    mPersonResumelListAdapter.setOnItemClickListener(this);
    //事件绑定监听
    llStartTime.setOnClickListener(this);
    llEndTime.setOnClickListener(this);
    ivBack.setOnClickListener(this);
    tvSearch.setOnClickListener(this);
    //请求服务端进入初始化
    queryData();
  }

  /**
   * The callback's step value is ignored. Dismissal is posted with runOnUiThread because the
   * dialog is a view and must be touched on the UI thread.
   */
  private void initLoading() {
    loadingUtil = LoadingUtil.getInstance();
    loadingUtil.setShowListener(new DialogShowListener() {
      @Override public void setShowListener(int step) {
        PersonnelResumeActivity.this.runOnUiThread(new Runnable() {
          @Override public void run() {
            loadingUtil.dismissDialogForLoadingDelay();
          }
        });
      }
    });
  }

  /**
   * ThreadMode.MAIN delivers events on the main thread, so views and Toasts can be used directly.
   * The method receives events only because isRegisterEventBus returns true. Only code 11 is
   * handled, and its data is cast to P152262 on the assumption that this code always carries that
   * type.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPersonListEvent(Event<BaseJjhField> event) {
    switch (event.getCode()) {
      case 11:
        // The dialog is dismissed before the return code is checked, so it closes on both the
        // success and failure branches.
        loadingUtil.dismissDialogForLoadingDelay();
        P152262 response = (P152262) event.getData();
        if (response.getReturnCode() == 0) {
          //获取人员列表
          if (response.getEmployeeRelationList() == null||response.getEmployeeRelationList().size() == 0) {
            // A null list and an empty list are handled the same way: a Toast, the empty view
            // shown, and the adapter cleared with null.
            Toast.makeText(this,"暂无人员履历",Toast.LENGTH_SHORT).show();
            llEmptyView.setVisibility(View.VISIBLE);
            mPersonResumelListAdapter.setData(null);
          }else {
            List<EmployeeRelationInfo> employeeRelationList = response.getEmployeeRelationList();

            // The empty view is hidden again so it does not stay up from an earlier empty result.
            llEmptyView.setVisibility(View.GONE);
            mPersonResumelListAdapter.setData(employeeRelationList);
          }

        } else {
          // Any return code other than 0 clears the list and shows the empty view, the same as an
          // empty result.
          Toast.makeText(this,"查询人员列表失败",Toast.LENGTH_SHORT).show();
          llEmptyView.setVisibility(View.VISIBLE);
          mPersonResumelListAdapter.setData(null);
        }
        break;
      default:
        break;
    }
  }

  /**
   * The range comes from the text of the two date fields, which hold either their prompt text or a
   * picked yyyy-MM-dd date. With both prompts still shown, it queries the last 7 days. With
   * exactly one prompt shown, it shows a Toast naming the missing date and sends nothing. With
   * both dates set, it queries that range.
   */
  private void queryData() {
    P152251 p152251 = new P152251();
    // setupView has already rejected a null or empty ID, but a non-numeric ID would throw
    // NumberFormatException here.
    p152251.setEmployeeId(Integer.valueOf(employeeId));
    String beginTime = tvBeginTime.getText().toString();
    String endTime = tvEndTime.getText().toString();
    if (beginTime.equals("请选择开始日期") || endTime.equals("请选择结束日期")) {
      if (beginTime.equals("请选择开始日期") && !endTime.equals("请选择结束日期")) {
        Toast.makeText(this,"请选择开始日期",Toast.LENGTH_SHORT).show();
      }else if (!beginTime.equals("请选择开始日期") && endTime.equals("请选择结束日期")) {
        Toast.makeText(this,"请选择结束日期",Toast.LENGTH_SHORT).show();
      }
      if (beginTime.equals("请选择开始日期") && endTime.equals("请选择结束日期")) {
        // 未选择日期时默认查询最近7天
        Date dayBegin = XqDateUtil.getOneDayBegin(XqDateUtil.getNdaysDate(-7));
        Date dayEnd = XqDateUtil.getOneDayEnd(XqDateUtil.getNdaysDate(0));
        p152251.setStartTime(dayBegin);
        p152251.setEndTime(dayEnd);
        //开启网络请求
        TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252261, p152251);
        loadingUtil.showDialogForLoading(this,"正在加载...");
      }
      // This return covers all three prompt cases, so the explicit-range code below runs only when
      // both dates are set.
      return;
    }
    // Both ends are widened to whole days. Picking the same date twice gives that day's beginning
    // to its end, so the check below passes and one full day is queried.
    Date dayBegin = XqDateUtil.getOneDayBegin(XqDateUtil.getDayDate(beginTime));
    Date dayEnd = XqDateUtil.getOneDayEnd(XqDateUtil.getDayDate(endTime));
    p152251.setStartTime(dayBegin);
    p152251.setEndTime(dayEnd);
    // The fields are already filled, but the request is sent only when the begin time is not after
    // the end time.
    if (dayBegin.getTime() > dayEnd.getTime()) {
      Toast.makeText(this,"结束时间不能小于开始时间",Toast.LENGTH_SHORT).show();
      return;
    }
    //开启网络请求
    TalkServiceApi.getInstance().getTalkServiceImpl().sendQuery(252261, p152251);
    // The dialog is shown after sending and is closed in onPersonListEvent or by the loading
    // listener.
    loadingUtil.showDialogForLoading(this,"正在加载...");
  }

  @Override protected boolean isRegisterEventBus() {
    return true;
  }

  /**
   * One handler serves all four registered views and dispatches on their IDs.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        onBackPressed();
        break;
      case R.id.tv_search:
        queryData();
        break;
      case R.id.ll_start_time:
        alertTimePickerDialog(tvBeginTime);
        break;
      case R.id.ll_end_time:
        alertTimePickerDialog(tvEndTime);
        break;
      default:
        break;
    }
  }

  /**
   * 时间控间
   */
  private void alertTimePickerDialog(final TextView textView) {
    // One dialog method serves both date fields; the field passed in receives the picked date.
    final DatePickDialog dialog = new DatePickDialog(this);
    dialog.setYearLimt(5);
    // Testing for both prompts lets either field use this branch: a field that still shows its
    // prompt opens at the current time, otherwise at the date parsed from its text.
    if (textView.getText().toString().equals("请选择开始日期") || textView.getText()
        .toString()
        .equals("请选择结束日期")) {
      dialog.setStartDate(new Date(System.currentTimeMillis()));
    } else {
      dialog.setStartDate(TimeUtil.stringToDate(textView.getText().toString()));
    }
    dialog.setTitle("选择时间");
    dialog.setType(DateType.TYPE_YMD);
    dialog.setMessageFormat("yyyy-MM-dd");
    // No change listener is set, so the field updates only when the pick is confirmed.
    dialog.setOnChangeLisener(null);
    dialog.setOnSureLisener(new OnSureLisener() {
      @Override public void onSure(Date date) {
        // The date is written as yyyy-MM-dd text, which is the text queryData later reads back.
        // The color change marks the field as holding a real value instead of its prompt.
        textView.setText(TimeUtil.format("yyyy-MM-dd", date));
        textView.setTextColor(getResources().getColor(R.color.normal_text_color));
      }
    });
    dialog.show();
  }

  /**
   * Returns the layout this screen is built from.
   */
  @Override protected int initLayout() {
    return R.layout.activity_personnel_resume;
  }

  /**
   * 启动此Activity，
   *
   * @param context 上下文
   * @param employeeId 人员ID
   */
  public static void start(Context context, String employeeId, String realName, String id) {
    // The extra keys must match the ones setupView reads. employeeId has to be a decimal integer
    // string; a null or empty value makes the new activity finish immediately.
    Intent intent = new Intent(context, PersonnelResumeActivity.class);
    intent.putExtra("employeeId", employeeId);
    intent.putExtra("realName", realName);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  @Override public void setOnItemClick(int position, EmployeeRelationInfo info) {

  }
}
