/*
 * Shows a list of JSON objects as rows, each with a name and a two-state icon. Each row reads the
 * object's "name" value as its text and picks one of two drawables from its "isChecked" value. The
 * list is kept by reference, and setmList only swaps the list without refreshing the view.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ziroomcoloreggs.R;

import java.util.List;

public class JsonListAdapter extends BaseAdapter {
    private List<JSONObject> list;
    private Context context;
    private ItemHolder holder;

    public List<JSONObject> getmList() {
        return list;
    }

    public void setmList(List<JSONObject> list) {
        this.list = list;
    }

    public JsonListAdapter(List<JSONObject> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.log_item, null);
            // The holder is stored as the view tag so that a recycled row reuses its two views
            // without another lookup.
            holder = new ItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // Concatenating with an empty string turns a missing name into the text "null" instead of
        // throwing.
        holder.nameText.setText(list.get(position).get("name") + "");

        // Only the string "1" counts as checked; a numeric 1 stored in the object does not equal
        // the string, so it shows the unchecked icon.
        if ("1".equals(list.get(position).get("isChecked"))) {
            holder.checkedIcon.setImageResource(R.drawable.mode00);
        } else {
            holder.checkedIcon.setImageResource(R.drawable.mode00_2);
        }

        return convertView;
    }

    class ItemHolder {
        TextView nameText;
        ImageView checkedIcon;

        ItemHolder(View view) {
            nameText = (TextView) view.findViewById(R.id.check_name);
            checkedIcon = (ImageView) view.findViewById(R.id.log_icon);
        }
    }
}
