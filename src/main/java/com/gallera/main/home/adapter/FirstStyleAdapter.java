/*
 * Shows name and value pairs as RecyclerView rows. A row whose isClick flag is non-zero gets a
 * blue value and a click handler, and any other row gets a dark grey value and no handler. A tap
 * hands the entry's target string and JSON params to the NumClickListener registered through
 * setOnNumClickListener. Handlers are attached during binding, so a listener set later only
 * affects rows bound after that.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.FirstStyleModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FirstStyleAdapter extends RecyclerView.Adapter<FirstStyleAdapter.ItemViewHolder> {

    /**
     * Held by reference; null counts as an empty list.
     */
    private List<FirstStyleModel.DataList> dataList;
    private Context context;
    private NumClickListener numClickListener;

    public FirstStyleAdapter(Context context, List<FirstStyleModel.DataList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_first_style, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        FirstStyleModel.DataList item = dataList.get(position);

        // The colour follows only the isClick flag, so a clickable entry shows as blue even when
        // no listener is set.
        if (item.getIsClick() != 0) {
            holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.color_2785FF));
        } else {
            holder.valueView.setTextColor(ContextCompat.getColor(context, R.color._333333));
        }
        holder.titleView.setText(item.getDataName());
        holder.valueView.setText(item.getDataValue());

        // Both conditions are required: a clickable entry without a listener falls to the else
        // branch and stays inert.
        if (item.getIsClick() != 0 && numClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    numClickListener.OnNumClickListener(item.getTarget(), item.getParam());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // On a recycled holder the old handler is removed and clickability turned off.
            // setOnClickListener, even with null, marks a view clickable, so without
            // setClickable(false) the row would still react to touches.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView valueView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            valueView = itemView.findViewById(R.id.tv_number);
        }
    }

    public void setOnNumClickListener(NumClickListener listener) {
        this.numClickListener = listener;
    }

    /**
     * target and params come straight from the tapped entry, unchanged.
     */
    public interface NumClickListener {
        void OnNumClickListener(String target, JSONObject params);
    }
}
