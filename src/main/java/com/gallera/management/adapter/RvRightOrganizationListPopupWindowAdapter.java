/*
 * Shows a list of named entries with single selection: tapping a row makes it the only selected
 * one, tints its name, shows its check indicator and passes the position to a listener. Selection
 * lives in each item's select flag on the list given to setDatas. That list is kept by reference,
 * so the caller's objects change as well. reset clears every flag, and clear swaps in an empty
 * list.
 */
package com.gallera.management.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.OrganizationListPopupWindowBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RvRightOrganizationListPopupWindowAdapter extends RecyclerView.Adapter<RvRightOrganizationListPopupWindowAdapter.RvLeftViewHolder> {

    /**
     * Stays null until setDatas receives a list, and getItemCount reports null as zero rows.
     */
    private List<OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX> items;
    private RvOrganizationListPopupWindowAdapter.ItemClickListener itemClickListener;

    @NonNull
    @Override
    public RvLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_management_popupwindow_left_list_item, parent, false);
        return new RvLeftViewHolder(view);
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected rows line
     * up. The click handler captures this bind's position. Rows stay current because each change
     * made here calls notifyDataSetChanged.
     */
    @Override
    public void onBindViewHolder(RvLeftViewHolder holder, final int position) {
        //Title
        holder.label.setText(items.get(position).getName());
        //颜色
        holder.label.setTextColor(items.get(position).getSelect() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.organization_select_text) : ContextCompat.getColor(holder.itemView.getContext(), R.color.color_000000));
        //打钩图标 选中/未选中 状态
        holder.indicator.setVisibility(items.get(position).getSelect() ? View.VISIBLE : View.INVISIBLE);
        //添加点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO analytics SDK, and Sensors Data's tracker is
                // called at the end of the handler.
                VdsAgent.onClick(this, v);
                // For rows 0-3 with row 2 tapped, only row 2 ends with select true, whatever was
                // selected before.
                for (int i = 0; i < items.size(); i++) {
                    //更新选中状态 实际更新的是选中 position
                    items.get(i).setSelect(i == position);
                }
                notifyDataSetChanged();
                //回传点击的是谁
                if (itemClickListener != null) {
                    // The listener runs after the flags change, so it can read the new selection
                    // from the items.
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 自定义点击事件
     */
    public void setOnItemClickListener(RvOrganizationListPopupWindowAdapter.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * A null list is ignored and the current rows stay.
     */
    public void setDatas(List<OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Unselects every item. Null or empty lists are left alone.
     */
    public void reset() {
        if (items == null || items.size() == 0) {
            return;
        }

        for (OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX item : items) {
            item.setSelect(false);
            notifyDataSetChanged();
        }
    }


    /**
     * Replaces the list with a new empty one and leaves the previous list and its select flags
     * untouched.
     */
    public void clear(){
        items = new ArrayList<>();
        notifyDataSetChanged();
    }


    /**
     * Binds indicator to viewDivier and label to tvTile in the shared row layout.
     */
    public static class RvLeftViewHolder extends RecyclerView.ViewHolder {

        private final View indicator;
        private final TextView label;

        public RvLeftViewHolder(@NonNull View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.viewDivier);
            label = (TextView) itemView.findViewById(R.id.tvTile);
        }
    }

}
