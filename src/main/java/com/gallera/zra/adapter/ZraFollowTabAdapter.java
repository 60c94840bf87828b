/*
 * Shows a single-select row of segment tabs from TabBean items. Binding styles each tab by its
 * selected flag and by whether it is first, last or in between. A click clears every tab's flag,
 * sets the tapped one, tells the optional TabItemClickListener and rebinds all rows. Selection
 * lives in the TabBean objects of the list given to the constructor, so the caller sees the change
 * in its own list.
 */
package com.gallera.zra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.zra.R;
import com.gallera.zra.model.TabBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ZraFollowTabAdapter extends RecyclerView.Adapter<ZraFollowTabAdapter.FollowTabHolder> {
    /**
     * This empty ArrayList is replaced by the constructor argument, which may be null.
     */
    private List<TabBean> tabs = new ArrayList<>();

    public interface TabItemClickListener {
        public void onItemClick(int pos);
    }

    public ZraFollowTabAdapter(List<TabBean> tabs) {
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public FollowTabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zra_follow_tab, parent, false);
        return new FollowTabHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowTabHolder holder, final int position) {
        // getItemCount reports 0 for a null list, and this guard returns before any access to it.
        if (tabs == null) {
            return;
        }

        final TabBean item = tabs.get(position);
        holder.textView.setText(item.getContent());
        holder.textView.setTextColor(item.isSelected() ? ContextCompat.getColor(holder.itemView.getContext(),R.color.b_white) : ContextCompat.getColor(holder.itemView.getContext(),R.color.f_3_new));

        // Background follows position: with three tabs, 0 gets the start shape, 2 the end shape
        // and 1 the middle shape; a single tab takes the start shape because position 0 is checked
        // first.
        if (position == 0) {
            holder.textView.setBackgroundResource(item.isSelected() ? R.drawable.shape_white_blue_start_6_r_new : R.drawable.shape_white_stroke_blue_start_6_r_new);
        } else if (position == tabs.size() - 1) {
            holder.textView.setBackgroundResource(item.isSelected() ? R.drawable.shape_white_blue_end_6_r_new : R.drawable.shape_white_stroke_blue_end_6_r_new);
        } else {
            holder.textView.setBackgroundResource(item.isSelected() ? R.drawable.shape_white_blue_6_r_new : R.drawable.shape_white_stroke_blue_6_r_new);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // All flags are cleared before the tapped one is set, so at most one tab stays
                // selected.
                for (TabBean tab : tabs) {
                    tab.setSelected(false);
                }
                tabs.get(position).setSelected(true);
                // The listener runs after the flags change, so it can read the new selection from
                // the list, and before the redraw.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                // Every row is rebound because the previously selected tab, wherever it is, must
                // lose its selected style.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    public static class FollowTabHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public FollowTabHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_tab_text);
        }
    }

    private TabItemClickListener itemClickListener;

    public void setOnItemClickListener(TabItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
