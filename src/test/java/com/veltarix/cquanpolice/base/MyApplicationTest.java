/*
 * Checks that after police01 logs in, the app's push client id is sent to the backend (251121) and
 * ends up in the device row found by the stored device id. The test starts its own backend, and
 * close stops both the driver and that backend afterwards.
 */
package com.veltarix.cquanpolice.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltarix.cquanpolice.AppDriver;
import com.veltarix.cquanpolice.AppTestSupport;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.stub.backend.BackendMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    BackendMain backend;
    AppDriver driver;

    @After
    public void close() {
        driver.close();
        backend.stop();
    }

    /** initGeTui (no push SDK): the client id the app has goes to the device's row (251121) */
    @Test
    public void afterLoginThePushClientIdIsReportedForTheDevice() throws Exception {
        backend = AppTestSupport.backend();
        driver = AppTestSupport.start(backend, "police01", "police01pwd");
        // Waits until exactly one 251121 request has reached the backend.
        assertTrue(driver.runUntil(() -> backend.received(251121) == 1, 30000));
        String clientId = SpManager.getString(YZPConstant.CLIENTID);
        assertFalse(clientId.isEmpty());
        // Polled because the device row may change after the request is counted; the row is found
        // through the device id the app stored.
        assertTrue(driver.runUntil(() -> clientId.equals(backend.getData()
                .find("devices", "id", SpManager.getInt(YZPConstant.RETURN_DEVICE_ID)).getString("cid")), 5000));
        assertEquals(1001, SpManager.getInt(YZPConstant.APP_RUTURN_ID));
    }
}
