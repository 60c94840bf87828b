/*
 * Draws one step of the payment-node timeline per item: title, value, status, a message line for
 * an unfinished step, and the connector lines above and below the step's marker. Text fields keep
 * their previous content when the item's value is empty. Text colour comes from fixed resources or
 * from the item's own colour string. isHignLine chooses between a highlighted row showing a line
 * image and a plain row showing a status icon.
 */
package com.zaldevex.renew.contract;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.R;
import com.zaldevex.bean.ReNewContractDetailBean;
import com.zaldevex.util.CommonUtils;

public class PaymentNodeAdapter extends BaseQuickAdapter<ReNewContractDetailBean.PayNodeInfoBean.ListBean, BaseViewHolder> {

    /**
     * The caller chooses the row layout. The activity passes item_total_payment_node and fills the
     * data later with setNewInstance.
     */
    public PaymentNodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReNewContractDetailBean.PayNodeInfoBean.ListBean item) {
        bindNodeItem(helper, item);
    }

    protected void bindNodeItem(BaseViewHolder helper, ReNewContractDetailBean.PayNodeInfoBean.ListBean bean) {
        TextView tvTitle = helper.getView(R.id.tv_table_title);
        TextView tvValue = helper.getView(R.id.tv_table_value);
        TextView tvState = helper.getView(R.id.tv_table_state);
        TextView tvMsg = helper.getView(R.id.tv_table_msg);
        TextView tvYear = helper.getView(R.id.tv_table_msg_year);
        View top = helper.getView(R.id.view_line_top);
        View bottom = helper.getView(R.id.view_line_bottom);
        View imgOkOrNo = helper.getView(R.id.img_ok_or_no);
        View line = helper.getView(R.id.img_line);

        if (!CommonUtils.isEmpty(bean.getName())) {
            tvTitle.setText(bean.getName());
        }
        if (!CommonUtils.isEmpty(bean.getValue())) {
            tvValue.setText(bean.getValue());
        }
        if (!CommonUtils.isEmpty(bean.getStatus())) {
            tvState.setText(bean.getStatus());
        }
        // Only the exact status "未完成" shows the message and the attention icon; any other status
        // hides the message.
        if ("未完成".equals(bean.getStatus())) {
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f8a91e));
            imgOkOrNo.setBackgroundResource(R.drawable.icon_need_look);
            tvMsg.setVisibility(View.VISIBLE);
            if (!CommonUtils.isEmpty(bean.getDesc())) {
                tvMsg.setText(bean.getDesc());
            }
        } else {
            tvMsg.setVisibility(View.GONE);
        }
        // A colour from the item is applied after the fixed one, so it wins. With status "未完成" and
        // colour "#333333", the state text ends up #333333. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (!CommonUtils.isEmpty(bean.getColor())) {
            tvState.setTextColor(Color.parseColor(bean.getColor()));
        }

        // The first row hides the line above its marker but keeps its space, so the timeline
        // starts at the first step.
        if (helper.getAdapterPosition() == 0) {
            top.setVisibility(View.INVISIBLE);
        } else {
            top.setVisibility(View.VISIBLE);
        }
        // When isHignLine is "1", the title, value and year take the highlight colour, and the
        // status icon gives way to the line image.
        if ("1".equals(bean.getIsHignLine())) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff6621));
            tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff6621));
            tvYear.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff6621));
            imgOkOrNo.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        } else {
            imgOkOrNo.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
        }

        // A value of "-1" hides the line below the marker. Since "1" and "-1" cannot both hold, a
        // highlighted row always keeps its bottom line.
        if ("-1".equals(bean.getIsHignLine())) {
            bottom.setVisibility(View.INVISIBLE);
        } else {
            bottom.setVisibility(View.VISIBLE);
        }
    }
}
