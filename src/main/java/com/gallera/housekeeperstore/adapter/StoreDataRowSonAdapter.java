/*
 * Styles the cells of one table row, using the column cell layout. Styling depends on the row
 * position and row count given to the constructor, not on each item's own position, so every cell
 * bound by one instance takes the same branch.
 */
package com.gallera.housekeeperstore.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreDataBean;

public class StoreDataRowSonAdapter extends BaseQuickAdapter<StoreDataBean.Module.LabelItem.ItemData, BaseViewHolder> {
    private int position;
    private int itemCount;
    private boolean firstRowHighlight;

    @Override
    protected void convert(BaseViewHolder holder, StoreDataBean.Module.LabelItem.ItemData item) {
        bindRow(holder, item);
    }

    public StoreDataRowSonAdapter(boolean firstRowHighlight, int position, int itemCount) {
        super(R.layout.hsk_item_store_column_son);
        this.position = position;
        this.itemCount = itemCount;
        this.firstRowHighlight = firstRowHighlight;
    }

    protected void bindRow(BaseViewHolder holder, StoreDataBean.Module.LabelItem.ItemData data) {
        // Hides the divider on the first and last row; the first-row branch below then sets it
        // again.
        holder.setGone(R.id.view_divider, position == 0 || position == itemCount - 1)
                .setText(R.id.tv_storeDesc, HousekeeperUtils.isEmpty(data.getName()) ? "-" : data.getName());
        // Row 0 is the header row: light background with dark text when firstRowHighlight is set,
        // otherwise orange with white text. Example: with itemCount 4, rows 0 and 3 hide the
        // divider, row 3 gets the right-corner drawable, and rows 1 and 2 get the light
        // background.
        if (position == 0) {
            if (firstRowHighlight) {
                holder.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(getContext(), R.color.color_f0f5fc))
                        .setTextColor(R.id.tv_storeDesc, ContextCompat.getColor(getContext(), R.color.color_darkblue))
                        .setVisible(R.id.view_divider, true);
            } else {
                holder.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(getContext(), R.color.color_ff961e))
                        .setTextColor(R.id.tv_storeDesc, ContextCompat.getColor(getContext(), R.color.color_white))
                        .setGone(R.id.view_divider, true);
            }
        } else if (position == itemCount - 1) {
            // The last row sets only the corner background and leaves the text colour as it is.
            holder.setBackgroundResource(R.id.ll_root, R.drawable.hsk_shape_right_corner_col);
        } else {
            holder.setBackgroundColor(R.id.ll_root, ContextCompat.getColor(getContext(), R.color.color_f0f5fc))
                    .setTextColor(R.id.tv_storeDesc, ContextCompat.getColor(getContext(), R.color.color_darkblue));
        }

    }
}
