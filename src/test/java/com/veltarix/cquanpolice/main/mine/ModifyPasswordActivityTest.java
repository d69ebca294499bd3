/*
 * Logs in as police01, opens the change-password screen from the mine tab and submits the form
 * four times through change(). change() fills the old, new and confirm fields and clicks confirm.
 * The first two attempts are refused on the device, and nothing is counted under 252291. Then the
 * saved password is blanked, so a wrong old password is sent and refused. The last attempt
 * succeeds, returns to LoginActivity and changes the stored password on the backend.
 */
package com.veltarix.cquanpolice.main.mine;

import static com.veltarix.cquanpolice.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.veltarix.cquanpolice.AppDriver;
import com.veltarix.cquanpolice.AppTestSupport;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.login.LoginActivity;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.BackendMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

    BackendMain backend;
    AppDriver driver;

    @After
    public void close() {
        driver.close();
        backend.stop();
    }

    private static void change(Activity screen, String old, String neu, String confirm) {
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText(neu);
        ((EditText) screen.findViewById(R.id.et_confirm_pwd)).setText(confirm);
        click(screen.findViewById(R.id.tv_confirm));
    }

    @Test
    public void theOldPasswordIsCheckedTheNewOnesMustMatchThenLoginAgain() throws Exception {
        backend = AppTestSupport.backend();
        BackendData data = backend.getData();
        driver = AppTestSupport.start(backend, "police01", "police01pwd");
        // Waits for the id a login saves, 1001 for police01, rather than for the main screen.
        assertTrue(driver.runUntil(() -> SpManager.getInt(YZPConstant.APP_RUTURN_ID) == 1001, 30000));
        click(driver.top().findViewById(R.id.rb_mine));
        click(driver.top().findViewById(R.id.ll_modify_pwd));
        assertTrue(driver.runUntil(() -> driver.reached(ModifyPasswordActivity.class), 5000));
        Activity screen = driver.top();

        change(screen, "not-mine", "newpwd01", "newpwd01");
        // The old password is compared with the saved one first, and the toast says they differ.
        assertEquals("原始密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        change(screen, "police01pwd", "newpwd01", "newpwd02");
        // With the old password right, the new password and its confirmation must still match.
        assertEquals("确认密码不一样,请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.received(252291));

        // with no password saved it is the server that checks the old one
        SpManager.putString(YZPConstant.PASSWORD, "");
        change(screen, "not-mine", "newpwd01", "newpwd01");
        assertTrue(driver.runUntil(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The refused request leaves the backend's stored password unchanged.
        assertEquals("police01pwd", data.find("users", "id", 1001).getString("password"));

        // The saved password is still empty, so this attempt also goes to the server, which
        // accepts police01pwd.
        change(screen, "police01pwd", "newpwd01", "newpwd01");
        assertTrue(driver.runUntil(() -> driver.reached(LoginActivity.class), 5000));
        assertEquals("修改成功,请重新登录", ShadowToast.getTextOfLatestToast());
        // Success changes the users row for id 1001 on the backend.
        assertEquals("newpwd01", data.find("users", "id", 1001).getString("password"));
    }
}
