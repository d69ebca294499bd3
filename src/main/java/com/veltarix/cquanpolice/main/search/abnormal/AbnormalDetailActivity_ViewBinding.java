/*
 * Butter Knife view binding for the abnormal-report detail screen. The constructor finds fourteen
 * views in the activity's layout and stores them in its fields. Only the back arrow gets a
 * debouncing click listener, which calls the activity's no-argument onViewClicked(). unbind()
 * nulls those fields and detaches the listener, and a second call throws IllegalStateException.
 */
package com.veltarix.cquanpolice.main.search.abnormal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;

/**
 * T may be AbnormalDetailActivity or a subclass, because only fields and the handler that this
 * activity declares are touched.
 */
public class AbnormalDetailActivity_ViewBinding<T extends AbnormalDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back-arrow view so unbind() can remove its listener after target.ivBack has been
     * nulled.
     */
    private View ivBackClickView;

    @UiThread
    public AbnormalDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The view is found first and then cast, so the same instance can be stored as ivBack and
        // also get the listener. A missing id throws, and the quoted text names both the field and
        // the method.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no argument, since the back arrow is the only clickable view
                // bound here.
                target.onViewClicked();
            }
        });
        // Each remaining view is looked up and type-checked in one call. None of them gets a
        // listener.
        target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
        target.tvRoomNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_number, "field 'tvRoomNumber'", TextView.class);
        target.tvReportType = Utils.findRequiredViewAsType(source, R.id.tv_report_type, "field 'tvReportType'", TextView.class);
        target.tvReportLevel = Utils.findRequiredViewAsType(source, R.id.tv_report_level, "field 'tvReportLevel'", TextView.class);
        target.tvAbnormalDetail = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_detail, "field 'tvAbnormalDetail'", TextView.class);
        target.rvVoucher = Utils.findRequiredViewAsType(source, R.id.rv_voucher, "field 'rvVoucher'", RecyclerView.class);
        target.tvReportTime = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tvReportTime'", TextView.class);
        target.rvPerson = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rvPerson'", RecyclerView.class);
        target.toolbarAbnormal = Utils.findRequiredViewAsType(source, R.id.toolbar_abnormal, "field 'toolbarAbnormal'", Toolbar.class);
        target.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tv_place_name, "field 'tvPlaceName'", TextView.class);
        target.tvSecritityDevice = Utils.findRequiredViewAsType(source, R.id.tv_secritity_device, "field 'tvSecritityDevice'", TextView.class);
        target.tvMoniDevice = Utils.findRequiredViewAsType(source, R.id.tv_moni_device, "field 'tvMoniDevice'", TextView.class);
        target.tvSafeCheck = Utils.findRequiredViewAsType(source, R.id.tv_safe_check, "field 'tvSafeCheck'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The check stops a repeated unbind() before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's view fields lets the old view tree be released. Activity code
        // that reads these fields afterwards will see null.
        target.ivBack = null;
        target.tvSiteName = null;
        target.tvRoomNumber = null;
        target.tvReportType = null;
        target.tvReportLevel = null;
        target.tvAbnormalDetail = null;
        target.rvVoucher = null;
        target.tvReportTime = null;
        target.rvPerson = null;
        target.toolbarAbnormal = null;
        target.tvPlaceName = null;
        target.tvSecritityDevice = null;
        target.tvMoniDevice = null;
        target.tvSafeCheck = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;

        // This is cleared last, so any later unbind() call hits the guard above.
        this.target = null;
    }
}
