/*
 * RecyclerView adapter for a row of named indicator chips above the pictures, where each chip is
 * drawn highlighted or plain from its own selected flag. A tap passes the tapped item to the
 * registered listener. The adapter never changes any selected flag, so moving the highlight needs
 * the flags updated in the list and the adapter notified.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 图片指示器适配器
 **/
public class RenewBusoppPicturesIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, not copied; a null list counts as zero items.
     */
    private List<IndicatorItem> items;

    /**
     * Optional; when it is null, a tap is only tracked.
     */
    private OptionSelectedListener listener;

    public RenewBusoppPicturesIndicatorAdapter(List<IndicatorItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_busopp_pictures_indicator, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        IndicatorItem item = items.get(position);

        viewHolder.textView.setText(item.getName());
        // Both branches set text color and background, so a recycled chip never keeps the look of
        // its earlier position.
        if (item.isSelected()) {

            viewHolder.textView.setTextColor(ContextCompat.getColor(viewHolder.textView.getContext(), R.color.white));
            viewHolder.textView.setBackgroundResource(R.drawable.rounded_square_orangered_bg);

        }else {

            viewHolder.textView.setTextColor(ContextCompat.getColor(viewHolder.textView.getContext(), R.color.c_666666));
            viewHolder.textView.setBackgroundResource(R.drawable.rounded_square_orange_1d_stroke);

        }

        // A new listener is set on each bind and captures the item for this position, so the
        // listener receives the model object, not an index.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {

                    listener.onOptionSelected(item);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnOptionSelectedListener(OptionSelectedListener listener) {
        this.listener = listener;
    }

    public interface OptionSelectedListener {
        void onOptionSelected(IndicatorItem indicatorItem);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_name);

        }
    }


    /**
     * Model for one chip: its label and whether it is drawn as the current one. Both fields are
     * mutable, and a change shows only after the adapter is notified.
     */
    public static class IndicatorItem {


        private String name;

        private boolean selected;


        public IndicatorItem(String name, boolean selected) {
            this.name = name;
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }


}
