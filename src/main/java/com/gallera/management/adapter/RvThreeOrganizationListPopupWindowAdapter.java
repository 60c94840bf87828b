/*
 * Lists SonListBean entries with single selection: a tap marks only that row selected, recolours
 * its label, shows its indicator and passes the position to a listener. It uses the same row
 * layout and ItemClickListener type as RvRightOrganizationListPopupWindowAdapter. Selection is
 * stored in the items' select flags, and the items come from the list held by reference.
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

public class RvThreeOrganizationListPopupWindowAdapter extends RecyclerView.Adapter<RvThreeOrganizationListPopupWindowAdapter.RvLeftViewHolder> {

    /**
     * Null until setDatas gets a non-null list. Because it is kept by reference, flags set here
     * show up in the caller's objects.
     */
    private List<OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX.SonListBean> items;
    private RvOrganizationListPopupWindowAdapter.ItemClickListener itemClickListener;

    @NonNull
    @Override
    public RvLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_management_popupwindow_left_list_item, parent, false);
        return new RvLeftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RvLeftViewHolder holder, final int position) {
        // Unselected rows use color_000000 and hide the indicator with INVISIBLE, which keeps its
        // space.
        holder.label.setText(items.get(position).getName());
        holder.label.setTextColor(items.get(position).getSelect() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.organization_select_text) : ContextCompat.getColor(holder.itemView.getContext(), R.color.color_000000));
        holder.indicator.setVisibility(items.get(position).getSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Sets select on the tapped row and clears it on all others, so one tap replaces
                // any earlier selection.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(i == position);
                }
                // The full refresh redraws both the old and the new selection in one pass.
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    // Called after the flags change, so the listener sees the new selection.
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

    public void setOnItemClickListener(RvOrganizationListPopupWindowAdapter.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Null is ignored. Otherwise the list replaces the current one by reference.
     */
    public void setDatas(List<OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX.SonListBean> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Clears every select flag, and does nothing on a null or empty list.
     */
    public void reset() {
        if (items == null || items.size() == 0) {
            return;
        }

        for (OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX.SonListBean item : items) {
            item.setSelect(false);
            notifyDataSetChanged();
        }
    }



    /**
     * Drops the list for a new empty one without touching the old items' flags.
     */
    public void clear(){
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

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
