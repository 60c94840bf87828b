/*
 * Shows a horizontal row of split-dimension tabs. The selected tab gets accent text and a visible
 * underline. setSelectItem moves the selection by rewriting every bean's flag and rebinding the
 * whole list.
 */
package com.gallera.okr.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.KrTabBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class KrTabAdapter extends BaseQuickAdapter<KrTabBean.TabBean, BaseViewHolder> {
    public KrTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, KrTabBean.TabBean tabBean) {
        bindTab(baseViewHolder,tabBean);
    }

    protected void bindTab(BaseViewHolder holder,KrTabBean.TabBean tabBean){
        String tab = tabBean.getSplitDimensionName();
        boolean select = tabBean.isSelected();
        holder.setText(R.id.adapter_month_scroll_month_tv,tab);
        holder.setTextColor(R.id.adapter_month_scroll_month_tv,select ? ContextCompat.getColor(getContext(),R.color.c_ff5200) : ContextCompat.getColor(getContext(),R.color.c_444444));
        // The trailing label in the shared tab layout is always hidden here.
        holder.setVisible(R.id.month_scroll_underline_v,select).setGone(R.id.show_next_tv,true);
    }

    /**
     * Marks only the item at index as selected and clears every other item. An index outside the
     * list leaves all tabs unselected. notifyDataSetChanged then rebinds every row so the colors
     * and underline match the new flags.
     */
    public void setSelectItem(int index) {
        List<KrTabBean.TabBean> mData = getData();
        for (int i = 0; i < mData.size(); i++) {
            if (index == i) {
                mData.get(i).setSelected(true);
            } else {
                mData.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }
}
