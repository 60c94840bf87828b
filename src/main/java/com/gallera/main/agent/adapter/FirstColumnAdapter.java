/*
 * Shows a vertical column of names from TeamAgentFromDataModel details, with position 0 drawn as a
 * header row. Every other row takes its text colour from its value: "0" shares the header colour,
 * and any other value gets a third colour. Taps go to the TabClickListener only for non-header
 * rows whose value is "1". The listener is checked when a row is bound, so a listener set later
 * takes effect only after the rows are bound again.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.TeamAgentFromDataModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 第一列adapter
 */
public class FirstColumnAdapter extends RecyclerView.Adapter<FirstColumnAdapter.ItemViewHolder> {

    private List<TeamAgentFromDataModel.DetailModel> detailList;
    private Context context;

    public FirstColumnAdapter(List<TeamAgentFromDataModel.DetailModel> detailList, Context context) {
        this.detailList = detailList;
        this.context = context;
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root view's layout_* attributes are not turned into
        // layout params at this point.
        View view = LayoutInflater.from(context).inflate(R.layout.first_column_adapter, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final TeamAgentFromDataModel.DetailModel detail = detailList.get(position);
        if (detail == null) {
            return;
        }

        // Both branches set the background, so a recycled holder never keeps the header colour at
        // another position.
        if (position == 0) {
            //首行
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.first_column_adapter_color));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.paopan_home_activity_color));
        }

        holder.nameText.setText(detail.getName());

        //首行
        if (position == 0) {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.first_column_adapter_color_2));
        } else if ("0".equals(detail.getValue())) {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.first_column_adapter_color_2));
        } else {
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.clue_detail_activity_color_2));
        }

        //点击
        if (tabClickListener != null && position != 0) {
            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Only value "1" is forwarded to the listener; taps on other rows are still
                    // reported to the GrowingIO and Sensors analytics calls around this check.
                    if ("1".equals(detail.getValue())) {
                        tabClickListener.onTabClick(view, position, detail.getCode(), detail.getName());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            holder.nameText.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return detailList == null ? 0 : detailList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text_2);
        }
    }


    /**
     * 子条目Item点击的接口
     */
    public interface TabClickListener {
        /**
         * index is the adapter position, which is never 0 because the header row gets no handler;
         * code and name come from that row's detail.
         */
        void onTabClick(View view, int index, String code, String name);
    }

    //条目点击事件
    private TabClickListener tabClickListener;

    public void setOnTabClickListener(TabClickListener itemClickListener) {
        this.tabClickListener = itemClickListener;
    }
}
