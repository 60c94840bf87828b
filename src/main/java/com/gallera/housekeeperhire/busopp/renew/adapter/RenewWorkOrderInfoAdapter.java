/*
 * Fills each work order row from a RenewWorkOrderInfoModel: house address, status name, order
 * type, feedback content and feedback time, each in its own TextView. The list goes to the
 * BaseQuickAdapter constructor, and convert passes each row to bindOrderInfo.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renew.RenewWorkOrderInfoModel;

import java.util.List;

public class RenewWorkOrderInfoAdapter extends BaseQuickAdapter<RenewWorkOrderInfoModel, BaseViewHolder> {

    public RenewWorkOrderInfoAdapter(List<RenewWorkOrderInfoModel> data) {
        super(R.layout.hire_item_renew_work_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RenewWorkOrderInfoModel item) {
        bindOrderInfo(helper, item);
    }

    /**
     * Being protected, this method can be overridden to bind extra fields; convert always routes
     * through it.
     */
    protected void bindOrderInfo(BaseViewHolder helper, RenewWorkOrderInfoModel renewWorkOrderInfo) {

        helper.setText(R.id.tv_house_name, renewWorkOrderInfo.getHouseAddress());
        helper.setText(R.id.tv_state, renewWorkOrderInfo.getOrderStatusName());
        helper.setText(R.id.tv_type_zh, renewWorkOrderInfo.getOrderType());
        helper.setText(R.id.tv_remark_zh, renewWorkOrderInfo.getFeedBackContent());
        helper.setText(R.id.tv_handler_time, renewWorkOrderInfo.getFeedBackTime());

    }

}
