/*
 * Binds HighSeaListMo rows for the high-sea list. A row shows the user name, labels taken from a
 * lone reservation, an optional tip, and a nested list of at most the first two reservations drawn
 * by ReserveInfoAdapter. A row with more than two reservations also shows a link that opens the
 * full list, passed on as JSON. The button label and colour come from the row's role and flags. A
 * tap is passed to the ItemClickListener the fragment installs, and the fragment decides what it
 * allows.
 */
package com.gallera.housekeeperrent.highsea;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.HighSeaListMo;
import com.gallera.housekeeperrent.bean.ReserveInfoBean;
import com.gallera.housekeeperrent.findhouse.itinerary.utils.ItineraryUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 公海item的adapter
 */
public class HighSeasItemAdapter extends RecyclerView.Adapter<HighSeasItemAdapter.ItemViewHolder> {

    /**
     * Replaced by the constructor's list. getItemCount allows that list to be null.
     */
    private List<HighSeaListMo> items = new ArrayList<>();
    private Activity activity;
    private HighSeaListFragment.ItemClickListener onItemClickListener;

    public HighSeasItemAdapter(Activity activity, List<HighSeaListMo> list) {
        this.activity = activity;
        this.items = list;
    }

    public void setOnClick(HighSeaListFragment.ItemClickListener listener){
        this.onItemClickListener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_high_sea_list, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Null entries are skipped without binding.
        HighSeaListMo model = items.get(position);
        if (model == null) {
            return;
        }
        // The divider shows only under the last row, and only when there is more than one row.
        // With 1 row, position 0 fails position > 0, so it stays hidden. With 5 rows, only index 4
        // shows it.
        if(position >0&&position == items.size()-1){
            holder.divider.setVisibility(View.VISIBLE);
        }else{
            holder.divider.setVisibility(View.GONE);
        }
        holder.nameView.setText(HousekeeperUtils.isEmpty(model.getUserName())?"":model.getUserName());

        // Cleared first because holders are reused. Labels are added here only for a single
        // reservation. With two or more, ReserveInfoAdapter shows labels for each entry instead.
        holder.tagLayout.removeAllViews();
        if(model.getLostPoolReserveInfoList() != null&&model.getLostPoolReserveInfoList().size() == 1){
            if(model.getLostPoolReserveInfoList().get(0).getLabelList() !=null){
                for (String str :  model.getLostPoolReserveInfoList().get(0).getLabelList()){
                    FlowTagViews.addTagH16(activity, holder.tagLayout,str, ContextCompat.getColor(activity,R.color.public_color_333333), R.drawable.shape_bg_c6d6feb4325d);
                }
            }
        }

        // Set again on every bind so the listener captures this row's model, not a recycled one.
        holder.reserveButton.setOnClickListener(v-> onReserveClick(model,v));

        // The views below are filled only when the reserve list is non-null; a null list clears
        // them, since holders are reused.
        if(model.getLostPoolReserveInfoList() != null){
            // The colour shows whether the action is allowed, but the button stays clickable. The
            // fragment's onItemClick checks the same flags.
            if(model.isGroupRoleState()){//管家 管理员身份展示 分配
                holder.reserveButton.setText("分配");
                if(model.isCanDistribution()){
                    holder.reserveButton.setBackgroundResource(R.drawable.shape_bg_3e9af1_corner5);
                }else {
                    holder.reserveButton.setBackgroundResource(R.drawable.shape_bg_2f374a_corner4);
                }
            }else {//普通管家身份
                // The label for more than one reservation differs from the label for exactly one.
                if(model.getLostPoolReserveInfoList().size()>1){
                    holder.reserveButton.setText("合并抢单");
                }else{
                    holder.reserveButton.setText("立即抢单");
                }
                if(model.isCanReserve()){
                    holder.reserveButton.setBackgroundResource(R.drawable.shape_bg_3e9af1_corner5);
                }else {
                    holder.reserveButton.setBackgroundResource(R.drawable.shape_bg_2f374a_corner4);
                }
            }
            if(HousekeeperUtils.isEmpty(model.getRecommendTip())){
                holder.tipView.setVisibility(View.GONE);
            }else{
                holder.tipView.setVisibility(View.VISIBLE);
                holder.tipView.setText(model.getRecommendTip());
            }


            // For example, 5 reservations show the link with the count 5. Two or fewer hide it,
            // because the nested list already shows them all.
            if(model.getLostPoolReserveInfoList().size() >2){
                holder.moreLayout.setVisibility(View.VISIBLE);
                holder.moreLayout.setOnClickListener(v ->onListClick(model,v));
                holder.moreText.setText("此用户共"+model.getLostPoolReserveInfoList().size()+"个约看记录");
            }else{
                holder.moreLayout.setVisibility(View.GONE);
            }



            // Each bind builds a new nested adapter over a new list capped at two entries. A size
            // of 1 gives [0], and a size of 5 gives [0, 1].
            holder.reserveList.setNestedScrollingEnabled(false);
            ItineraryUtils.setScrollRecycler(activity,holder.reserveList);
            List<ReserveInfoBean> reserveInfoList = new ArrayList<>();
            for (int k=0; k<model.getLostPoolReserveInfoList().size() && k<2; k++){
                reserveInfoList.add(model.getLostPoolReserveInfoList().get(k));
            }
            ReserveInfoAdapter reserveInfoAdapter = new ReserveInfoAdapter(activity,reserveInfoList);
            holder.reserveList.setAdapter(reserveInfoAdapter);
        }else{
            holder.reserveButton.setText("");
            holder.tipView.setVisibility(View.GONE);
            holder.moreLayout.setVisibility(View.GONE);
            holder.reserveList.setAdapter(null);
        }

    }
    /**
     * Without a listener the tap is only tracked.
     */
    private void onReserveClick(HighSeaListMo model,View v){
        if(onItemClickListener != null){
            onItemClickListener.onClick(model);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Passes the whole reservation list, not just the two rows shown, serialized as JSON along
     * with the user name.
     */
    private void onListClick(HighSeaListMo model,View v){
        ActivityNavigator.startAllListActivity(activity, model.getUserName(), JSON.toJSONString(model.getLostPoolReserveInfoList()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // 0 for a null or empty list, otherwise the list size.
        return items == null || items.size() == 0 ? 0 : items.size();
    }

    /**
     * Looks up each child view once per holder so binding does not search again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView nameView,reserveButton,tipView,moreText;
        FlowLayoutLimitLine tagLayout;
        RecyclerView reserveList;
        LinearLayout moreLayout;
        View divider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = rootView.findViewById(R.id.tv_name);
            tagLayout = rootView.findViewById(R.id.flow_item_tags);
            reserveList = rootView.findViewById(R.id.rcy_reserve_list);
            moreLayout = rootView.findViewById(R.id.ll_more_reserve_list);
            reserveButton = rootView.findViewById(R.id.btn_reserve);
            moreText = rootView.findViewById(R.id.tv_more_reserve);
            divider = rootView.findViewById(R.id.line);
            tipView = rootView.findViewById(R.id.tv_tip);
        }
    }

}
