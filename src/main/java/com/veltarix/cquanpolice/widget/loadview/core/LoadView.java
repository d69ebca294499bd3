/*
 * Holds a list of state callbacks and an optional default state, both collected by Builder.
 * register wraps a target view in a new LoadService built from them. Builder keeps callbacks in
 * the order they are added, and build hands the builder's own list to the LoadView.
 */
package com.veltarix.cquanpolice.widget.loadview.core;

import android.view.View;

import com.veltarix.cquanpolice.widget.loadview.callback.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 多状态页面管理:用Builder配置状态,register到一个View上得到LoadService
 */
public class LoadView {

    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadView(Builder builder) {
        this.callbacks = builder.callbacks;
        this.defaultCallback = builder.defaultCallback;
    }

    /**
     * 把target包进一个状态容器,原位置不变
     */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        // Every service made here gets the same Callback instances, and setCallback rebinds their
        // context and reload listener to the latest register call.
        return new LoadService(target, onReloadListener, callbacks, defaultCallback);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            // When left null, register makes no state switch and the content stays visible.
            this.defaultCallback = defaultCallback;
            return this;
        }

        public LoadView build() {
            return new LoadView(this);
        }
    }
}
