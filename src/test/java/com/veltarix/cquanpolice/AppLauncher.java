package com.veltarix.cquanpolice;

import static org.junit.Assert.assertTrue;

import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.login.LoginActivity;
import com.veltarix.cquanpolice.main.splash.SplashActivity;
import com.veltarix.cquanpolice.utils.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric against the running backend stand-in (127.0.0.1, port -Dcquanpolice.port, default 38810)
 * and prints each screen it reaches. With -Dcquanpolice.user=... -Dcquanpolice.password=... that user is saved
 * as if from an earlier login, and the app logs in with it; without, the app stops at LoginActivity.
 * Run: mvn -B -o test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 * (not a *Test class: the normal build does not run it).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        String user = System.getProperty("cquanpolice.user", "");
        SpManager.putString(YZPConstant.USERNAME, user);
        String password = System.getProperty("cquanpolice.password", "");
        SpManager.putString(YZPConstant.PASSWORD, password.isEmpty() ? "" : AppTestSupport.savedPassword(user, password));
        AppDriver driver = new AppDriver(Integer.getInteger("cquanpolice.port", 38810), System.out);
        driver.launch(SplashActivity.class);
        boolean done = driver.runUntil(() -> driver.reached(LoginActivity.class)
                || SpManager.getInt(YZPConstant.APP_RUTURN_ID) > 0, Long.getLong("cquanpolice.timeout", 60000));
        if (!done) {
            System.out.println("[app] timed out");
        }
        driver.close();
        assertTrue("the app did not get to LoginActivity or log in", done);
    }
}
