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

import java.util.List;

/**
 * Drop-down filter list (state, time) of the business-opportunity lists. The chosen row shows the
 * tick and the main colour; the others the content colour.
 */
public class FilterPopup {
    private Activity activity;
    public View popView;
    public ListView listView;
    public OptionAdapter adapter;
    private List<String> options;
    private int currentPosition;

    public FilterPopup(Activity activity, List<String> options) {
        this.activity = activity;
        this.options = options;
        adapter = new OptionAdapter();
    }

    /** Inflates the list view, attaches a new adapter and returns it for the caller to add. */
    public View getpopview() {
        popView = LayoutInflater.from(activity).inflate(R.layout.ddm, null);
        listView = popView.findViewById(R.id.listview_revise);
        adapter = new OptionAdapter();
        listView.setAdapter(adapter);
        return popView;
    }

    /** Stores the chosen row; rows restyle on the adapter's next pass. */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public class OptionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return options.size();
        }

        @Override
        public Object getItem(int position) {
            return options.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.base_dialog_single_choice_item, null);
            }
            TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
            ImageView iconView = (ImageView) view.findViewById(R.id.icon);
            titleView.setText(options.get(position));
            boolean chosen = position == currentPosition;
            iconView.setVisibility(chosen ? View.VISIBLE : View.GONE);
            titleView.setTextColor(activity.getResources().getColor(chosen ? R.color.main_color : R.color.text_content_color));
            return view;
        }
    }
}
