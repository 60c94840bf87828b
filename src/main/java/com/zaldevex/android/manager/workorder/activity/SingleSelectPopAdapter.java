package com.zaldevex.android.manager.workorder.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaldevex.android.manager.bean.OptionsItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a single-choice pop-up: one line per option, showing the option's name.
 */
public class SingleSelectPopAdapter extends BaseAdapter {

    /** Told which option was tapped. */
    public interface ItemClickListener {
        void itemClick(OptionsItemModel optionsItemModel);
    }

    private final Context context;
    private final List<OptionsItemModel> options = new ArrayList<>();

    public SingleSelectPopAdapter(Context context, List<OptionsItemModel> options) {
        this.context = context;
        if (options != null) {
            this.options.addAll(options);
        }
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public OptionsItemModel getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        return convertView;
    }
}
