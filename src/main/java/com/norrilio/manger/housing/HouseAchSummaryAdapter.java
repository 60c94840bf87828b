/*
 * Shows summary name/value cells from a list shared with its caller, treating a null list as
 * empty. Non-empty values are coloured by whether they contain a minus sign, and each cell's extra
 * text view is hidden; notifyData swaps in a new list and redraws.
 */
package com.norrilio.manger.housing;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norrilio.R;
import com.norrilio.model.ManagerHouseAchDetail;

import java.util.List;

public class HouseAchSummaryAdapter extends RecyclerView.Adapter<HouseAchSummaryAdapter.SummaryViewHolder> {


    private Context context;
    /**
     * Not copied: the search activity clears and refills this same list, then calls
     * notifyDataSetChanged.
     */
    private List<ManagerHouseAchDetail.Summary> summaries;

    public HouseAchSummaryAdapter(Context context, List<ManagerHouseAchDetail.Summary> summaries) {
        this.context = context;
        this.summaries = summaries;
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_summary, parent, false);
        return new SummaryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {

        // A null entry skips binding for that position.
        ManagerHouseAchDetail.Summary summary = summaries.get(position);
        if (summary == null) {
            return;
        }
        holder.nameView.setText(summary.getName());
        // Text and colour are set only when the value is non-empty. An empty value clears the text.
        if (!TextUtils.isEmpty(summary.getValue())) {
            holder.valueView.setText(summary.getValue());
            //如果值中包含"-"，改变字体颜色
            if (summary.getValue().contains("-")) {
                holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.color_29A678));
            } else {
                holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.color_FF333F6C));
            }
        } else {
            holder.valueView.setText("");
        }
        // Hidden on every bind; no value is ever shown in it.
        holder.extraView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list gives no cells.
        return summaries == null ? 0 : summaries.size();
    }

    /**
     * Replaces the reference, then redraws every cell.
     */
    public void notifyData(List<ManagerHouseAchDetail.Summary> summaryList) {
        this.summaries = summaryList;
        notifyDataSetChanged();
    }

    static class SummaryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the same view as the inherited itemView, which this field hides.
         */
        public View itemView;
        private TextView nameView;
        private TextView valueView;
        private TextView extraView;

        SummaryViewHolder(View inflate) {
            super(inflate);
            this.itemView = inflate;
            nameView = inflate.findViewById(R.id.name_TextView);
            valueView = inflate.findViewById(R.id.count_TextView);
            extraView = itemView.findViewById(R.id.extra_TextView);
        }
    }
}
