/*
 * Binds the views of ActionDetailActivity's layout to the activity's fields and routes clicks on
 * eight of them to the activity's onViewClicked. The constructor looks up each required view in
 * the source view, casts it to the field's type and stores it on the target. Clickable views are
 * also kept in private fields so that unbind can detach their listeners. unbind may be called once
 * after construction: it nulls every bound field on the target, removes the click listeners and
 * then drops the target, so a second call throws IllegalStateException.
 */
package com.veltarix.cquanpolice.main.enforcement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltarix.cquanpolice.R;

public class ActionDetailActivity_ViewBinding<T extends ActionDetailActivity> implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    protected T target;

    /**
     * Clickable views are kept only so that unbind can clear their listeners. Each is assigned in
     * the constructor right after its view is found.
     */
    private View view2131165289;
    private View view2131165324;
    private View view2131165326;
    private View view2131165328;
    private View view2131165332;
    private View view2131165333;
    private View view2131165335;
    private View view2131165336;

    /**
     * Must run on the UI thread. The description string passed with each lookup names the field,
     * and the method if any, in the error raised when a required view is missing from source.
     */
    @UiThread
    public ActionDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // For a view that takes clicks, the view is first found untyped, so the same reference can
        // be cast into the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131165289 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks. Every listener here passes
        // the clicked view to the same onViewClicked, so the activity must switch on the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click binding are found and cast in one step and need no stored reference.
        target.tvActionTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_title, "field 'tvActionTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131165324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addActionToolbar = Utils.findRequiredViewAsType(source, R.id.add_action_toolbar, "field 'addActionToolbar'", Toolbar.class);
        target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
        target.etActionName = Utils.findRequiredViewAsType(source, R.id.et_action_name, "field 'etActionName'", EditText.class);
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        // The begin-time row layout is the click target; tvBeginTime is bound separately and has
        // no listener. The end-time row below works the same way.
        view = Utils.findRequiredView(source, R.id.ll_begintime, "field 'llBegintime' and method 'onViewClicked'");
        target.llBegintime = Utils.castView(view, R.id.ll_begintime, "field 'llBegintime'", LinearLayout.class);
        view2131165326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_endtime, "field 'llEndtime' and method 'onViewClicked'");
        target.llEndtime = Utils.castView(view, R.id.ll_endtime, "field 'llEndtime'", LinearLayout.class);
        view2131165328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etActionPeople = Utils.findRequiredViewAsType(source, R.id.et_action_people, "field 'etActionPeople'", EditText.class);
        target.addPhotoRecycleview = Utils.findRequiredViewAsType(source, R.id.add_photo_recycleview, "field 'addPhotoRecycleview'", RecyclerView.class);
        target.etActionDesc = Utils.findRequiredViewAsType(source, R.id.et_action_desc, "field 'etActionDesc'", EditText.class);
        // add_video, ic_play, tv_add_video and tv_add_video_again all report to the one
        // onViewClicked, so they can only be told apart by id.
        view = Utils.findRequiredView(source, R.id.add_video, "field 'addVideo' and method 'onViewClicked'");
        target.addVideo = Utils.castView(view, R.id.add_video, "field 'addVideo'", ImageView.class);
        view2131165332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_play, "field 'icPlay' and method 'onViewClicked'");
        target.icPlay = Utils.castView(view, R.id.ic_play, "field 'icPlay'", ImageView.class);
        view2131165333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVideoLoading = Utils.findRequiredViewAsType(source, R.id.iv_video_loading, "field 'ivVideoLoading'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_video, "field 'tvAddVideo' and method 'onViewClicked'");
        target.tvAddVideo = Utils.castView(view, R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
        view2131165335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_video_again, "field 'tvAddVideoAgain' and method 'onViewClicked'");
        target.tvAddVideoAgain = Utils.castView(view, R.id.tv_add_video_again, "field 'tvAddVideoAgain'", TextView.class);
        view2131165336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so unbinding twice throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the views be released even if the activity object outlives its
        // layout.
        target.ivBack = null;
        target.tvActionTitle = null;
        target.tvSubmit = null;
        target.addActionToolbar = null;
        target.tvSiteName = null;
        target.etActionName = null;
        target.tvBeginTime = null;
        target.llBegintime = null;
        target.tvEndTime = null;
        target.llEndtime = null;
        target.etActionPeople = null;
        target.addPhotoRecycleview = null;
        target.etActionDesc = null;
        target.addVideo = null;
        target.icPlay = null;
        target.ivVideoLoading = null;
        target.tvAddVideo = null;
        target.tvAddVideoAgain = null;

        // Each listener captures the target, so its removal keeps a view held elsewhere from
        // keeping the activity alive.
        view2131165289.setOnClickListener(null);
        view2131165289 = null;
        view2131165324.setOnClickListener(null);
        view2131165324 = null;
        view2131165326.setOnClickListener(null);
        view2131165326 = null;
        view2131165328.setOnClickListener(null);
        view2131165328 = null;
        view2131165332.setOnClickListener(null);
        view2131165332 = null;
        view2131165333.setOnClickListener(null);
        view2131165333 = null;
        view2131165335.setOnClickListener(null);
        view2131165335 = null;
        view2131165336.setOnClickListener(null);
        view2131165336 = null;

        // Cleared last; this null is what the check at the top of unbind looks for.
        this.target = null;
    }
}
