/*
 * Builds a striped table of capacity figures. Each CapacityNumInfo becomes a row showing its date
 * and a nested, non-scrolling grid of number strings. Row backgrounds alternate by adapter
 * position. The nested grid is sized and filled from the row's number list, and each cell is drawn
 * by BusoppDetailDesignDataAdapter.
 */
package com.gallera.housekeeperhire.adapter.designstatic;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.designstatic.DecorateCapacity;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.List;

/**
 * 设计师可装数量item适配器
 */

public class DesignNumItemAdapter extends BaseQuickAdapter<DecorateCapacity.CapacityNumInfo, BaseViewHolder> {
    public DesignNumItemAdapter(List<DecorateCapacity.CapacityNumInfo> mData) {
        super(R.layout.hsk_item_design_num_item, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorateCapacity.CapacityNumInfo item) {
        bindNumInfo(helper,item);
    }

    protected void bindNumInfo(BaseViewHolder helper, DecorateCapacity.CapacityNumInfo entity) {
        // Even positions (0, 2, …) get the dark-white background and odd ones get f2f2f2. Both
        // branches set a color, so a recycled view never keeps the previous row's stripe.
        if(helper.getAdapterPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.design_num_item_layout, ContextCompat.getColor(getContext(),R.color.hsk_common_color_dark_white));
        }else {
            helper.setBackgroundColor(R.id.design_num_item_layout, ContextCompat.getColor(getContext(),R.color.hsk_color_f2f2f2));
        }
        helper.setText(R.id.design_num_item_date, entity.getDateStr());
        RecyclerView recyclerView = helper.getView(R.id.design_num_item_num);
        // Width 0 with a weight equal to the list size makes the nested list share the row's width
        // in proportion to its cell count; for example, four numbers give weight 4.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = entity.getNumList().size();
        recyclerView.setLayoutParams(layoutParams);
        // An empty list gives weight 0 and returns before any layout manager or adapter is
        // attached.
        if(CollectionUtils.isEmpty(entity.getNumList())) return;
        // The span count equals the number of values, so all values sit in one grid row with one
        // column each. Scrolling is off in both directions, so the grid only lays out inside the
        // outer row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), entity.getNumList().size()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        recyclerView.setAdapter(new BusoppDetailDesignDataAdapter(entity.getNumList()));
    }
}
