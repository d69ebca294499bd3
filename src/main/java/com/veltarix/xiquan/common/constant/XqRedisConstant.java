/*
 * Holds Redis key prefixes; each ends in a colon, so a caller can append an id to form a full key.
 */
package com.veltarix.xiquan.common.constant;

/**
 * Marked deprecated, so the compiler warns wherever code uses this class.
 */
@Deprecated
public class XqRedisConstant {

    /**
     * 新增单车redis msg前缀设置
     */
    public final static String XQ_REDIS_MSG_ADD_KEY = "xq:msg:add:";

    /**
     * 重新加载员工缓存键前缀
     */
    public final static String XQ_REDIS_DB_RELOAD_TAB_EMPLOYEE = "xq:db:empl:";

    /**
     * 重新加载网点缓存键前缀
     */
    public final static String XQ_REDIS_DB_RELOAD_TAB_SITE = "xq:db:site:";
}
