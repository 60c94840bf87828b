/*
 * Styles a set of buttons from HireQuoteDetailModel.Button. The background is applied to the
 * container R.id.line, while text color and size are applied to the label. Type 1 buttons get a
 * light yellow style, 13sp text and a visible divider. Other buttons use 15sp text with the
 * divider hidden, and the last one is yellow while the rest are outlined in gray. No click
 * handling is attached here.
 */
package com.gallera.housekeeperhire.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;

import java.util.List;

public class QuoteDetailInfoButtonAdapter extends BaseQuickAdapter<HireQuoteDetailModel.Button, BaseViewHolder> {

    public QuoteDetailInfoButtonAdapter(List<HireQuoteDetailModel.Button> data) {
        super(R.layout.o_item_quote_detail_info_button, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HireQuoteDetailModel.Button item) {
        bindButton(baseViewHolder, item);
    }

    protected void bindButton(BaseViewHolder holder, HireQuoteDetailModel.Button data) {

        // Kept as a TextView because setTextSize is not available through the holder helpers.
        TextView btnOption = holder.getView(R.id.btn_option);
        // Type 1 takes precedence over position, so a type 1 last item is not styled yellow.
        if (data.getType() == 1) {
            holder.setBackgroundResource(R.id.line, R.drawable.o_light_yellow_bg_shape);
            holder.setTextColor(R.id.btn_option, ContextCompat.getColor(getContext(), R.color.color_ffdf0e));
            btnOption.setTextSize(13);
            holder.setGone(R.id.view_divider, false);
        } else {
            // Every branch sets the size, the divider and the color, so recycled rows drop the
            // previous item's style.
            if (holder.getAdapterPosition() == getData().size() - 1) {
                holder.setTextColor(R.id.btn_option, ContextCompat.getColor(getContext(), R.color.text_white));
                holder.setGone(R.id.view_divider, true);
                btnOption.setTextSize(15);
                holder.setBackgroundResource(R.id.line, R.drawable.bg_yellow_btn_shape);
            } else {
                holder.setBackgroundResource(R.id.line, R.drawable.bg_stroke_gray_btn_shape);
                holder.setGone(R.id.view_divider, true);
                btnOption.setTextSize(15);
                holder.setTextColor(R.id.btn_option, ContextCompat.getColor(getContext(), R.color.text_gray));
            }
        }

        holder.setText(R.id.btn_option, data.getName());
    }

}
