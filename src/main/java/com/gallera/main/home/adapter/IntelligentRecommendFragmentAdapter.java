/*
 * Renders guide-level cards, each with a progress ring, a finished/total count, a name, a
 * description, an action button and an optional reminder area. Binding styles the action button by
 * the item's button status, shows or hides the reminder parts from the remind flag and remind
 * time, and shows the bottom line only on the last row. The items list, inflater, context and
 * click listener all come from BaseAdapter. Each of the four clickable parts calls the same
 * ItemClickListener with the clicked view, the item and its position, so the receiver tells them
 * apart by the view.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.R;
import com.gallera.main.base.BaseAdapter;
import com.gallera.main.base.ItemClickListener;
import com.gallera.main.model.TodoGuideGuideInfoResp;
import com.gallera.main.view.ColorfulRingProgressView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class IntelligentRecommendFragmentAdapter extends BaseAdapter<IntelligentRecommendFragmentAdapter.RecommendViewHolder, TodoGuideGuideInfoResp.TGGIR_Bean> {

    public IntelligentRecommendFragmentAdapter(Context context, ItemClickListener itemClickListener) {
        super(itemClickListener, context);
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.intelligent_recommend_fragment_adapter, parent, false);
        return new RecommendViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        // The base class binds first, and everything after this overwrites the row's own views.
        super.onBindViewHolder(holder, position);
        TodoGuideGuideInfoResp.TGGIR_Bean item = items.get(position);
        // A null item returns before any view is set, so the row keeps whatever its recycled
        // holder last showed.
        if (item == null) {
            return;
        }
        // percent stays 0 when the total is 0, which keeps float division from giving NaN or
        // infinity for the ring. Example: 3 of 4 levels finished gives 3f / 4 * 100 = 75.0, and
        // the label reads "3/4".
        float percent = 0;
        if (item.getLevelTotalCount() != 0) {
            percent = ((float) item.getLevelFinishCount() / item.getLevelTotalCount()) * 100;
        }
        holder.progressRing.setPercent(percent);
        holder.progressText.setText(item.getLevelFinishCount() + "/" + item.getLevelTotalCount());
        holder.levelName.setText(item.getLevelName());
        holder.levelDesc.setText(item.getLevelDesc());

        // Listeners are set again on every bind, so a recycled holder never reports the previous
        // row's item or position.
        holder.remindButton.setOnClickListener(view -> onRemindButtonClick(item, position, view));
        holder.levelLayout.setOnClickListener(view -> onCardClick(item, position, view));
        holder.actionButton.setOnClickListener(view -> onActionButtonClick(item, position, view));
        // Status 0 and status 1 use the same padding with different text, background and colours.
        // Any other status shows plain text with no background or padding. Status 0 is the only
        // state in which the reminder area gets a click listener.
        if (item.getCategoryButtonstatus() == 0) {
            holder.actionButton.setText(R.string.intelligent_recommend_fragment_adapter_string_3);
            holder.actionButton.setBackgroundResource(R.drawable.intelligent_recommend_fragment_adapter_drawable_2);
            holder.actionButton.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.intelligent_recommend_fragment_adapter_dimen), context.getResources().getDimensionPixelOffset(R.dimen.main_waiting_event_fragment_dimen), context.getResources().getDimensionPixelOffset(R.dimen.intelligent_recommend_fragment_adapter_dimen), context.getResources().getDimensionPixelOffset(R.dimen.main_waiting_event_fragment_dimen));
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.main_manager_waiting_tab_adapter_color));
            holder.remindTimeText.setTextColor(context.getResources().getColor(R.color.quote_edit_presenter_impl_color));
            holder.remindLayout.setOnClickListener(view -> onRemindLayoutClick(item, position, view));
        } else if (1 == item.getCategoryButtonstatus()) {
            holder.actionButton.setText(R.string.intelligent_recommend_fragment_adapter_string);
            holder.actionButton.setBackgroundResource(R.drawable.intelligent_recommend_fragment_adapter_drawable);
            holder.actionButton.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.intelligent_recommend_fragment_adapter_dimen), context.getResources().getDimensionPixelOffset(R.dimen.main_waiting_event_fragment_dimen), context.getResources().getDimensionPixelOffset(R.dimen.intelligent_recommend_fragment_adapter_dimen), context.getResources().getDimensionPixelOffset(R.dimen.main_waiting_event_fragment_dimen));
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            holder.remindTimeText.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            // The reminder listener is removed in both non-zero branches, so a holder recycled
            // from a status-0 row does not stay clickable.
            holder.remindLayout.setOnClickListener(null);
        } else {
            holder.actionButton.setText(R.string.intelligent_recommend_fragment_adapter_string_2);
            holder.actionButton.setBackground(null);
            holder.actionButton.setPadding(0, 0, 0, 0);
            holder.actionButton.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            holder.remindTimeText.setTextColor(context.getResources().getColor(R.color.operation_log_activoty_color));
            holder.remindLayout.setOnClickListener(null);
        }
        // A remind flag of 0 hides both reminder views whatever the button status is.
        if (item.getRemindFlag() == 0) {
            holder.remindButton.setVisibility(View.GONE);
            holder.remindLayout.setVisibility(View.GONE);
        } else {
            // With the flag set but no time chosen, only a status-0 row offers the remind button.
            // Once a time exists, the button is hidden and the time appears in the reminder area
            // instead.
            if (HousekeeperUtils.isEmpty(item.getRemindTime())) {
                //未设置时间
                if (item.getCategoryButtonstatus() == 0) {
                    holder.remindButton.setVisibility(View.VISIBLE);
                } else {
                    holder.remindButton.setVisibility(View.GONE);
                }
                holder.remindLayout.setVisibility(View.GONE);
            } else {
                holder.remindButton.setVisibility(View.GONE);
                holder.remindLayout.setVisibility(View.VISIBLE);
                holder.remindTimeText.setText(item.getRemindTime());
            }
        }
        // Only the last index of getDatas() shows the bottom line; with 5 rows, position 4 shows
        // it and positions 0 to 3 hide it.
        if (position == getDatas().size() - 1) {
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * All four handlers share one body. Each reports the lambda click to GrowingIO, forwards to
     * the base listener when one is set, then reports the click to Sensors Data. Only the view
     * they pass differs.
     */
    private void onRemindButtonClick(TodoGuideGuideInfoResp.TGGIR_Bean item, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (itemClickListener != null) {
            itemClickListener.onClick(view, item, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Bound to the level card layout, so a tap on the card body reports that layout as the view.
     */
    private void onCardClick(TodoGuideGuideInfoResp.TGGIR_Bean item, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (itemClickListener != null) {
            itemClickListener.onClick(view, item, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Bound in every status, so the action button still reports taps when it is styled as plain
     * text.
     */
    private void onActionButtonClick(TodoGuideGuideInfoResp.TGGIR_Bean item, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (itemClickListener != null) {
            itemClickListener.onClick(view, item, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reachable only for status-0 rows, because binding removes this listener for every other
     * status.
     */
    private void onRemindLayoutClick(TodoGuideGuideInfoResp.TGGIR_Bean item, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        if (itemClickListener != null) {
            itemClickListener.onClick(view, item, position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Looks up each card view once when the row is inflated, so onBindViewHolder only sets values
     * and visibility.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {

        private ColorfulRingProgressView progressRing;
        private ConstraintLayout topLayout;
        private ConstraintLayout levelLayout;
        private TextView progressText;
        private TextView levelName;
        private TextView levelDesc;
        private TextView actionButton;
        private TextView remindButton;
        private View divider;
        private LinearLayout remindLayout;
        private TextView remindTimeText;
        private ImageView bottomLine;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            progressRing = itemView.findViewById(R.id.progress_ring);
            topLayout = itemView.findViewById(R.id.cl_top_layout);
            levelLayout = itemView.findViewById(R.id.cl_level_layout);
            progressText = itemView.findViewById(R.id.progress_text);
            levelName = itemView.findViewById(R.id.tv_level_name);
            levelDesc = itemView.findViewById(R.id.tv_level_desc);
            actionButton = itemView.findViewById(R.id.tv_action_button);
            remindButton = itemView.findViewById(R.id.tv_remind_button);
            divider = itemView.findViewById(R.id.divider);
            remindLayout = itemView.findViewById(R.id.ll_remind_layout);
            remindTimeText = itemView.findViewById(R.id.tv_remind_time_text);
            bottomLine=itemView.findViewById(R.id.iv_bottom_line);
        }
    }
}
