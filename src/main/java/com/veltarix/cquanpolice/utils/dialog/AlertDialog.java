/*
 * Custom dialog whose Builder copies a title, a message and two buttons' text and listeners into a
 * new instance. The views are filled in onCreate, when the dialog is first shown, from the values
 * create copied. A null text hides its view. Each visible button calls its listener with
 * BUTTON_POSITIVE or BUTTON_NEGATIVE and then dismisses the dialog.
 */
package com.veltarix.cquanpolice.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;

/**
 * 提示对话框,用法同系统的AlertDialog.Builder
 */
public class AlertDialog extends Dialog {

    private CharSequence mTitle;
    private CharSequence mMessage;
    private CharSequence mPositiveText;
    private DialogInterface.OnClickListener mPositiveListener;
    private CharSequence mNegativeText;
    private DialogInterface.OnClickListener mNegativeListener;

    /**
     * Private, so instances come only from Builder.create, with the R.style.Dialog theme.
     */
    private AlertDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert);
        TextView tvTitle = findViewById(R.id.tv_alert_title);
        TextView tvMessage = findViewById(R.id.tv_alert_message);
        setupText(tvTitle, mTitle);
        setupText(tvMessage, mMessage);
        setupButton((TextView) findViewById(R.id.tv_alert_positive), mPositiveText, mPositiveListener, BUTTON_POSITIVE);
        setupButton((TextView) findViewById(R.id.tv_alert_negative), mNegativeText, mNegativeListener, BUTTON_NEGATIVE);
    }

    private void setupText(TextView textView, CharSequence text) {
        // Only null hides the view; an empty string keeps it visible but blank.
        if (text == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
        }
    }

    private void setupButton(TextView button, CharSequence text, final DialogInterface.OnClickListener listener, final int which) {
        // A button with null text is hidden even when a listener was given.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener still leaves the button working as a plain close button.
                if (listener != null) {
                    listener.onClick(AlertDialog.this, which);
                }
                // Dismisses after the listener has run, whichever button was pressed.
                dismiss();
            }
        });
    }

    /**
     * Collects the dialog's values; each setter returns the builder for chaining, and anything
     * left unset stays null and is hidden.
     */
    public static class Builder {
        private Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private CharSequence mPositiveText;
        private DialogInterface.OnClickListener mPositiveListener;
        private CharSequence mNegativeText;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.mMessage = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mPositiveText = text;
            this.mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mNegativeText = text;
            this.mNegativeListener = listener;
            return this;
        }

        public AlertDialog create() {
            // Each call makes a new dialog with copies of the current values, so later builder
            // changes do not affect dialogs already created.
            AlertDialog dialog = new AlertDialog(mContext);
            dialog.mTitle = mTitle;
            dialog.mMessage = mMessage;
            dialog.mPositiveText = mPositiveText;
            dialog.mPositiveListener = mPositiveListener;
            dialog.mNegativeText = mNegativeText;
            dialog.mNegativeListener = mNegativeListener;
            return dialog;
        }
    }
}
