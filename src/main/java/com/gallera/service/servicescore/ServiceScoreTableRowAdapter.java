/*
 * Binds the cells of one table row. Each cell shows its bean's value text, and its flag icon is
 * always hidden. The row's first flag picks the header text colour; other rows use gray.
 */
package com.gallera.service.servicescore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.service.R;
import com.gallera.service.servicescore.model.KanbanRentTableBean;

import java.util.List;

public class ServiceScoreTableRowAdapter extends RecyclerView.Adapter<ServiceScoreTableRowAdapter.ItemViewHolder> {

	private Context context;

	List<KanbanRentTableBean> beans;

	/**
	 * Must be set before the adapter is attached; the parent adapter calls setFirst before
	 * setAdapter.
	 */
	private boolean first;

	public ServiceScoreTableRowAdapter(Context context, List<KanbanRentTableBean> rowList) {
		this.context = context;
		this.beans = rowList;
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_service_score_table_row_new, null);
		return new ItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, final int position) {
		KanbanRentTableBean bean = beans.get(position);
		holder.valueView.setText(bean.getValue());
		// Hidden on every bind, so no cell ever shows the flag.
		holder.flagView.setVisibility(View.GONE);

		if (first) {
			holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.app_table_header_tc));
		} else {
			holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.c_666666));
		}
	}

	@Override
	public int getItemCount() {
		// 0 for a null or empty list.
		return beans == null || beans.size() == 0 ? 0 : beans.size();
	}

	public void setFirst(boolean first) {
		this.first = first;
	}

	@Override
	public int getItemViewType(int position) {
		// Gives each cell position its own view type, so holders are never shared across
		// positions.
		return position;
	}

	public class ItemViewHolder extends RecyclerView.ViewHolder {
		private TextView valueView;
		private ImageView flagView;

		public ItemViewHolder(View itemView) {
			super(itemView);
			valueView = itemView.findViewById(R.id.tv_value);
			flagView = itemView.findViewById(R.id.iv_flag);
		}
	}
}
