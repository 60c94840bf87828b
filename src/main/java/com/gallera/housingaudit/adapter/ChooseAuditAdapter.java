/*
 * Maps each item to the song layout by casting it to SmartVideoBgmBean and passing it to
 * bindAuditItem, which binds no fields. An item of another type makes the cast throw
 * ClassCastException.
 */
package com.gallera.housingaudit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;

public class ChooseAuditAdapter extends BaseQuickAdapter {
    public ChooseAuditAdapter() {
        super(R.layout.housingaudit_item_song);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindAuditItem(baseViewHolder,(SmartVideoBgmBean)o);
    }

    protected void bindAuditItem(BaseViewHolder baseViewHolder, SmartVideoBgmBean smartVideoBgmBean) {

    }
}
