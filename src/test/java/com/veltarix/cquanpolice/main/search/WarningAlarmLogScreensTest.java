/*
 * Each test starts logged in as police01 with the area data loaded. It opens one search screen,
 * either from the main screen's query entries or through the screen's start method, and checks
 * what the screen shows from the backend's data. A screen counts as ready when loaded() finds the
 * latest dialog gone. Searches write the date range straight into the screen's TextViews. until()
 * is shortened to 10 seconds here, which also bounds await() and login() in the base class. Some
 * checks read the private fields mIsRead and text through ReflectionHelpers.
 */
package com.veltarix.cquanpolice.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.main.search.abnormal.AbnormalDetailActivity;
import com.veltarix.cquanpolice.main.search.abnormal.AbnormalListActivity;
import com.veltarix.cquanpolice.main.search.callpolicelist.CallPoliceDetailActivity;
import com.veltarix.cquanpolice.main.search.callpolicelist.CallPoliceListActivity;
import com.veltarix.cquanpolice.main.search.everydaylog.EveryDayLogActivity;
import com.veltarix.cquanpolice.main.search.everydaylog.EveryDayLogDetailActivity;
import com.veltarix.cquanpolice.main.search.history.HistoriScaltatisticsActivity;
import com.veltarix.cquanpolice.main.search.patrol.PatrolListActivity;
import com.veltarix.cquanpolice.main.search.patrol.patrolAdapter.PatrolListAdapter;
import com.veltarix.cquanpolice.main.search.reportlist.TrainTotalActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The warnings, alarms, daily logs, patrols and statistics screens, opened from the query tab of the app logged in
 * as police01 (五马派出所), against the backend stand-in with fresh data each test.
 */
public class WarningAlarmLogScreensTest extends SearchScreensTestBase {

    /**
     * Set in logIn before each test and used to open the search screens.
     */
    MainActivity main;

    @Before
    public void logIn() throws Exception {
        login("police01");
        // login() already waited for a saved id. This second wait also needs the area manager's
        // result to be non-null before any screen opens.
        main = await(MainActivity.class, () -> MyApplication.getInstance().getAreaDataManager().getResult() != null);
    }

    @Test
    public void warningsFollowTheDatesAndTheLevelsOfTheDrawer() throws Exception {
        // main is an Activity, so this calls the base class's click by id, which also finds the
        // entry inside the query fragment's view.
        click(main, R.id.ll_abnormal_list);
        // loaded passes once the loading dialog is gone, or when no dialog was ever shown.
        AbnormalListActivity list = await(AbnormalListActivity.class, this::loaded);
        RecyclerView rv = list.findViewById(R.id.rv_abnormal);
        assertEquals(0, count(rv)); // the last 7 days
        // May 2024 holds two warnings, the first at level 严重 and the second at 一般.
        search(list, "2024-05-01", "2024-05-31", R.id.tv_start_search);
        until(() -> count(rv) == 2);
        assertEquals("金都宾馆", text(row(rv, 0), R.id.room_name));
        assertEquals("等级:严重", text(row(rv, 0), R.id.abnormal_level));
        assertEquals("等级:一般", text(row(rv, 1), R.id.abnormal_level));

        // The drawer's content is the first child of nav_view; the attribute list and confirm
        // button are inside it.
        ViewGroup drawer = (ViewGroup) ((ViewGroup) list.findViewById(R.id.nav_view)).getChildAt(0);
        ListView attrs = drawer.findViewById(R.id.lv_sideslip_attr);
        // getView with a null convertView builds row 0, the event level group, outside the list;
        // its grid holds the level values.
        View levels = attrs.getAdapter().getView(0, null, attrs);
        assertEquals("事件等级", text(levels, R.id.tv_attr_name));
        GridView values = levels.findViewById(R.id.gv_attr_vals);
        assertEquals("严重", ((TextView) values.getAdapter().getView(2, null, values)).getText().toString());
        // Choosing position 2 (严重) and confirming should leave only the serious warning.
        values.performItemClick(null, 2, 2);
        click(drawer, R.id.tv_sideslip_confirm);
        until(() -> count(rv) == 1);
        assertEquals("详情: 消防通道堵塞", text(row(rv, 0), R.id.abnormal_desc));

        // row() lays the list out first, so the holder's itemView exists to be clicked.
        row(rv, 0).performClick();
        AbnormalDetailActivity detail = await(AbnormalDetailActivity.class, () -> true);
        // The clicked row passes its warning id, 701, as mWarningId.
        assertEquals(701, detail.getIntent().getIntExtra("mWarningId", 0));
    }

    /** and that an unknown warning is told */
    @Test
    public void warningDetailShowsItsPhotosAndPersons() throws Exception {
        // Opens the detail directly with id 701, without going through the list.
        AbnormalDetailActivity.start(main, 701);
        AbnormalDetailActivity detail = await(AbnormalDetailActivity.class, this::loaded);
        assertEquals("消防通道堵塞", text(detail, R.id.tv_site_name));
        assertEquals("金都宾馆", text(detail, R.id.tv_place_name));
        assertEquals("A08", text(detail, R.id.tv_room_number));
        assertEquals("安保", text(detail, R.id.tv_report_type));
        assertEquals("严重", text(detail, R.id.tv_report_level));
        assertEquals("故障", text(detail, R.id.tv_moni_device));
        assertEquals(2, count(detail.findViewById(R.id.rv_voucher)));
        RecyclerView persons = detail.findViewById(R.id.rv_person);
        assertEquals(2, count(persons));
        assertEquals("赵六", text(row(persons, 0), R.id.tv_name));
        assertEquals("包厢服务", text(row(persons, 0), R.id.tv_sever_desc));
        // Row 1's service description reads 未知, while row 0 has its own text.
        assertEquals("未知", text(row(persons, 1), R.id.tv_sever_desc));

        // Starts the detail again with 799 from the detail screen. The wait needs both the loading
        // to end and the toast saying the warning does not exist.
        AbnormalDetailActivity.start(detail, 799);
        await(AbnormalDetailActivity.class, () -> loaded() && "告警信息不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 41 reports, many at the same time or none: ascending by time, the ones without last */
    @Test
    public void reportsAreSortedByTimeWithoutTimesLast() throws Exception {
        click(main, R.id.ll_report);
        // The reports entry opens the same CallPoliceListActivity as alarms, titled 举报列表.
        CallPoliceListActivity list = await(CallPoliceListActivity.class, this::loaded);
        assertEquals("举报列表", text(list, R.id.tv_toolbar_title));
        RecyclerView rv = list.findViewById(R.id.rv_call_police_list);
        assertEquals(41, count(rv));
        // Maps each report title to its report_time. Titles must be unique among the reports,
        // because a repeated title keeps only the last time put.
        Map<String, Date> times = new HashMap<>();
        for (JSONObject r : backend.getData().table("policeReports")) {
            times.put(r.getString("report_title"), r.getDate("report_time"));
        }
        List<Date> shown = new ArrayList<>();
        for (int i = 0; i < 41; i++) {
            // row() lays the list out 100000 pixels tall, so each of the 41 positions has a
            // holder. The row's title looks up its time, which is null where the report has none.
            shown.add(times.get(text(row(rv, i), R.id.tv_title)));
        }
        assertEquals("疑似无证经营", text(row(rv, 0), R.id.tv_title));
        for (int i = 1; i < shown.size(); i++) {
            // Passes when each time is null, or when the time before it is non-null and no later.
            // For example, [t1, t1, null] passes, but [null, t1] fails at 1 because the previous
            // time is null.
            assertTrue(i + ": " + shown, shown.get(i) == null || shown.get(i - 1) != null && !shown.get(i).before(shown.get(i - 1)));
        }
    }

    @Test
    public void alarmDetailIsMarkedReadAndTheListShowsIt() throws Exception {
        click(main, R.id.ll_call_police_list);
        CallPoliceListActivity list = await(CallPoliceListActivity.class, this::loaded);
        RecyclerView rv = list.findViewById(R.id.rv_call_police_list);
        // Three alarms; label() reads each row's handled state from its labelview.
        assertEquals(3, count(rv));
        assertEquals("酒吧门口有人醉酒闹事", text(row(rv, 0), R.id.tv_title));
        assertEquals("已处理", label(rv, 0));
        assertEquals("包厢内有人斗殴", text(row(rv, 1), R.id.tv_title));
        assertEquals("未处理", label(rv, 1));

        row(rv, 1).performClick();
        CallPoliceDetailActivity detail = await(CallPoliceDetailActivity.class, this::loaded);
        assertEquals("报警详情", text(detail, R.id.tv_toolbar_title));
        assertEquals("五马街金都宾馆", text(detail, R.id.tv_place_name));
        assertEquals("周敏", text(detail, R.id.tv_name));
        assertEquals("2024-05-06 22:01", text(detail, R.id.tv_date));
        assertEquals(1, count(detail.findViewById(R.id.rv_picture)));
        // The test waits for the activity's private mIsRead to turn true once the detail has been
        // marked read.
        until(() -> ReflectionHelpers.<Boolean>getField(detail, "mIsRead"));
        // The backend row 801 now carries read_flag 1.
        assertEquals(1, backend.getData().find("policeReports", "id", 801).getIntValue("read_flag"));
        click(detail, R.id.iv_back);
        // rv still belongs to the list screen, so row 1 must show the new label after going back;
        // that needs the list to reload on return.
        until(() -> app.reached(CallPoliceListActivity.class) && "已处理".equals(label(rv, 1)));
    }

    @Test
    public void dailyLogsOfTheDatesOpenTheirDetail() throws Exception {
        click(main, R.id.ll_everyday_log_list);
        EveryDayLogActivity list = await(EveryDayLogActivity.class, this::loaded);
        RecyclerView rv = list.findViewById(R.id.rv_abnormal);
        search(list, "2024-05-01", "2024-05-31", R.id.tv_start_search);
        // May 2024 holds two daily logs for this station.
        until(() -> count(rv) == 2);
        assertEquals("5月6日营业日志", text(row(rv, 0), R.id.title));
        assertEquals("五马街金都宾馆", text(row(rv, 0), R.id.place_name));

        row(rv, 0).performClick();
        EveryDayLogDetailActivity detail = await(EveryDayLogDetailActivity.class, this::loaded);
        assertEquals("5月6日营业日志", text(detail, R.id.tv_site_name));
        assertEquals("五马街金都宾馆", text(detail, R.id.tv_place_name));
        assertEquals("05-06 18:00", text(detail, R.id.tv_begin_time));
        assertEquals("12", text(detail, R.id.et_in_clock_num));
        assertEquals("无", text(detail, R.id.tv_legal_education));
    }

    @Test
    public void patrolsAreGroupedByPlace() throws Exception {
        click(main, R.id.ll_partrol_list);
        PatrolListActivity list = await(PatrolListActivity.class, this::loaded);
        PatrolListAdapter adapter = (PatrolListAdapter) ((RecyclerView) list.findViewById(R.id.rv_patrol)).getAdapter();
        // Patrols form one group per place: two groups, the first holding two patrols.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("金都宾馆", adapter.getGroupItem(0).getSiteName());
        assertEquals(2, adapter.getGroupItem(0).getChildCount());
        assertEquals("星光网吧", adapter.getGroupItem(1).getSiteName());
    }

    @Test
    public void aPlaceWithoutAShortNameKeepsItsPatrols() throws Exception {
        // Removing shortName from site S3303020002 must not drop its patrols. The group count
        // stays 2, and the group at index 1 keeps its one patrol.
        backend.getData().find("sites", "siteCode", "S3303020002").remove("shortName");
        click(main, R.id.ll_partrol_list);
        PatrolListActivity list = await(PatrolListActivity.class, this::loaded);
        PatrolListAdapter adapter = (PatrolListAdapter) ((RecyclerView) list.findViewById(R.id.rv_patrol)).getAdapter();
        assertEquals(2, adapter.getGroupCount());
        assertEquals(1, adapter.getGroupItem(1).getChildCount());
    }

    @Test
    public void clockInHistoryOfTheDates() throws Exception {
        click(main, R.id.ll_history);
        HistoriScaltatisticsActivity history = await(HistoriScaltatisticsActivity.class, this::loaded);
        RecyclerView rv = history.findViewById(R.id.rv_history);
        // A one-day range, with start and end both 2024-05-20, returns one row per place.
        search(history, "2024-05-20", "2024-05-20", R.id.tv_start_search);
        until(() -> count(rv) == 2);
        assertEquals("2024-05-20", text(row(rv, 0), R.id.tv_date));
        assertEquals("金都宾馆", text(row(rv, 0), R.id.tv_site_name));
        assertEquals("未打卡: 3人", text(row(rv, 0), R.id.tv_un_dk));
        // Rows show the unclocked count as 未打卡: N人 and the rate to one decimal.
        assertEquals("打卡率: 75.0%", text(row(rv, 0), R.id.tv_dk_percent));
    }

    @Test
    public void trainingTotalsOfThePlaces() throws Exception {
        click(main, R.id.ll_train);
        TrainTotalActivity train = await(TrainTotalActivity.class, this::loaded);
        RecyclerView rv = train.findViewById(R.id.rv_train);
        // Two places: row 0 shows its failed count and row 1 its pass rate to one decimal.
        assertEquals(2, count(rv));
        assertEquals("五马街金都宾馆", text(row(rv, 0), R.id.tv_title));
        assertEquals("未通过: 5人", text(row(rv, 0), R.id.tv_unpass_num));
        assertEquals("通过率: 40.0%", text(row(rv, 1), R.id.tv_pass_percent));
    }

    /** @return whether the screen's loading dialog is gone: its reply came */
    boolean loaded() {
        // Looks at the latest dialog across the whole app, so a dialog opened later would be
        // checked instead; null means no dialog has been shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing();
    }

    @Override
    protected void until(BooleanSupplier cond) throws InterruptedException {
        assertTrue(app.runUntil(cond, 10000));
    }

    /**
     * For views that are not activities, such as the drawer: clicks directly, then calls runUntil
     * with a condition that already holds, bounded by 1000 ms, and ignores its result.
     */
    void click(View parent, int id) throws InterruptedException {
        parent.findViewById(id).performClick();
        app.runUntil(() -> true, 1000);
    }

    /**
     * Writes the dates straight into tv_start_time and tv_end_time, skipping the date dialog, then
     * clicks the button with the base class's click by id.
     */
    void search(Activity screen, String start, String end, int button) throws InterruptedException {
        ((TextView) screen.findViewById(R.id.tv_start_time)).setText(start);
        ((TextView) screen.findViewById(R.id.tv_end_time)).setText(end);
        click(screen, button);
    }

    /**
     * The label view's text is read from its private text field through reflection.
     */
    static String label(RecyclerView list, int position) {
        return ReflectionHelpers.getField(row(list, position).findViewById(R.id.labelview), "text");
    }
}
