/*
 * Connects a PersonnelDetailActivity to the views in its inflated layout. The constructor looks up
 * each required view by id, casts it to the field's type and stores it on the target. It also
 * wires four of those views to forward taps to the target's onViewClicked. unbind reverses that
 * work by nulling every field it set, detaching the four listeners and dropping the target
 * reference, so a binding can be unbound only once. The constructor is annotated for the UI
 * thread, and unbind requires overriding subclasses to call super.
 */
package com.veltarix.cquanpolice.main.search.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.widget.circleimagview.MultiShapeView;

public class PersonnelDetailActivity_ViewBinding<T extends PersonnelDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the photo view's click listener; the three fields below play
   * the same role for the contrail, resume and back views.
   */
  private View clickedPhotoView;

  private View clickedContrailView;

  private View clickedResumeView;

  private View clickedBackView;

  @UiThread
  public PersonnelDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched once as a plain View and then cast, because it serves both as the
    // mlsPersonPhoto field and as the click source.
    view = Utils.findRequiredView(source, R.id.mls_person_photo, "field 'mlsPersonPhoto' and method 'onViewClicked'");
    target.mlsPersonPhoto = Utils.castView(view, R.id.mls_person_photo, "field 'mlsPersonPhoto'", MultiShapeView.class);
    clickedPhotoView = view;
    // The debouncing listener suppresses rapid repeat taps and passes the clicked view along, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStageName = Utils.findRequiredViewAsType(source, R.id.tv_stage_name, "field 'tvStageName'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvGenerate = Utils.findRequiredViewAsType(source, R.id.tv_generate, "field 'tvGenerate'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvPlaceInfo = Utils.findRequiredViewAsType(source, R.id.tv_place_info, "field 'tvPlaceInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_person_contrail, "field 'tvPersonContrail' and method 'onViewClicked'");
    target.tvPersonContrail = Utils.castView(view, R.id.tv_person_contrail, "field 'tvPersonContrail'", TextView.class);
    clickedContrailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_resume, "field 'tvPersonResume' and method 'onViewClicked'");
    target.tvPersonResume = Utils.castView(view, R.id.tv_person_resume, "field 'tvPersonResume'", TextView.class);
    clickedResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tv_current_address, "field 'tvCurrentAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    clickedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.personDetailToolbar = Utils.findRequiredViewAsType(source, R.id.person_detail_toolbar, "field 'personDetailToolbar'", Toolbar.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvClockInTime = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_time, "field 'tvClockInTime'", TextView.class);
    target.tvTrainStatus = Utils.findRequiredViewAsType(source, R.id.tv_train_status, "field 'tvTrainStatus'", TextView.class);
    target.llTrainStatus = Utils.findRequiredViewAsType(source, R.id.ll_train_status, "field 'llTrainStatus'", LinearLayout.class);
    // Bound with no cast, since this field is held as a plain View.
    target.lineTrainStatus = Utils.findRequiredView(source, R.id.line_train_status, "field 'lineTrainStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, which would otherwise dereference the already-null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mlsPersonPhoto = null;
    target.tvStageName = null;
    target.tvRealName = null;
    target.tvIdNumber = null;
    target.tvPhoneNumber = null;
    target.tvGenerate = null;
    target.tvHeight = null;
    target.tvPlaceInfo = null;
    target.tvPersonContrail = null;
    target.tvPersonResume = null;
    target.tvCurrentAddress = null;
    target.ivBack = null;
    target.personDetailToolbar = null;
    target.tvRegisterTime = null;
    target.tvClockInTime = null;
    target.tvTrainStatus = null;
    target.llTrainStatus = null;
    target.lineTrainStatus = null;

    // Listeners are cleared before the references are dropped so the views stop holding the
    // anonymous listeners, which capture the target.
    clickedPhotoView.setOnClickListener(null);
    clickedPhotoView = null;
    clickedContrailView.setOnClickListener(null);
    clickedContrailView = null;
    clickedResumeView.setOnClickListener(null);
    clickedResumeView = null;
    clickedBackView.setOnClickListener(null);
    clickedBackView = null;

    // Clearing target last marks this binding as spent for the check above.
    this.target = null;
  }
}
