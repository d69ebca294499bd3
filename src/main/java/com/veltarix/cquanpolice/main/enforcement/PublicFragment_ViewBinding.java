/*
 * Binds PublicFragment's annotated view fields and click handler for ButterKnife, the same way its
 * annotation processor does. The constructor looks up every required view in the source tree,
 * casts it to the field's type and stores it in the target fragment. For the seven views listed in
 * @OnClick it also attaches a debounced listener that forwards taps to onViewClicked. unbind
 * reverses all of this once, nulling every field and listener.
 */
package com.veltarix.cquanpolice.main.enforcement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.veltarix.cquanpolice.R;

public class PublicFragment_ViewBinding<T extends PublicFragment> implements Unbinder {
  /**
   * The bound fragment, nulled by unbind so that a second unbind is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener even after the
   * target's fields are nulled.
   */
  private View addPublicClickView;

  private View llCityLevelClickView;

  private View llAreaClickView;

  private View llPoliceClickView;

  private View llPlaceNameClickView;

  private View tvSearchClickView;

  private View icUploadClickView;

  @UiThread
  public PublicFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup serves both the field cast and the
    // listener.
    View view;
    // Views without a click handler are looked up and cast in a single step.
    target.personalFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.personal_fragment_toolbar, "field 'personalFragmentToolbar'", Toolbar.class);
    // The description string names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.add_public, "field 'addPublic' and method 'onViewClicked'");
    target.addPublic = Utils.castView(view, R.id.add_public, "field 'addPublic'", ImageView.class);
    addPublicClickView = view;
    // The debouncing listener drops taps that come right after an accepted one, so a double tap
    // opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city_level, "field 'llCityLevel' and method 'onViewClicked'");
    target.llCityLevel = Utils.castView(view, R.id.ll_city_level, "field 'llCityLevel'", LinearLayout.class);
    llCityLevelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_police, "field 'llPolice' and method 'onViewClicked'");
    target.llPolice = Utils.castView(view, R.id.ll_police, "field 'llPolice'", LinearLayout.class);
    llPoliceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_place_name, "field 'llPlaceName' and method 'onViewClicked'");
    target.llPlaceName = Utils.castView(view, R.id.ll_place_name, "field 'llPlaceName'", LinearLayout.class);
    llPlaceNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining fields have no click handler and are simply looked up and cast.
    target.publicClassicsHeader = Utils.findRequiredViewAsType(source, R.id.public_classics_header, "field 'publicClassicsHeader'", ClassicsHeader.class);
    target.publishRecycleview = Utils.findRequiredViewAsType(source, R.id.publish_recycleview, "field 'publishRecycleview'", RecyclerView.class);
    target.flHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'flHome'", FrameLayout.class);
    target.publicRefreshLayout = Utils.findRequiredViewAsType(source, R.id.public_refresh_layout, "field 'publicRefreshLayout'", SmartRefreshLayout.class);
    target.llPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'llPublic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_upload, "field 'icUpload' and method 'onViewClicked'");
    target.icUpload = Utils.castView(view, R.id.ic_upload, "field 'icUpload'", ImageView.class);
    icUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field, so the fragment holds no views after its view is destroyed.
    target.personalFragmentToolbar = null;
    target.addPublic = null;
    target.tvCity = null;
    target.llCityLevel = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvPolice = null;
    target.llPolice = null;
    target.tvPlaceName = null;
    target.llPlaceName = null;
    target.publicClassicsHeader = null;
    target.publishRecycleview = null;
    target.flHome = null;
    target.publicRefreshLayout = null;
    target.llPublic = null;
    target.tvSearch = null;
    target.icUpload = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back at the fragment.
    addPublicClickView.setOnClickListener(null);
    addPublicClickView = null;
    llCityLevelClickView.setOnClickListener(null);
    llCityLevelClickView = null;
    llAreaClickView.setOnClickListener(null);
    llAreaClickView = null;
    llPoliceClickView.setOnClickListener(null);
    llPoliceClickView = null;
    llPlaceNameClickView.setOnClickListener(null);
    llPlaceNameClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    icUploadClickView.setOnClickListener(null);
    icUploadClickView = null;

    // Nulled last, which is what marks the binding as cleared.
    this.target = null;
  }
}
