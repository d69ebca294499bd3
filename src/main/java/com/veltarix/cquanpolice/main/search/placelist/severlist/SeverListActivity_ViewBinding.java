/*
 * Butter Knife binding for SeverListActivity. The constructor looks up the back arrow, toolbar,
 * refresh header, list, refresh layout and empty view in source and stores each one in the
 * activity's fields. The back arrow's debounced clicks are sent to onViewClicked. unbind nulls
 * those fields and detaches the click listener, and it may run only once.
 */
package com.veltarix.cquanpolice.main.search.placelist.severlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.veltarix.cquanpolice.R;

public class SeverListActivity_ViewBinding<T extends SeverListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public SeverListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws when the layout has no such id; the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Each typed lookup fails when the id is absent or the view has another class, so the layout
    // must match these field types.
    target.toolbarSever = Utils.findRequiredViewAsType(source, R.id.toolbar_sever, "field 'toolbarSever'", Toolbar.class);
    target.severClassicsHeader = Utils.findRequiredViewAsType(source, R.id.sever_classics_header, "field 'severClassicsHeader'", ClassicsHeader.class);
    target.rvSever = Utils.findRequiredViewAsType(source, R.id.rv_sever, "field 'rvSever'", RecyclerView.class);
    target.severRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sever_refresh_layout, "field 'severRefreshLayout'", SmartRefreshLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because target is cleared at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBack = null;
    target.toolbarSever = null;
    target.severClassicsHeader = null;
    target.rvSever = null;
    target.severRefreshLayout = null;
    target.llEmptyView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
