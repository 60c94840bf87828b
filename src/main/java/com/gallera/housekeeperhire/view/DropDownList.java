/*
 * Shows a list of strings in a PopupWindow under an anchor view and reports which row was tapped.
 * Items are collected into one list that the inner adapter reads directly. showAsDropDown sizes
 * the window from the longest item before showing it. A tap passes the row position to the
 * registered callback, closes the popup and records the tap for analytics.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;

public class DropDownList implements AdapterView.OnItemClickListener {

    private Context context;
    private PopupWindow popupWindow;
    private final View contentView;
    private ListView listView;
    private ItemClickCallback listener;

    /**
     * The adapter reads this list directly on every getCount and getView call, and nothing here
     * removes entries.
     */
    private ArrayList<String> items;

    public DropDownList(Context context) {
        this.context = context;
        items = new ArrayList<>(5);

        contentView = LayoutInflater.from(context).inflate(R.layout.view_dropdown_list, null);
        listView = (ListView) contentView.findViewById(R.id.list);
        listView.setAdapter(new ItemAdapter());
        listView.setOnItemClickListener(this);
        // This 40 by 70 dp starting size is replaced by updateSize each time the popup is shown.
        popupWindow = new PopupWindow(contentView, DensityUtils.dip2px(context, 40), DensityUtils.dip2px(context, 70));
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Picks the longest item by character count, not by drawn width, and ties keep the first. For
     * example, Edit, Delete, Save gives maxIndex 1 and maxLen 6.
     */
    private void updateSize() {
        int maxLen = 0;
        int maxIndex = 0;
        for (int i = 0; i < items.size(); i++) {
            int len = items.get(i).length();
            if (maxLen < len) {
                maxLen = len;
                maxIndex = i;
            }
        }
        Paint pFont = new Paint();
        pFont.setTextSize(DensityUtils.dip2px(context, 15));
        Rect rect = new Rect();
        // Needs at least one item, because items.get(maxIndex) is read even when the loop never
        // ran.
        pFont.getTextBounds(items.get(maxIndex), 0, maxLen, rect);
        int w = rect.width();
        int h = rect.height();

        int width = w + DensityUtils.dip2px(context, 18);
        // Each row is the text height plus 22 dp. With 3 items, a 40 px text height and 22 dp
        // equal to 44 px, the height is (40 + 44) * 3 = 252 px.
        int height = (h + DensityUtils.dip2px(context, 22)) * items.size();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        // Both the content view's layout params and the window size are set, so the list and the
        // window agree on size.
        popupWindow.getContentView().setLayoutParams(params);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void addItems(String[] items) {
        Collections.addAll(this.items, items);
    }

    public void addItem(String item) {
        this.items.add(item);
    }

    public void showAsDropDown(View anchor) {
        updateSize();
        // The offsets are raw pixels, 63 to the left and 5 down, not dp.
        popupWindow.showAsDropDown(anchor, -63, 5);
        // These flags are set after the window is already shown, so update() is needed to apply
        // them.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void setOnItemClickListener(ItemClickCallback listener) {
        this.listener = listener;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The callback runs before the popup is dismissed, and dismissal happens even when no
        // callback is set.
        if (listener != null) {
            listener.onItemClick(position);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackListView(parent,view,position);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }


    public interface ItemClickCallback {
        void onItemClick(int position);
    }

    private class ItemAdapter extends BaseAdapter {

        private class ViewHolder2 {
            TextView label;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            // Reused rows keep their TextView in the tag, so findViewById runs only when a row is
            // first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_dropdown, null);
                holder = new ViewHolder2();
                holder.label = (TextView) convertView.findViewById(R.id.label);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            holder.label.setText(items.get(position));
            return convertView;
        }
    }


}
