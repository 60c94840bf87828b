/*
 * Binds a list of button beans to rows built from the given layout, writing each button's text
 * into btn_name_tv; binding sits in bindButton so a subclass can add more views.
 */
package com.gallera.main.agentnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.main.R;
import com.gallera.main.model.WaitingEventOrderItemBean;

public  class ZraBtnList2TabAdapter extends BaseQuickAdapter<WaitingEventOrderItemBean.ButtonBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, WaitingEventOrderItemBean.ButtonBean item) {
        bindButton(baseViewHolder,item);
    }

    public ZraBtnList2TabAdapter(int layoutResId) {
        super(layoutResId);
    }

    protected  void bindButton(BaseViewHolder baseViewHolder, WaitingEventOrderItemBean.ButtonBean item){
        baseViewHolder.setText(R.id.btn_name_tv,item.getButtonText());
    }
}
