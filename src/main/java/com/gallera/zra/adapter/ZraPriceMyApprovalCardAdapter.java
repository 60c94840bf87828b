/*
 * Binds a card for one price-adjustment application that offers reject and pass actions, from the
 * same RowsBean type as the resubmit and cancel card. Beside the hyphen-joined house title it
 * shows two status labels and the two buttons, whose text and colour come from objects on the
 * item, followed by the adjustment type with any spike name appended and a set of detail rows
 * hidden whenever their value is empty. The start and end time row is hidden by the begin time
 * alone. Nothing is kept between binds, so each call sets every view and a recycled card keeps
 * nothing from its previous item.
 */
package com.gallera.zra.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraPriceMyApplicationOrApproveBean;

public class ZraPriceMyApprovalCardAdapter extends BaseQuickAdapter<ZraPriceMyApplicationOrApproveBean.RowsBean, BaseViewHolder> {
    /**
     * Layout id goes to the base adapter, which inflates it for each row.
     */
    public ZraPriceMyApprovalCardAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZraPriceMyApplicationOrApproveBean.RowsBean item) {
        // All binding is in bindApprovalCard, a protected method open to override.
        bindApprovalCard(helper, item);
    }

    //绑定数据
    protected void bindApprovalCard(BaseViewHolder baseViewHolder, ZraPriceMyApplicationOrApproveBean.RowsBean item){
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

        // The second label follows the same rule from the S status object; the reject and pass
        // blocks below toggle their fl_ containers while the text and colour go to the tv_ views
        // inside them.
        if(item.getSStatusInfo() != null)
            baseViewHolder.setVisible(R.id.tv_approval_status,!HousekeeperUtils.isEmpty(item.getSStatusInfo().getText())).
                    setGone(R.id.tv_approval_status,HousekeeperUtils.isEmpty(item.getSStatusInfo().getText())).
                    setText(R.id.tv_approval_status,item.getSStatusInfo().getText()).
                    setTextColor(R.id.tv_approval_status,Color.parseColor(item.getSStatusInfo().getColor()));
        else
            baseViewHolder.setGone(R.id.tv_approval_status, true);

        //驳回
        if(item.getRejectButton() != null)
            baseViewHolder.setVisible(R.id.fl_reject,!HousekeeperUtils.isEmpty(item.getRejectButton().getText())).
                    setGone(R.id.fl_reject,HousekeeperUtils.isEmpty(item.getRejectButton().getText())).
                    setText(R.id.tv_reject,item.getRejectButton().getText()).
                    setTextColor(R.id.tv_reject,Color.parseColor(item.getRejectButton().getColor()));
        else
            baseViewHolder.setGone(R.id.fl_reject, true);
        //通过
        if(item.getPassButton() != null)
            baseViewHolder.setVisible(R.id.fl_pass,!HousekeeperUtils.isEmpty(item.getPassButton().getText())).
                    setGone(R.id.fl_pass,HousekeeperUtils.isEmpty(item.getPassButton().getText())).
                    setText(R.id.tv_pass,item.getPassButton().getText()).
                    setTextColor(R.id.tv_pass,Color.parseColor(item.getPassButton().getColor()));
        else
            baseViewHolder.setGone(R.id.fl_pass, true);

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
                setText(R.id.tv_approve_other_reason,item.getApplyReason());
        //驳回原因
        baseViewHolder.setGone(R.id.v_reject_reason,HousekeeperUtils.isEmpty(item.getRejectReason())).
                setText(R.id.tv_reject_reason,item.getRejectReason());
        //审批人
        baseViewHolder.setGone(R.id.v_spr,HousekeeperUtils.isEmpty(item.getApprovalPersonName())).
                setText(R.id.tv_spr,item.getApprovalPersonName());
        //实际变更金额
        baseViewHolder.setGone(R.id.v_sjbgje,HousekeeperUtils.isEmpty(item.getChangeDiscountPrice())).
                setText(R.id.tv_sjbgje,item.getChangeDiscountPrice());
        //租金
        baseViewHolder.setGone(R.id.v_photo_of_renting_contract,HousekeeperUtils.isEmpty(item.getRentPrice())).
                setText(R.id.tv_photo_of_renting_contract,item.getRentPrice());
    }
}
