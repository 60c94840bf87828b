/*
 * Shows a table as a vertical list of rows, where each row's cells are bound to a nested
 * RecyclerView laid out as a one-line grid. Each bind builds a new FirstRowAdapter from that row's
 * cell list. The outer list of rows is kept by reference, and rows share nothing beyond it and the
 * context.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.TeamAgentFromDataModel;

import java.util.List;

/**
 * 表格核心指标
 */

public class TableDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    List<List<TeamAgentFromDataModel.DetailModel>> detailList;

    public TableDetailAdapter(Context context, List<List<TeamAgentFromDataModel.DetailModel>> detailList) {
        this.context = context;
        this.detailList = detailList;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.be_item_table_detail, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each position is one row. A null row leaves the holder as it was. Because
        // getItemViewType gives each position its own type, that holder can only hold earlier
        // content from this same position.
        List<TeamAgentFromDataModel.DetailModel> list = detailList.get(position);
        if (list == null) {
            return;
        }

        FirstRowAdapter adapter = new FirstRowAdapter(context, list);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // With nested scrolling off, the outer list handles scroll gestures made over a row.
        itemViewHolder.recyclerView.setNestedScrollingEnabled(false);
        // The span count equals the number of cells, so the whole row fits on one line. For
        // example, 4 cells give 4 columns. An empty row uses span 1, since GridLayoutManager
        // rejects a span of 0.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, Math.max(1, list.size()));

        itemViewHolder.recyclerView.setLayoutManager(gridLayoutManager);

        itemViewHolder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so onBindViewHolder is never reached
        // with a null detailList.
        if (detailList == null || detailList.size() == 0) {
            return 0;
        } else {

            return detailList.size();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.rv_content);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position makes every row its own view type. RecyclerView then only
        // recycles a holder back into the position it was created for.
        return position;
    }
}
