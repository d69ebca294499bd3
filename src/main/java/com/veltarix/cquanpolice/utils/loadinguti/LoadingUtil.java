/*
 * Keeps one app-wide loading dialog in a singleton, with a main-looper handler for its timers.
 * Each show first dismisses any current dialog and cancels pending tasks, then builds a new dialog
 * on the given activity. Cancelable dialogs also schedule a timeout that reports
 * SystemConfig.NET_TIME_OUT to the listener without closing the dialog. dismissDialogForLoading
 * cancels both timers and drops the dialog, while dismissDialogForLoadingDelay closes it half a
 * second later.
 */
package com.veltarix.cquanpolice.utils.loadinguti;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.constant.SystemConfig;

/**
 * 全局 loading 弹窗;显示超过 SystemConfig.NET_TIME_OUT 秒仍未关闭时回调 DialogShowListener
 */
public class LoadingUtil {

    private static LoadingUtil instance;

    private Dialog mLoadingDialog;

    private DialogShowListener mShowListener;

    /**
     * Bound to the main looper so both tasks run on the UI thread, whatever thread posted them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Only notifies the listener; the dialog stays up until a dismiss call.
     */
    private Runnable mTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (mShowListener != null) {
                mShowListener.setShowListener(SystemConfig.NET_TIME_OUT);
            }
        }
    };

    private Runnable mDismissTask = new Runnable() {
        @Override
        public void run() {
            dismissDialogForLoading();
        }
    };

    public static synchronized LoadingUtil getInstance() {
        if (instance == null) {
            instance = new LoadingUtil();
        }
        return instance;
    }

    /**
     * One listener is held at a time; a new call replaces the previous one.
     */
    public void setShowListener(DialogShowListener showListener) {
        mShowListener = showListener;
    }

    public void showDialogForLoading(Activity activity, String msg) {
        show(activity, msg, true);
    }

    /**
     * 不可取消、不超时的 loading(下载更新时)
     */
    public static void showLoadingNoCancel(Activity activity, String msg) {
        getInstance().show(activity, msg, false);
    }

    private void show(Activity activity, String msg, boolean cancelable) {
        // Dismissing first also removes a pending delayed dismiss, so an earlier
        // dismissDialogForLoadingDelay does not close the new dialog.
        dismissDialogForLoading();
        // A missing or finishing activity gets no dialog, leaving nothing showing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        mLoadingDialog = new Dialog(activity, R.style.Dialog);
        mLoadingDialog.setContentView(R.layout.dialog_loading);
        ((TextView) mLoadingDialog.findViewById(R.id.tv_loading_msg)).setText(msg);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.show();
        if (cancelable) {
            // Seconds are converted to milliseconds: for a timeout of 30 the task fires after
            // 30000 ms unless a dismiss removes it first.
            mHandler.postDelayed(mTimeoutTask, SystemConfig.NET_TIME_OUT * 1000L);
        }
    }

    public void dismissDialogForLoading() {
        mHandler.removeCallbacks(mTimeoutTask);
        mHandler.removeCallbacks(mDismissTask);
        if (mLoadingDialog != null) {
            // Errors from dismiss are printed and the reference is still cleared, so the next show
            // starts fresh.
            try {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLoadingDialog = null;
        }
    }

    /**
     * 稍后关闭,避免 loading 一闪而过
     */
    public void dismissDialogForLoadingDelay() {
        // Removing the pending task first means repeated calls restart the 500 ms wait instead of
        // stacking.
        mHandler.removeCallbacks(mDismissTask);
        mHandler.postDelayed(mDismissTask, 500);
    }
}
