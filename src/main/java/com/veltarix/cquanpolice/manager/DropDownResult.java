/*
 * Carries the area picked in the drop-downs: a CODE_TYPE_POPEDOM or CODE_TYPE_SITE type, with its
 * code and display name.
 */
package com.veltarix.cquanpolice.manager;

/**
 * 选择区域的结果
 */
public class DropDownResult {
    public static final int CODE_TYPE_POPEDOM = 1;  //用户目录码
    public static final int CODE_TYPE_SITE = 2;     //站点

    public int codeType;
    public String code;
    public String name;

    DropDownResult(int codeType, String code, String name) {
        this.codeType = codeType;
        this.code = code;
        this.name = name;
    }
}
