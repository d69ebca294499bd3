/*
 * Static helpers: a one-off network check done through NetWork, and a test of whether the top
 * activity recorded by MyApplication is exactly a given class.
 */
package com.veltarix.cquanpolice.utils;

import android.app.Activity;
import android.content.Context;

import com.veltarix.cquanpolice.base.MyApplication;
import com.veltarix.cquanpolice.net.NetWork;

public class AppUtil {

    /**
     * 网络是否可用
     */
    public static boolean checkNetWork(Context context) {
        return new NetWork(context).isConnected();
    }

    /**
     * 判断界面是否在栈顶(MyApplication 记录的界面栈)
     */
    public static boolean isActivityTop(Class<?> cls, Context context) {
        // The application object must be a MyApplication; any other type throws
        // ClassCastException.
        Activity topActivity = ((MyApplication) context.getApplicationContext()).getTopActivity();
        // Matches the exact class only, so a subclass of cls does not count as being on top.
        return topActivity != null && topActivity.getClass().equals(cls);
    }
}
