/*
 * Binds customer-intent options for an untyped BaseQuickAdapter, setting the background by
 * selection, the icon by resource id and the text by remark.
 */
package com.gallera.housekeeperrent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CommonConfigBean;

/**
 * @Description 添加跟进页面-选择客户意向度-适配器
 */
public class SelectCustomerIntentAdapter extends BaseQuickAdapter {

    public SelectCustomerIntentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter has no item type, so every item must be a CommonConfigBean or this cast
        // throws ClassCastException.
        convertIntent(helper, (CommonConfigBean)item);
    }
    protected void convertIntent(BaseViewHolder helper, CommonConfigBean intentBean){
        helper.setBackgroundResource(R.id.ll_root,intentBean.isSelect()?R.drawable.bg_pop_select_intent_grades_selected:R.drawable.bg_pop_select_intent_grades)
                .setImageResource(R.id.iv_state,intentBean.getResId())
                .setText(R.id.tv_intent,intentBean.getRemark());
    }
}
