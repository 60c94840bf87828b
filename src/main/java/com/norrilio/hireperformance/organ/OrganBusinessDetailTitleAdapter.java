/*
 * Binds the first-column entries of a business table, showing each value and colouring it by
 * whether it can be tapped, with the header entry styled apart.
 */
package com.norrilio.hireperformance.organ;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.model.OrganChildBean;

public class OrganBusinessDetailTitleAdapter extends BaseQuickAdapter<OrganChildBean.DataBean, BaseViewHolder> {

    public OrganBusinessDetailTitleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OrganChildBean.DataBean dataBean) {
        fillItem(baseViewHolder, dataBean);
    }


    protected void fillItem(BaseViewHolder holder, final OrganChildBean.DataBean child) {

        int position = holder.getAdapterPosition();
        holder.setText(com.norrilio.R.id.tv, child.getValue());
        // The divider is hidden on the first and last rows; with four entries, only positions 1
        // and 2 show it.
        holder.setVisible(com.norrilio.R.id.view, position != 0 && position != getData().size()-1);
        String type = child.getType();
        String name = child.getName();
        if (child.getIsCanClick() == 1) {
            holder.setTextColor(com.norrilio.R.id.tv, ContextCompat.getColor(getContext(), com.norrilio.R.color.theme_blue));
        } else {
            holder.setTextColor(com.norrilio.R.id.tv, ContextCompat.getColor(getContext(), com.norrilio.R.color.rent_secondary));
        }

        // The header at position 0 always gets the primary colour, replacing the clickable or
        // secondary colour set above.
        if (position == 0) {
            holder.setTextColor(com.norrilio.R.id.tv, ContextCompat.getColor(getContext(), com.norrilio.R.color.rent_primary));
        }
    }
}
