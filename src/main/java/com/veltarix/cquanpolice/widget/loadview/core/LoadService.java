/*
 * Puts a new FrameLayout in the target view's place in its parent, keeping the same index and
 * layout params, and moves the target into it. The service then switches which registered state
 * fills that frame. The target stands for the success state: it stays in the frame and is only
 * hidden or shown. The view of every other state is added on top and removed again. States are
 * keyed by class, and the constructor copies each template so it gets this target's context and
 * reload listener.
 */
package com.veltarix.cquanpolice.widget.loadview.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veltarix.cquanpolice.widget.loadview.callback.Callback;
import com.veltarix.cquanpolice.widget.loadview.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册后的状态容器,切换显示的状态
 */
public class LoadService {

    private final FrameLayout loadLayout;
    /**
     * One entry per state class, so a second template of the same class in the list replaces the
     * first.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    /**
     * Starts at the success state because the target is visible when it is wrapped.
     */
    private Class<? extends Callback> currentCallback;

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> callbackList,
                Class<? extends Callback> defaultCallback) {
        Context context = target.getContext();
        loadLayout = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // The index is read before the target is removed, so a target at index 2 leaves the frame
        // at index 2. A target with no parent leaves the frame unattached.
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            if (params != null) {
                parent.addView(loadLayout, index, params);
            } else {
                parent.addView(loadLayout, index);
            }
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The success state is built from the target itself, not copied from the list.
        SuccessCallback success = new SuccessCallback(target);
        success.setCallback(context, onReloadListener);
        callbacks.put(SuccessCallback.class, success);
        currentCallback = SuccessCallback.class;
        for (Callback callback : callbackList) {
            // A copy is used so that each registration gets its own views and listener and the
            // shared template is not changed.
            callbacks.put(callback.getClass(), callback.copy().setCallback(context, onReloadListener));
        }
        // A default class that was not registered makes the constructor throw
        // IllegalArgumentException from showCallback.
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(final Class<? extends Callback> callbackClass) {
        // The check runs before any thread hop, so an unregistered class fails on the caller's own
        // thread.
        if (!callbacks.containsKey(callbackClass)) {
            throw new IllegalArgumentException("未添加的状态:" + callbackClass.getSimpleName());
        }
        // View changes must happen on the main thread. From other threads the switch is posted and
        // takes effect later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            loadLayout.post(new Runnable() {
                @Override
                public void run() {
                    show(callbackClass);
                }
            });
        } else {
            show(callbackClass);
        }
    }

    private void show(Class<? extends Callback> callbackClass) {
        // Showing the current state again does nothing, so its view is not added to the frame a
        // second time.
        if (callbackClass == currentCallback) {
            return;
        }
        Callback old = callbacks.get(currentCallback);
        if (old instanceof SuccessCallback) {
            // The target is made invisible rather than removed, so it keeps its place and its
            // state in the frame.
            old.getRootView().setVisibility(View.INVISIBLE);
        } else {
            loadLayout.removeView(old.getRootView());
        }
        Callback now = callbacks.get(callbackClass);
        View view = now.getRootView();
        if (now instanceof SuccessCallback) {
            view.setVisibility(View.VISIBLE);
        } else {
            // The state view is added last, so it is drawn over the hidden target and fills the
            // frame.
            loadLayout.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        currentCallback = callbackClass;
    }
}
