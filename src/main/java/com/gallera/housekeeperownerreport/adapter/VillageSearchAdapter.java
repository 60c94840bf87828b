/*
 * Shows village search results in a RecyclerView, highlighting the typed keyword inside each name
 * and tagging each row by focus type. The caller sets the keyword with setText and swaps in
 * results with refreshData, which rebinds every row. onBindViewHolder reads both the list and the
 * keyword, and each row tap goes to the listener from setOnItemClickListener, between the
 * GrowingIO and Sensors Analytics click hooks.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.VillageSearchModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class VillageSearchAdapter extends RecyclerView.Adapter<VillageSearchAdapter.VillageSearchViewHolder> {
    private List<VillageSearchModel> villages;
    private Context context;
    private VillageSearchItemClickListener itemClickListener;

    /**
     * Scratch value that is written and read within a single onBindViewHolder call; it carries
     * nothing between rows.
     */
    private int highlightIndex;
    private String keyword;


    /**
     * Only stores the keyword. Rows already on screen keep their old highlight until they are
     * rebound, for instance through refreshData.
     */
    public void setText(String keyword) {
        this.keyword = keyword;
    }

    public VillageSearchAdapter(Context context, List<VillageSearchModel> villages) {
        this.context = context;
        this.villages = villages;
    }

    @NonNull
    @Override
    public VillageSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.village_search_item_view, null, false);
        return new VillageSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VillageSearchViewHolder holder, int position) {
        VillageSearchModel model = villages.get(position);
        // With no keyword the plain name is set, so a recycled row drops any earlier highlight
        // span.
        if(HousekeeperUtils.isEmpty(keyword)){
            holder.nameView.setText(model.getVillageName());
        }else{
            // indexOf is case-sensitive and finds only the first match. For the name 阳光花园 and the
            // keyword 花园, the index is 2 and the span covers characters 2 to 4, end exclusive.
            highlightIndex=model.getVillageName().indexOf(keyword);
            SpannableStringBuilder ssb = new SpannableStringBuilder(model.getVillageName());
            if(highlightIndex!=-1) {//存在
                ForegroundColorSpan redColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.deep100));
                ssb.setSpan(redColor, highlightIndex, highlightIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.nameView.setText(ssb);
        }

        // The tag is made visible first because a recycled holder may still be hidden from a row
        // with an unknown focus type.
        holder.tagView.setVisibility(View.VISIBLE);
        holder.tagView.setText(model.getFocusDescription());
        // Focus type 0 gets the green style, 1 gets the deep style, and any other value hides the
        // tag. The tag text comes from the model in every case.
        if (model.getFocusType() == 0) {//非聚焦
            holder.tagView.setTextColor(ContextCompat.getColor(context, R.color.green100));
            holder.tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_radius_4_stroke_green100));
        } else if (1 == model.getFocusType()) {
            holder.tagView.setTextColor(ContextCompat.getColor(context, R.color.deep100));
            holder.tagView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_radius_4_stroke_deep10));
        }else{
            holder.tagView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (itemClickListener != null) {
                // position is the value captured when the row was bound, not one read again at
                // click time.
                itemClickListener.OnItemClick(v, model, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return villages == null ? 0 : villages.size();
    }

    public void refreshData(List<VillageSearchModel> villages) {
        this.villages = villages;
        this.notifyDataSetChanged();
    }

    class VillageSearchViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView tagView;

        public VillageSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.nameTv);
            tagView = itemView.findViewById(R.id.tagTv);
        }
    }

    public void setOnItemClickListener(VillageSearchItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface VillageSearchItemClickListener {
        void OnItemClick(View view, VillageSearchModel model, int position);
    }
}
