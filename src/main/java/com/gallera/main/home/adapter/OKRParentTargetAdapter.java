/*
 * Shows a list of rows, each a nested grid with one column per bean, filled by a new
 * TargetFirstRowAdapter every time it is bound. Each position is its own view type, so holders are
 * never shared between positions.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.MainManagerDataModel;

import java.util.List;

public class OKRParentTargetAdapter extends RecyclerView.Adapter {
    private Context context;
    List<List<MainManagerDataModel.DetailDataListBean>> rows;

    public OKRParentTargetAdapter(Context context, List<List<MainManagerDataModel.DetailDataListBean>> rows) {
        this.context = context;
        this.rows = rows;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row layout is inflated with a null parent.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_main_manager_page_tab_recycleview, null);
        return new ItemViewHolder(rootView);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final List<MainManagerDataModel.DetailDataListBean> rows = this.rows.get(position);
        // A null row returns early and does not touch the holder.
        if (rows == null) {
            return;
        }

        TargetFirstRowAdapter targetRowAdapter = new TargetFirstRowAdapter(context, rows);

        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Nested scrolling is turned off so the inner grid does not scroll on its own inside the
        // outer list.
        holder.recyclerView.setNestedScrollingEnabled(false);
        // One column per bean. An empty row takes 1, because a grid needs a span count of at
        // least 1.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, rows.size())));
        holder.recyclerView.setAdapter(targetRowAdapter);



    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (rows == null || rows.size() == 0) {
            return 0;
        } else {
            return rows.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every position its own type, so the
        // RecyclerView keeps separate holders for each row instead of reusing one row's holder for
        // another.
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.tab_table_list);

        }
    }
}
