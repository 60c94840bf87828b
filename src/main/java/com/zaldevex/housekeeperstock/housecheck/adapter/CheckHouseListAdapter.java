/*
 * Binds check-house list items into a quick-adapter list, one card per CheckHouseItemBean.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseItemBean;

import java.util.List;

/**
 * 功能描述: 验真房 列表 适配器
 */
public class CheckHouseListAdapter extends BaseQuickAdapter<CheckHouseItemBean, BaseViewHolder> {
    public CheckHouseListAdapter(List<CheckHouseItemBean> data) {
        super(R.layout.item_check_house_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckHouseItemBean item) {
        bindHouse(helper, item);
    }

    /**
     * The vacancy count is put into the template, so 12 becomes 待租空置12天, and the price gets a ¥
     * prefix. The status color is a color resource id taken from the bean and applied through
     * setTextColorRes.
     */
    protected void bindHouse(BaseViewHolder holder, CheckHouseItemBean bean) {
        holder.setText(R.id.tv_days, String.format("待租空置%1$s天", bean.getWaitRentVacancy()))
            .setText(R.id.tv_house_status, bean.getCheckStatusContent())
            .setTextColorRes(R.id.tv_house_status, bean.getCheckStatusTextColor())
            .setText(R.id.tv_house_type, bean.getRatingAddress())
            .setText(R.id.tv_house_tag, bean.getLabels())
            .setText(R.id.tv_price, "¥" + bean.getPrice())
            .setText(R.id.tv_name, bean.getCheckUserName())
            .setText(R.id.tv_title, bean.getTitle())
            .setText(R.id.tv_add_time, bean.getTime());
    }
}
