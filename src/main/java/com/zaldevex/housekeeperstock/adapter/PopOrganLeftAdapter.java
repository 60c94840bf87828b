/*
 * Left column of an organization picker. Each row shows an organization name, with a status marker
 * shown and blue text for the selected entry and dimmed text for the others. PopOrganRightAdapter
 * binds the SonListDTO entries of the same bean type.
 */
package com.zaldevex.housekeeperstock.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.OrganPopBean;

public class PopOrganLeftAdapter extends BaseQuickAdapter<OrganPopBean, BaseViewHolder> {

    public PopOrganLeftAdapter() {
        super(R.layout.house_staff_item_pop_block_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrganPopBean organ) {
        bindOrgan(holder, organ);
    }

    /**
     * 左侧机构列表
     */
    protected void bindOrgan(BaseViewHolder holder, OrganPopBean organ) {
        holder.setText(R.id.tvPopBlockListName, organ.getName());
        // setVisible switches the marker between visible and invisible, so its space is kept and
        // the name does not shift.
        holder.setVisible(R.id.viPopBlockListLeftStatus, organ.isSeleted());
        if (organ.isSeleted()) {
            holder.setTextColor(R.id.tvPopBlockListName,
                    ContextCompat.getColor(getContext(), R.color.color_3377FF));
        } else {
            holder.setTextColor(R.id.tvPopBlockListName,
                    ContextCompat.getColor(getContext(), R.color.color_2E384D_85));
        }

    }
}
