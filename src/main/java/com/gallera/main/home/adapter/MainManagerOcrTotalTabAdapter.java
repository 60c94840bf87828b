/*
 * Shows at most five string labels, one text cell each, with no click handling.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 经理级别-分组数据的Tab
 */
public class MainManagerOcrTotalTabAdapter extends RecyclerView.Adapter<MainManagerOcrTotalTabAdapter.MainHomeHonorHolder> {

    private Context context;
    private List<String> labels;

    public MainManagerOcrTotalTabAdapter(Context context, List<String> labels) {
        this.context = context;
        this.labels = labels;
    }

    @NonNull
    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.main_manager_ocr_total_tab_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeHonorHolder holder, int position) {
        // Only positions below the count returned by getItemCount are bound, so this never reads
        // past the fifth label.
        holder.labelView.setText(labels.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing.
        if (labels == null){
            return 0;
        }

        // Longer lists are cut to their first five labels; for example, 8 labels show indices 0 to
        // 4 and the rest are never bound.
        if (labels.size() > 5){
            return 5;
        }else {
            return labels.size();
        }
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder{

        private TextView labelView;

        public MainHomeHonorHolder(@NonNull View itemView) {
            super(itemView);

            // Looked up once per inflated cell and reused on every bind.
            labelView = itemView.findViewById(R.id.tv_content_2);
        }
    }
}
