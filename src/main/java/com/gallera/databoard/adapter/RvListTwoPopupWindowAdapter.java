/*
 * Shows a city's children as a multi-choice list, with each row showing either a selected or an
 * unselected icon. A tap flips only the tapped bean's select flag, leaves the other rows alone,
 * rebinds all rows and then passes the position to the listener. The selection lives on the beans
 * in the list given to setDatas, so whoever supplied that list reads the result from it.
 */
package com.gallera.databoard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.ZraProjectSelectCityBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 省市下拉框适配器
 */
public class RvListTwoPopupWindowAdapter extends RecyclerView.Adapter<RvListTwoPopupWindowAdapter.RvLeftViewHolder> {

    private List<ZraProjectSelectCityBean.ChildrenBean> items;
    private ItemClickListener itemClickListener;

    @Override
    public RvLeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_two_popup_window, parent, false);
        return new RvLeftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RvLeftViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).getText());

        // Exactly one of the two icons is shown; GONE frees the hidden icon's space so the visible
        // one takes its place.
        if (items.get(position).getSelect()) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.unselectedIcon.setVisibility(View.GONE);
        }else{
            holder.selectedIcon.setVisibility(View.GONE);
            holder.unselectedIcon.setVisibility(View.VISIBLE);
        }

        //点击切换当前项的选中状态
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Only the index equal to position is changed, and its flag is inverted. Example:
                // with flags true, false, true, tapping row 0 gives false, false, true. A selected
                // row can be cleared, so every row can end up unselected.
                for (int i = 0; i < items.size(); i++) {
                    ZraProjectSelectCityBean.ChildrenBean cityBean = items.get(i);
                    if (i == position && cityBean.getSelect()) {
                        cityBean.setSelect(false);
                    } else if (i == position && !cityBean.getSelect()) {
                        cityBean.setSelect(true);
                    }
                }

                // The rows are rebound before the callback, so the icons already match the new
                // flags when the listener runs.
                notifyDataSetChanged();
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

        private final View selectedIcon;
        private final View unselectedIcon;
        private final TextView nameView;

        public RvLeftViewHolder(View itemView) {
            super(itemView);
            selectedIcon = itemView.findViewById(R.id.selected_iv);
            unselectedIcon = itemView.findViewById(R.id.radio_ll);
            nameView = itemView.findViewById(R.id.name_view_6);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null list is ignored; otherwise the list is stored by reference, so the flag changes made
     * on tap are visible to its owner.
     */
    public void setDatas(List<ZraProjectSelectCityBean.ChildrenBean> list) {
        if (list == null) {
            return;
        }
        this.items = list;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
