/*
 * Shows a list of strings, such as past search words, in a RecyclerView with one inflated row per
 * entry, and passes the tapped entry's text to a callback. The list and listener come from the
 * constructor and are read on each bind and count. Taps also go to two analytics helpers, before
 * and after the callback.
 */
package com.zaldevex.housekeeperstock.houseinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;

import java.util.List;

public class HouseListHistoryAdapter extends RecyclerView.Adapter<HouseListHistoryAdapter.HistoryHolder> {

    /**
     * The caller's list is kept as is, not copied, so later changes show only after the adapter is
     * notified.
     */
    private List<String> historyList;

    private Context context;
    /**
     * May be null; taps then reach only the analytics calls.
     */
    private OnItemClickListener2 listener;

    public HouseListHistoryAdapter(Context context, List<String> datas, OnItemClickListener2 listener2) {
        this.context = context;
        this.historyList = datas;
        this.listener = listener2;
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.house_list_history_item,parent,false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        String history = historyList.get(position);
        // Null or empty entries clear the holder's text and click listener and return.
        if (TextUtils.isEmpty(history)){
            holder.title.setText("");
            // Holders are recycled, so without clearing it an empty row would keep the last
            // entry's click.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.title.setText(history);
        // The listener captures this bind's string, so a tap reports the text the row shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (listener != null){
                    listener.onItemClicked(history);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder never reads it.
        if(historyList == null){
            return 0;
        }else {
            return historyList.size();
        }
    }

    public static class HistoryHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private ImageView image;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_history_title);
            image = itemView.findViewById(R.id.iv_history_clock);
        }
    }


    /**
     * Called only for non-empty entries, since empty rows get no click listener.
     */
    public interface OnItemClickListener2{
        void onItemClicked(String searchWord);
    }
}
