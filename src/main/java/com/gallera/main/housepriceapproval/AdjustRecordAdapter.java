/*
 * Binds each price adjustment record to one list row: date, employee name, adjustment type, price
 * change and approver, with "-" standing in for empty text.
 */
package com.gallera.main.housepriceapproval;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.AdjustRecordBean;
import com.zaldevex.commonlib.utils.DateFormatUtil;

public class AdjustRecordAdapter extends BaseQuickAdapter<AdjustRecordBean.ListBean, BaseViewHolder> {

    public AdjustRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdjustRecordBean.ListBean item) {
        bindRecord(helper,item);
    }

    protected void bindRecord(BaseViewHolder helper, AdjustRecordBean.ListBean item){
        helper.setText(R.id.textView_itemAdjustRecord_date, DateFormatUtil.long2String(item.getDate(),"yyyy.MM.dd"));
        helper.setText(R.id.tv_item_name,item.getEmpName());
        helper.setText(R.id.tv_item_adjust_type,item.getAdjustType());
        // Each empty price part becomes "-": before 3000, after 3200 and range 200 give
        // "3000元到3200元  (200元)", and an empty after price gives "3000元到-元  (200元)".
        helper.setText(R.id.tv_item_adjust_price,(TextUtils.isEmpty(item.getBeforePrice()) ? "-" : item.getBeforePrice())
                + "元到"+(TextUtils.isEmpty(item.getAfterPrice()) ? "-" : item.getAfterPrice()) + "元  (" +
                (TextUtils.isEmpty(item.getAdjustRange()) ? "-" : item.getAdjustRange()) + "元)");
        // Falls back to "-" when the approver name is null or empty.
        String approverName = "-";
        if(!TextUtils.isEmpty(item.getApproveName())){
            approverName = item.getApproveName();
        }
        helper.setText(R.id.tv_item_approver,approverName);
    }
}
