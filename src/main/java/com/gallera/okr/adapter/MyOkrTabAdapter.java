/*
 * Shows the OKR tab strip, where each tab has a text, a status line below it and an underline for
 * the selected tab. setSelectItem moves the selection by rewriting every bean's flag and rebinding
 * all rows.
 */
package com.gallera.okr.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.TabsBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyOkrTabAdapter extends BaseQuickAdapter<TabsBean, BaseViewHolder> {

    public MyOkrTabAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, TabsBean tabsBean) {
        bindOkrTab(baseViewHolder,tabsBean);
    }

    protected void bindOkrTab(BaseViewHolder holder,TabsBean tabsBean){
        String text = tabsBean.getText();
        boolean isSelected = tabsBean.isSelected();
        holder.setText(R.id.adapter_month_scroll_month_tv,text);
        holder.setTextColor(R.id.adapter_month_scroll_month_tv,isSelected ? ContextCompat.getColor(getContext(),R.color.c_ff5200) : ContextCompat.getColor(getContext(),R.color.c_444444));
        // The status line is accent-colored on the selected tab and light grey on the others.
        holder.setTextColor(R.id.show_next_tv,isSelected ? ContextCompat.getColor(getContext(),R.color.c_ff5200) : ContextCompat.getColor(getContext(),R.color.c_e0e0e0));
        holder.setText(R.id.show_next_tv,tabsBean.getStatus());
        holder.setVisible(R.id.month_scroll_underline_v,isSelected);
    }

    /**
     * Sets the flag on the item at index and clears it on all others. An out-of-range index leaves
     * nothing selected. notifyDataSetChanged then rebinds every tab so colors and underline follow
     * the flags.
     */
    public void setSelectItem(int index) {
        List<TabsBean> mData = getData();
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
