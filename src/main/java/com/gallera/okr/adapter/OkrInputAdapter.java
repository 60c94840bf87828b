/*
 * Shows rows whose content comes only from the item_okr_input layout, fixed in the constructor;
 * convert binds nothing from the item.
 */
package com.gallera.okr.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;

/**
 * 自定义输入类型okr适配器
 */
public class OkrInputAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public OkrInputAdapter() {
        super(R.layout.item_okr_input);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {

    }
}
