/*
 * Binds TextCodeBean items into the row layout passed to the constructor, showing each bean's text
 * and making the right-hand tag visible only when the bean is checked. Every item must be a
 * TextCodeBean, or the cast in convert fails.
 */
package com.gallera.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.TextCodeBean;

public class FilterListAdapter extends BaseQuickAdapter {
    public FilterListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object t) {
        bindItem(baseViewHolder, (TextCodeBean) t);
    }

    protected void bindItem(BaseViewHolder baseViewHolder, TextCodeBean item){

        baseViewHolder.setVisible(R.id.iv_right_tag,item.isChecked());
        baseViewHolder.setText(R.id.tv_left_label,item.getText());
    }
}
