/*
 * Nested adapter placed inside every SecondStyleAdapter row. It always reports zero items, so
 * RecyclerView never creates or binds a holder and each nested list stays empty.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SecondStyleChildAdapter extends RecyclerView.Adapter<SecondStyleChildAdapter.ItemViewHolder> {

    private Context context;

    public SecondStyleChildAdapter() {
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.target_rank_adapter,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
    }

    //暂无子条目
    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView calls neither onCreateViewHolder nor onBindViewHolder
        // on this adapter.
        return 0;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
