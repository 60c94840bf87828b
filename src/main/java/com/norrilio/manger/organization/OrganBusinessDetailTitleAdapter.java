package com.norrilio.manger.organization;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.model.OrganChildBean;

/**
 * 经营事业部详情第一列适配器
 */

public class OrganBusinessDetailTitleAdapter extends BaseQuickAdapter<OrganChildBean.DataBean, BaseViewHolder> {

    public OrganBusinessDetailTitleAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrganChildBean.DataBean dataBean) {
        bindTitle(baseViewHolder, dataBean);
    }

    /**
     * Position 0 is the header row. Its colour is set after the clickable or plain colour so that
     * it always wins.
     */
    protected void bindTitle(BaseViewHolder holder, OrganChildBean.DataBean bean) {
        int position = holder.getAdapterPosition();
        holder.setText(2131378941, bean.getValue());
        // The divider is hidden on the first and last rows; with 5 rows it shows only on positions
        // 1 to 3.
        holder.setVisible(2131379886, !(position == 0 || position == getData().size() - 1));
        String type = bean.getType();
        String name = bean.getName();
        if (bean.getIsCanClick() == 1)
            holder.setTextColor(2131378941, ContextCompat.getColor(getContext(), 2131099977));
        else holder.setTextColor(2131378941, ContextCompat.getColor(getContext(), 2131100222));

        if (position == 0) {
            holder.setTextColor(2131378941, ContextCompat.getColor(getContext(), 2131100221));
        }
    }
}
