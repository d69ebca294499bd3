/*
 * Drives the app under Robolectric as a small activity stack. The constructor points the socket
 * settings at a local port and binds TalkService, and launch starts the first screen. runUntil
 * calls step repeatedly. Each step advances the main looper, starts the activities the app asked
 * for, tears down screens that called finish and passes their results back, then resumes whatever
 * is left on top. It also records login progress read from the socket service and SpManager. close
 * tears down the stack and the service and cancels LoginControler's timers.
 */
package com.veltarix.cquanpolice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.veltarix.cquanpolice.constant.YZPConstant;
import com.veltarix.cquanpolice.socket.LoginControler;
import com.veltarix.cquanpolice.socket.service.TalkService;
import com.veltarix.cquanpolice.socket.service.TalkServiceApi;
import com.veltarix.cquanpolice.socket.service.TalkServiceInterImpl;
import com.veltarix.cquanpolice.utils.SpManager;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

/**
 * Runs the app under Robolectric the way the system would: binds TalkService, starts each activity the app starts
 * (pausing the one under it), hands results back to the caller and resumes it, delivers singleTask intents, and lets
 * the main looper run in real time.
 * Prints each screen it reaches and each step of the login chain.
 */
public class AppDriver {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PrintStream out;
    /**
     * Created and bound in the constructor, destroyed in close.
     */
    private final ServiceController<TalkService> service;
    /**
     * Activity stack, oldest first; the last entry is the newest screen.
     */
    private final List<Screen> screens = new ArrayList<>();
    /**
     * Each screen start is appended every time it happens, while note appends each login step at
     * most once.
     */
    private final List<String> steps = new ArrayList<>();
    /**
     * Lets close run only once.
     */
    private boolean closed;

    /**
     * One started activity. caller and requestCode let its result go back to the screen that
     * started it, and paused records whether the driver already paused it, so teardown never
     * pauses it twice.
     */
    private static class Screen {
        ActivityController<? extends Activity> controller;
        Activity caller;
        Intent intent;
        int requestCode;
        boolean paused;
    }

    /** Points the app at the backend on 127.0.0.1:port and binds its socket service. */
    public AppDriver(int port, PrintStream out) {
        this.out = out;
        // Set before TalkService is built below.
        System.setProperty(TalkServiceInterImpl.NET_IP_PROPERTY, "127.0.0.1");
        System.setProperty(TalkServiceInterImpl.NET_PORT_PROPERTY, String.valueOf(port));
        service = Robolectric.buildService(TalkService.class).create();
        // Binding to the TalkService component now yields this service's binder, so the app's
        // bindService reaches the instance created here.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TalkService.class), service.get().onBind(null));
    }

    public void launch(Class<? extends Activity> launcher) {
        // No caller and request code -1, so the launcher never sends a result back.
        start(new Intent(app, launcher), null, -1);
    }

    /** Runs the app until cond holds; false when timeoutMs passed first. */
    public boolean runUntil(BooleanSupplier cond, long timeoutMs) throws InterruptedException {
        // Wall-clock deadline. Each step sleeps at least 50 ms, so the condition is checked at
        // most about every 50 ms, and the last step can run past the deadline.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            step();
            if (cond.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    public Activity top() {
        // Searches from the newest screen down and skips finishing ones, so a screen that called
        // finish but that step has not removed yet is never reported.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity activity = screens.get(i).controller.get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public boolean reached(Class<? extends Activity> cls) {
        Activity top = top();
        return top != null && top.getClass() == cls;
    }

    /** the screens reached and the steps of the login chain passed, in order */
    public List<String> steps() {
        return steps;
    }

    private void step() throws InterruptedException {
        // Runs 50 ms of posted main-looper work, then sleeps 50 ms of real time so shadow time and
        // wall time advance together.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
        // Taken before the new starts, so each activity started in this step gets the screen that
        // was on top as its caller.
        Activity top = top();
        ShadowActivity.IntentForResult next;
        // Drains every start request queued since the last step.
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            start(next.intent, top, next.requestCode);
        }
        // Iterates over a copy because finished screens are removed inside the loop.
        for (Screen screen : new ArrayList<>(screens)) {
            if (screen.controller.get().isFinishing()) {
                screens.remove(screen);
                (screen.paused ? screen.controller : screen.controller.pause()).stop().destroy();
                // Only screens started for a result (requestCode >= 0) that have a caller hand one
                // back; the launcher's -1 never does.
                if (screen.requestCode >= 0 && screen.caller != null) {
                    ShadowActivity shadow = shadowOf(screen.controller.get());
                    shadowOf(screen.caller).receiveResult(screen.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
            }
        }
        // After the removals, the newest remaining screen is resumed if it is paused, making it
        // the foreground again.
        Screen back = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        if (back != null && back.paused) {
            back.paused = false;
            back.controller.resume();
        }
        // Each condition is checked on every step; note logs a step only the first time it holds.
        note(TalkServiceApi.getInstance().getTalkServiceImpl() != null
                && TalkServiceApi.getInstance().getTalkServiceImpl().haveConnect(), "socket connected");
        note(!SpManager.getString(YZPConstant.LOGIN_CHALLENGE_RANDOM_NUM).isEmpty(), "login challenge passed");
        note(SpManager.getInt(YZPConstant.RETURN_DEVICE_ID) > 0, "device report passed");
        note(SpManager.getInt(YZPConstant.APP_RUTURN_ID) > 0, "logged in as " + SpManager.getString(YZPConstant.USERNAME));
    }

    private void note(boolean done, String step) {
        if (done && !steps.contains(step)) {
            steps.add(step);
            out.println("[app] " + step);
        }
    }

    private void start(Intent intent, Activity caller, int requestCode) {
        // A running, non-finishing instance of a singleTask activity gets the intent through
        // newIntent, and no new screen is built.
        for (Screen screen : screens) {
            // singleTask: the running instance gets the intent
            if (screen.controller.get().getClass().getName().equals(intent.getComponent().getClassName())
                    && !screen.controller.get().isFinishing() && isSingleTask(intent.getComponent())) {
                screen.controller.newIntent(intent);
                return;
            }
        }
        Screen screen = new Screen();
        screen.intent = intent;
        screen.caller = caller;
        screen.requestCode = requestCode;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screen.controller = Robolectric.buildActivity(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Every screen still running is paused before the new one is set up, so only the newest is
        // resumed.
        for (Screen under : screens) {
            if (!under.paused) {
                under.paused = true;
                under.controller.pause();
            }
        }
        screens.add(screen);
        steps.add("screen " + cls(intent));
        out.println("[app] screen: " + cls(intent));
        // Robolectric's setup takes the activity through create, start and resume.
        screen.controller.setup();
    }

    private static String cls(Intent intent) {
        String name = intent.getComponent().getClassName();
        // Keeps the simple class name, e.g. "com.x.MainActivity" becomes "MainActivity".
        return name.substring(name.lastIndexOf('.') + 1);
    }

    private boolean isSingleTask(ComponentName component) {
        try {
            return app.getPackageManager().getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Closes every screen and the socket service. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        // Newest first: each screen is finished and taken to destroyed the same way step does it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            screen.controller.get().finish();
            (screen.paused ? screen.controller : screen.controller.pause()).stop().destroy();
        }
        screens.clear();
        service.destroy();
        // Runs the looper work posted during the teardown before the timers are stopped.
        shadowOf(Looper.getMainLooper()).idle();
        stopLoginControler();
    }

    /** LoginControler's reconnect and heartbeat timers would otherwise run on into later tests. */
    private void stopLoginControler() {
        try {
            for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
                if (w.broadcastReceiver instanceof LoginControler) {
                    // Both Timer fields are read by reflection from every registered
                    // LoginControler, and each non-null one is cancelled.
                    for (String name : new String[] {"timer", "heartBreatTimer"}) {
                        Field f = LoginControler.class.getDeclaredField(name);
                        f.setAccessible(true);
                        Timer timer = (Timer) f.get(w.broadcastReceiver);
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                }
            }
            // isStart is static, so it is set with a null target; it reads false afterwards.
            Field isStart = LoginControler.class.getDeclaredField("isStart");
            isStart.setAccessible(true);
            isStart.set(null, false);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the teardown rather than leaving the timers
            // running.
            throw new IllegalStateException(e);
        }
    }
}
