package com.veltarix.cquanpolice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.main.login.LoginActivity;
import com.veltarix.cquanpolice.main.splash.SplashActivity;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.BackendMain;

import android.content.Intent;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its launcher against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Static so that a single backend is started before all tests and stopped after them.
     */
    static BackendMain backend;
    static int port;
    /**
     * Every test must assign this, because closeApp calls close on it.
     */
    AppDriver driver;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = AppTestSupport.backend();
        port = backend.getPort();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @After
    public void closeApp() {
        driver.close();
    }

    @Test
    public void savedUserIsLoggedInOnStart() throws Exception {
        SpManager.putString(YZPConstant.USERNAME, "police01");
        // The password is stored in the hashed form that LoginActivity saves, as if a login had
        // already happened.
        SpManager.putString(YZPConstant.PASSWORD, AppTestSupport.savedPassword("police01", "police01pwd"));
        driver = new AppDriver(port, System.out);
        driver.launch(SplashActivity.class);
        // Waits until the stored return id is 1001, the value expected once police01 has logged
        // in.
        assertTrue(driver.runUntil(() -> SpManager.getInt(YZPConstant.APP_RUTURN_ID) == 1001, 30000));
        // Compares the whole ordered list, so both a missing step and a reordered step fail the
        // test.
        assertEquals(Arrays.asList("screen SplashActivity", "screen MainActivity", "socket connected",
                "screen AreaChooseActivity", "login challenge passed", "device report passed", "logged in as police01"),
                driver.steps());
        assertTrue(driver.reached(MainActivity.class));
    }

    @Test
    public void failedConnectIsRetriedUntilTheBackendIsUp() throws Exception {
        int laterPort;
        // Binding to port 0 and closing at once gives a free port where nothing listens, so the
        // first connect attempts fail.
        try (ServerSocket s = new ServerSocket(0)) {
            laterPort = s.getLocalPort();
        }
        driver = new AppDriver(laterPort, System.out);
        driver.launch(SplashActivity.class);
        // the connect thread keeps adding to this list: read it by index, not by iterator
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The wait must see a broadcast whose "1003" extra is 1008 before any backend exists on
        // the port. The null check covers entries read while the list is still growing.
        assertTrue(driver.runUntil(() -> IntStream.range(0, sent.size()).mapToObj(sent::get)
                .anyMatch(i -> i != null && i.getIntExtra("1003", 0) == 1008), 10000));
        // The new backend takes the same port, so the app's later retries succeed.
        BackendMain later = new BackendMain(BackendData.load(BackendData.DEFAULT_RESOURCE));
        later.start(laterPort);
        try {
            assertTrue(driver.runUntil(() -> driver.reached(LoginActivity.class), 30000));
        } finally {
            driver.close();
            later.stop();
        }
    }

    @Test
    public void loginOpensWhenNoUserIsSaved() throws Exception {
        driver = new AppDriver(port, System.out);
        driver.launch(SplashActivity.class);
        assertTrue(driver.runUntil(() -> driver.reached(LoginActivity.class), 30000));
        // The device report is still sent when no user is saved, and the return id stays 0 because
        // no login took place.
        assertTrue(driver.steps().contains("device report passed"));
        assertEquals(0, SpManager.getInt(YZPConstant.APP_RUTURN_ID));
    }
}
