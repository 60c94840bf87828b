package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

import java.util.ArrayList;

/**
 * Drop-down list of the vacancy ranges on the inventory screen: one row per label. The list is
 * held by reference, so the caller changes it and then notifies the adapter.
 */
public class PriceCalculator {
    private Activity activity;
    public View popView;
    public ListView listView;
    public TypeAdapter adapter;
    private ArrayList<String> types;

    public PriceCalculator(Activity activity, ArrayList<String> types) {
        this.activity = activity;
        this.types = types;
        adapter = new TypeAdapter();
    }

    /** Inflates the list view, attaches a new adapter and returns it for the caller to add. */
    public View getpopview() {
        popView = LayoutInflater.from(activity).inflate(R.layout.ddm, null);
        listView = popView.findViewById(R.id.listview_revise);
        adapter = new TypeAdapter();
        listView.setAdapter(adapter);
        return popView;
    }

    public class TypeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public Object getItem(int position) {
            return types.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.base_dialog_single_choice_item, null);
                ((ImageView) view.findViewById(R.id.icon)).setVisibility(View.GONE);
            }
            TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
            titleView.setText(types.get(position));
            return view;
        }
    }
}
