/*
 * Plain RecyclerView adapter for the organization list in a filter popup. The selected entry shows
 * its name in blue with a visible marker, and the others are dimmed. Tapping a row makes it the
 * only selected entry, redraws the list, and passes the position to OnItemClickListener2; the tap
 * is also handed to two analytics hooks. setDatas marks the second entry selected by default, and
 * reset clears every selection.
 */
package com.zaldevex.housekeeperstock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.gallera.management.model.OrganizationListPopupWindowBean;

import java.util.List;

/**
 * 筛选-机构列表Adapter
 */
public class RvOrganizationListPopupWindowAdapter extends RecyclerView.Adapter<RvOrganizationListPopupWindowAdapter.RvLeftViewHolder> {


    /**
     * The caller's list is kept by reference, so the select flags set here change the caller's
     * beans. It stays null until setDatas is called, which getItemCount treats as empty.
     */
    private List<OrganizationListPopupWindowBean.DataBeanPar.DataBean> datas;
    private RvOrganizationListPopupWindowAdapter.OnItemClickListener2 itemClickListener;


    @Override
    public RvOrganizationListPopupWindowAdapter.RvLeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvLeftViewHolder rvLeftViewHolder = new RvLeftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.house_staff_item_pop_block_list, parent, false));
        return rvLeftViewHolder;
    }

    @Override
    public void onBindViewHolder(RvOrganizationListPopupWindowAdapter.RvLeftViewHolder holder, int position) {
        holder.nameText.setText(datas.get(position).getName());
        // Color and marker are set on every bind, because holders are reused across positions.
        holder.nameText.setTextColor(datas.get(position).getSelect() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.color_3377FF) :
                ContextCompat.getColor(holder.itemView.getContext(), R.color.color_2E384D_85));
        holder.checkIcon.setVisibility(datas.get(position).getSelect() ? View.VISIBLE : View.INVISIBLE);
        // A new listener is made on each bind and captures the position this holder was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                //只选中点击的一项
                for (int i = 0; i < datas.size(); i++) {
                    // Every entry is rewritten, so the selection becomes single even if setDatas
                    // had left several entries selected.
                    datas.get(i).setSelect(i == position);
                }
                notifyDataSetChanged();

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * 设置一级列表数据
     *
     * @param datas
     */
    public void setDatas(List<OrganizationListPopupWindowBean.DataBeanPar.DataBean> datas) {
        // Null input is ignored and the previous list stays in place.
        if (datas == null) {
            return;
        }
        // Only index 1 is set, and flags already true elsewhere in the incoming list are kept. For
        // example, a list of three gets index 1 selected, while a list of one gets none.
        if (datas.size() > 1) {
            datas.get(1).setSelect(true);
        }
        this.datas = datas;
        //默认选中第二个
        notifyDataSetChanged();
    }

    /**
     * Clears every flag; a null or empty list is left as it is.
     */
    public void reset() {
        if (datas != null && datas.size() != 0) {
            for (OrganizationListPopupWindowBean.DataBeanPar.DataBean bean : datas) {
                bean.setSelect(false);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 左边
     */
    public static class RvLeftViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;
        private final View checkIcon;

        public RvLeftViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in house_staff_item_pop_block_list, the layout inflated in
            // onCreateViewHolder.
            checkIcon = itemView.findViewById(R.id.viPopBlockListLeftStatus);
            nameText = itemView.findViewById(R.id.tvPopBlockListName);

        }
    }

}
