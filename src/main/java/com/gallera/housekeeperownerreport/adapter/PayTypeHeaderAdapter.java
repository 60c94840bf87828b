/*
 * Binds payment-type options into rows of item_pay_type_view through BaseQuickAdapter, which calls
 * convert for each row. convert casts the item and hands it to bindPayType, which writes the name,
 * colours it by the model's check flag and hides the padding view on the last row.
 */
package com.gallera.housekeeperownerreport.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.model.EvaluatePriceSignSchemeModel;

import java.util.List;

public class PayTypeHeaderAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be EvaluatePriceSignSchemeModel; any other element type fails this cast.
        bindPayType(helper,(EvaluatePriceSignSchemeModel)item);
    }

    public PayTypeHeaderAdapter(List<EvaluatePriceSignSchemeModel> data) {
        super(R.layout.item_pay_type_view, data);
    }

    protected void bindPayType(BaseViewHolder holder,EvaluatePriceSignSchemeModel model){
        holder.setText(R.id.tvPayTypeName,model.getPaymentTypeName());
        if(model.isCheck()){
            holder.setTextColor(R.id.tvPayTypeName,ContextCompat.getColor(getContext(), R.color.color_4D7CFE));
        }else{
            holder.setTextColor(R.id.tvPayTypeName,ContextCompat.getColor(getContext(), R.color.color_999999));

        }
        // Both branches set the padding view explicitly because a recycled holder keeps the
        // visibility its previous row left behind.
        if(holder.getAdapterPosition()==getData().size()-1){
            holder.setGone(R.id.view_padding,true);
        }else{
            holder.setGone(R.id.view_padding,false);

        }
    }
}
