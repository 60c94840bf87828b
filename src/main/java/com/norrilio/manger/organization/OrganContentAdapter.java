package com.norrilio.manger.organization;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.model.OrganChildBean;

/**
 * 经营事业部表格，前面的数字及名称
 */

public class OrganContentAdapter extends BaseQuickAdapter<OrganChildBean.DataBean, BaseViewHolder> {
    public OrganContentAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrganChildBean.DataBean dataBean) {
        bindContent(baseViewHolder, dataBean);
    }

    protected void bindContent(BaseViewHolder holder, OrganChildBean.DataBean bean) {
        holder.setText(R.id.title_text_9, bean.getValue());
        TextView valueView = holder.getView(R.id.title_text_9);
        if (valueView.getTag(R.id.title_text_9) == null) valueView.setTag(R.id.title_text_9, valueView.getTextColors());
        // The colour is applied only when the data gives one, and Color.parseColor throws on a
        // string it cannot parse. With no colour, the view's original colour is restored.
        if(!TextUtils.isEmpty(bean.getColor()))holder.setTextColor(R.id.title_text_9, Color.parseColor(bean.getColor()));
        else valueView.setTextColor((ColorStateList) valueView.getTag(R.id.title_text_9));
    }
}
