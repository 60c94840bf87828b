/*
 * Binds a card for one price-adjustment application from a RowsBean, with resubmit and cancel
 * actions. The title joins project, building, floor and stock number with hyphens; a status label
 * and the two buttons take text and colour from objects on the item, each hidden with GONE when
 * its object is null or its text empty. The adjustment type shows with any spike name appended,
 * and each detail row, from date and reasons to approver, failure reason, changed amount and rent,
 * is hidden when its value is empty; the time row depends on the begin time only. Every view is
 * set on each call, so a recycled card keeps nothing from its previous item.
 */
package com.gallera.zra.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraPriceMyApplicationOrApproveBean;

public class ZraPriceMyApplyCardAdapter extends BaseQuickAdapter<ZraPriceMyApplicationOrApproveBean.RowsBean, BaseViewHolder> {
    public ZraPriceMyApplyCardAdapter(int layoutResId) {
        // Layout id goes to the base adapter, which inflates it for each row.
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZraPriceMyApplicationOrApproveBean.RowsBean item) {
        // All binding is in bindApplyCard, a protected method open to override.
        bindApplyCard(helper, item);
    }

    //绑定数据
    protected void bindApplyCard(BaseViewHolder baseViewHolder, ZraPriceMyApplicationOrApproveBean.RowsBean item){
        // Fields are joined with hyphens, e.g. project P, building 3, floor 12, stock 1203 give
        // "P-3-12-1203".
        baseViewHolder.setText(R.id.tv_houseProjectAndStockNumber,item.getProjectName()+"-"+item.getBuildingName()+"-"+item.getHouseFloorNumber()+"-"+item.getStockNumber());

        // A present status object shows the label when its text is non-empty and hides it with
        // GONE otherwise; its colour string goes through Color.parseColor, which accepts forms
        // such as #RRGGBB and throws IllegalArgumentException on others. A null object hides the
        // label.
        if(item.getMStatusInfo() != null)
            baseViewHolder.setVisible(R.id.tv_houseStatus,!HousekeeperUtils.isEmpty(item.getMStatusInfo().getText())).
                    setGone(R.id.tv_houseStatus,HousekeeperUtils.isEmpty(item.getMStatusInfo().getText())).
                    setText(R.id.tv_houseStatus,item.getMStatusInfo().getText()).
                    setTextColor(R.id.tv_houseStatus, Color.parseColor(item.getMStatusInfo().getColor()));
        else
            baseViewHolder.setGone(R.id.tv_houseStatus, true);

        //重新申请按钮
        if(item.getReSubmitButton() != null)
            baseViewHolder.setVisible(R.id.tv_re_apply,!HousekeeperUtils.isEmpty(item.getReSubmitButton().getText())).
                    setGone(R.id.tv_re_apply,HousekeeperUtils.isEmpty(item.getReSubmitButton().getText())).
                    setText(R.id.tv_re_apply,item.getReSubmitButton().getText()).
                    setTextColor(R.id.tv_re_apply,Color.parseColor(item.getReSubmitButton().getColor()));
        else
            baseViewHolder.setGone(R.id.tv_re_apply,true);

        //取消申请
        if(item.getCancelButton() != null)
            baseViewHolder.setVisible(R.id.tv_cancel,!HousekeeperUtils.isEmpty(item.getCancelButton().getText())).
                    setGone(R.id.tv_cancel,HousekeeperUtils.isEmpty(item.getCancelButton().getText())).
                    setText(R.id.tv_cancel,item.getCancelButton().getText()).
                    setTextColor(R.id.tv_cancel,Color.parseColor(item.getCancelButton().getColor()));
        else
            baseViewHolder.setGone(R.id.tv_cancel,true);

        //调价类型
        if(HousekeeperUtils.isEmpty(item.getSpikeName()))
            baseViewHolder.setText(R.id.tv_reason_of_application,item.getChangePriceTypeName());
        else
            baseViewHolder.setText(R.id.tv_reason_of_application,item.getChangePriceTypeName()+item.getSpikeName());
        //申请日期
        baseViewHolder.setGone(R.id.v_apply_date,HousekeeperUtils.isEmpty(item.getApplicationDate())).
                setText(R.id.tv_apply_date,item.getApplicationDate());
        // 折扣起止时间
        baseViewHolder.setGone(R.id.v_start_and_end_time,HousekeeperUtils.isEmpty(item.getDiscountBeginTime())).
                setText(R.id.tv_start_end_time,item.getDiscountBeginTime()+"——"+item.getDiscountEndTime());
        //申请原因
        baseViewHolder.setGone(R.id.v_reason,HousekeeperUtils.isEmpty(item.getApplicationReasonEnumText())).
                setText(R.id.tv_reason,item.getApplicationReasonEnumText());
        //其它原因
        baseViewHolder.setGone(R.id.v_other_reason,HousekeeperUtils.isEmpty(item.getApplyReason())).
                setText(R.id.tv_other_reason,item.getApplyReason());
        //驳回原因
        baseViewHolder.setGone(R.id.v_reject_reason,HousekeeperUtils.isEmpty(item.getRejectReason())).
                setText(R.id.tv_reject_reason,item.getRejectReason());
        //审批人
        baseViewHolder.setGone(R.id.v_spr,HousekeeperUtils.isEmpty(item.getApprovalPersonName())).
                setText(R.id.tv_spr,item.getApprovalPersonName());
        //失败原因
        baseViewHolder.setGone(R.id.v_failure_reason,HousekeeperUtils.isEmpty(item.getFailReason())).
                setText(R.id.tv_failure_reason,item.getFailReason());
        //实际变更金额
        baseViewHolder.setGone(R.id.v_sjbgje,HousekeeperUtils.isEmpty(item.getChangeDiscountPrice())).
                setText(R.id.tv_sjbgje,item.getChangeDiscountPrice());
        //租金
        baseViewHolder.setGone(R.id.v_photo_of_renting_contract,HousekeeperUtils.isEmpty(item.getRentPrice())).
                setText(R.id.tv_photo_of_renting_contract,item.getRentPrice());
    }
}
