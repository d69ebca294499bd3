// Stand-in for codbking's PickTime (com.codbking.widget.OnChangeLisener), not served here.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {

    /** The date shown by the DatePickDialog's wheels changed. */
    void onChanged(Date date);
}
