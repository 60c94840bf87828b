/*
 * Renders a row of text tabs from a string list, each sized to one third of the screen width and
 * 44 dp tall. The tab at selectedPosition gets an accent text color and a visible indicator, and
 * every other tab gets a dim color with the indicator hidden. Callers move the highlight with
 * setSelectedPosition, which rebinds every item. Taps are passed to the registered
 * OnItemClickListener2 with the position, and the adapter does not change the selection on a tap
 * by itself.
 */
package com.gallera.housekeepermeeting.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeepermeeting.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 滚动的tab切换
 */
public class MeetingActivityHotHouseTabAdapter extends RecyclerView.Adapter<MeetingActivityHotHouseTabAdapter.MeetingActivityHotHouseTabAdapterViewHolder> {

    /**
     * Used both for inflation and for screen measurement, so it must be an Activity:
     * onBindViewHolder casts it and would throw ClassCastException otherwise.
     */
    private Context context;
    /**
     * Stored as given rather than copied, so changes the caller makes to this list appear after
     * the next notify call; a null list shows zero tabs.
     */
    private List<String> tabs;

    //来保存当前选中的item
    private int selectedPosition = 0;

    public MeetingActivityHotHouseTabAdapter(Context context, List<String> tabs) {
        this.context = context;
        this.tabs = tabs;
    }


    /**
     * There is no range check, so a position outside 0..getItemCount()-1 leaves no tab
     * highlighted; the full rebind is what repaints both the old and the new tab.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        //更新
        notifyDataSetChanged();
    }

    @Override
    public MeetingActivityHotHouseTabAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.meeting_activity_hot_house_tab, parent, false);
        return new MeetingActivityHotHouseTabAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingActivityHotHouseTabAdapterViewHolder holder, int position) {
        ViewGroup.LayoutParams contentViewLayoutParams = holder.container.getLayoutParams();
        // Integer division drops any remainder, so on a 1080 px wide screen each tab is 360 px and
        // three tabs exactly span the screen.
        contentViewLayoutParams.width = DensityUtils.getScreenWidth((Activity) context) / 3;
        contentViewLayoutParams.height = DensityUtils.dip2px(context, 44);
        holder.container.setLayoutParams(contentViewLayoutParams);

        // The title is given the same size as its container, so the text area fills the whole
        // cell.
        ViewGroup.LayoutParams titleViewLayoutParams = holder.titleView.getLayoutParams();
        titleViewLayoutParams.width = DensityUtils.getScreenWidth((Activity) context) / 3;
        titleViewLayoutParams.height = DensityUtils.dip2px(context, 44);
        holder.titleView.setLayoutParams(titleViewLayoutParams);
        // Both branches set color and visibility because holders are recycled; a reused view would
        // otherwise keep the look of the tab it showed before.
        if (selectedPosition == position) {
            holder.titleView.setTextColor(Color.parseColor("#FF961E"));
            holder.indicatorView.setVisibility(View.VISIBLE);
        } else {
            holder.titleView.setTextColor(Color.parseColor("#66000000"));
            holder.indicatorView.setVisibility(View.GONE);
        }
        holder.titleView.setText(tabs.get(position));
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks; the position is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The tracking call runs only on this no-listener path; with a listener set, the
                // tap goes straight to onItemClick.
                if (listener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    public class MeetingActivityHotHouseTabAdapterViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout container;

        private TextView titleView;

        private ImageView indicatorView;

        public MeetingActivityHotHouseTabAdapterViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            titleView = itemView.findViewById(R.id.title_view);
            indicatorView = itemView.findViewById(R.id.indicator_view);
        }
    }

    private OnItemClickListener2 listener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }
}
