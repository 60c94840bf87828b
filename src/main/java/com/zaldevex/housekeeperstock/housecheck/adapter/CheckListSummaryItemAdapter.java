/*
 * Shows the items of one question on the final-review page as a multi-choice list: each row has a
 * title and a check icon. A tap on the row or on the icon flips that item's checked flag in the
 * shared list and redraws only that row. Unlike the single-choice adapter, it never clears other
 * items.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;

import java.util.List;

/**
 * 验房单-定稿页/题目
 */
public class CheckListSummaryItemAdapter extends RecyclerView.Adapter<CheckListSummaryItemAdapter.SummaryItemViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CheckListQuestionItemBean> items;

    public CheckListSummaryItemAdapter(List<CheckListQuestionItemBean> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public SummaryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SummaryItemViewHolder(inflater.inflate(R.layout.check_list_summary_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(CheckListSummaryItemAdapter.SummaryItemViewHolder holder, int position) {
        // A null entry binds nothing, so the recycled view keeps its previous content and
        // listeners.
        CheckListQuestionItemBean bean = items.get(position);
        if (bean == null) {
            return;
        }

        holder.titleText.setText(bean.getItemTitle());

        // Only the value 1 counts as checked for the icon.
        if (bean.getChecked() == 1) {
            holder.checkIcon.setBackgroundResource(R.drawable.check_list_summary_item_adapter_drawable);
        } else {
            holder.checkIcon.setBackgroundResource(R.drawable.check_list_summary_item_adapter_drawable_2);
        }

        // Row taps are passed to the check icon, so both paths end in onItemClick.
        holder.rootView.setOnClickListener((view) -> onContentClick(holder, view));

        holder.checkIcon.setOnClickListener((view) -> {
            onItemClick(position, bean, view);
        });
    }

    private static void onContentClick(SummaryItemViewHolder holder, View view) {
        VdsAgent.lambdaOnClick(view);
        holder.checkIcon.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onItemClick(int position, CheckListQuestionItemBean bean, View view) {
        VdsAgent.lambdaOnClick(view);
        // Reads the flag from the bean held since bind time: 0 becomes 1, and any other value, 1
        // included, becomes 0.
        items.get(position).setChecked(bean.getChecked() == 0 ? 1 : 0);
        // Only this row is rebound, since no other item's flag changes.
        notifyItemChanged(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class SummaryItemViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private ImageView checkIcon;
        private TextView titleText;

        public SummaryItemViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            checkIcon = (ImageView) rootView.findViewById(R.id.check_icon_2);
            titleText = (TextView) rootView.findViewById(R.id.title_text_9);
        }
    }
}
