/*
 * Binds structure rows, each with a middle-line icon tinted by the item's color, a title, a value
 * with an optional unit, and a description. Each position reports itself as its view type and its
 * item id. A view holder is therefore only ever reused for the same position.
 */
package com.gallera.management.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.R;
import com.gallera.management.model.InventoryStructureModel;

public class InventoryStructureOverviewAdapter extends BaseQuickAdapter<InventoryStructureModel.DataListBean, BaseViewHolder> {


    public InventoryStructureOverviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryStructureModel.DataListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, InventoryStructureModel.DataListBean bean) {
        if (bean == null) {
            return;
        }
        ImageView mImgIcon = holder.getView(R.id.img_view);
        if (getContext() == null) {
            return;
        }
        mImgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.svg_middle_line));
        // The tint is applied only when the color is non-empty. Color.parseColor expects a form
        // such as "#RRGGBB" and throws on anything else.
        if (!HousekeeperUtils.isEmpty(bean.getColor())) {
            mImgIcon.setColorFilter(Color.parseColor(bean.getColor()));
        }
        holder.setText(R.id.tv_title, bean.getText());
        if (!HousekeeperUtils.isEmpty(bean.getUnit())) {
            // The unit is appended without a space. For example, value "35" and unit "%" show
            // "35%".
            holder.setText(R.id.tv_content, bean.getValue() + bean.getUnit());
        } else {
            holder.setText(R.id.tv_content, bean.getValue());
        }
        holder.setText(R.id.tv_desc, bean.getDesc());


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    //每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // With one view type per position, RecyclerView keeps a separate recycled pool for each
        // row, so views are never shared between rows.
        return position;
    }
}
