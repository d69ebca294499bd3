package com.veltarix.cquanpolice.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 服务端返回码检查,给出对应提示
 */
public class ErrorCodeCheckUtils {

    public static void CheckErrorCode(Context context, int returnCode) {
        if (context == null || returnCode == 0) {
            return;
        }
        Toast.makeText(context, getErrorMsg(returnCode), Toast.LENGTH_SHORT).show();
    }

    static String getErrorMsg(int returnCode) {
        switch (returnCode) {
            case 25101:
                return "登录设备UUID不能为空";
            case 25105:
                return "设备尚未注册,请重新登录";
            case 25111:
                return "用户名错误";
            case 25112:
                return "密码错误";
            case 25113:
                return "该账号不允许在此登录";
            case 25115:
                return "图片数量不正确";
            case 25281:
            case 25282:
                return "告警信息不存在";
            case 25285:
                return "没有监督权限";
            case 25286:
                return "不在您负责的区域";
            case 25287:
                return "没有查看权限";
            case 25288:
                return "监督人不能为空";
            case 25289:
            case 25290:
            case 25291:
                return "无效二维码";
            default:
                return "请求失败,错误码:" + returnCode;
        }
    }
}
