/*
 * Shows a row of header names from TeamAgentFromDataModel details, with one TextView per entry and
 * no click handling.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.model.TeamAgentFromDataModel;

import java.util.List;

public class FirstRowAdapter extends RecyclerView.Adapter<FirstRowAdapter.ItemViewHolder> {

    private Context context;
    List<TeamAgentFromDataModel.DetailModel> detailList;

    public FirstRowAdapter(Context context,List<TeamAgentFromDataModel.DetailModel> detailList) {
        this.context = context;
        this.detailList = detailList;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root view's layout_* attributes are not applied at
        // this point.
        View view = LayoutInflater.from(context).inflate(R.layout.first_row_adapter, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Every entry must be non-null, because getName is called on it directly.
        holder.nameText.setText(detailList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 items.
        if (detailList == null || detailList.size() == 0) {
            return 0;
        }
        return detailList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own recycling pool, so a
        // holder is only reused at the position it was created for.
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
        }
    }

}
