/*
 * Renders requirement options as tag buttons whose text colour and background follow each item's
 * selected flag. Clicks change those flags in place and redraw the grid, in either single-select
 * or multi-select mode, then report the outcome to an optional listener.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.RequirementRemarkBean;

import java.util.List;

public class RequirementRemarkAdapter extends BaseQuickAdapter<RequirementRemarkBean.ValueBean, BaseViewHolder> {


    public RequirementRemarkAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RequirementRemarkBean.ValueBean item) {
        // Selected items get the orange text and orange-bordered background; all others get black
        // text on the grey background.
        helper.setText(R.id.remark_btn, item.getRemark())
                .setTextColor(R.id.remark_btn, item.isSelected() ? ContextCompat.getColor(getContext(),R.color.rent_orange_ff8c1a) :
                        ContextCompat.getColor(getContext(),R.color.rent_black_000000))
                .setBackgroundResource(R.id.remark_btn, item.isSelected() ? R.drawable.rent_btn_check_bg_ff8c1a : R.drawable.btn_gray_empty_bg_eeeeee);
    }

    //单选
    public void setSelectListener(OnSingleSelectListener listener) {
        // Both select setters install the adapter's single item-click listener, so whichever is
        // called last decides the mode for this adapter.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<RequirementRemarkBean.ValueBean> data = getData();
                for (RequirementRemarkBean.ValueBean valueBean : data) {
                    // Every item is cleared before the clicked one is set, so at most one item is
                    // selected after a click, even if several were selected beforehand.
                    valueBean.setSelected(false);
                }
                RequirementRemarkBean.ValueBean valueBean = data.get(position);
                valueBean.setSelected(true);
                // The whole list is redrawn so the previously selected button loses its highlight
                // too.
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onItemSelect(valueBean, position);
                }
            }
        });
    }

    //多选
    public void setMultiSelectListener(OnMultiSelectListener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<RequirementRemarkBean.ValueBean> data = getData();
                RequirementRemarkBean.ValueBean valueBean = data.get(position);
                // Toggles just the clicked item, so a second tap on the same button deselects it.
                valueBean.setSelected(!valueBean.isSelected());
                notifyDataSetChanged();

                if (listener != null) {
                    // The listener receives the whole list, selected and unselected items alike,
                    // and must filter by isSelected itself.
                    listener.onItemSelect(data);
                }
            }
        });
    }

    public interface OnSingleSelectListener {
        void onItemSelect(RequirementRemarkBean.ValueBean valueBean, int position);
    }

    public interface OnMultiSelectListener {
        void onItemSelect(List<RequirementRemarkBean.ValueBean> valueBeanList);
    }
}
