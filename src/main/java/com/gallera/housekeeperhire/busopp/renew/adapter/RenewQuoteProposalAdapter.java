/*
 * Renders one row per signing term of a renewal quote. Each row shows the term length, the
 * original price and an editable plan price. The watcher on the plan-price field writes every edit
 * back into the item's signPrice, so the data list carries the user's changes. The field's text
 * turns color_fa8231 when the price differs from a baseline and color_333 when it matches.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;

import java.util.List;

/**
 * 续签报价提案adapter
 **/
public class RenewQuoteProposalAdapter extends BaseQuickAdapter<RenewQuoteDetailBean.SignYearVo, BaseViewHolder> {

    public RenewQuoteProposalAdapter(@Nullable List<RenewQuoteDetailBean.SignYearVo> data) {
        super(R.layout.renew_quote_proposal_item_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, RenewQuoteDetailBean.SignYearVo item) {
        // All binding lives in bindSignYear, which is protected so that a subclass can override
        // it.
        bindSignYear(holder, item);

    }

    /**
     * 根据年份渲染Item
     * @param holder
     * @param item
     */
    protected void bindSignYear(BaseViewHolder holder, RenewQuoteDetailBean.SignYearVo item){
        // A null item leaves the recycled views unchanged.
        if (item == null){
            return;
        }
        //租住年限,比如 1年10月，为0的部分不显示
        String signYearTxt = "";
        // Zero parts are skipped, so year 1 and month 10 gives "1年10月", year 0 and month 6 gives
        // "6月", and both zero give an empty string.
        if (item.getSignYear() != 0){
            signYearTxt += item.getSignYear() + "年";
        }
        if (item.getSignMonth() != 0){
            signYearTxt += item.getSignMonth() + "月";
        }

        String signPrice = item.getSignPrice();


        holder.setText(R.id.tv_content_sign_year, signYearTxt);

        holder.setText(R.id.tv_original_price, item.getOriginalSignPrice());

        EditText priceEdit =  holder.getView(R.id.ed_plan_price);
        // The previous bind's watcher is kept as a tag under the ed_plan_price id. It is removed
        // before setText, because otherwise the text set for this item would fire the old watcher
        // and write this price into the previous row's item.
        Object oldWatcher = priceEdit.getTag(R.id.ed_plan_price);
        if (oldWatcher instanceof TextWatcher){
            priceEdit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.setText(R.id.ed_plan_price, signPrice);
        // At bind time the colour compares the saved price with the original price, and an empty
        // price counts as unchanged.
        if (TextUtils.isEmpty(signPrice) || signPrice.equals(item.getOriginalSignPrice())){
            priceEdit.setTextColor(getContext().getResources().getColor(R.color.color_333));
        }else {
            priceEdit.setTextColor(getContext().getResources().getColor(R.color.color_fa8231));

        }

        // Places the cursor after the bound text so that typing appends.
        priceEdit.setSelection(priceEdit.getText().toString().length());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After binding, the watcher compares the new text with signPrice as captured at
                // this bind, not with the original price. For example, if the original is 3000 and
                // the saved price is 3300, the row binds orange, but retyping 3300 turns it
                // color_333.
                String newSignPrice = s.toString();
                if (!newSignPrice.equals(signPrice)){
                    priceEdit.setTextColor(getContext().getResources().getColor(R.color.color_fa8231));
                }else {
                    priceEdit.setTextColor(getContext().getResources().getColor(R.color.color_333));

                }
                // 保存修改后的价格
                item.setSignPrice(s.toString());

            }
        };
        priceEdit.addTextChangedListener(watcher);
        // The tag keeps this watcher so that the next bind of this view can remove it.
        priceEdit.setTag(R.id.ed_plan_price, watcher);





    }



}
