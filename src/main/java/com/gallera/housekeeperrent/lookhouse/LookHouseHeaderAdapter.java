package com.gallera.housekeeperrent.lookhouse;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;

public class LookHouseHeaderAdapter extends BaseQuickAdapter<LookRecommendHouseData.DataBean.VillageListBean, BaseViewHolder> {

    private LookRecommendHouseData.DataBean.VillageListBean selectedVillage;


    public LookHouseHeaderAdapter() {
        super(2131561732);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, LookRecommendHouseData.DataBean.VillageListBean item) {
        bindVillage(helper, item);
    }

    protected void bindVillage(BaseViewHolder helper, LookRecommendHouseData.DataBean.VillageListBean item) {

        ((TextView) helper.getView(2131375517)).setText(item.getVillageName());
        // A row is highlighted only when a selection exists, its id is non-zero and the ids match.
        // A selected village with id 0 therefore highlights nothing.
        if (selectedVillage != null && selectedVillage.getVillageId() != 0 && selectedVillage.getVillageId() == item.getVillageId()) {
            ((TextView) helper.getView(2131375517)).setTextColor(ContextCompat.getColor(getContext(), 2131100759));
            ((LinearLayout) helper.getView(2131367354)).setBackgroundResource(2131233055);
        } else {

            ((TextView) helper.getView(2131375517)).setTextColor(ContextCompat.getColor(getContext(), 2131099692));
            ((LinearLayout) helper.getView(2131367354)).setBackgroundResource(2131233092);
        }


    }

    /**
     * This only stores the selection. Rows restyle on their next bind, so the caller has to notify
     * the adapter afterwards.
     */
    public void setSelected(LookRecommendHouseData.DataBean.VillageListBean item) {
        this.selectedVillage = item;


    }

}
