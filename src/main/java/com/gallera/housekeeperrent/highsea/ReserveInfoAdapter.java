/*
 * Draws a vertical list of reservation entries inside one high-sea row. When the list holds more
 * than one entry, each entry shows its label tags and a name line, with a fallback label when the
 * name is empty. A single entry shows only its title. A divider separates entries, and none is
 * drawn after the last.
 */
package com.gallera.housekeeperrent.highsea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ReserveInfoBean;

import java.util.List;

/**
 * 约看列表的adapter
 */
public class ReserveInfoAdapter extends RecyclerView.Adapter<ReserveInfoAdapter.ReserveInfoViewHolder> {

    public Context context;
    /**
     * Kept as passed. HighSeasItemAdapter supplies a new list of at most two entries for each row
     * bind.
     */
    private List<ReserveInfoBean> reserveInfos;

    public ReserveInfoAdapter(Context context, List<ReserveInfoBean> reserveInfos) {
        this.context = context;
        this.reserveInfos = reserveInfos;
    }

    @Override
    public ReserveInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reserve_info_show, parent, false);
        return new ReserveInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReserveInfoViewHolder holder, int position) {

        // Null entries are skipped without binding.
        ReserveInfoBean reserveInfoBean = reserveInfos.get(position);
        if(reserveInfoBean == null){
            return;
        }

        holder.titleView.setText(reserveInfoBean.getReserveTitle());
        FlowLayoutLimitLine tagLayout = holder.tagLayout;
        // Tags are cleared before adding because holders are reused.
        tagLayout.removeAllViews();
        // The branch depends on the whole list's size, not on the entry. With 2 entries both show
        // tags and names. With 1, the tag area is hidden and the name is left as it was.
        if(this.reserveInfos.size()>1){
            tagLayout.setVisibility(View.VISIBLE);
            if(reserveInfoBean.getLabelList() != null){
                for (String str :  reserveInfoBean.getLabelList()){
                    FlowTagViews.addTagH16(context, tagLayout,str, ContextCompat.getColor(context,R.color.public_color_333333), R.drawable.shape_bg_c6d6feb4325d);
                }
            }
            holder.tagContainer.setVisibility(View.VISIBLE);
            holder.nameView.setText(HousekeeperUtils.isEmpty(reserveInfoBean.getName())?"约看":reserveInfoBean.getName());
        }else{
            tagLayout.setVisibility(View.GONE);
            holder.tagContainer.setVisibility(View.GONE);
        }

        // For example, with 2 entries the divider shows under index 0 and is hidden under index 1.
        if(position == this.reserveInfos.size()-1){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // 0 for a null list.
        return this.reserveInfos == null ? 0 : this.reserveInfos.size();
    }

    /**
     * Each view is looked up once, when the holder is created.
     */
    static class ReserveInfoViewHolder extends RecyclerView.ViewHolder {

        FlowLayoutLimitLine tagLayout;
        LinearLayout tagContainer;
        TextView titleView;
        TextView subtitleView;
        LinearLayout extraLayout;
        TextView nameView;
        View divider;

        ReserveInfoViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_reserve_title);
            tagContainer = itemView.findViewById(R.id.ll_tag_container);
            tagLayout = itemView.findViewById(R.id.flow_item_tags);
            subtitleView = itemView.findViewById(R.id.tv_subtitle);
            extraLayout = itemView.findViewById(R.id.ll_extra_info);
            divider = itemView.findViewById(R.id.line_divider);
            nameView = itemView.findViewById(R.id.tv_title);
        }
    }
}
