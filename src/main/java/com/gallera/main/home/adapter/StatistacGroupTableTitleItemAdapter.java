/*
 * Renders column titles as plain strings, using the same cell layout as the table body cells. Each
 * title tap sends the position and text to the TableTitleItemClickListener and is reported to
 * analytics. Unlike the body adapter, it neither resizes cells nor changes colors, so width and
 * look come from the layout alone. The titles are fixed at construction.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 表格分组标题部分适配器
 */
public class StatistacGroupTableTitleItemAdapter extends RecyclerView.Adapter<StatistacGroupTableTitleItemAdapter.MainHomeHonorHolder> {
    private Context context;
    /**
     * Kept by reference; null yields no title cells.
     */
    private List<String> titles;

    public StatistacGroupTableTitleItemAdapter(Context context, List<String> titles) {
        this.context =context;
        this.titles = titles;
    }


    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.statistac_group_table_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeHonorHolder holder, final int position) {

        holder.titleView.setText(titles.get(position));
        // The listener is looked up at click time and may be null; analytics still records the
        // click in that case.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener != null) {
                    listener.onClick(position, titles.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles==null?0:titles.size();
    }

    public class  MainHomeHonorHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        public MainHomeHonorHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_content_2);
        }
    }

    private TableTitleItemClickListener listener;

    public void setOnItemClick(TableTitleItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Receives the tapped position and its title text.
     */
    public interface TableTitleItemClickListener{
        void onClick(int pos, String title);
    }
}
