/*
 * Shows each string of a requirement list as one text row in a RecyclerView; CustomerListAdapter
 * builds one of these on every bind to fill a customer's nested three-column tag grid.
 */
package com.gallera.housekeeperstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 意向服务适配器
 */
public class CustomerIntentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as given; a null list shows as zero rows.
     */
    List<String> requirements;
    public CustomerIntentAdapter(List<String> requirements) {
        this.requirements = requirements;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView textView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view_11);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_intent_adapter,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position comes from getItemCount, so it always falls within the list's size.
        viewHolder.textView.setText(requirements.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached and requirements.get
        // is not called.
        return requirements == null ? 0 : requirements.size();
    }
}
