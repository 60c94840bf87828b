/*
 * Lists one row per year of vacancy terms, showing the year label, the number of free days and the
 * rent increase. Unlike the contract vacancy adapters, it adds the display text around each value
 * itself.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renew.KongzhiPeriedModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;

import java.util.List;

public class KongzhiPeriodAdapter extends BaseQuickAdapter<KongzhiPeriedModel, BaseViewHolder> {


    public KongzhiPeriodAdapter(List<KongzhiPeriedModel> kongzhiPeriedModels) {
        super(R.layout.item_kongzhi_period_layout, kongzhiPeriedModels);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, KongzhiPeriedModel item) {
        bindPeriod(baseViewHolder, item);
    }

    protected void bindPeriod(BaseViewHolder holder, final KongzhiPeriedModel item) {
        // The year number goes through HouseRoomUtils.getYearStr and is wrapped as 第…年, so year 2
        // becomes "第" + getYearStr(2) + "年".
        String dataStr = "第" + (HouseRoomUtils.getYearStr(item.getYear())) + "年";
        holder.setText(R.id.tv_year, dataStr);
        holder.setText(R.id.tv_free_day, item.getVacancy() + "天");
        // Units are appended here: a vacancy of 30 shows "30天" and an increase of 5 shows "5%".
        holder.setText(R.id.tv_rate, item.getIncrease() + "%");
    }


}
