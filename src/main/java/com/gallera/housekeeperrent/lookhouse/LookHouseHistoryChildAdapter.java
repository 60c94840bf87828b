/*
 * Binds each village of a viewing-history order to a row that shows the village name and a nested
 * list of its houses. Each bind builds a new nested LookHouseHistoryInfoAdapter and layout
 * manager. A tap on a nested house opens the house info screen with that house's invNo.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.bean.LookHouseHistoryBean;

public class LookHouseHistoryChildAdapter extends BaseQuickAdapter<LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean, BaseViewHolder> {


    /**
     * The caller chooses the row layout, so that layout must contain size_text and the nested list
     * view this adapter looks up.
     */
    public LookHouseHistoryChildAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean item) {

        bindVillage(helper, item);
    }

    protected void bindVillage(BaseViewHolder helper, LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean item) {
        // An empty or null village name removes the name view from layout.
        helper
                .setText(R.id.size_text, item.getVillageName())
                .setGone(R.id.size_text, TextUtils.isEmpty(item.getVillageName()));

        RecyclerView rvVillage = helper.getView(R.id.look_house_history_child_adapter_id);
        rvVillage.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new nested adapter and layout manager are made per bind, so a recycled row drops the
        // earlier village's houses and click listener. setNewInstance then hands the adapter this
        // village's house list.
        LookHouseHistoryInfoAdapter lookHouseHistoryInfoAdapter = new LookHouseHistoryInfoAdapter(R.layout.look_house_history_child_adapter_layout);
        rvVillage.setAdapter(lookHouseHistoryInfoAdapter);
        lookHouseHistoryInfoAdapter.setNewInstance(item.getAppointHouseList());
        lookHouseHistoryInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The house is looked up in the nested adapter at tap time, so the position maps
                // to the list that adapter holds at that moment.
                LookHouseHistoryBean.HouseWatchOrderListBean.AppointDtlBean.AppointVillageListBean.AppointHouseListBean bean = lookHouseHistoryInfoAdapter.getItem(position);
                ActivityNavigator.startHouseInfoActivityC(getContext(), bean.getInvNo());
            }
        });
    }


}
