/*
 * Lists SonListBean entries, the type nested inside SonListBeanX, as single-choice rows with a
 * name and a check icon. It uses the same row layout as RvRightOrganizationListPopupWindowAdapter.
 * Each entry's select flag sets its colour and icon. A tap moves the flag to the tapped entry,
 * redraws the list and reports the index, while setDatas, reset and clear replace the list,
 * unselect it or empty it.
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

public class RvThreeOrganizationListPopupWindowAdapter extends RecyclerView.Adapter<RvThreeOrganizationListPopupWindowAdapter.RvLeftViewHolder> {

    /**
     * Null until the first non-null setDatas. getItemCount returns zero in the meantime, so no row
     * is bound against a null list.
     */
    private List<OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX.SonListBean> items;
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
        // A selected entry is drawn in homepage_text with a visible check. An unselected one uses
        // g_333333 with the check INVISIBLE, which keeps its layout space.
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
                // Runs after the flags change, so a listener that reads the list sees the new
                // selection.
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
     * Stores the given list itself, so flags changed here show through the caller's reference.
     * Passing null keeps the current list.
     */
    public void setDatas(List<OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX.SonListBean> datas) {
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
        // Unselects every entry but keeps them all in the list.
        for (OrganizationListPopupWindowBean.DataBeanPar.DataBean.SonListBeanX.SonListBean item : items
        ) {
            item.setSelect(false);
            notifyDataSetChanged();
        }
    }


    public void clear() {
        // Installs an empty list, so no rows show until setDatas runs again.
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }
}
