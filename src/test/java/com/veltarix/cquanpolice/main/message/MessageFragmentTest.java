/*
 * Opens the message tab of a running app and checks its placeholder text. Right after the tab is
 * chosen it shows 加载中... (loading). Once the main looper has moved two seconds ahead it shows 暂无数据
 * (no data), and the loading text is gone. shows() searches the tab's view tree for visible text.
 */
package com.veltarix.cquanpolice.main.message;

import static com.veltarix.cquanpolice.AppTestSupport.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltarix.cquanpolice.AppDriver;
import com.veltarix.cquanpolice.AppTestSupport;
import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.stub.backend.BackendMain;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    BackendMain backend;
    AppDriver driver;

    @After
    public void close() {
        driver.close();
        backend.stop();
    }

    /** @return whether a shown TextView under the view reads the text */
    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE ends the search of its whole subtree, even if a child is
        // itself visible.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // The text must match exactly after toString; part of a text does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The ViewGroup test sits in the loop condition, so for a plain View the loop runs zero
        // times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void messagesShowLoadingThenEmpty() throws Exception {
        backend = AppTestSupport.backend();
        driver = AppTestSupport.start(backend, null, null);
        assertTrue(driver.runUntil(() -> driver.reached(MainActivity.class), 30000));
        click(driver.top().findViewById(R.id.rb_message));
        View messages = AppTestSupport.fragmentView(driver.top(), MessageFragment.class);
        assertTrue(shows(messages, "加载中..."));
        // idleFor moves the paused main looper's clock two seconds ahead and runs what was posted
        // for that span; the empty state must appear within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(shows(messages, "暂无数据"));
        assertFalse(shows(messages, "加载中..."));
    }
}
