package com.veltarix.cquanpolice.main.login;

import static com.veltarix.cquanpolice.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.veltarix.cquanpolice.AppDriver;
import com.veltarix.cquanpolice.AppTestSupport;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.main.webview.WebViewActivity;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.stub.backend.BackendMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    BackendMain backend;
    AppDriver driver;

    /**
     * Both fields are set in the test. The driver is closed before the backend is stopped.
     */
    @After
    public void close() {
        driver.close();
        backend.stop();
    }

    @Test
    public void loginChecksItsFieldsShowsTheServersMessageThenOpensMain() throws Exception {
        backend = AppTestSupport.backend();
        // A null user means nothing is saved, so the start stops at LoginActivity.
        driver = AppTestSupport.start(backend, null, null);
        assertTrue(driver.runUntil(() -> driver.reached(LoginActivity.class), 30000));
        LoginActivity login = (LoginActivity) driver.top();
        EditText user = login.findViewById(R.id.et_user_name);
        EditText password = login.findViewById(R.id.et_password);

        // The password is filled and the user name left empty, so the user name check is the one
        // that fires.
        password.setText("police01pwd");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        user.setText("police01");
        password.setText("");
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Neither refused click reached the backend.
        assertEquals(0, backend.received(251101));

        password.setText("wrong");
        click(login.findViewById(R.id.tv_login));
        // The server's reply comes back asynchronously, so the test waits for a toast starting
        // with "密码" before it checks the exact text.
        assertTrue(driver.runUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("密码"), 10000));
        assertEquals("密码错误25112", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.reached(LoginActivity.class));

        click(login.findViewById(R.id.tv_login_xieyi));
        assertTrue(driver.runUntil(() -> driver.reached(WebViewActivity.class), 5000));
        assertEquals("http://www.portal.example/terms.html", driver.top().getIntent().getStringExtra("url"));
        // Back from the web view must return to the same LoginActivity, whose fields are still in
        // use below.
        driver.top().onBackPressed();
        assertTrue(driver.runUntil(() -> driver.reached(LoginActivity.class), 5000));

        // The user name field still holds police01 from the earlier step.
        password.setText("police01pwd");
        click(login.findViewById(R.id.tv_login));
        assertTrue(driver.runUntil(() -> driver.reached(MainActivity.class), 10000));
        assertEquals(1001, SpManager.getInt(YZPConstant.APP_RUTURN_ID));
        // Two requests: the wrong password and the right one.
        assertEquals(2, backend.received(251101));
        // what is saved for the next start is not the password itself
        assertEquals(AppTestSupport.savedPassword("police01", "police01pwd"), SpManager.getString(YZPConstant.PASSWORD));
    }
}
