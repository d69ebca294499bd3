/*
 * Drives the staff look-up screens through the shared search test base. Each test logs in, reaches
 * a screen by a tap, a static start method or a simulated scan, then polls with until or await
 * until the screen shows the expected data. The helpers login, click, await, until, text, row,
 * count, pickMenuItem and pickDate come from the base class. openDetail is shared so that several
 * tests begin from a detail screen whose query has already answered. Assertions read both the text
 * of views and the extras of the Intent that opened the next activity, so they check what one
 * screen hands to the next.
 */
package com.veltarix.cquanpolice.main.search.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.main.home.HomeFragment;
import com.veltarix.cquanpolice.main.qrscan.QrcodeScanActicity;
import com.veltarix.cquanpolice.main.search.SearchScreensTestBase;
import com.veltarix.cquanpolice.main.search.personnel.adapter.PersonalListAdapter;
import com.veltarix.cquanpolice.main.showpic.ShowBigPhotoActivity;
import com.veltarix.cquanpolice.widget.idcardcamera.check.CheckIdCardActivity;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Staff, their records, QR and ID-card look-up. */
public class StaffScreensTest extends SearchScreensTestBase {

    /**
     * Starts the detail screen and waits until the activity on top shows the expected real name,
     * so callers get a filled-in screen rather than one still waiting for its reply. The name is
     * fixed, so this helper only fits ids and numbers that resolve to that one person.
     */
    private PersonnelDetailActivity openDetail(MainActivity main, String id, int type) throws InterruptedException {
        PersonnelDetailActivity.start(main, id, type);
        return await(PersonnelDetailActivity.class, () -> "赵丽".equals(text(app.top(), R.id.tv_real_name)));
    }

    /** the dashboard's clocked-in tile, then the filters: staff grouped by place; a tap opens the person */
    @Test
    public void staffListFollowsTypeAndFilters() throws Exception {
        MainActivity main = login("police01");
        // The list is opened only after the application's area data manager has a result, so the
        // dashboard tap does not happen before that data exists.
        until(() -> MyApplication.getInstance().getAreaDataManager().getResult() != null);
        click(main, HomeFragment.class, R.id.ll_clock_num);
        // The predicate is always true, so this waits only for the list activity to be on top, not
        // for its rows; the adapter is polled next.
        PersonnelListActivity list = await(PersonnelListActivity.class, () -> true);
        RecyclerView rv = list.findViewById(R.id.rv_personal_list);
        // The adapter groups staff by place: a group row's children appear only after that row is
        // clicked, which is why row 1 is read only after row 0 is tapped.
        PersonalListAdapter adapter = (PersonalListAdapter) rv.getAdapter();
        until(() -> adapter.getGroupCount() == 1);
        assertEquals("已打卡", text(list, R.id.tv_clock_status));
        assertEquals("五马街金都宾馆", text(row(rv, 0), R.id.group_site_name));
        assertEquals("(1人)", text(row(rv, 0), R.id.tv_people_num));
        // Expanding group 0 puts its first child at adapter position 1, directly under the group
        // row.
        row(rv, 0).performClick();
        assertEquals("赵丽", text(row(rv, 1), R.id.tv_name));
        assertEquals("33030219950101122X", text(row(rv, 1), R.id.tv_id_num));
        assertEquals("女", text(row(rv, 1), R.id.tv_sex));

        // Clock status is set to menu item 0 and identity status to item 2, then one search runs
        // with both filters; the until below waits for the new group name, because the group count
        // alone is 1 both before and after.
        click(list, R.id.ll_clock_status);
        pickMenuItem(0); // 打卡状态: any
        click(list, R.id.ll_identuty_status);
        pickMenuItem(2); // 不活跃
        click(list, R.id.tv_search);
        until(() -> adapter.getGroupCount() == 1 && "五马街星光网吧".equals(text(row(rv, 0), R.id.group_site_name)));
        row(rv, 0).performClick();
        // Group 0 is expanded again because the new query rebuilt the groups; the child at row 1
        // is the one that opens the detail.
        row(rv, 1).performClick(); // 周敏
        PersonnelDetailActivity detail = await(PersonnelDetailActivity.class, () -> true);
        // The list passes the employee id under "Id" and type 0, the same type openDetail uses for
        // a look-up by employee id.
        assertEquals("2003", detail.getIntent().getStringExtra("Id"));
        assertEquals(0, detail.getIntent().getIntExtra("type", -1));
    }

    /** by employee id; the buttons open the trajectory, the work history and the photo */
    @Test
    public void staffDetailShowsThePersonAndOpensItsRecords() throws Exception {
        // Type 0 means the id is an employee id.
        PersonnelDetailActivity detail = openDetail(login("police01"), "2001", 0);
        assertEquals("33030219950101122X", text(detail, R.id.tv_id_number));
        assertEquals("13700002001", text(detail, R.id.tv_phone_number));
        assertEquals("女", text(detail, R.id.tv_generate));
        assertEquals("五马街金都宾馆", text(detail, R.id.tv_place_info));
        assertEquals("已培训", text(detail, R.id.tv_train_status));
        assertEquals("2026-12-01 19:55", text(detail, R.id.tv_clock_in_time));

        // The trajectory screen receives both the employee id and the ID-card number read by the
        // detail's own query.
        click(detail, R.id.tv_person_contrail);
        Intent map = await(MapContrailActivity.class, () -> true).getIntent();
        assertEquals("2001", map.getStringExtra("employeeId"));
        assertEquals("33030219950101122X", map.getStringExtra("id"));
        click(detail, R.id.tv_person_resume);
        assertEquals("赵丽", await(PersonnelResumeActivity.class, () -> true).getIntent().getStringExtra("realName"));
        click(detail, R.id.mls_person_photo);
        String photo = await(ShowBigPhotoActivity.class, () -> true).getIntent().getStringExtra("photoUrl");
        // The whole URL is the failure message, and only its path suffix is compared.
        assertTrue(photo, photo.endsWith("/head/2001.jpg"));
    }

    /** by ID-card number (any case of the X); an unknown number shows the message */
    @Test
    public void staffDetailByIdCardOrUnknown() throws Exception {
        MainActivity main = login("police01");
        // Type 1 looks up by ID-card number; the lower-case final letter must still find the same
        // person, since openDetail waits for that person's name.
        openDetail(main, "33030219950101122x", 1);
        // An unknown number leaves the screen without data, so the test waits only for the failure
        // toast.
        PersonnelDetailActivity.start(main, "110101199003070011", 1);
        until(() -> "查询人员详情失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** the work history of the last 7 days (the present job), then of a chosen range */
    @Test
    public void resumeListsTheWorkOfTheDates() throws Exception {
        click(openDetail(login("police01"), "2001", 0), R.id.tv_person_resume);
        PersonnelResumeActivity resume = await(PersonnelResumeActivity.class, () -> true);
        RecyclerView rv = resume.findViewById(R.id.rv_resume_list);
        // The default range gives one entry, the present job, which has an open end.
        until(() -> count(rv) == 1);
        assertEquals("33030219950101122X", text(resume, R.id.tv_id_num));
        assertEquals("2025/03/01 - 至今", text(row(rv, 0), R.id.tv_betwwen_time));
        assertEquals("孙强", text(row(rv, 0), R.id.tv_top_leader));

        // The picked range lies inside an earlier job that began before it and ended after it, so
        // the row shows that job's own dates rather than the range's.
        click(resume, R.id.ll_start_time);
        pickDate(2024, 1, 1);
        click(resume, R.id.ll_end_time);
        pickDate(2025, 1, 31);
        click(resume, R.id.tv_search);
        // Polling also on the row text matters because count is 1 both before and after the
        // search.
        until(() -> count(rv) == 1 && text(row(rv, 0), R.id.tv_betwwen_time).equals("2023/02/01 - 2025/02/20"));
        assertEquals("吴刚", text(row(rv, 0), R.id.tv_top_leader));
        assertEquals("赵丽", text(row(rv, 0), R.id.tv_employee));
    }

    /** the positions reported in the chosen days are marked on the map (the unlocated one is not) */
    @Test
    public void trajectoryMarksThePositionsOfTheDates() throws Exception {
        click(openDetail(login("police01"), "2001", 0), R.id.tv_person_contrail);
        MapContrailActivity map = await(MapContrailActivity.class, () -> true);
        MapView mapView = map.findViewById(R.id.baidu_map);
        // the default range's answer first
        until(() -> !mapView.getMap().getOverlays().isEmpty() || "暂无轨迹信息".equals(ShadowToast.getTextOfLatestToast()));
        click(map, R.id.ll_start_time);
        pickDate(2026, 11, 28);
        click(map, R.id.ll_end_time);
        pickDate(2026, 11, 29);
        click(map, R.id.tv_search);
        // The exact count of 3 is what catches a marker drawn for the position that has no
        // location.
        until(() -> mapView.getMap().getOverlays().size() == 3);
    }

    /** the flashlight toggles; a scanned code opens the person (type 2); coming back closes the scan */
    @Test
    public void qrScanOpensThePerson() throws Exception {
        click(login("police01"), HomeFragment.class, R.id.tv_qrcode_scan);
        QrcodeScanActicity scan = await(QrcodeScanActicity.class, () -> true);
        ZXingView zxing = scan.findViewById(R.id.zxingview);
        // The label turns to the theme colour while the flashlight is on and back to white when it
        // is off, so both colours are read from resources.
        int themeColor = scan.getResources().getColor(R.color.theme_color);
        click(scan, R.id.ll_flash);
        assertTrue(zxing.isFlashlightOn());
        assertEquals(themeColor, ((TextView) scan.findViewById(R.id.tv_flash)).getCurrentTextColor());
        click(scan, R.id.ll_flash);
        assertFalse(zxing.isFlashlightOn());
        assertEquals(scan.getResources().getColor(R.color.white), ((TextView) scan.findViewById(R.id.tv_flash)).getCurrentTextColor());

        // onCodeDecoded receives a code string as a real scan would deliver it; it must return
        // true and open the detail with type 2.
        assertTrue(zxing.onCodeDecoded("RY:2001:7f3a9c"));
        PersonnelDetailActivity detail = await(PersonnelDetailActivity.class, () -> "赵丽".equals(text(app.top(), R.id.tv_real_name)));
        assertEquals(2, detail.getIntent().getIntExtra("type", -1));
        // Backing out of the detail must also finish the scan activity; until polls isFinishing.
        click(detail, R.id.iv_back);
        until(scan::isFinishing);
    }

    /**
     * No photo to read (tess-two's native library, which reads one, cannot load here): the number is typed;
     * a wrong one is refused
     */
    @Test
    public void idCardNumberOpensThePerson() throws Exception {
        MainActivity main = login("police01");
        // An empty image path starts the check screen without a photo; it toasts about the empty
        // crop and leaves the number field to be typed in.
        main.startActivity(new Intent(main, CheckIdCardActivity.class).putExtra("image_path", ""));
        CheckIdCardActivity check = await(CheckIdCardActivity.class, () -> true);
        assertEquals("裁剪的图片地址为空,请重新裁剪", ShadowToast.getTextOfLatestToast());
        EditText number = check.findViewById(R.id.et_idcard);
        // A 16-character number is refused with the wrong-number toast, and no detail opens.
        number.setText("3303021995010112");
        click(check, R.id.tv_right_next);
        assertEquals("号码错误,请核对身份证号码", ShadowToast.getTextOfLatestToast());
        // Spaces around the number and a lower-case final letter are accepted; the detail opens
        // with type 1, the same type as the ID-card look-up.
        number.setText(" 33030219950101122x ");
        click(check, R.id.tv_right_next);
        PersonnelDetailActivity detail = await(PersonnelDetailActivity.class, () -> "赵丽".equals(text(app.top(), R.id.tv_real_name)));
        assertEquals(1, detail.getIntent().getIntExtra("type", -1));
        click(detail, R.id.iv_back);
        until(check::isFinishing);
    }
}
