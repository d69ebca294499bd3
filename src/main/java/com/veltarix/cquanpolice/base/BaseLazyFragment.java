/*
 * Fragment base with delayed data loading. The view is built by createView and bound, then an
 * EventBus subscription and a connectivity receiver are registered, and initViews runs on the
 * first view. loadData runs once, when both the view exists and the visible hint is true,
 * whichever comes second. onDestroyView undoes both registrations.
 */
package com.veltarix.cquanpolice.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.veltarix.cquanpolice.eventbus.EventBusUtil;
import com.veltarix.cquanpolice.net.NetWork;

/**
 * 懒加载 Fragment 基类(ViewPager 中使用):
 * 视图创建后绑定 ButterKnife、按需订阅 EventBus、initViews();
 * 第一次对用户可见时 loadData(),不可见时 onInvisible();网络变化时 onNetworkChanged()
 */
public abstract class BaseLazyFragment extends Fragment {

    protected View rootView;

    protected Activity activity;

    /**
     * Stays true once the first view is set up, even after onDestroyView.
     */
    private boolean isViewInit;

    /**
     * Set before loadData is called, so loadData runs at most once per fragment instance.
     */
    private boolean isDataLoaded;

    private BroadcastReceiver netReceiver;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity, or the cast throws. It is stored because registering
        // the receiver needs it.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container, savedInstanceState);
        // Views are bound before initViews, so subclasses can use their bound fields there.
        ButterKnife.bind(this, rootView);
        // The isRegistered check avoids a second registration when the view is recreated, which
        // EventBus would refuse.
        if (isRegisterEventBus() && !EventBusUtil.isRegistered(this)) {
            EventBusUtil.register(this);
        }
        // Runs after onAttach, so activity is set.
        registerNetReceiver();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isViewInit) {
            isViewInit = true;
            initViews();
        }
        // Covers the case where the page was made visible before its view existed.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before the view exists. lazyLoad then waits for onViewCreated.
        if (isVisibleToUser) {
            lazyLoad();
        } else if (isViewInit) {
            onInvisible();
        }
    }

    private void lazyLoad() {
        if (isViewInit && getUserVisibleHint() && !isDataLoaded) {
            isDataLoaded = true;
            loadData();
        }
    }

    private void registerNetReceiver() {
        // Guards against registering the same receiver twice.
        if (netReceiver != null) {
            return;
        }
        netReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Every connectivity broadcast is forwarded, including ones where nothing useful
                // changed.
                onNetworkChanged(new NetWork(context));
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The flag overload and RECEIVER_NOT_EXPORTED exist from API 33. Older versions use the
        // two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(netReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(netReceiver, filter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (netReceiver != null) {
            // Nulling the field lets the next onCreateView register again.
            activity.unregisterReceiver(netReceiver);
            netReceiver = null;
        }
        if (EventBusUtil.isRegistered(this)) {
            EventBusUtil.unregister(this);
        }
    }

    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 视图创建后的一次性初始化
     */
    protected abstract void initViews();

    /**
     * 第一次可见时加载数据
     */
    protected abstract void loadData();

    protected abstract void onInvisible();

    protected abstract void onNetworkChanged(NetWork netWork);

    /**
     * 是否订阅 EventBus,默认不订阅
     */
    protected boolean isRegisterEventBus() {
        return false;
    }
}
