/*
 * Exercises the place list, place detail, room list and room detail screens against the stub
 * backend, through the shared search test base. Tests either come in through the search tab with
 * openPlaceList or start a screen directly with its static start method. They then poll with until
 * or await for the backend's answer before asserting. The two room-refresh tests change the
 * backend's serviceCycles table while a screen is open and then pull to refresh, so the asserted
 * rows come from the second query, not the first.
 */
package com.veltarix.cquanpolice.main.search.placelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.main.search.SearchFragment;
import com.veltarix.cquanpolice.main.search.SearchScreensTestBase;
import com.veltarix.cquanpolice.main.search.personnel.PersonnelListActivity;
import com.veltarix.cquanpolice.main.search.placelist.severlist.SeverDetailActivity;
import com.veltarix.cquanpolice.main.search.placelist.severlist.SeverListActivity;
import com.veltarix.cquanpolice.utils.dialog.PlaceQrCodeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Places and their rooms. */
public class PlaceScreensTest extends SearchScreensTestBase {

    /**
     * Waits for the area data before tapping the place-list entry, then returns once the list
     * activity is on top; its rows may still be loading, so callers poll count.
     */
    private PlaceListActivity openPlaceList(String user) throws InterruptedException {
        MainActivity main = login(user);
        until(() -> MyApplication.getInstance().getAreaDataManager().getResult() != null);
        click(main, SearchFragment.class, R.id.ll_place_list);
        return await(PlaceListActivity.class, () -> true);
    }

    /** police03 is over 鹿城区: its places, then one place (a tap opens it), then another police station's (none there) */
    @Test
    public void placeListFollowsTheDropDown() throws Exception {
        PlaceListActivity list = openPlaceList("police03");
        RecyclerView rv = list.findViewById(R.id.rv_place_list);
        // The area under police03 holds three places.
        until(() -> count(rv) == 3);
        assertEquals("五马街金都宾馆", text(row(rv, 0), R.id.tv_place_name));
        assertEquals("王建国", text(row(rv, 0), R.id.tv_place_leader));
        assertEquals("13900000301", text(row(rv, 0), R.id.tv_place_call));
        // A place without a phone number shows "--" in the call column.
        assertEquals("--", text(row(rv, 1), R.id.tv_place_call));

        click(list, R.id.ll_police);
        pickMenuItem(1); // 五马派出所: the place column opens once its places came
        // The place column turns to the normal text colour only once the chosen station's places
        // have arrived; polling that colour keeps the menu from being opened while it is still
        // empty.
        TextView placeColumn = list.findViewById(R.id.tv_place_name);
        until(() -> placeColumn.getCurrentTextColor() == list.getResources().getColor(R.color.normal_text_color));
        click(list, R.id.ll_place_name);
        // The menu must hold three items before item 2 is picked.
        until(() -> menu().getAdapter().getCount() == 3);
        pickMenuItem(2); // 五马街星光网吧
        click(list, R.id.tv_search);
        // Waiting for one row and a hidden empty view tells the filtered answer apart from the
        // earlier three-row one.
        until(() -> count(rv) == 1 && !shown(list, R.id.ll_empty_view));
        assertEquals("五马街星光网吧", text(row(rv, 0), R.id.tv_place_name));
        row(rv, 0).performClick();
        PlaceDetailActivity detail = await(PlaceDetailActivity.class, () -> true);
        assertEquals("S3303020002", detail.getIntent().getStringExtra("siteCode"));
        // Finishing the detail returns to the same list instance, which keeps its filters for the
        // next part.
        detail.finish();
        await(PlaceListActivity.class, () -> true);

        // another station: the place chosen under the first one goes
        click(list, R.id.ll_police);
        // Choosing another station clears the place filter: the search returns no rows, the empty
        // view shows, and the place column is back to its all label.
        pickMenuItem(3); // 双屿派出所: no places
        until(() -> "双屿派出所".equals(text(list, R.id.tv_police)));
        click(list, R.id.tv_search);
        until(() -> count(rv) == 0 && shown(list, R.id.ll_empty_view));
        assertEquals("全部", placeColumn.getText().toString());
    }

    /** the detail's own query (event 7 too) leaves the list under it as it was */
    @Test
    public void placeDetailShowsThePlaceAndOpensItsParts() throws Exception {
        PlaceListActivity list = openPlaceList("police01");
        RecyclerView rv = list.findViewById(R.id.rv_place_list);
        // The area under police01 holds two places.
        until(() -> count(rv) == 2);
        row(rv, 0).performClick();
        PlaceDetailActivity detail = await(PlaceDetailActivity.class,
                () -> "五马街金都宾馆".equals(text(app.top(), R.id.tv_place_name)));
        assertEquals("S3303020001", text(detail, R.id.tv_place_code));
        assertEquals("鹿城区五马街18号", text(detail, R.id.tv_place_address));
        assertEquals("王建国", text(detail, R.id.tv_place_leader));
        assertEquals("13900000301", text(detail, R.id.tv_place_leader_mobile));
        assertEquals("A", text(detail, R.id.tv_place_level));
        assertEquals("08:30", text(detail, R.id.tv_place_start_time));
        assertEquals("五马派出所", text(detail, R.id.tv_place_popedom));
        // rv is still the list activity's view, read while the detail is on top.
        assertEquals(2, count(rv));

        click(detail, R.id.tv_person_detail);
        PersonnelListActivity staff = await(PersonnelListActivity.class, () -> true);
        // The staff list gets the site code under "SiteCode" and type -1; the default of 0 passed
        // to getIntExtra makes a missing extra fail.
        assertEquals("S3303020001", staff.getIntent().getStringExtra("SiteCode"));
        assertEquals(-1, staff.getIntent().getIntExtra("type", 0));
        click(detail, R.id.tv_enforcement);
        SeverListActivity rooms = await(SeverListActivity.class, () -> true);
        // The rooms screen takes the same code under its own key, "siteId".
        assertEquals("S3303020001", rooms.getIntent().getStringExtra("siteId"));
        click(detail, R.id.ll_place_qrcode);
        // The QR code shows as a dialog on the detail, not as a new activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlaceQrCodeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** an empty answer for the detail (no list in the reply) is said, not a crash */
    @Test
    public void unknownPlaceIsSaid() throws Exception {
        PlaceDetailActivity.start(login("police01"), "S0000000000");
        // The wait predicate is the toast itself; reaching it without an exception is the whole
        // check.
        await(PlaceDetailActivity.class, () -> "查不到场所数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** rooms of a place; a pull asks again; a tap opens the room */
    @Test
    public void roomListRefreshesAndOpensARoom() throws Exception {
        SeverListActivity.start(login("police01"), "S3303020001");
        SeverListActivity rooms = await(SeverListActivity.class, () -> true);
        RecyclerView rv = rooms.findViewById(R.id.rv_sever);
        until(() -> count(rv) == 2);
        assertEquals("8101", text(row(rv, 0), R.id.room_number));
        assertEquals("客户3人", text(row(rv, 0), R.id.personal_num));
        assertEquals("最近执剑情况: 正常", text(row(rv, 0), R.id.patrol_state));

        // A third room row added to the backend's table appears only after pull makes a new
        // request, taking the count from two to three.
        JSONObject room = new JSONObject();
        room.put("siteCode", "S3303020001");
        room.put("room_no", "8103");
        backend.getData().add("serviceCycles", room);
        pull(rooms.findViewById(R.id.sever_refresh_layout));
        until(() -> count(rv) == 3);

        // Row 1 is the second of the original rooms; the tap passes that room's service id and
        // room number.
        row(rv, 1).performClick();
        SeverDetailActivity detail = await(SeverDetailActivity.class, () -> true);
        assertEquals(402, detail.getIntent().getIntExtra("severId", 0));
        assertEquals("8102", detail.getIntent().getStringExtra("roomNum"));
    }

    /** a place whose rooms all went: the refreshed list is empty, not the old rows */
    @Test
    public void roomListEmptiesWhenTheRoomsAreGone() throws Exception {
        SeverListActivity.start(login("police01"), "S3303020001");
        SeverListActivity rooms = await(SeverListActivity.class, () -> true);
        RecyclerView rv = rooms.findViewById(R.id.rv_sever);
        until(() -> count(rv) == 2);
        // Moving every room to another site leaves this site with none; after the pull the list
        // must be empty and the empty view shown.
        for (JSONObject room : backend.getData().table("serviceCycles")) {
            room.put("siteCode", "S3303020002");
        }
        pull(rooms.findViewById(R.id.sever_refresh_layout));
        until(() -> count(rv) == 0 && shown(rooms, R.id.ll_empty_view));
    }

    /** the service records of a room */
    @Test
    public void roomDetailListsItsServices() throws Exception {
        // Started directly with service id 401 and its room number.
        SeverDetailActivity.start(login("police01"), 401, "8101");
        SeverDetailActivity room = await(SeverDetailActivity.class, () -> true);
        RecyclerView rv = room.findViewById(R.id.rv_sever_detail);
        until(() -> count(rv) == 2);
        assertEquals("房号: 8101", text(room, R.id.tv_room_num));
        assertEquals("8101", text(row(rv, 0), R.id.room_num));
        assertEquals("客房保洁", text(row(rv, 0), R.id.abnormal_reason));
        assertEquals("2026-12-01 20:00", text(row(rv, 0), R.id.abnormal_time));
        // The reporter column shows the real name followed by the stage name in brackets, or the
        // no-stage-name label when there is none.
        assertEquals("赵丽(小丽)", text(row(rv, 0), R.id.report_personal));
        assertEquals("孙强(无艺名)", text(row(rv, 1), R.id.report_personal));
    }
}
