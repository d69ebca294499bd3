/*
 * Checks the login path through an area choice. A second backend serves as the area server, and an
 * extra "areas" row pointing at its port is added to the data of the first backend. The app logs
 * in through the first backend, reaches AreaChooseActivity with two entries, and picking the
 * second entry must carry the login to the area server, not the first one. close stops the driver
 * and both backends.
 */
package com.veltarix.cquanpolice.main.areaipmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.veltarix.cquanpolice.AppDriver;
import com.veltarix.cquanpolice.AppTestSupport;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.BackendMain;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first server lists the area servers (251291); the one chosen is where the login goes on. */
@RunWith(RobolectricTestRunner.class)
public class AreaChooseTest {

    /**
     * first receives the app's connection; area is the server that the added row names.
     */
    BackendMain first;
    BackendMain area;
    AppDriver driver;

    @After
    public void close() {
        driver.close();
        first.stop();
        area.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theChosenAreaServerIsWhereTheLoginGoesOn() throws Exception {
        area = AppTestSupport.backend();
        BackendData data = BackendData.load(BackendData.DEFAULT_RESOURCE);
        JSONObject other = new JSONObject();
        other.put("title", "测试区域");
        // The added row has an empty server_addr_cop and gives only server_addr, with the area
        // backend's port.
        other.put("server_addr_cop", "");
        other.put("server_addr", "127.0.0.1:" + area.getPort());
        data.add("areas", other);
        first = AppTestSupport.backend(data);
        driver = AppTestSupport.start(first, "police01", "police01pwd");
        assertTrue(driver.runUntil(() -> driver.reached(AreaChooseActivity.class), 30000));
        // The area list is requested once (251291) from the first backend.
        assertEquals(1, first.received(251291));
        List<AppMarketingChannelBean> areas = (List<AppMarketingChannelBean>) driver.top().getIntent()
                .getSerializableExtra("AREAIPLIST");
        assertEquals(2, areas.size());
        // The first entry's cop address is the first backend's own address, so the added row comes
        // second.
        assertEquals("127.0.0.1:" + first.getPort(), areas.get(0).getServerAddrCop());
        assertEquals("127.0.0.1:" + area.getPort(), areas.get(1).getServerAddr());

        RecyclerView list = driver.top().findViewById(R.id.rv_area_choose);
        // The RecyclerView creates no child views until it is measured and laid out; the 480x800
        // layout gives room for both rows, so getChildAt(1) exists.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Child 1 is the added row that points at the area backend.
        list.getChildAt(1).performClick();
        assertTrue(driver.runUntil(() -> SpManager.getInt(YZPConstant.APP_RUTURN_ID) == 1001, 10000));
        assertTrue(driver.reached(MainActivity.class));
        // The login request (251101) went to the area backend once, and the first backend got no
        // 251031 request.
        assertEquals(1, area.received(251101));
        assertEquals(0, first.received(251031));
    }
}
