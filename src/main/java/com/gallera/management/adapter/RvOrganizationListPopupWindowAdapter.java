/*
 * Backs a single-choice list of organizations in a popup. Each row shows a name, tinted and marked
 * with an indicator when its select flag is true. The selection is stored on the beans themselves,
 * not in the adapter: setDatas selects the first bean, a tap selects only the tapped one, and
 * reset clears them all. Each change redraws the list with notifyDataSetChanged, and a tap then
 * reports its index to the ItemClickListener.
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

import java.util.List;

/**
 * 左侧rv的adapter
 */
public class RvOrganizationListPopupWindowAdapter extends RecyclerView.Adapter<RvOrganizationListPopupWindowAdapter.RvLeftViewHolder> {

    /**
     * Beans are held by reference, so select flags set here are seen by whoever owns the list.
     */
    private List<OrganizationListPopupWindowBean.DataBeanPar.DataBean> items;
    private ItemClickListener listener;

    @NonNull
    @Override
    public RvLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.rv_organization_list_selector_item, parent, false);
        return new RvLeftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RvLeftViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getName());
        holder.nameView.setTextColor(items.get(position).getSelect() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.app_color_1890ff) : ContextCompat.getColor(holder.itemView.getContext(), R.color.app_color_2b343b));
        // INVISIBLE rather than GONE keeps the indicator's space, so names stay aligned whether or
        // not they are selected.
        holder.indicatorView.setVisibility(items.get(position).getSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Sets exactly one flag true. Example with three items and a tap on index 1: the
                // flags become false, true, false.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(i == position);
                }
                // Every row is bound again, so each click listener captures its current position.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class RvLeftViewHolder extends RecyclerView.ViewHolder {
        private final View indicatorView;
        private final TextView nameView;

        public RvLeftViewHolder(@NonNull View itemView) {
            super(itemView);
            indicatorView = itemView.findViewById(R.id.organization_list_selector_item_indicator);
            nameView = itemView.findViewById(R.id.organization_list_selector_item_name);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<OrganizationListPopupWindowBean.DataBeanPar.DataBean> items) {
        // A null list is ignored and the previous items stay.
        if (items == null) {
            return;
        }
        if (items.size() > 0) {
            // Only the first bean's flag is set; flags already true on other beans are left
            // unchanged.
            items.get(0).setSelect(true);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void reset() {
        if (items == null || items.size() == 0) {
            return;
        }
        // Every bean is cleared, so no row is highlighted until the next tap or setDatas call.
        for (OrganizationListPopupWindowBean.DataBeanPar.DataBean dataBean : items) {
            dataBean.setSelect(false);
            notifyDataSetChanged();
        }
    }

    public interface ItemClickListener {
        public void onItemClick(int index);
    }
}
