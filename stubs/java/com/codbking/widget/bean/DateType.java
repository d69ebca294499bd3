// Stand-in for codbking's PickTime (com.codbking.widget.bean.DateType), not served here:
// which fields the date picker dialog shows.
package com.codbking.widget.bean;

public enum DateType {
    /** year, month, day */
    TYPE_YMD,
    /** year, month, day, hour, minute */
    TYPE_YMDHM
}
