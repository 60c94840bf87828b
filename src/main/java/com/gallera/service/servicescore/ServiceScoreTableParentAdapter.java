/*
 * Renders the score table one row per item, using the row lists shared with the detail activity.
 * Each item holds a nested RecyclerView with a new ServiceScoreTableRowAdapter. Its
 * GridLayoutManager span count equals the row's cell count, so all of a row's cells sit on one
 * line at equal widths. Row 0 gets header styling through setFirst(true).
 */
package com.gallera.service.servicescore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.service.R;
import com.gallera.service.servicescore.model.KanbanRentTableBean;

import java.util.List;

public class ServiceScoreTableParentAdapter extends RecyclerView.Adapter {

	private Context context;

	/**
	 * Same list object that the activity clears and refills.
	 */
	List<List<KanbanRentTableBean>> rowLists;


	public ServiceScoreTableParentAdapter(Context context, List<List<KanbanRentTableBean>> rowList) {
		this.context = context;
		this.rowLists = rowList;
	}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_score_table_root_new, null);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
	    // A null row is skipped and nothing is bound.
	    List<KanbanRentTableBean> rowList = rowLists.get(position);
	    if (rowList == null) {
	        return;
        }

	    // A new row adapter is built on every bind. Span count is at least 1, so an empty row
	    // still gets a valid GridLayoutManager.
	    ServiceScoreTableRowAdapter rowAdapter = new ServiceScoreTableRowAdapter(context, rowList);
        if (position == 0) {
	        rowAdapter.setFirst(true);
        } else {
	        rowAdapter.setFirst(false);
        }

	    ((ItemViewHolder) holder).rowsView.setNestedScrollingEnabled(false);
	    ((ItemViewHolder) holder).rowsView.setLayoutManager(new GridLayoutManager(context, Math.max(1, rowList.size())));
	    ((ItemViewHolder) holder).rowsView.setAdapter(rowAdapter);
    }

    @Override
    public int getItemCount() {
		// 0 for a null or empty list.
		return rowLists == null || rowLists.size() == 0 ? 0 : rowLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses one row's holder for
        // another row.
        return position;
    }

	public class ItemViewHolder extends RecyclerView.ViewHolder {
		private RecyclerView rowsView;
		public ItemViewHolder(View itemView) {
			super(itemView);
			rowsView = itemView.findViewById(R.id.rv_table_row);
		}
	}
}
