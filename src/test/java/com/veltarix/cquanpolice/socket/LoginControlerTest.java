package com.veltarix.cquanpolice.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltarix.cquanpolice.AppDriver;
import com.veltarix.cquanpolice.AppTestSupport;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.BackendMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * After login the heartbeat goes (LoginControler's java.util.Timer: the first beat at once, then every
 * 60 s of real time, which Robolectric's clock does not drive); when the server goes away the app
 * reconnects (1008) and logs in again, each time it goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginControlerTest {

    BackendMain backend;
    AppDriver driver;

    @After
    public void close() {
        driver.close();
        backend.stop();
    }

    @Test
    public void heartbeatGoesAndALostServerIsReconnectedAndLoggedInAgain() throws Exception {
        backend = AppTestSupport.backend();
        BackendData data = backend.getData();
        int port = backend.getPort();
        driver = AppTestSupport.start(backend, "police01", "police01pwd");
        // Allows up to 30 s of driver time for the first message with id 252071; exactly one
        // 251101 must have arrived.
        assertTrue(driver.runUntil(() -> backend.received(252071) > 0, 30000));
        assertEquals(1, backend.received(251101));

        // the server goes away and comes back on the same port, twice
        for (int drop = 0; drop < 2; drop++) {
            if (drop > 0) {
                // the retry timer's check 10 s after the last drop finds the connection and ends the retries
                driver.runUntil(() -> false, 11000);
            }
            backend.stop();
            // The new server reuses the same data, so the same user can log in again.
            backend = new BackendMain(data);
            backend.start(port);
            // Copied to a local variable because backend is reassigned and the lambda needs an
            // effectively final value.
            BackendMain back = backend;
            assertTrue(driver.runUntil(() -> back.received(252071) > 0, 10000));
            // Counts start from zero on each new server, so exactly one login has to arrive per
            // drop.
            assertEquals(1, back.received(251101));
            // Exactly one online session means a reconnect does not leave a duplicate behind.
            assertEquals(1, back.getOnlineManager().getOnlineSession(15, 1001).size());
        }
    }
}
