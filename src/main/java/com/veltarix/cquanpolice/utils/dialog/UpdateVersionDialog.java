/*
 * Shows a version-update prompt with version text, a description and two buttons. The constructor
 * stores the texts and the flag, and the chainable setters store optional click listeners.
 * onCreate fills the views and wires the buttons. Each button calls its listener if one is set and
 * otherwise just dismisses, so a listener takes over entirely and must call dismiss itself if the
 * dialog should close.
 */
package com.veltarix.cquanpolice.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;

/**
 * 版本更新提示框
 */
public class UpdateVersionDialog extends Dialog {

    private String mVersion;
    private String mDescription;
    /**
     * HomeFragment 在可以跳过本次更新时传 true
     */
    private boolean isForceUpdate;
    /**
     * Optional handlers, read at click time; when null, the matching button simply dismisses.
     */
    private View.OnClickListener mNegativeListener;
    private View.OnClickListener mPositiveListener;

    public UpdateVersionDialog(Context context, int themeResId, String version, String description, boolean isForceUpdate) {
        super(context, themeResId);
        this.mVersion = version;
        this.mDescription = description;
        this.isForceUpdate = isForceUpdate;
    }

    /**
     * Returns this so both setters can be chained after construction.
     */
    public UpdateVersionDialog setNegativeButtonClickListener(View.OnClickListener listener) {
        this.mNegativeListener = listener;
        return this;
    }

    public UpdateVersionDialog setPositiveButtonClickListener(View.OnClickListener listener) {
        this.mPositiveListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);
        TextView tvVersion = findViewById(R.id.tv_update_version);
        TextView tvDesc = findViewById(R.id.tv_update_desc);
        TextView tvCancel = findViewById(R.id.tv_update_cancel);
        TextView tvConfirm = findViewById(R.id.tv_update_confirm);

        // A null version shows as blank text; a null or empty description falls back to a default
        // message about fixing known issues.
        tvVersion.setText(mVersion == null ? "" : mVersion);
        tvDesc.setText(TextUtils.isEmpty(mDescription) ? "修复已知问题,提升使用体验" : mDescription);
        // The flag only changes the cancel button's label here; with either label the button stays
        // clickable.
        tvCancel.setText(isForceUpdate ? "以后再说" : "取消");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener replaces the default dismiss, so it is responsible for closing the
                // dialog.
                if (mNegativeListener != null) {
                    mNegativeListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
    }
}
