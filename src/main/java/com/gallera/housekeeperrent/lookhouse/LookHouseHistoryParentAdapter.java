/*
 * Binds each viewing order of the history list. The appointment section shows the status and time,
 * uses reserve-style or meeting-style labels depending on the show type, and shows a failure
 * reason when one is present. The detail section shows a house count and fills a nested
 * RecyclerView with the order's village list through a new LookHouseHistoryChildAdapter.
 * LookHouseHistoryListActivity feeds this adapter its pages.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.LookHouseHistoryBean;

/**
 * 看房历史列表
 */
public class LookHouseHistoryParentAdapter extends BaseQuickAdapter<LookHouseHistoryBean.HouseWatchOrderListBean, BaseViewHolder> {
    public LookHouseHistoryParentAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, LookHouseHistoryBean.HouseWatchOrderListBean houseWatchOrderListBean) {
        bindOrderItem(holder,houseWatchOrderListBean);
    }

    protected void bindOrderItem(BaseViewHolder holder,  LookHouseHistoryBean.HouseWatchOrderListBean houseWatchOrder) {
        // Either section is skipped when its bean is null, which leaves those views as the
        // recycled row last set them.
        LookHouseHistoryBean.HouseWatchOrderListBean.AppointInfoBean appointInfo = houseWatchOrder.getAppointInfo();
        LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean appointDtl = houseWatchOrder.getAppointDtl();
        if (appointInfo != null) {
            // When type equals "reserve", the row uses the 看房时间 and 备注 labels with reserveTime and
            // reserveRemark. Any other value, null included, uses the 见面时间 and 见面地点 labels with
            // appointTime and appointAddress.
            String type = appointInfo.getAppointShowType();
            // After this chain, the time rows are hidden only when both reserveTime and
            // appointTime are empty, and the remark rows only when both reserveRemark and
            // appointAddress are empty. The failure-reason label disappears when appointResult is
            // empty.
            holder.setText(R.id.tv_look_house_order, appointInfo.getAppointStatusAndTimeDesc())
                    //时间
                    .setGone(R.id.tv_look_house_see_house_time,"reserve".equals(type))
                    .setText(R.id.tv_look_house_see_house_time,"reserve".equals(type)?"看房时间" : "见面时间 ")
                    .setText(R.id.tv_look_house_see_house_text, "reserve".equals(type)?appointInfo.getReserveTime() : appointInfo.getAppointTime())
                    .setGone(R.id.tv_look_house_see_house_demo,"reserve".equals(type))
                    .setText(R.id.tv_look_house_see_house_demo,"reserve".equals(type)? "备注" : "见面地点")
                    .setText(R.id.tv_look_house_see_house_text_demo, "reserve".equals(type)?appointInfo.getReserveRemark() : appointInfo.getAppointAddress())
                    .setGone(R.id.tv_look_house_see_house_time,TextUtils.isEmpty(appointInfo.getReserveTime()) && TextUtils.isEmpty(appointInfo.getAppointTime()))
                    .setGone(R.id.tv_look_house_see_house_text,TextUtils.isEmpty(appointInfo.getReserveTime()) && TextUtils.isEmpty(appointInfo.getAppointTime()))
                    .setGone(R.id.tv_look_house_see_house_demo,TextUtils.isEmpty(appointInfo.getReserveRemark()) && TextUtils.isEmpty(appointInfo.getAppointAddress()))
                    .setGone(R.id.tv_look_house_see_house_text_demo,TextUtils.isEmpty(appointInfo.getReserveRemark()) && TextUtils.isEmpty(appointInfo.getAppointAddress()))
                    .setGone(R.id.tv_look_house_reason_fail,TextUtils.isEmpty(appointInfo.getAppointResult()))
                    .setText(R.id.tv_look_house_reason_fail_text, appointInfo.getAppointResult());
        }

        if (appointDtl != null) {
            // The count sits in full-width parentheses; for example, a total of 3 gives 房源（3）.
            holder.setText(R.id.tv_look_house_history_number,"房源（" + appointDtl.getTotal() + "）");
            RecyclerView rv = holder.getView(R.id.rv_look_house_history_item);
            // A new layout manager and child adapter are created on every bind, so a recycled row
            // never keeps the villages of a previous order.
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            LookHouseHistoryChildAdapter adapter = new LookHouseHistoryChildAdapter(R.layout.item_look_house_history_child);
            rv.setAdapter(adapter);
            adapter.setNewInstance(appointDtl.getAppointVillageList());
        }

    }
}
