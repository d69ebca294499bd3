/*
 * Logs in as police01 and opens the mine tab. Checks the account shown there and the version on
 * the About screen. Then logs out through the confirm dialog: this ends at LoginActivity, with one
 * request counted under 251061 and the saved password cleared to an empty string.
 */
package com.veltarix.cquanpolice.main.mine;

import static com.veltarix.cquanpolice.AppTestSupport.click;
import static com.veltarix.cquanpolice.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.veltarix.cquanpolice.AppDriver;
import com.veltarix.cquanpolice.AppTestSupport;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.main.login.LoginActivity;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.stub.backend.BackendMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    BackendMain backend;
    AppDriver driver;

    @After
    public void close() {
        driver.close();
        backend.stop();
    }

    @Test
    public void mineShowsTheAccountAndVersionAndLogsOut() throws Exception {
        backend = AppTestSupport.backend();
        driver = AppTestSupport.start(backend, "police01", "police01pwd");
        // Waits for the id a login saves rather than for the main screen.
        assertTrue(driver.runUntil(() -> SpManager.getInt(YZPConstant.APP_RUTURN_ID) == 1001, 30000));
        click(driver.top().findViewById(R.id.rb_mine));
        View mine = AppTestSupport.fragmentView(driver.top(), MyFragment.class);
        // The name appears only once the account reply is applied; the waits below assume it has
        // arrived.
        assertTrue(driver.runUntil(() -> "张伟".equals(text(mine, R.id.person_name)), 10000));
        assertEquals("鹿城区分局五马派出所", text(mine, R.id.police_name));
        // The phone number is shown with its middle digits masked.
        assertEquals("138****0001", text(mine, R.id.police_number));

        click(mine.findViewById(R.id.ll_about));
        assertTrue(driver.runUntil(() -> driver.reached(AboutActivity.class), 5000));
        assertEquals("版本:1.0.0", text(driver.top().getWindow().getDecorView(), R.id.tv_version));
        // finish() closes the About screen; the mine view held in mine is then clicked again.
        driver.top().finish();
        assertTrue(driver.runUntil(() -> driver.reached(MainActivity.class), 5000));

        click(mine.findViewById(R.id.tv_login_out));
        // Logout asks first, and the dialog's positive button confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive));
        assertTrue(driver.runUntil(() -> driver.reached(LoginActivity.class), 10000));
        assertEquals(1, backend.received(251061));
        assertEquals("", SpManager.getString(YZPConstant.PASSWORD));
    }
}
