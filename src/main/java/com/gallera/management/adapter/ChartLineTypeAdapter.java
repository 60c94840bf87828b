/*
 * Shows ChartLineFilterType items as a single-choice segmented row. Each item's selected flag
 * decides its text color and whether its background is filled, and the first and last items get
 * left- and right-shaped backgrounds. A click clears every flag, sets the clicked one, notifies
 * the optional listener and rebinds all rows. selectItem applies the same selection from code
 * without notifying the listener.
 */
package com.gallera.management.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.ChartLineFilterType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ChartLineTypeAdapter extends RecyclerView.Adapter<ChartLineTypeAdapter.TabHolder> {
    private List<ChartLineFilterType> lineFilterTypes = new ArrayList<>();

    /**
     * Keeps the caller's list rather than a copy, so selection changes are visible to the caller.
     * A null list shows no rows.
     */
    public ChartLineTypeAdapter(List<ChartLineFilterType> lineFilterTypes) {
        this.lineFilterTypes = lineFilterTypes;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chart_line_type, parent, false);
        return new TabHolder(view);
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
        if (lineFilterTypes == null) {
            return;
        }
        ChartLineFilterType filterType = lineFilterTypes.get(position);
        holder.label.setText(filterType.getText());
        holder.label.setTextColor(filterType.isSelected()
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.common_color_black_FFFFFFFF)
                : ContextCompat.getColor(holder.itemView.getContext(), R.color.common_color_black_FF666666));
        // With a single item, position 0 matches first, so that item gets the left-shaped
        // background.
        if (position == 0){ // first item
            holder.label.setBackgroundResource(filterType.isSelected()
                    ? R.drawable.svg_line_selected_left : R.drawable.svg_line_select_left);
        }else if (position == lineFilterTypes.size()-1){ // last item
            holder.label.setBackgroundResource(filterType.isSelected()
                    ? R.drawable.svg_line_selected_right : R.drawable.svg_line_select_right);
        }else {
            holder.label.setBackgroundResource(filterType.isSelected()
                    ? R.drawable.svg_line_selected_center : R.drawable.svg_line_select_center);
        }

        // The position is captured at bind time; every click rebinds all rows, which keeps the
        // captured positions current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                for (ChartLineFilterType lineFilterType:lineFilterTypes) {
                    lineFilterType.setSelected(false);
                }
                lineFilterTypes.get(position).setSelected(true);
                // Called after the flags are updated and before the redraw, so the listener
                // already sees the new selection.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Selects a row from code without calling the listener. An index out of range throws
     * IndexOutOfBoundsException after every flag has already been cleared.
     */
    public void selectItem(int selectedPosition) {
        for (int i = 0; i < lineFilterTypes.size(); i++) {
            //遍历所有tab，选中当前选择的，其他设为未选中
            lineFilterTypes.get(i).setSelected(false);
        }
        lineFilterTypes.get(selectedPosition).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lineFilterTypes == null ? 0 : lineFilterTypes.size();
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public TabHolder(View rootView) {
            super(rootView);
            label = rootView.findViewById(R.id.filterLabel);
        }
    }

    // 监听器接口
    public interface ChartLineItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Optional; when it is null, a click only changes the selection.
     */
    private ChartLineItemClickListener itemClickListener;

    public void setOnItemClickListener(ChartLineItemClickListener listener) {
        this.itemClickListener = listener;
    }



}
