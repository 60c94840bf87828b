package com.gallera.workorder.remindpay;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallera.workorder.bean.OpenStatusBean;

import java.util.List;

/**
 * One drop-down filter list (逾期天数 / 流程状态): a row per option showing its dictName; the
 * checked row is highlighted. The first row is checked until setCheckItem is called.
 */
public class FilterListAdapter extends BaseAdapter {

    private final Context context;
    private final List<OpenStatusBean> list;
    private int checkItemPosition = 0;

    public FilterListAdapter(Context context, List<OpenStatusBean> list) {
        this.context = context;
        this.list = list;
    }

    /** Checks the row at position and redraws the list. */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public OpenStatusBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        textView.setText(getItem(position).dictName);
        if (position == checkItemPosition) {
            textView.setTextColor(Color.parseColor("#FF961E"));
            textView.setBackgroundColor(Color.parseColor("#F9F9F9"));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundColor(Color.WHITE);
        }
        return textView;
    }
}
