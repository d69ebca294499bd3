/*
 * Checks that one LoadView registered on two sibling views gives each its own state view and its
 * own reload listener.
 */
package com.veltarix.cquanpolice.widget.loadview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veltarix.cquanpolice.callback.EmptyCallback;
import com.veltarix.cquanpolice.widget.loadview.core.LoadService;
import com.veltarix.cquanpolice.widget.loadview.core.LoadView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadViewTest {

    @Test
    public void oneLoadViewOnTwoPagesShowsEachItsOwnStateAndReloadsThatPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        // Both views share one parent, so each registration wraps its own view in a separate
        // frame.
        View first = new View(activity), second = new View(activity);
        root.addView(first);
        root.addView(second);
        List<String> reloads = new ArrayList<>();
        LoadView loadView = new LoadView.Builder().addCallback(new EmptyCallback()).build();
        LoadService one = loadView.register(first, v -> reloads.add("first"));
        LoadService two = loadView.register(second, v -> reloads.add("second"));
        // Showing the empty state on both views needs two separate view instances, since one view
        // cannot be added to two frames.
        one.showCallback(EmptyCallback.class);
        two.showCallback(EmptyCallback.class);
        ((ViewGroup) first.getParent()).getChildAt(1).performClick();
        // Only first's listener runs. A callback shared by both views would carry the listener set
        // by the last register.
        assertEquals(Arrays.asList("first"), reloads);
    }
}
