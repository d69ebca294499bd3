/*
 * Shows the message tab as a lazily loaded fragment whose content area is wrapped by a
 * LoadService. The area starts in the loading state and switches to the empty state two seconds
 * after loadData runs. It switches to the timeout state when the network drops while the fragment
 * is visible, and the reload action also shows the empty state.
 */
package com.veltarix.cquanpolice.main.message;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.base.BaseLazyFragment;
import com.veltarix.cquanpolice.callback.EmptyCallback;
import com.veltarix.cquanpolice.callback.ErrorCallback;
import com.veltarix.cquanpolice.callback.LoadingCallback;
import com.veltarix.cquanpolice.callback.TimeoutCallback;
import com.veltarix.cquanpolice.net.NetWork;
import com.veltarix.cquanpolice.widget.loadview.callback.Callback;
import com.veltarix.cquanpolice.widget.loadview.core.LoadService;
import com.veltarix.cquanpolice.widget.loadview.core.LoadView;

public class MessageFragment extends BaseLazyFragment {

  private LoadService mLoadService;
  /**
   * Starts true, and only onNetworkChanged updates it.
   */
  private boolean isNetConnect = true;

  @BindView(R.id.personal_fragment_toolbar)
  Toolbar personalFragmentToolbar;

  @Override
  protected void onNetworkChanged(NetWork netWork) {//当前网络发生了变化,netWork:网络状态
    if (netWork.isConnected()) {
      isNetConnect = true;
    } else {
      isNetConnect = false;
      // The timeout state is shown only while the fragment is visible and its view exists; a
      // restored connection sets the flag but does not change the shown state.
      if (getUserVisibleHint() && rootView != null && !isNetConnect) {
        mLoadService.showCallback(TimeoutCallback.class);
      }
    }
  }

  @Override
  protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflating only when rootView is null reuses the same view when createView runs again, so the
    // LoadService stays registered on it.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_message, container, false);
    }
    return rootView;
  }

  @Override
  protected void initViews() {}

  @Override
  protected void loadData() {
    initLoadView();
  }

  private void initLoadView() {
    LinearLayout llMessage = rootView.findViewById(R.id.ll_message);
    // Only the callbacks added here can be passed to showCallback; the loading state is the one
    // shown first.
    mLoadService = new LoadView.Builder()
          .addCallback(new EmptyCallback())
          .addCallback(new LoadingCallback())
          .addCallback(new ErrorCallback())
          .addCallback(new TimeoutCallback())
          .setDefaultCallback(LoadingCallback.class)//显示类型
          .build()
          .register(llMessage, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
              mLoadService.showCallback(EmptyCallback.class);//现实STATUS_EMPTY
            }
          });
    // After 2000 ms the loading state gives way to the empty state, because no data is fetched
    // here.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        mLoadService.showCallback(EmptyCallback.class);//现实STATUS_EMPTY
      }
    }, 2000);
  }

  @Override
  protected void onInvisible() {}

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The visible hint can change before the view exists, so rootView is checked before the
    // toolbar is touched.
    if (getUserVisibleHint() && rootView != null) {
      personalFragmentToolbar.setBackgroundColor(getResources().getColor(R.color.black));
    }
  }
}
