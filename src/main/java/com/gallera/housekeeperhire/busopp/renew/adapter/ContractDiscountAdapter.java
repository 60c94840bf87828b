/*
 * Renders discount activity cards in a renewal contract, with the layout chosen by the caller.
 * Each card shows a title, a description and a state icon, plus an optional cash-back picture. Its
 * colours depend on whether the activity is ashed, and the content block is visible only when
 * isView is 1. discountStyle only changes the icon used for a selected item.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class ContractDiscountAdapter extends BaseQuickAdapter<RenewContractInfoModel.ActivityInfo, BaseViewHolder> {
    /**
     * A value of 0 shows a switch icon for selected items; any other value shows a check icon.
     */
    private int discountStyle;

    public ContractDiscountAdapter(int layoutResId, List<RenewContractInfoModel.ActivityInfo> data, int discountStyle) {
        super(layoutResId, data);
        this.discountStyle = discountStyle;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, RenewContractInfoModel.ActivityInfo item) {
        bindActivity(baseViewHolder, item);
    }


    protected void bindActivity(BaseViewHolder holder, final RenewContractInfoModel.ActivityInfo item) {

        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_desc, item.getDesc());


        // Selection is checked first, so a selected item that is also ashed still gets the
        // selected icon. Only unselected items fall through to the grey check or the plain uncheck
        // icon.
        if (1 == item.getIsSelected()) {
            if (discountStyle == 0) {
                holder.setImageResource(R.id.iv_arrow, R.drawable.switch_open);
            } else {
                holder.setImageResource(R.id.iv_arrow, R.drawable.common_zhuyituoshu_check);
            }
        } else {
            if (item.getIsAshed() == 1) {
                holder.setImageResource(R.id.iv_arrow, R.drawable.common_zhuyituoshu_check_gray);
            } else {
                holder.setImageResource(R.id.iv_arrow, R.drawable.common_zhuyituoshu_uncheck);
            }

        }
        PictureView pictureView = holder.getView(R.id.pv_pic);

        // The cash-back picture appears only for code "03" with isView equal to 1. Every other
        // case hides it so that recycled rows do not keep an old image.
        if ("03".equals(item.getCode()) && item.getIsView() == 1) {
            pictureView.setVisibility(View.VISIBLE);
            pictureView.setImageUri(item.getCashBackUrl()).display();
        } else {
            pictureView.setVisibility(View.GONE);
        }

        // Ashed items (isAshed equal to 1) get grey backgrounds, the lock icon and grey text. All
        // others get the bright backgrounds, the open-lock icon and orange text.
        if (item.getIsAshed() == 1) {
//            灰色模式
            holder.getView(R.id.rl_leff).setBackgroundResource(R.drawable.bg_text_speker_white_ff_left);
            holder.getView(R.id.rl_right).setBackgroundResource(R.drawable.bg_text_speker_white_ff);

            holder.setImageResource(R.id.iv_left, R.drawable.lock_bg);

            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(holder.itemView.getContext(), R.color.common_fontBlack9));
            holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(holder.itemView.getContext(), R.color.common_fontBlack6));

        } else {
//            白色模式
            holder.getView(R.id.rl_leff).setBackgroundResource(R.drawable.bg_text_speker_bright_ff_left);
            holder.getView(R.id.rl_right).setBackgroundResource(R.drawable.bg_text_speker_bright_ff);

            holder.setImageResource(R.id.iv_left, R.drawable.lock_open_bg);

            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(holder.itemView.getContext(), R.color.common_fontOrangeB));
            holder.setTextColor(R.id.tv_desc, ContextCompat.getColor(holder.itemView.getContext(), R.color.common_FF8800));

        }

        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so a hidden content
        // block still takes up its space.
        holder.setVisible(R.id.ll_content, item.getIsView() == 1);


    }
}
