/*
 * Base for one page state that a layout represents. A subclass names the layout, and getRootView
 * inflates it on first use and adds a click handler. On a click, the subclass's onReloadEvent may
 * keep the click, and otherwise the reload listener receives it. Registered instances serve as
 * templates: each registration takes a copy and gives it a context and listener through
 * setCallback, which must come before the view is inflated.
 */
package com.veltarix.cquanpolice.widget.loadview.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 一种页面状态(加载中/空/错误/超时...),由一个布局表示
 */
public abstract class Callback implements Cloneable {

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /**
     * 此状态的布局
     */
    protected abstract int onCreateView();

    /**
     * 点击此状态的页面时是否拦截重新加载,返回true不回调onReload
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /**
     * 每次register用一份副本,各有自己的布局、context和重新加载监听
     */
    public Callback copy() {
        try {
            // clone is shallow, so the copy starts with the template's context and listener until
            // setCallback replaces them.
            Callback copy = (Callback) clone();
            // Clearing the view makes each copy inflate its own layout, because one View can sit
            // in only one parent at a time.
            copy.rootView = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public View getRootView() {
        if (rootView != null) {
            return rootView;
        }
        // Inflation gets no parent and is not attached, so the caller places the view where it
        // wants. A null context here fails, because setCallback was never called.
        rootView = LayoutInflater.from(context).inflate(onCreateView(), null, false);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When onReloadEvent returns true, the listener is skipped for that click.
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
