/*
 * Lists past village searches in a RecyclerView without keyword highlighting. Each row shows the
 * stored village name and a tag whose text and style are fixed by the village tag value. Taps go
 * to the listener set through setOnItemClickListener, between the GrowingIO and Sensors Analytics
 * click hooks.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.VillageSearchHistoryModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class VillageSearchHistoryAdapter extends RecyclerView.Adapter<VillageSearchHistoryAdapter.VillageSearchHistoryViewHolder> {

    /**
     * Set only in the constructor, with no setter here. Changes have to be made to this same list
     * object and announced with a notify call.
     */
    private List<VillageSearchHistoryModel> histories;
    private Context context;
    private VillageSearchHistoryItemClickListener itemClickListener;

    public VillageSearchHistoryAdapter(Context context, List<VillageSearchHistoryModel> histories) {
        this.context = context;
        this.histories = histories;
    }

    @NonNull
    @Override
    public VillageSearchHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.village_search_history_item_view, null, false);
        return new VillageSearchHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VillageSearchHistoryViewHolder holder, int position) {
        VillageSearchHistoryModel model = histories.get(position);
        holder.nameView.setText(model.getVillageName());
        // The tag is made visible before branching because a recycled holder may have been hidden
        // by a row with an unknown tag.
        holder.tagView.setVisibility(View.VISIBLE);
        // Unlike the search results, the tag text is fixed here: 0 shows 非聚焦 in green, 1 shows 聚焦
        // in the deep style, and any other value hides the tag.
        if (model.getVillageTag() == 0) {//非聚焦
            holder.tagView.setText("非聚焦");
            holder.tagView.setTextColor(ContextCompat.getColor(context, R.color.green100));
            holder.tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_radius_4_stroke_green100));
        } else if (1 == model.getVillageTag()) {
            holder.tagView.setText("聚焦");
            holder.tagView.setTextColor(ContextCompat.getColor(context, R.color.deep100));
            holder.tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_radius_4_stroke_deep10));
        }else{
            holder.tagView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (itemClickListener != null) {
                // The model and position passed on are the ones bound to this holder when the
                // listener was set.
                itemClickListener.OnItemClick(v, model, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public int getItemCount() {
        return histories == null ? 0 : histories.size();
    }

    class VillageSearchHistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView tagView;

        public VillageSearchHistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.nameTv);
            tagView = itemView.findViewById(R.id.tagTv);
        }
    }

    public interface VillageSearchHistoryItemClickListener {
        void OnItemClick(View view, VillageSearchHistoryModel model, int position);
    }

    public void setOnItemClickListener(VillageSearchHistoryItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
