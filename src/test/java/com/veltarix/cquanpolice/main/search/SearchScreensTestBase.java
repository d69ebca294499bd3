package com.veltarix.cquanpolice.main.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veltarix.cquanpolice.AppDriver;
import com.veltarix.cquanpolice.AppTestSupport;
import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.main.MainActivity;
import com.veltarix.cquanpolice.utils.SpManager;
import com.veltarix.stub.backend.BackendMain;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app under Robolectric against the backend stand-in (fresh data each test), driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class SearchScreensTestBase {

    protected BackendMain backend;
    protected AppDriver app;

    @Before
    public void startBackend() throws Exception {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        // app stays null if a test fails before login, but the backend was always started in
        // startBackend.
        if (app != null) {
            app.close();
        }
        backend.stop();
    }

    /** Starts the app with the user's saved login and waits for MainActivity, logged in. */
    protected MainActivity login(String user) throws InterruptedException {
        // Every test account's password is its name followed by pwd, as with police01 and
        // police01pwd.
        app = AppTestSupport.start(backend, user, user + "pwd");
        // A saved id above 0 means the login reply arrived; MainActivity alone can show up before
        // that.
        return await(MainActivity.class, () -> SpManager.getInt(YZPConstant.APP_RUTURN_ID) > 0);
    }

    /** Clicks the view of the main screen's tab (fragment). */
    protected static void click(MainActivity main, Class<? extends Fragment> tab, int id) {
        AppTestSupport.click(AppTestSupport.fragmentView(main, tab).findViewById(id));
    }

    protected void until(BooleanSupplier cond) throws InterruptedException {
        // Waits up to 30 seconds. A subclass that overrides this also changes the limit for await
        // and pull.
        assertTrue(app.runUntil(cond, 30000));
    }

    /** @return the screen on top once it is of the class and cond holds */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A await(Class<A> cls, BooleanSupplier cond) throws InterruptedException {
        until(() -> app.reached(cls) && cond.getAsBoolean());
        return (A) app.top();
    }

    protected static void click(Activity screen, int id) {
        AppTestSupport.click(screen.findViewById(id));
    }

    /** @return the list of the drop-down shown last */
    protected static ListView menu() {
        // The latest popup window must hold a ListView, or the cast fails.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks the item at the position in the drop-down list shown last. */
    protected static void pickMenuItem(int position) {
        ListView list = menu();
        // The row view is made from the adapter because the popup list need not be laid out. The
        // position doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Chooses the date in the date dialog shown last and confirms it. */
    protected void pickDate(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are taken in layout order as year, month, day. Each value goes to its picker
        // as given, so it must fit that wheel's range.
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // button1 is the dialog's positive button.
        dialog.findViewById(android.R.id.button1).performClick();
    }

    private static <V extends View> void collect(View view, Class<V> cls, List<V> found) {
        // A matching view is not searched inside, so of nested matches only the outermost is
        // taken.
        if (cls.isInstance(view)) {
            found.add(cls.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cls, found);
            }
        }
    }

    /** Pulls the layout down and lets go, until it refreshes. */
    protected void pull(SmartRefreshLayout layout) throws InterruptedException {
        // The whole drag is sent again on each pass until the layout reports refreshing. All
        // events share one time stamp and move 1000 pixels down.
        until(() -> {
            long t = SystemClock.uptimeMillis();
            layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
            layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 1000, 0));
            layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 1000, 0));
            return layout.isRefreshing();
        });
    }

    protected static int count(RecyclerView list) {
        // A list with no adapter yet counts as empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** @return the row of the list at the position, laid out */
    protected static View row(RecyclerView list, int position) {
        // The list is made 100000 pixels tall so every row gets a view holder. With a shorter
        // list, rows off screen would have none and the lookup would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static String text(View parent, int id) {
        return AppTestSupport.text(parent, id);
    }

    protected static String text(Activity screen, int id) {
        return AppTestSupport.text(screen.getWindow().getDecorView(), id);
    }
}
