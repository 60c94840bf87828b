/*
 * Binds each money summary item to a row of title and value. Either text stays unchanged when the
 * item's field is empty, and the value is coloured with the item's colour string when one is
 * given.
 */
package com.zaldevex.renew.contract;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.R;
import com.zaldevex.bean.ReNewContractDetailBean;
import com.zaldevex.util.CommonUtils;

public class TotalPaymentAdapter extends BaseQuickAdapter<ReNewContractDetailBean.PayMoneyInfoListBean, BaseViewHolder> {

    public TotalPaymentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReNewContractDetailBean.PayMoneyInfoListBean item) {
        bindMoneyItem(helper, item);
    }

    protected void bindMoneyItem(BaseViewHolder helper, ReNewContractDetailBean.PayMoneyInfoListBean bean) {
        TextView tvTitle = helper.getView(R.id.tv_table_title);
        TextView tvValue = helper.getView(R.id.tv_table_value);

        if (!CommonUtils.isEmpty(bean.getName())) {
            tvTitle.setText(bean.getName());
        }
        if (!CommonUtils.isEmpty(bean.getValue())) {
            tvValue.setText(bean.getValue());
        }
        // Only the value text is tinted. An empty colour keeps the layout's colour, while an
        // unparseable one makes Color.parseColor throw IllegalArgumentException.
        if (!CommonUtils.isEmpty(bean.getColor())) {
            tvValue.setTextColor(Color.parseColor(bean.getColor()));
        }
    }
    
}
