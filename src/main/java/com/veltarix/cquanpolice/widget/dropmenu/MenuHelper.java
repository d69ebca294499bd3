/*
 * Builds a drop-down menu: a white ListView of strings inside a focusable PopupWindow anchored
 * below a top view, while a container FrameLayout's foreground dims the screen behind it. Tapping
 * a row stores that row as the highlighted choice, reports this helper's id and the position to
 * the shared OnMenuClick listener, then dismisses the popup, and the dismiss listener clears the
 * dim. showMenu toggles the popup, updateData replaces the rows, and the text view methods post
 * their changes to the view's queue.
 */
package com.veltarix.cquanpolice.widget.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veltarix.cquanpolice.R;

import java.util.ArrayList;
import java.util.List;

public class MenuHelper {

    private ListView listView;
    private ListAdapter adapter;
    private PopupWindow popupWindow;
    private View topView;
    private List<String> data;
    private TextView textView;
    private FrameLayout container;

    private Context mContext;
    /**
     * Row drawn as selected; it starts at 0, so the first row is highlighted until a tap or
     * setCurrentPosition changes it.
     */
    private int preClickIndex = 0;
    private boolean enabled = true; //是否可用
    private int myId; //多个该类对象是使用，通过myId 区分不同的控件

    public MenuHelper(Context context, View top, OnMenuClick click,
                      List<String> data, FrameLayout container, TextView tv) {
        this(context, top, click, data, container, tv, 0);
    }

    public MenuHelper(Context context, View top, OnMenuClick click,
                      List<String> data, FrameLayout container, TextView tv, int id) {
        this.mContext = context;
        this.topView = top;
        this.data = data;
        this.textView = tv;
        this.myId = id;
        this.container = container;
        // Only INVISIBLE is switched to VISIBLE; a GONE container is left as it is.
        if (container.getVisibility() == View.INVISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        // The container must have a foreground drawable; alpha 0 means no dimming until the menu
        // opens.
        this.container.getForeground().setAlpha(0);
        // The list has to exist first, because initPopupWindow passes listView to the popup as its
        // content.
        initListView(click);
        initPopupWindow();
    }

    public void setCurrentPosition(int position) {
        this.preClickIndex = position;
        // Redraws the rows so the highlight moves to the new position.
        adapter.notifyDataSetChanged();
    }

    public int getcurrentPosition() {
        return preClickIndex;
    }

    private void initListView(final OnMenuClick clickListener) {
        listView = new ListView(mContext);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new ListAdapter(mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is stored before the callback, so getcurrentPosition called inside the
                // listener already returns the tapped position.
                preClickIndex = position;
                clickListener.onPopupMenuClick(myId, position);
                popupWindow.dismiss();
            }
        });
    }

    private void initPopupWindow() {
        // The final true makes the popup focusable; together with the background drawable, a touch
        // outside or Back dismisses it and fires onDismiss.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (container != null) {
                    container.getForeground().setAlpha(0);
                }

            }
        });
    }

    public void showMenu() {
        adapter.notifyDataSetChanged(); //更新
        // A second call while the menu is open closes it instead of reopening it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.showAsDropDown(topView, 0, 0);
            if (container != null) {
                // An alpha of 120 out of 255 dims the container while the popup is shown.
                container.getForeground().setAlpha(120);
            }

        }
    }

    /**
     * 是否可用
     *
     */
    public void setEnabled(boolean enabled) {
        if (enabled) {
            // Colour changes are posted to the view's queue, so the enabled flag updates
            // immediately but the colour changes later.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    textView.setTextColor(mContext.getResources().getColor(R.color.normal_text_color));
                }
            });
            this.enabled = true;
        } else {
            textView.post(new Runnable() {
                @Override
                public void run() {
                    textView.setTextColor(mContext.getResources().getColor(R.color.bottom_selected_color));
                }
            });
            this.enabled = false;
        }
    }

    /**
     * 刷新数据
     */
    public void updateData(List<String> newData) {
        // The adapter was built on the original list, so if newData is that same list, clear()
        // would empty it before addAll. Copying first keeps the items: three items go into the
        // copy, clear() removes them, and addAll puts three back.
        List<String> copy = new ArrayList<String>(newData);
        this.data = newData;
        adapter.clear();
        adapter.addAll(copy);
    }

    /**
     * 改变文本显示内容
     *
     */
    public void updateTextView(final String content) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                textView.setText(content);
            }
        });

    }

    public boolean getMenuEnabled() {
        return enabled;
    }

    private class ListAdapter extends ArrayAdapter<String> {

        public ListAdapter(Context context) {
            // The constructor sets data before initListView runs, so this list becomes the
            // adapter's backing list.
            super(context, R.layout.item_text, data);
        }

        /**
         * Caching the holder in the view tag means findViewById runs once for each inflated row,
         * not each time the row is bound.
         */
        private Holder getHolder(View v) {
            Holder holder = (Holder) v.getTag();
            if (holder == null) {
                holder = new Holder(v);
                v.setTag(holder);
            }
            return holder;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text, null);

            }
            Holder holder = getHolder(convertView);

            // Reads from the data field, which matches the adapter's contents after updateData.
            holder.textview.setText(data.get(position));
            // Both branches set the background and the text colour, so a recycled row never keeps
            // an old highlight; with preClickIndex 2, only row 2 gets item_press and theme_color.
            if (position == preClickIndex) {
                holder.textview.setBackgroundColor(mContext.getResources().getColor(R.color.item_press));
                holder.textview.setTextColor(mContext.getResources().getColor(R.color.theme_color));
            } else {
                holder.textview.setBackgroundColor(Color.TRANSPARENT);
                holder.textview.setTextColor(mContext.getResources().getColor(R.color.deep_gray));
            }
            return convertView;
        }

        private class Holder {
            public TextView textview;

            public Holder(View view) {
                textview = view.findViewById(R.id.textView);
            }
        }

    }

}
