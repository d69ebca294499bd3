/*
 * Checks the home tab of the app running under Robolectric, logged in as police01 against a new
 * BackendMain made for each test. The first test waits for the home fragment to fill in. It then
 * checks the config values saved in SpManager, the area labels and the five count tiles. Next it
 * edits one site's statistics row on the backend and searches that place again. Finally it reads
 * the intents that the staff tile and the ID search start. The second test raises the server's
 * client version and expects the update dialog before anything is counted under 251101.
 */
package com.veltarix.cquanpolice.main.home;

import static com.veltarix.cquanpolice.AppTestSupport.click;
import static com.veltarix.cquanpolice.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.cquanpolice.AppDriver;
import com.veltarix.cquanpolice.AppTestSupport;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.main.search.personnel.PersonnelDetailActivity;
import com.veltarix.cquanpolice.main.search.personnel.PersonnelListActivity;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.cquanpolice.utils.dialog.UpdateVersionDialog;
import com.veltarix.stub.backend.BackendMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    BackendMain backend;
    AppDriver driver;

    /**
     * Runs after each test: the app driver is closed first, then the backend it talks to is
     * stopped.
     */
    @After
    public void close() {
        driver.close();
        backend.stop();
    }

    @Test
    public void dashboardStoresTheConfigFillsAreasAndTilesAndOpensStaff() throws Exception {
        backend = AppTestSupport.backend();
        driver = AppTestSupport.start(backend, "police01", "police01pwd");
        assertTrue(driver.runUntil(() -> driver.reached(MainActivity.class), 30000));
        View home = AppTestSupport.fragmentView(driver.top(), HomeFragment.class);
        // The percentage is the dk tile over the login tile: 10 / 16 = 62.5%. Waiting for it shows
        // the statistics reply has been applied before the tiles below are read.
        assertTrue(driver.runUntil(() -> "62.5%".equals(text(home, R.id.tv_dk_percent)), 10000));
        // These four values come from the server's config and are already in SpManager once the
        // home screen has filled. Each one points at the local backend's address.
        assertEquals("127.0.0.1:38830", SpManager.getString(YZPConstant.IMAGE_DOMAIN));
        assertEquals("127.0.0.1:38830", SpManager.getString(YZPConstant.LAW_ENFORCEMENT_MEDIA_DOMAIN));
        assertEquals("127.0.0.1:38830/upload", SpManager.getString(YZPConstant.IMGUPLOAD_LOCAL));
        assertEquals("127.0.0.1:2121:police:police", SpManager.getString(YZPConstant.FTP_DOMAIN_IP_USER_PWD));
        assertEquals("温州市 鹿城区 五马派出所 全部", text(home, R.id.tv_city) + " " + text(home, R.id.tv_area) + " "
                + text(home, R.id.tv_police) + " " + text(home, R.id.tv_place_name));
        // The tiles read in the order login, huoyue, online, dk and un_dk. The un_dk value is
        // consistent with 16 − 10 = 6.
        assertEquals("16 11 8 10 6", text(home, R.id.tv_login) + " " + text(home, R.id.tv_huoyue) + " "
                + text(home, R.id.tv_online) + " " + text(home, R.id.tv_dk) + " " + text(home, R.id.tv_un_dk));

        // the fourth level lists the station's places: choose one and search (17 of 52 clocked in)
        JSONObject row = backend.getData().find("siteStatistics", "siteCode", "S3303020002");
        // Edits the backend row in place, so the next statistics request for this site returns 52
        // and 17 instead of the numbers shown so far.
        row.put("personAll", 52);
        row.put("personDk", 17);
        ShadowApplication app = shadowOf(driver.top().getApplication());
        click(home.findViewById(R.id.ll_place_name));
        // The place picker is a popup window whose content view is the ListView. Index 2 holds the
        // site edited above.
        ListView places = (ListView) app.getLatestPopupWindow().getContentView();
        assertEquals(3, places.getAdapter().getCount());
        assertEquals("五马街星光网吧", places.getAdapter().getItem(2));
        // A null view still makes performItemClick call the list's item listener with position 2
        // and id 2.
        places.performItemClick(null, 2, 2);
        click(home.findViewById(R.id.tv_search));
        // 17 / 52 = 0.3269…, shown to one decimal as 32.7%. The place label and the two tiles then
        // show the edited row.
        assertTrue(driver.runUntil(() -> "32.7%".equals(text(home, R.id.tv_dk_percent)), 10000));
        assertEquals("五马街星光网吧 52 17", text(home, R.id.tv_place_name) + " " + text(home, R.id.tv_login) + " "
                + text(home, R.id.tv_dk));

        // taken before the driver starts them (their requests are other screens' jobs)
        click(home.findViewById(R.id.ll_clock_num));
        // Robolectric records the intent because the staff list is started for a result. The tile
        // passes 4 as its type extra.
        Intent staff = app.getNextStartedActivityForResult().intent;
        assertEquals(PersonnelListActivity.class.getName(), staff.getComponent().getClassName());
        assertEquals(4, staff.getIntExtra("type", -1));
        ((TextView) home.findViewById(R.id.tv_idcard)).setText("33030219900101123X");
        // The ID search takes the number typed into tv_idcard and passes it as the Id extra, with
        // type 1.
        click(home.findViewById(R.id.search_icon));
        Intent person = app.getNextStartedActivityForResult().intent;
        assertEquals(PersonnelDetailActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("33030219900101123X", person.getStringExtra("Id"));
        assertEquals(1, person.getIntExtra("type", -1));
    }

    @Test
    public void aNewerVersionIsOfferedBeforeTheLogin() throws Exception {
        backend = AppTestSupport.backend();
        // Raising the stored version for clientType 15 to 1.1.0 makes the startup check offer an
        // update.
        backend.getData().find("clientVersions", "clientType", 15).put("clientVersion", "1.1.0");
        driver = AppTestSupport.start(backend, "police01", "police01pwd");
        // The dialog is told apart from other dialogs by its class, UpdateVersionDialog.
        assertTrue(driver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdateVersionDialog, 30000));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("v1.1.0", text(update.getWindow().getDecorView(), R.id.tv_update_version));
        // While the dialog is showing, the backend has counted nothing under 251101.
        assertEquals(0, backend.received(251101));
    }
}
