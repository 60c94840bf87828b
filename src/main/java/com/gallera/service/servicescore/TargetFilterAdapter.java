/*
 * ListView adapter for the filter entries. It shows each entry's name and marks one selected entry
 * with a check icon and the theme text colour. The selection is kept as a string index, and an
 * empty or null string means nothing is selected. Rows reuse convertView, with the holder stored
 * in its tag.
 */
package com.gallera.service.servicescore;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gallera.service.R;
import com.gallera.main.model.TargetFilterModel;

import java.util.List;

public class TargetFilterAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Holds the holder of the row bound most recently; each getView call overwrites it.
	 */
	public FilterItemHolder viewHolder;

	private List<TargetFilterModel> filters;

	/**
	 * A decimal list index as text; Integer.valueOf throws NumberFormatException on non-numeric
	 * text.
	 */
	private String selectedPosition;


	public TargetFilterAdapter(Context context, List<TargetFilterModel> filters, String selected) {
		this.context = context;
		this.filters = filters;
		this.selectedPosition = selected;
	}

	@Override
	public int getCount() {
		return filters == null ? 0 : filters.size();
	}

	@Override
	public Object getItem(int position) {
		return filters.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// New rows inflate and tag a holder; recycled rows read it back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_service_score_target_filter, null);
			viewHolder = new FilterItemHolder();
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.checkView = convertView.findViewById(R.id.iv_check);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FilterItemHolder) convertView.getTag();
		}
		viewHolder.nameView.setText(filters.get(position).getName());

		// Example: "2" marks the third entry; every other row gets reset to black with no check.
		if (!TextUtils.isEmpty(selectedPosition) && Integer.valueOf(selectedPosition) == position) {
			viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.app_theme_tc));
			viewHolder.checkView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.nameView.setTextColor(ContextCompat.getColor(context, R.color.black));
			viewHolder.checkView.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Does not redraw by itself; rows change only on the next getView, such as after
	 * notifyDataSetChanged.
	 */
	public void setSelectPosition(String position) {
		selectedPosition = position;
	}

	public class FilterItemHolder {
		TextView nameView;
		View checkView;
	}
}
