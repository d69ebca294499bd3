/*
 * Connects a HomeFragment instance to the views of its inflated layout and routes taps on those
 * views back into the fragment. The constructor looks up each view by ID under the given root,
 * casts it to the declared widget type and stores it in a field of the target. Sixteen of those
 * views also get a debouncing click listener that forwards to the target's single onViewClicked
 * handler, and each of them is kept in a private field here. unbind undoes all of this: it nulls
 * the target's fields, detaches every listener and drops the target, so it may run only once per
 * binding.
 */
package com.veltarix.cquanpolice.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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
import com.youth.banner.Banner;

/**
 * Bound to T rather than HomeFragment itself so the same binding also accepts any subclass of the
 * fragment without an extra cast.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes, so unbind uses it as its "still bound" flag.
   */
  protected T target;

  /**
   * Each private View below is the exact view a click listener was installed on. It is kept here
   * so unbind can remove that listener even after the target's own fields have been nulled or
   * reassigned by fragment code.
   */
  private View cityLevelView;

  private View areaView;

  private View policeView;

  private View placeNameView;

  private View searchView;

  private View moreTimeView;

  private View searchIconView;

  private View loginNumView;

  private View huoyueNumView;

  private View onlineNumView;

  private View clockNumView;

  private View unclockNumView;

  private View clockPercentView;

  private View idcodeInputView;

  private View idcodeScanView;

  private View qrcodeScanView;

  /**
   * Expects the root of the fragment's inflated layout as source. Every lookup here is "required",
   * so a layout missing any of these IDs fails with an exception whose message includes the
   * description string, rather than leaving a null field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view, holding it untyped long enough to cast it,
    // remember it and attach its listener.
    View view;
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Clickable views are found and cast in two steps, unlike plain fields, because the untyped
    // View is needed again for the stored reference and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.ll_city_level, "field 'llCityLevel' and method 'onViewClicked'");
    target.llCityLevel = Utils.castView(view, R.id.ll_city_level, "field 'llCityLevel'", LinearLayout.class);
    cityLevelView = view;
    // Butterknife's debouncing listener ignores further clicks, across all such listeners, until a
    // reset posted to the main thread has run, so two rapid taps on different controls only reach
    // the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen listeners call the same method with the tapped view, so the fragment must
        // tell them apart, for example by v.getId(); a new clickable view needs a matching branch
        // there.
        target.onViewClicked(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPolice = Utils.findRequiredViewAsType(source, R.id.tv_police, "field 'tvPolice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_police, "field 'llPolice' and method 'onViewClicked'");
    target.llPolice = Utils.castView(view, R.id.ll_police, "field 'llPolice'", LinearLayout.class);
    policeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_place_name, "field 'llPlaceName' and method 'onViewClicked'");
    target.llPlaceName = Utils.castView(view, R.id.ll_place_name, "field 'llPlaceName'", LinearLayout.class);
    placeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These counter text views are bound without listeners; taps are caught by their enclosing
    // ll_* rows bound further down.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvDk = Utils.findRequiredViewAsType(source, R.id.tv_dk, "field 'tvDk'", TextView.class);
    target.tvUnDk = Utils.findRequiredViewAsType(source, R.id.tv_un_dk, "field 'tvUnDk'", TextView.class);
    target.tvDkPercent = Utils.findRequiredViewAsType(source, R.id.tv_dk_percent, "field 'tvDkPercent'", TextView.class);
    // Plain containers and display views that the fragment only reads or updates, so they need no
    // click wiring.
    target.flHome = Utils.findRequiredViewAsType(source, R.id.fl_home, "field 'flHome'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_time, "field 'llMoreTime' and method 'onViewClicked'");
    target.llMoreTime = Utils.castView(view, R.id.ll_more_time, "field 'llMoreTime'", LinearLayout.class);
    moreTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh header and the SmartRefreshLayout are bound separately so the fragment can
    // configure the header and drive or finish refreshes on the layout.
    target.homeClassicsHeader = Utils.findRequiredViewAsType(source, R.id.home_classics_header, "field 'homeClassicsHeader'", ClassicsHeader.class);
    target.homeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'homeRefreshLayout'", SmartRefreshLayout.class);
    // Bound as EditText, so the fragment can read what the user typed from this field.
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onViewClicked'");
    target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a display field; clicks on this counter are handled by the row bound as llHuoyueNum
    // just below.
    target.tvHuoyue = Utils.findRequiredViewAsType(source, R.id.tv_huoyue, "field 'tvHuoyue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_num, "field 'llLoginNum' and method 'onViewClicked'");
    target.llLoginNum = Utils.castView(view, R.id.ll_login_num, "field 'llLoginNum'", LinearLayout.class);
    loginNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huoyue_num, "field 'llHuoyueNum' and method 'onViewClicked'");
    target.llHuoyueNum = Utils.castView(view, R.id.ll_huoyue_num, "field 'llHuoyueNum'", LinearLayout.class);
    huoyueNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_online_num, "field 'llOnlineNum' and method 'onViewClicked'");
    target.llOnlineNum = Utils.castView(view, R.id.ll_online_num, "field 'llOnlineNum'", LinearLayout.class);
    onlineNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clock_num, "field 'llClockNum' and method 'onViewClicked'");
    target.llClockNum = Utils.castView(view, R.id.ll_clock_num, "field 'llClockNum'", LinearLayout.class);
    clockNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unclock_num, "field 'llUnclockNum' and method 'onViewClicked'");
    target.llUnclockNum = Utils.castView(view, R.id.ll_unclock_num, "field 'llUnclockNum'", LinearLayout.class);
    unclockNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clock_percent, "field 'llClockPercent' and method 'onViewClicked'");
    target.llClockPercent = Utils.castView(view, R.id.ll_clock_percent, "field 'llClockPercent'", LinearLayout.class);
    clockPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three clickable entries are the input and scan triggers; like the rows above, they
    // share onViewClicked instead of having their own handlers.
    view = Utils.findRequiredView(source, R.id.tv_idcode_input, "field 'tvIdcodeInput' and method 'onViewClicked'");
    target.tvIdcodeInput = Utils.castView(view, R.id.tv_idcode_input, "field 'tvIdcodeInput'", TextView.class);
    idcodeInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_idcode_scan, "field 'tvIdcodeScan' and method 'onViewClicked'");
    target.tvIdcodeScan = Utils.castView(view, R.id.tv_idcode_scan, "field 'tvIdcodeScan'", TextView.class);
    idcodeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qrcode_scan, "field 'tvQrcodeScan' and method 'onViewClicked'");
    target.tvQrcodeScan = Utils.castView(view, R.id.tv_qrcode_scan, "field 'tvQrcodeScan'", TextView.class);
    qrcodeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call, or a call after a failed clear, finds target already null and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls all 31 fields filled by the constructor, in the same order, so fragment code that runs
    // after unbind sees null rather than views from a discarded layout.
    target.homeBanner = null;
    target.tvCity = null;
    target.llCityLevel = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvPolice = null;
    target.llPolice = null;
    target.tvPlaceName = null;
    target.llPlaceName = null;
    target.tvLogin = null;
    target.tvOnline = null;
    target.tvDk = null;
    target.tvUnDk = null;
    target.tvDkPercent = null;
    target.flHome = null;
    target.tvSearch = null;
    target.llMoreTime = null;
    target.homeClassicsHeader = null;
    target.homeRefreshLayout = null;
    target.tvIdcard = null;
    target.searchIcon = null;
    target.tvHuoyue = null;
    target.llLoginNum = null;
    target.llHuoyueNum = null;
    target.llOnlineNum = null;
    target.llClockNum = null;
    target.llUnclockNum = null;
    target.llClockPercent = null;
    target.tvIdcodeInput = null;
    target.tvIdcodeScan = null;
    target.tvQrcodeScan = null;

    // Each listener captures the final target parameter, so clearing it breaks the reference from
    // the view back to the fragment. Setting the stored reference to null afterwards lets the view
    // itself be collected.
    cityLevelView.setOnClickListener(null);
    cityLevelView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    policeView.setOnClickListener(null);
    policeView = null;
    placeNameView.setOnClickListener(null);
    placeNameView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    moreTimeView.setOnClickListener(null);
    moreTimeView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    loginNumView.setOnClickListener(null);
    loginNumView = null;
    huoyueNumView.setOnClickListener(null);
    huoyueNumView = null;
    onlineNumView.setOnClickListener(null);
    onlineNumView = null;
    clockNumView.setOnClickListener(null);
    clockNumView = null;
    unclockNumView.setOnClickListener(null);
    unclockNumView = null;
    clockPercentView.setOnClickListener(null);
    clockPercentView = null;
    idcodeInputView.setOnClickListener(null);
    idcodeInputView = null;
    idcodeScanView.setOnClickListener(null);
    idcodeScanView = null;
    qrcodeScanView.setOnClickListener(null);
    qrcodeScanView = null;

    // Cleared last, after every field and listener, so that a repeat call to unbind fails the
    // check above.
    this.target = null;
  }
}
