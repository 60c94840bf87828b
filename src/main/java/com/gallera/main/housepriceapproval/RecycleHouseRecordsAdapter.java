/*
 * Binds each recycled-house record row from a hire contract bean. It shows the contract code, the
 * dates, the sell price and an audit status label.
 */
package com.gallera.main.housepriceapproval;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.model.HireContractInfoBean;

/**
 * 回收房源记录列表
 */
public class RecycleHouseRecordsAdapter extends BaseQuickAdapter {
    public RecycleHouseRecordsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Rows are stored untyped, so every item must be a HireContractInfoBean or this cast
        // throws.
        HireContractInfoBean bean = (HireContractInfoBean) item;
        bindHireContractItem(helper, bean);
    }

    /**
     * 绑定合同条目
     */
    protected void bindHireContractItem(BaseViewHolder helper, HireContractInfoBean bean) {
        // An audit state outside -1 to 2 leaves this empty, and the status view is then hidden.
        String state = "";
        int auditState = bean.getAuditState(); // 审核状态 -1 未提交审核 0待审核 1审核驳回 2审核通过
        if (auditState == -1) {
            state = "未提交审核";
        } else if (auditState == 0) {
            state = "待审核";
        } else if (auditState == 1) {
            state = "审核驳回";
        } else if (auditState == 2) {
            state = "审核通过";
        }
        helper.setText(R.id.hire_new_renew_busopp_detail_item_user_id_19, bean.getHireContractCode());
        helper.setText(R.id.cur_house_source_adapter_id, state);
        helper.setGone(R.id.cur_house_source_adapter_id, TextUtils.isEmpty(state));
        helper.setText(R.id.cur_house_source_adapter_id_5, bean.getSignDate());
        helper.setText(R.id.cur_house_source_adapter_id_6, bean.getAgentStartDate());
        helper.setText(R.id.cur_house_source_adapter_id_4, bean.getAgentEndDate());
        // An empty price shows "-". Otherwise the unit is appended, so "3000" becomes "3000元".
        helper.setText(R.id.cur_house_source_adapter_id_3, TextUtils.isEmpty(bean.getSellPrice()) ? "-" : bean.getSellPrice() + "元");
    }
}
