/*
 * Shows a single-choice list of SonListBeanX entries in a popup, one row per entry with its name
 * and a check icon. The caller passes a list to setDatas. Each row's colour and icon follow the
 * entry's own select flag, so the selection is kept in the data objects rather than in the
 * adapter. A tap marks only the tapped entry as selected, redraws all rows and then reports the
 * tapped index to the listener.
 */
package com.zaldevex.housekeeperstock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.gallera.management.model.OrganizationListPopupWindowBean;

import java.util.ArrayList;
import java.util.List;

public class RvRightOrganizationListPopupWindowAdapter extends RecyclerView.Adapter<RvRightOrganizationListPopupWindowAdapter.RvLeftViewHolder> {

    /**
     * Holds the caller's list by reference. It is null until setDatas receives a non-null list,
     * and getItemCount reports zero rows until then.
     */
    private List<OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX> items;
    private RvOrganizationListPopupWindowAdapter.OnItemClickListener2 itemClickListener;

    @NonNull
    @Override
    public RvLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_organizationlist_popup_window, parent, false);
        return new RvLeftViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RvLeftViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getName());
        // A selected row uses homepage_text and shows the check icon. Other rows use g_333333 and
        // hide the icon with INVISIBLE, so every row keeps the same layout.
        holder.nameText.setTextColor(items.get(position).getSelect() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.homepage_text) : ContextCompat.getColor(holder.itemView.getContext(), R.color.g_333333));
        holder.checkIcon.setVisibility(items.get(position).getSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // 更新选中项
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(i == position);
                }
                notifyDataSetChanged();
                // The listener is optional. It is called only after the flags have already moved
                // to the tapped entry.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class RvLeftViewHolder extends RecyclerView.ViewHolder {
        private final View checkIcon;
        private final TextView nameText;


        public RvLeftViewHolder(@NonNull View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.check_icon);
            nameText = itemView.findViewById(R.id.nameText);
        }
    }

    public void setOnItemClickListener(RvOrganizationListPopupWindowAdapter.OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    /**
     * A null argument is ignored, and the current list stays on screen.
     */
    public void setDatas(List<OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX> datas) {
        if (datas == null) {
            return;
        }
        this.items = datas;
        notifyDataSetChanged();
    }

    public void reset() {
        if (items == null || items.size() == 0) {
            return;
        }
        // Sets every flag to false but keeps the entries; clear is the method that removes them.
        // An empty or null list returns early.
        for (OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX item : items
        ) {
            item.setSelect(false);
            notifyDataSetChanged();
        }
    }


    public void clear() {
        // Drops the old list, so reset returns early until setDatas supplies entries again.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }
}
