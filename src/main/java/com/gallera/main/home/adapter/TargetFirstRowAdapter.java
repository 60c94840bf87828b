/*
 * Shows the totalValue of each DetailDataListBean in a single text cell, one cell per bean. Each
 * position reports itself as its view type, so holders are only ever reused for the same position.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.model.MainManagerDataModel;

import java.util.List;

public class TargetFirstRowAdapter extends RecyclerView.Adapter<TargetFirstRowAdapter.ItemViewHolder> {

    private Context context;
    List<MainManagerDataModel.DetailDataListBean> rows;

    public TargetFirstRowAdapter(Context context, List<MainManagerDataModel.DetailDataListBean> rows) {
        this.context = context;
        this.rows = rows;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's layout_ attributes are not applied and
        // RecyclerView supplies its default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.first_row_adapter, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        holder.valueView.setText(rows.get(position).getTotalValue());
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero items.
        return (rows == null || rows.size() == 0) ? 0 : rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type and recycle pool. For example, ten rows mean ten
        // view types and one holder created per position.
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView valueView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            valueView = (TextView) itemView.findViewById(R.id.name_text);
        }
    }
}
