/*
 * Shows a list of ChartLineNum items as a row of tappable text tabs, and a tap moves the single
 * selected flag. Each tab's text colour and background depend on the item's selected flag and on
 * whether it sits first, last or in the middle. A tap clears every flag, sets the tapped one,
 * tells the optional listener the position, then rebinds all rows. selectItem makes the same flag
 * change without calling the listener. The adapter keeps the list reference it was given, so flag
 * changes are shared with whoever owns that list.
 */
package com.norrilio.hireperformance.chart;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norrilio.model.ChartLineNum;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共tab
 */
public class CommonTabAdapter extends RecyclerView.Adapter<CommonTabAdapter.TabHolder> {
    /**
     * Replaced by the constructor argument; a null list makes getItemCount return 0 and binding do
     * nothing.
     */
    private List<ChartLineNum> items = new ArrayList<>();
    /**
     * Optional; when null, taps still move the selection but nobody is told.
     */
    private OnItemClickListener2 itemClickListener;

    public CommonTabAdapter(List<ChartLineNum> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, @SuppressLint("RecyclerView") int position) {
        if (items == null) {
            return;
        }
        final ChartLineNum item = items.get(position);
        holder.titleView.setText(item.getText());
        holder.titleView.setTextColor(item.isSelected() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.levin_nfyw) : ContextCompat.getColor(holder.itemView.getContext(), R.color.levin_black2));

        // Position 0 is tested first, so a single-tab list gets the left-corner shape. Example
        // with 3 tabs: 0 is left, 2 is right, 1 is middle.
        if (position == 0) {
            holder.titleView.setBackgroundResource(item.isSelected() ? R.drawable.drawable_bg_fff7ac34_left_corner : R.drawable.drawable_bg_fffef5e9_left_corner);
        } else if (position == items.size() - 1) {
            holder.titleView.setBackgroundResource(item.isSelected() ? R.drawable.drawable_bg_fff7ac34_right_corner : R.drawable.drawable_bg_fffef5e9_right_corner);

        } else {
            holder.titleView.setBackgroundResource(item.isSelected() ? R.drawable.drawable_bg_fff7ac34 : R.drawable.drawable_bg_fffef5e9);
        }
        // The listener keeps the position it was bound with; every tap ends in a full rebind, so
        // each row gets a fresh position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                for (ChartLineNum it : items) {
                    it.setSelected(false);
                }
                // The flag is set before the listener runs, so the listener already sees the new
                // selection.
                items.get(position).setSelected(true);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                // A full refresh is needed because the previously highlighted tab may be any row
                // and must lose its colour.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * position must be within 0..size-1, or List.get throws; the click listener is not called from
     * here.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(false);
        }
        items.get(position).setSelected(true);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public TabHolder(@NonNull View itemView) {
            super(itemView);
            // Only this text view is cached; all styling in binding goes through it.
            titleView = itemView.findViewById(R.id.text1);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }
}
