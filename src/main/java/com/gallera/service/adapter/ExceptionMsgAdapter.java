/*
 * Fills each row of a BaseQuickAdapter list from one booth error item: convert hands the row to
 * bindBoothError, which sets the error and button texts, hides the divider on the last row and
 * shows the reset view only for button type 1.
 */
package com.gallera.service.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.service.R;
import com.gallera.service.servicescore.model.OverViewDetailModel;

public class ExceptionMsgAdapter extends BaseQuickAdapter<OverViewDetailModel.ZaldevexBoothBean.BoothErrorBean, BaseViewHolder> {
    public ExceptionMsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverViewDetailModel.ZaldevexBoothBean.BoothErrorBean item) {
        bindBoothError(helper, item);
    }

    protected void bindBoothError(BaseViewHolder helper, OverViewDetailModel.ZaldevexBoothBean.BoothErrorBean item) {
        helper.setText(R.id.error_desc, item.getErrorDesc());
        helper.setText(R.id.reset_status_style_1, item.getButtonDesc());

        // 最后一项不显示分割线
        helper.setVisible(R.id.line, helper.getAdapterPosition() != getData().size() - 1);
        // Any button type other than 1, such as 0 or 2, hides the reset_status view.
        helper.setVisible(R.id.reset_status, item.getButtonType() == 1);
    }

}
