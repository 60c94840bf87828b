/*
 * Binds one price-adjustment request card per SaveV2Data item and writes two input fields back
 * into that item. Each bind attaches text watchers to the discount-price and other-reason fields
 * first, then fills the labels, the spike and priority toggle rows, the room number and any saved
 * values. The item is shared state: the watchers change it as the user types, and the later
 * setText calls read it back, so edits survive a rebind.
 */
package com.gallera.zra.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.zra.R;
import com.gallera.zra.model.SaveV2Data;

/**
 * 申请调价
 */

public class ZraPriceApplyChangeMultiAdapter extends BaseQuickAdapter<SaveV2Data, BaseViewHolder> {

    public ZraPriceApplyChangeMultiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaveV2Data item) {
        //申请调价
        bindApplyChange(helper, item);
    }

    //ApplyChangeType
    protected void bindApplyChange(BaseViewHolder baseViewHolder, final SaveV2Data item){
        /************************申请调价的itemcell*************************/
        final EditText discountPriceEdit = baseViewHolder.getView(R.id.et_discountPrice);
        final EditText applyReasonEdit = baseViewHolder.getView(R.id.et_other_reason);
        // Watchers are added on every bind and never removed, so this holder is kept out of the
        // recycle pool; otherwise a reused holder would keep writing into an earlier item.
        baseViewHolder.setIsRecyclable(false);
        //实际变更金额
        discountPriceEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text is parsed as an integer, e.g. typing 1200 stores 1200; clearing
                // the field stores null, which leaves the amount unset.
                String price = discountPriceEdit.getText().toString();
                if (!TextUtils.isEmpty(price)) {
                    item.setChangeDiscountPrice(Integer.valueOf(price));
                }
                if(TextUtils.equals(price, ""))
                    item.setChangeDiscountPrice(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //申请原因，其他原因
        applyReasonEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The condition holds for any text, so the reason is stored as typed and becomes
                // an empty string, not null, when the field is cleared.
                String reason = applyReasonEdit.getText().toString();
                if (!TextUtils.isEmpty(reason) || TextUtils.equals(reason, "")) {
                    item.setApplyReason(reason);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /************************公共-start******************************/
        //房间位置
        if (item.getProjectNameorder() != null) {
            baseViewHolder.setText(R.id.tv_housePosition, "调价" + item.getProjectNameorder());
        }

        //权限
        if (item.getApprovalTypeEnumText() != null) {
            baseViewHolder.setText(R.id.tv_apply_type, item.getApprovalTypeEnumText())
                    .setTextColor(R.id.tv_apply_type, ContextCompat.getColor(getContext(), R.color.color999));
        }

        if (item.getApprovalTypeEnumValue() != null) {
            // Value 1 shows both the spike and priority rows; any other value, or none, hides them
            // with GONE so they take no space.
            if (1 == item.getApprovalTypeEnumValue()) {// 我有权限操作，
                // 此处需要绑定秒杀、特卖
                baseViewHolder.setVisible(R.id.ll_spike_type, true);
                baseViewHolder.setVisible(R.id.ll_priority_type, true);

                // The two buttons act as a pair: one gets the selected background with white text,
                // the other the normal background with the accent colour. isSpike false highlights
                // the priority button, true highlights the spike button.
                if (!item.isSpike()){
                    baseViewHolder.setTextColor(R.id.btn_spike, ContextCompat.getColor(getContext(), R.color.colorFFFF604C));
                    baseViewHolder.setBackgroundResource(R.id.btn_spike,R.drawable.bg_btn_yes_no_bg_normal);

                    baseViewHolder.setTextColor(R.id.btn_priority, ContextCompat.getColor(getContext(), R.color.colorFFFFFFFF));
                    baseViewHolder.setBackgroundResource(R.id.btn_priority,R.drawable.bg_is_priority_selected);
                }else{
                    baseViewHolder.setTextColor(R.id.btn_priority, ContextCompat.getColor(getContext(), R.color.colorFFFF604C));
                    baseViewHolder.setBackgroundResource(R.id.btn_priority,R.drawable.bg_btn_yes_no_bg_normal);

                    baseViewHolder.setTextColor(R.id.btn_spike, ContextCompat.getColor(getContext(), R.color.colorFFFFFFFF));
                    baseViewHolder.setBackgroundResource(R.id.btn_spike,R.drawable.bg_is_priority_selected);
                }

            } else {// 我没权限操作，
                baseViewHolder.setGone(R.id.ll_priority_type, true);
                baseViewHolder.setGone(R.id.ll_spike_type, true);
            }
        }else {
            baseViewHolder.setGone(R.id.ll_priority_type, true);
            baseViewHolder.setGone(R.id.ll_spike_type, true);
        }

        //房间编号
        if (item.getStockInfos().size() > 1) {
            baseViewHolder.setText(R.id.tv_choose_room, item.getStockInfos().get(0).getStockNumber() + "等")
                    .setTextColor(R.id.tv_choose_room, ContextCompat.getColor(getContext(), R.color.color999));
        } else {
            baseViewHolder.setText(R.id.tv_choose_room, item.getStockInfos().get(0).getStockNumber())
                    .setTextColor(R.id.tv_choose_room, ContextCompat.getColor(getContext(), R.color.color999));
        }

        //实际变更金额
        if (item.getChangeDiscountPrice() != null) {
            // The watcher is already attached, so this setText fires it and stores the parsed text
            // again; a price of 500 becomes "500" and is saved back as 500.
            baseViewHolder.setText(R.id.et_discountPrice, item.getChangeDiscountPrice() + "");
        }

        //折扣起止时间
        if (item.getDiscountBeginTime() != null) {
            // Only the begin time decides whether the range is shown; the end time is joined after
            // a double dash.
            baseViewHolder.setText(R.id.et_start_and_end_time, item.getDiscountBeginTime() + "——" + item.getDiscountEndTime())
                    .setTextColor(R.id.et_start_and_end_time, ContextCompat.getColor(getContext(), R.color.color999));
        }

        // 申请原因
        if (item.getApplicationReasonEnumText() != null) {
            baseViewHolder.setText(R.id.et_reason, item.getApplicationReasonEnumText())
                    .setTextColor(R.id.et_reason, ContextCompat.getColor(getContext(), R.color.color999));
        }

        //other reason
        if (item.getApplyReason() != null) {
            baseViewHolder.setText(R.id.et_other_reason, item.getApplyReason());
        }
    }
}
