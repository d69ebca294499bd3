package com.veltarix.cquanpolice.widget.screen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;
import com.veltarix.cquanpolice.widget.screen.model.AttrList;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 右侧滑出的筛选菜单:每个筛选项一组可点选的值,底部"重置""确定"
 */
public class RightSideslipLay extends LinearLayout {

    private static final int COLUMNS = 3;

    private final float density;
    private final LinearLayout contentLayout;
    private AttrList attrList;
    private ConfirmClickCallBack confirmClickCallBack;
    private CloseMenuCallBack closeMenuCallBack;

    /**
     * @param showReset 是否显示"重置"按钮
     */
    public RightSideslipLay(Context context, boolean showReset) {
        super(context);
        this.density = context.getResources().getDisplayMetrics().density;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setClickable(true);

        //标题栏
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setPadding(dp(15), dp(12), dp(15), dp(12));
        TextView title = newText("筛选", 16, getColor(R.color.normal_text_color));
        titleBar.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = newText("关闭", 14, getColor(R.color.normal_text_color));
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeMenuCallBack != null) {
                    closeMenuCallBack.setupCloseMean();
                }
            }
        });
        titleBar.addView(close);
        addView(titleBar);

        //筛选项
        ScrollView scrollView = new ScrollView(context);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(VERTICAL);
        contentLayout.setPadding(dp(15), 0, dp(15), dp(15));
        scrollView.addView(contentLayout);
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        //底部按钮
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(HORIZONTAL);
        if (showReset) {
            TextView reset = newText("重置", 15, getColor(R.color.normal_text_color));
            reset.setGravity(Gravity.CENTER);
            reset.setPadding(0, dp(12), 0, dp(12));
            reset.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetChecked();
                }
            });
            bottom.addView(reset, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView confirm = newText("确定", 15, Color.WHITE);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, dp(12), 0, dp(12));
        confirm.setBackgroundColor(getColor(R.color.theme_color));
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClickCallBack != null) {
                    confirmClickCallBack.setOnConfirmclick(getCheckedMap());
                }
            }
        });
        bottom.addView(confirm, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(bottom);
    }

    /**
     * 设置筛选数据
     */
    public void setUpList(AttrList attrList) {
        this.attrList = attrList;
        contentLayout.removeAllViews();
        if (attrList == null || attrList.getAttr() == null) {
            return;
        }
        for (AttrList.Attr attr : attrList.getAttr()) {
            addAttrView(attr);
        }
    }

    private void addAttrView(final AttrList.Attr attr) {
        Context context = getContext();
        TextView key = newText(attr.getKey(), 14, getColor(R.color.normal_text_color));
        key.setPadding(0, dp(15), 0, dp(10));
        contentLayout.addView(key);

        final GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        grid.setVisibility(attr.isIsoPen() ? VISIBLE : GONE);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击标题展开/收起
                grid.setVisibility(grid.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        final List<AttrList.Attr.Vals> vals = attr.getVals();
        if (vals != null) {
            for (final AttrList.Attr.Vals val : vals) {
                final TextView item = newText(val.getV(), 13, 0);
                item.setGravity(Gravity.CENTER);
                item.setSingleLine(true);
                item.setPadding(dp(4), dp(8), dp(4), dp(8));
                showChecked(item, val.isChecked());
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean checked = !val.isChecked();
                        if (checked && !attr.isMultChoose()) {
                            //单选:取消同组其他值
                            for (int i = 0; i < vals.size(); i++) {
                                vals.get(i).setChecked(false);
                                showChecked((TextView) grid.getChildAt(i), false);
                            }
                        }
                        val.setChecked(checked);
                        showChecked(item, checked);
                    }
                });
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                params.width = 0;
                params.setMargins(dp(4), dp(4), dp(4), dp(4));
                grid.addView(item, params);
            }
        }
        contentLayout.addView(grid);
    }

    private void showChecked(TextView item, boolean checked) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(3));
        bg.setColor(checked ? getColor(R.color.theme_color) : Color.parseColor("#F2F2F2"));
        item.setBackground(bg);
        item.setTextColor(checked ? Color.WHITE : getColor(R.color.normal_text_color));
    }

    private void resetChecked() {
        if (attrList == null || attrList.getAttr() == null) {
            return;
        }
        for (AttrList.Attr attr : attrList.getAttr()) {
            if (attr.getVals() != null) {
                for (AttrList.Attr.Vals val : attr.getVals()) {
                    val.setChecked(false);
                }
            }
        }
        setUpList(attrList);
    }

    /**
     * @return 选中的值 -> 所属筛选项名称
     */
    private Map<String, String> getCheckedMap() {
        Map<String, String> map = new LinkedHashMap<>();
        if (attrList == null || attrList.getAttr() == null) {
            return map;
        }
        for (AttrList.Attr attr : attrList.getAttr()) {
            if (attr.getVals() == null) {
                continue;
            }
            for (AttrList.Attr.Vals val : attr.getVals()) {
                if (val.isChecked()) {
                    map.put(val.getV(), attr.getKey());
                }
            }
        }
        return map;
    }

    private TextView newText(String text, int sp, int color) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        if (color != 0) {
            textView.setTextColor(color);
        }
        return textView;
    }

    private int getColor(int colorRes) {
        return getResources().getColor(colorRes);
    }

    private int dp(int value) {
        return (int) (value * density + 0.5f);
    }

    public void setConfirmClickCallBack(ConfirmClickCallBack confirmClickCallBack) {
        this.confirmClickCallBack = confirmClickCallBack;
    }

    public void setCloseMenuCallBack(CloseMenuCallBack closeMenuCallBack) {
        this.closeMenuCallBack = closeMenuCallBack;
    }

    public interface ConfirmClickCallBack {
        void setOnConfirmclick(Map<String, String> map);
    }

    public interface CloseMenuCallBack {
        void setupCloseMean();
    }
}
