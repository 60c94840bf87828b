/*
 * Binds the first-column labels of a business table, showing each value and colouring it by
 * whether it can be tapped, with the top row styled as a header.
 */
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

    protected void bindTitle(BaseViewHolder holder, OrganChildBean.DataBean bean) {
        int position = holder.getAdapterPosition();
        holder.setText(R.id.title_text_9, bean.getValue());
        // The divider shows only between inner rows: with 5 labels, positions 1 to 3 show it,
        // while 0 and 4 do not.
        holder.setVisible(R.id.divider_view_2, !(position == 0 || position == getData().size() - 1));
        String type = bean.getType();
        String name = bean.getName();
        if (bean.getIsCanClick() == 1)
            holder.setTextColor(R.id.title_text_9, ContextCompat.getColor(getContext(), R.color.clue_detail_activity_color_2));
        else holder.setTextColor(R.id.title_text_9, ContextCompat.getColor(getContext(), R.color.renew_gain_level_detail_activity_color));

        // This runs after the clickable colour is set, so the header row takes the header colour
        // whatever its flag says.
        if (position == 0) {
            holder.setTextColor(R.id.title_text_9, ContextCompat.getColor(getContext(), R.color.entry_adapter_color_4));
        }
    }
}
