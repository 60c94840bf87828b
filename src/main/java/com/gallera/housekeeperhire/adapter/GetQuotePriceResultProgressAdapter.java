/*
 * Draws a vertical timeline of approval nodes, each row holding a time, a description, a circle, a
 * line above and a line below. A node counts as selected only when its isSelect value is the
 * string 1, which switches its text colours and circle. The line above a row follows that row's
 * own state, while the line below follows the next row's, so both halves of the link between two
 * nodes are styled by the lower node. The first row hides its upper line and the last row hides
 * its lower one.
 */
package com.gallera.housekeeperhire.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigSaveModel;

import java.util.List;

/**
 * 获取报价结果进度
 */
public class GetQuotePriceResultProgressAdapter extends BaseQuickAdapter<ConfigSaveModel.ApprovalTimeNode, BaseViewHolder> {
    public GetQuotePriceResultProgressAdapter(List<ConfigSaveModel.ApprovalTimeNode> data) {
        super(R.layout.jz_item_get_quote_price_result_progress, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigSaveModel.ApprovalTimeNode item) {
        convertNode(helper, item);
    }

    protected void convertNode(BaseViewHolder holder, ConfigSaveModel.ApprovalTimeNode item) {
        holder.setText(R.id.tv_approval_time, item.getApprovalTime());
        holder.setText(R.id.tv_approval_node_desc, item.getApprovalNodeDesc());
        // The constant comes first in the comparison, so a null isSelect counts as not selected,
        // and only the exact string 1 matches.
        if ("1".equals(item.getIsSelect())) {
            holder.setTextColor(R.id.tv_approval_time, ContextCompat.getColor(getContext(), R.color.jz_theme_color));
            holder.setTextColor(R.id.tv_approval_node_desc, ContextCompat.getColor(getContext(), R.color.hire_color_262C3F));
            holder.setBackgroundResource(R.id.top_circle, R.drawable.shape_fill_fill_3d8eff_r100);
            // v_left takes this row's own state here; whether it is visible at all is decided
            // further down by position.
            holder.getView(R.id.v_left).setBackgroundResource(R.drawable.shape_fill_fill_ffffff_r2);
        } else {
            holder.setTextColor(R.id.tv_approval_time, ContextCompat.getColor(getContext(), R.color.hire_color_8A92A7));
            holder.setTextColor(R.id.tv_approval_node_desc, ContextCompat.getColor(getContext(), R.color.hire_color_8A92A7));
            holder.setBackgroundResource(R.id.top_circle, R.drawable.shape_fill_fill_ffffff_r100_stock_dbdfe6_w1);
            holder.getView(R.id.v_left).setBackgroundResource(R.drawable.shape_fill_fill_dbdfe6_r2);
        }

        // The connector color follows whether the next node is selected. With 4 nodes, only rows 0,
        // 1 and 2 pass this check.
        if (holder.getAdapterPosition() < getData().size() - 1) {//底部的线
            // This row's lower line reads the next node's flag, so when that neighbour's flag
            // changes, this row must be bound again too.
            if ("1".equals(getData().get(holder.getAdapterPosition() + 1).getIsSelect())) {
                holder.getView(R.id.v_bottom_line).setBackgroundResource(R.drawable.shape_fill_fill_ffffff_r2);
            } else {
                holder.getView(R.id.v_bottom_line).setBackgroundResource(R.drawable.shape_fill_fill_dbdfe6_r2);
            }
        }

        // Visibility is reset both ways on every bind, so a recycled row that used to be first
        // shows its upper line again.
        if (holder.getAdapterPosition() == 0) {//顶部的线
            holder.setVisible(R.id.v_left, false);
        } else {
            holder.setVisible(R.id.v_left, true);
        }

        // A list with a single node is both first and last, so that row hides both lines and shows
        // only the circle and text.
        if (holder.getAdapterPosition() == getData().size() - 1) {//底部的线
            holder.setVisible(R.id.v_bottom_line, false);
        } else {
            holder.setVisible(R.id.v_bottom_line, true);
        }
    }
}
