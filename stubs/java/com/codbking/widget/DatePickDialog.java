// Stand-in for codbking's PickTime (com.codbking.widget.DatePickDialog), not served here:
// a dialog with number wheels for year, month, day (and hour, minute for TYPE_YMDHM); its
// "确定" button (android.R.id.button1) gives the chosen date to the OnSureLisener, "取消"
// (android.R.id.button2) closes it.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog extends Dialog {

    private int mYearLimit = 10;
    private Date mStartDate = new Date();
    private DateType mType = DateType.TYPE_YMDHM;
    private String mTitle = "";
    private String mMessageFormat = "yyyy-MM-dd HH:mm";
    private OnChangeLisener mOnChangeLisener;
    private OnSureLisener mOnSureLisener;

    private TextView mTitleView;
    private TextView mMessageView;
    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;
    private NumberPicker mHour;
    private NumberPicker mMinute;

    public DatePickDialog(Context context) {
        super(context);
    }

    /** How many years before and after the start date's year the year wheel offers. */
    public void setYearLimt(int yearLimit) {
        mYearLimit = yearLimit;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate != null ? startDate : new Date();
    }

    public void setType(DateType type) {
        mType = type;
    }

    public void setTitle(String title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /** Format of the line under the title that shows the chosen date. */
    public void setMessageFormat(String format) {
        mMessageFormat = format;
    }

    public void setOnChangeLisener(OnChangeLisener lisener) {
        mOnChangeLisener = lisener;
    }

    public void setOnSureLisener(OnSureLisener lisener) {
        mOnSureLisener = lisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(12);
        root.setPadding(pad, pad, pad, pad);

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setText(mTitle);
        root.addView(mTitleView);

        mMessageView = new TextView(context);
        mMessageView.setGravity(Gravity.CENTER);
        root.addView(mMessageView);

        Calendar start = Calendar.getInstance();
        start.setTime(mStartDate);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        int year = start.get(Calendar.YEAR);
        mYear = addWheel(wheels, year - mYearLimit, year + mYearLimit, year);
        mMonth = addWheel(wheels, 1, 12, start.get(Calendar.MONTH) + 1);
        mDay = addWheel(wheels, 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (mType == DateType.TYPE_YMDHM) {
            mHour = addWheel(wheels, 0, 23, start.get(Calendar.HOUR_OF_DAY));
            mMinute = addWheel(wheels, 0, 59, start.get(Calendar.MINUTE));
        }
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button sure = new Button(context);
        sure.setId(android.R.id.button1);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnSureLisener != null) {
                    mOnSureLisener.onSure(getSelectDate());
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        showMessage();
    }

    private NumberPicker addWheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                onWheelChanged();
            }
        });
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void onWheelChanged() {
        // the day wheel follows the length of the chosen month
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mDay.getValue() > days) {
            mDay.setValue(days);
        }
        mDay.setMaxValue(days);
        showMessage();
        if (mOnChangeLisener != null) {
            mOnChangeLisener.onChanged(getSelectDate());
        }
    }

    private void showMessage() {
        mMessageView.setText(new SimpleDateFormat(mMessageFormat, Locale.getDefault()).format(getSelectDate()));
    }

    private Date getSelectDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(),
                mHour != null ? mHour.getValue() : 0, mMinute != null ? mMinute.getValue() : 0, 0);
        return c.getTime();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
