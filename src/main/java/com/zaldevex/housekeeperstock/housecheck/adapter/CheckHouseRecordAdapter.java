/*
 * Binds house-check record items to list rows through BaseQuickAdapter. convert hands each row to
 * bindRecord, which fills in the checker's name, "position|org", check time and summary, then
 * loads the checker's photo with Glide into a round image view.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordsItemBean;
import com.zaldevex.android.manager.view.CircleImageView;

public class CheckHouseRecordAdapter extends BaseQuickAdapter<CheckHouseRecordsItemBean, BaseViewHolder> {
    public CheckHouseRecordAdapter() {
        super(R.layout.check_house_record_adapter_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CheckHouseRecordsItemBean checkHouseRecordsItemBean) {
        bindRecord(baseViewHolder, checkHouseRecordsItemBean);
    }

    protected void bindRecord(BaseViewHolder baseViewHolder, CheckHouseRecordsItemBean checkHouseRecordsItemBean) {
        // Position and org name are joined with a "|" separator. A null part appears as the text
        // "null" because of string concatenation.
        baseViewHolder.setText(R.id.tv_keeper_name, checkHouseRecordsItemBean.getCheckUserName()).setText(R.id.check_house_record_adapter_id_3, checkHouseRecordsItemBean.getPositionName() + "|" + checkHouseRecordsItemBean.getOrgName()).setText(R.id.check_house_record_adapter_id_2, checkHouseRecordsItemBean.getCheckTime()).setText(R.id.check_house_record_adapter_id_4, checkHouseRecordsItemBean.getSummary());
        // The placeholder drawable stays in the round view until Glide has loaded the photo.
        Glide.with(getContext()).load(checkHouseRecordsItemBean.getCheckUserPhoto()).placeholder(R.drawable.check_house_record_adapter_drawable).into((CircleImageView) baseViewHolder.findView(R.id.check_house_record_adapter_id));
    }
}
