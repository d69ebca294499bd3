/*
 * Turns a nonzero server return code into a short toast. Known XqErrCode constants map to fixed
 * texts, and any other code gets a generic text that includes the number.
 */
package com.veltarix.cquanpolice.utils;

import android.content.Context;
import android.widget.Toast;

import com.veltarix.xiquan.common.constant.XqErrCode;

/**
 * 服务端返回码检查,给出对应提示
 */
public class ErrorCodeCheckUtils {

    public static void CheckErrorCode(Context context, int returnCode) {
        // A null context or a return code of 0 (success) shows nothing.
        if (context == null || returnCode == 0) {
            return;
        }
        Toast.makeText(context, getErrorMsg(returnCode), Toast.LENGTH_SHORT).show();
    }

    static String getErrorMsg(int returnCode) {
        // Several codes share one text, such as the three QR-code codes. 25111 and 25112 are
        // matched as literals. An unmatched code such as 9999 gives "请求失败,错误码:9999".
        switch (returnCode) {
            case XqErrCode.LOGIN_EQ_UUID_EMPTY:
                return "登录设备UUID不能为空";
            case XqErrCode.LOGIN_EQ_IS_NOT_EXISTED:
                return "设备尚未注册,请重新登录";
            case 25111:
                return "用户名错误";
            case 25112:
                return "密码错误";
            case XqErrCode.LOGIN_ACCNT_TYPE_ERROR:
                return "该账号不允许在此登录";
            case XqErrCode.ILLEGAL_PIC_NUM:
                return "图片数量不正确";
            case XqErrCode.LAVI_INVALID_WARNING_ID:
            case XqErrCode.LAVI_WARNINGINFO_NOT_EXIST:
                return "告警信息不存在";
            case XqErrCode.LAVI_NO_SUPERVISE_AUTH:
                return "没有监督权限";
            case XqErrCode.LAVI_SITE_ID_NOT_MATCH:
                return "不在您负责的区域";
            case XqErrCode.POLICE_QUERY_POPEDOM_NOT_YOUR_BUSSINESS:
                return "没有查看权限";
            case XqErrCode.POLICE_LOGINACCNT_IS_NULL:
                return "监督人不能为空";
            case XqErrCode.UNKOWN_QRCODEINFO:
            case XqErrCode.QRCODEINFO_IS_BLANK:
            case XqErrCode.QRCODEINFO_PARSE_FAILED:
                return "无效二维码";
            default:
                return "请求失败,错误码:" + returnCode;
        }
    }
}
