package com.veltarix.xiquan.common.util;

/**
 * 客户端推送消息到百度前的帮助类
 */
public class BaiduPushSdkUtil {
}
