// Stand-in for codbking's PickTime (com.codbking.widget.OnSureLisener), not served here.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {

    /** The user confirmed this date in the DatePickDialog. */
    void onSure(Date date);
}
