/*
 * Builds a filter side panel from an AttrList: a ListView of filter groups, each a title over a
 * three-column GridView of selectable values. Selection state lives in the model itself. Clicks
 * flip Vals.isChecked and Attr.isIsoPen, then notifyDataSetChanged rebuilds the rows from the
 * model. Reset clears every checked flag, confirm passes a map of checked values to the confirm
 * callback, and the close icon calls the close callback; each callback is skipped while unset.
 */
package com.veltarix.cquanpolice.widget.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

    /**
     * Used both for the grids' column count and for the row count in fitGridHeight, so the two
     * stay in step.
     */
    private static final int COLUMNS = 3;

    /**
     * Null until setUpList; the adapters report zero rows while it or its list is null.
     */
    private AttrList attrList;
    private final AttrAdapter attrAdapter = new AttrAdapter();
    private ConfirmClickCallBack confirmClickCallBack;
    private CloseMenuCallBack closeMenuCallBack;

    /**
     * @param showReset 是否显示"重置"按钮
     */
    public RightSideslipLay(Context context, boolean showReset) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A clickable panel consumes touches, so taps on empty parts of the panel do not reach
        // views behind it.
        setClickable(true);
        // Inflated into this layout with attach set, so the findViewById calls below search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_right_sideslip, this, true);

        ListView lvAttr = findViewById(R.id.lv_sideslip_attr);
        lvAttr.setAdapter(attrAdapter);
        findViewById(R.id.iv_sideslip_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeMenuCallBack != null) {
                    closeMenuCallBack.setupCloseMean();
                }
            }
        });
        View reset = findViewById(R.id.tv_sideslip_reset);
        // GONE hides reset without leaving space for it in the layout.
        reset.setVisibility(showReset ? VISIBLE : GONE);
        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetChecked();
            }
        });
        findViewById(R.id.tv_sideslip_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClickCallBack != null) {
                    // A fresh map is built on each confirm from the current model state.
                    confirmClickCallBack.setOnConfirmclick(getCheckedMap());
                }
            }
        });
    }

    /**
     * 设置筛选数据
     */
    public void setUpList(AttrList attrList) {
        this.attrList = attrList;
        attrAdapter.notifyDataSetChanged();
    }

    private List<AttrList.Attr> getAttrs() {
        return attrList == null ? null : attrList.getAttr();
    }

    private void resetChecked() {
        if (getAttrs() == null) {
            return;
        }
        for (AttrList.Attr attr : getAttrs()) {
            if (attr.getVals() != null) {
                for (AttrList.Attr.Vals val : attr.getVals()) {
                    val.setChecked(false);
                }
            }
        }
        attrAdapter.notifyDataSetChanged();
    }

    /**
     * @return 选中的值 -> 所属筛选项名称
     */
    private Map<String, String> getCheckedMap() {
        // LinkedHashMap keeps group order, then value order. Keys are value texts, so if two
        // groups both have a checked value "A", only the later group's name is kept.
        Map<String, String> map = new LinkedHashMap<>();
        if (getAttrs() == null) {
            return map;
        }
        for (AttrList.Attr attr : getAttrs()) {
            if (attr.getVals() == null) {
                continue;
            }
            for (AttrList.Attr.Vals val : attr.getVals()) {
                if (val.isChecked()) {
                    // For example, group "Status" with "Open" checked gives the entry Open ->
                    // Status.
                    map.put(val.getV(), attr.getKey());
                }
            }
        }
        return map;
    }

    /**
     * 点选一个值:单选的筛选项先清掉同组其他值
     */
    private void onValClick(AttrList.Attr attr, int position) {
        // position comes from this attr's own grid, so it indexes the same list ValsAdapter shows.
        AttrList.Attr.Vals val = attr.getVals().get(position);
        boolean checked = !val.isChecked();
        // Single choice: if A is checked and B is clicked, checked is true, so every value
        // including A is cleared before B is set. Clicking B again gives false and only unchecks
        // B, leaving none selected.
        if (checked && !attr.isMultChoose()) {
            for (AttrList.Attr.Vals other : attr.getVals()) {
                other.setChecked(false);
            }
        }
        val.setChecked(checked);
        // Refreshes the whole list, which rebuilds each group's grid adapter and its colours.
        attrAdapter.notifyDataSetChanged();
    }

    /**
     * 筛选项列表
     */
    private class AttrAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return getAttrs() == null ? 0 : getAttrs().size();
        }

        @Override
        public AttrList.Attr getItem(int position) {
            // Only called for positions below getCount, so the list is non-null here.
            return getAttrs().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so the listeners and grid adapter below are rebound on every call
            // to the attr now at this position.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_sideslip_attr, parent, false);
            }
            final AttrList.Attr attr = getItem(position);
            TextView tvAttrName = convertView.findViewById(R.id.tv_attr_name);
            final GridView gvAttrVals = convertView.findViewById(R.id.gv_attr_vals);
            tvAttrName.setText(attr.getKey());
            // Collapsed groups hide their grid; the title click flips the flag on the model, so it
            // survives row recycling.
            gvAttrVals.setVisibility(attr.isIsoPen() ? VISIBLE : GONE);
            tvAttrName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击标题展开/收起
                    attr.setIsoPen(!attr.isIsoPen());
                    notifyDataSetChanged();
                }
            });
            ValsAdapter valsAdapter = new ValsAdapter(attr.getVals());
            gvAttrVals.setNumColumns(COLUMNS);
            gvAttrVals.setAdapter(valsAdapter);
            gvAttrVals.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    onValClick(attr, position);
                }
            });
            // Runs on every bind after the adapter is set, so the height matches the current value
            // count.
            fitGridHeight(gvAttrVals, valsAdapter);
            return convertView;
        }

        /**
         * ListView中的GridView只量出一行,按行数设好高度
         */
        private void fitGridHeight(GridView gridView, ValsAdapter adapter) {
            int count = adapter.getCount();
            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            // An empty group gets a zero-height grid instead of measuring a first item that does
            // not exist.
            if (count == 0) {
                params.height = 0;
                gridView.setLayoutParams(params);
                return;
            }
            // Ceiling division: 7 values in 3 columns give (7+2)/3 = 3 rows.
            int rows = (count + COLUMNS - 1) / COLUMNS;
            // Only the first item is measured, so every value cell is taken to have that height.
            View item = adapter.getView(0, null, gridView);
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // For example, 3 rows of 40px with 8px vertical spacing and 10px padding top and
            // bottom give 120 + 16 + 20 = 156px.
            params.height = rows * item.getMeasuredHeight() + (rows - 1) * gridView.getVerticalSpacing()
                    + gridView.getPaddingTop() + gridView.getPaddingBottom();
            gridView.setLayoutParams(params);
        }
    }

    /**
     * 一个筛选项的可选值
     */
    private class ValsAdapter extends BaseAdapter {
        private final List<AttrList.Attr.Vals> vals;

        ValsAdapter(List<AttrList.Attr.Vals> vals) {
            this.vals = vals;
        }

        @Override
        public int getCount() {
            return vals == null ? 0 : vals.size();
        }

        @Override
        public AttrList.Attr.Vals getItem(int position) {
            return vals.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells from item_sideslip_val are reused as TextViews directly.
            TextView tvAttrVal = (TextView) convertView;
            if (tvAttrVal == null) {
                tvAttrVal = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_sideslip_val, parent, false);
            }
            AttrList.Attr.Vals val = getItem(position);
            tvAttrVal.setText(val.getV());
            // Keeps wrapping text from making a cell taller than the first cell that fitGridHeight
            // measured.
            tvAttrVal.setSingleLine(true);
            // Checked values use the theme background with white text; unchecked ones use
            // item_press with deep_gray text.
            tvAttrVal.setBackgroundColor(getResources().getColor(val.isChecked() ? R.color.theme_color : R.color.item_press));
            tvAttrVal.setTextColor(getResources().getColor(val.isChecked() ? R.color.white : R.color.deep_gray));
            return tvAttrVal;
        }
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
