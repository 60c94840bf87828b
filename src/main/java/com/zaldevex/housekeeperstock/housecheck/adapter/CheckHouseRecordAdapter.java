package com.zaldevex.housekeeperstock.housecheck.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordsItemBean;
import com.zaldevex.android.manager.view.CircleImageView;

/**
 * Lists check records with the checker's name, role, time, summary and avatar.
 */
public class CheckHouseRecordAdapter extends BaseQuickAdapter<CheckHouseRecordsItemBean, BaseViewHolder> {
    public CheckHouseRecordAdapter() {
        super(2131563714);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CheckHouseRecordsItemBean checkHouseRecordsItemBean) {
        bindRecord(baseViewHolder, checkHouseRecordsItemBean);
    }

    protected void bindRecord(BaseViewHolder baseViewHolder, CheckHouseRecordsItemBean checkHouseRecordsItemBean) {
        // Position and organisation are joined as "position|org". String concatenation renders a
        // null part as "null".
        baseViewHolder.setText(2131375627, checkHouseRecordsItemBean.getCheckUserName()).setText(2131375620, checkHouseRecordsItemBean.getPositionName() + "|" + checkHouseRecordsItemBean.getOrgName()).setText(2131373384, checkHouseRecordsItemBean.getCheckTime()).setText(2131378551, checkHouseRecordsItemBean.getSummary());
        // The placeholder is shown until the avatar loads into the circular view.
        Glide.with(getContext()).load(checkHouseRecordsItemBean.getCheckUserPhoto()).placeholder(2131235088).into((CircleImageView) baseViewHolder.findView(2131365664));
    }
}
