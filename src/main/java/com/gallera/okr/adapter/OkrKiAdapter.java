/*
 * Shows one title and one description per KiListBean item, in tv_title and tv_desc; convert casts
 * every item, so the list must hold only KiListBean objects.
 */
package com.gallera.okr.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.MyOkrFBean;

/**
 * 作战重点适配器
 */
public class OkrKiAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public OkrKiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindKi(helper, (MyOkrFBean.KiBean.KiListBean) item);
    }

    protected void bindKi(BaseViewHolder helper, MyOkrFBean.KiBean.KiListBean kiListBeanDTO) {
        helper.setText(R.id.tv_title, kiListBeanDTO.getTitle());
        helper.setText(R.id.tv_desc, kiListBeanDTO.getText());
    }


}
