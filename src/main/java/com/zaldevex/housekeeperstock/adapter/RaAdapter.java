/*
 * First-level menu list. The checked entry gets blue text and a visible underline, and the rest
 * get dimmed text with the line hidden. setSelect clears every entry, checks the tapped one,
 * refreshes the list and returns that entry to the caller, so after it runs exactly one entry is
 * checked.
 */
package com.zaldevex.housekeeperstock.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.model.FirstExamine;

import java.util.List;

public class RaAdapter extends BaseQuickAdapter<FirstExamine, BaseViewHolder> {


    public RaAdapter(int screenItemLayoutId) {
        super(screenItemLayoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, FirstExamine firstExamine) {
        bindExamine(holder, firstExamine);
    }

    /**
     * 一级菜单列表
     */
    protected void bindExamine(BaseViewHolder holder, FirstExamine firstExamine) {
        holder.setText(R.id.tvGroupItemMenuName, firstExamine.getMenuName())
                .setTextColor(R.id.tvGroupItemMenuName,
                        firstExamine.isCheck() ? ContextCompat.getColor(getContext(), R.color.color_3377FF) :
                                ContextCompat.getColor(getContext(), R.color.color_2E384D_85))
                .setVisible(R.id.viScreenItemLine, firstExamine.isCheck());
    }

    /**
     * 选中一级菜单对象
     */
    public FirstExamine setSelect(int position) {
        List<FirstExamine> data = getData();
        for (FirstExamine examine : data) {
            examine.setCheck(false);
        }
        // The position must lie within the data, or get throws IndexOutOfBoundsException after
        // every flag has already been cleared.
        FirstExamine firstMenu = data.get(position);
        firstMenu.setCheck(true);
        notifyDataSetChanged();
        return firstMenu;
    }
}
