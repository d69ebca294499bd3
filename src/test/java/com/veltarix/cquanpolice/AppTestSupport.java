package com.veltarix.cquanpolice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.splash.SplashActivity;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.stub.backend.BackendData;
import com.veltarix.stub.backend.BackendMain;
import com.veltarix.xiquan.common.util.XqLoginUtil;

import java.io.UnsupportedEncodingException;
import java.net.ServerSocket;

/** What the screen tests share: the backend stand-in, the app's start, clicks and texts. */
public class AppTestSupport {

    /** @return the backend stand-in on a free loopback port, with the data file's rows */
    public static BackendMain backend() throws Exception {
        return backend(BackendData.load(BackendData.DEFAULT_RESOURCE));
    }

    /** @return the backend stand-in on a free loopback port */
    public static BackendMain backend(BackendData data) throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        BackendMain backend = new BackendMain(data);
        backend.start(port);
        return backend;
    }

    /** Starts the app from its launcher against the backend, with a saved user unless user is null. */
    public static AppDriver start(BackendMain backend, String user, String password) {
        if (user != null) {
            SpManager.putString(YZPConstant.USERNAME, user);
            SpManager.putString(YZPConstant.PASSWORD, savedPassword(user, password));
        }
        AppDriver driver = new AppDriver(backend.getPort(), System.out);
        driver.launch(SplashActivity.class);
        return driver;
    }

    /** @return the password as LoginActivity saves it after a login */
    public static String savedPassword(String user, String password) {
        try {
            return XqLoginUtil.userNameMd5(user, password);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A click, then the main looper runs (ButterKnife takes one click per looper turn). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** @return the view of the activity's fragment of that class */
    public static View fragmentView(Activity activity, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
