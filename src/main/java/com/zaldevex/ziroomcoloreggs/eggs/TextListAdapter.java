/*
 * Shows each string of a list in an editable text row after passing it through
 * JsonFormatter.format. Rows are inflated once and then reused through a holder stored as the view
 * tag. The list is held by reference and getmList returns that same list; nothing in this adapter
 * writes typed edits back into it.
 */
package com.zaldevex.ziroomcoloreggs.eggs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.zaldevex.ziroomcoloreggs.R;
import com.zaldevex.ziroomcoloreggs.eggs.util.JsonFormatter;

import java.util.List;

public class TextListAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    private EditHolder holder;

    public List<String> getmList() {
        return list;
    }

    public void setmList(List<String> list) {
        this.list = list;
    }

    public TextListAdapter(List<String> list, Context context) {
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
            convertView = View.inflate(context, R.layout.log_item_edit, null);
            // The holder is created together with a new row and tagged onto it, so recycled rows
            // skip the view lookup.
            holder = new EditHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (EditHolder) convertView.getTag();
        }

        // Formatting runs on every bind, including each time a row scrolls back into view.
        holder.editText.setText(JsonFormatter.format(list.get(position)));

        return convertView;
    }

    class EditHolder {
        EditText editText;

        EditHolder(View v) {
            editText = (EditText) v.findViewById(R.id.log_info_edit);
        }
    }
}
