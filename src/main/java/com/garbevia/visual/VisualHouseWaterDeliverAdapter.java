/*
 * Shows one row per water, electricity or gas delivery charge. Each row shows the charge type code
 * as the meter name, the payment method, whether the meter is prepaid, then either the card
 * balance or the settled reading depending on that flag, and always the base reading. Row views
 * are reused through a ViewHolder that ButterKnife fills from the row layout.
 */
package com.garbevia.visual;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garbevia.bean.VisualHouseDepartHouse;

import java.util.List;

/**
 * 水电气交割适配器
 */
public class VisualHouseWaterDeliverAdapter extends BaseAdapter {

    private Context context;
    private List<VisualHouseDepartHouse.HireDeliveryCharge> charges;

    public VisualHouseWaterDeliverAdapter(Context context, List<VisualHouseDepartHouse.HireDeliveryCharge> charges) {
        this.context = context;
        this.charges = charges;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return charges != null ? charges.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return charges.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows are inflated and get a holder in their tag; reused rows take the holder back
        // from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.visual_house_water_deliver_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VisualHouseDepartHouse.HireDeliveryCharge charge = charges.get(position);
        String paymentMethodName = charge.getPaymentMethodName();

        // The charge type code is shown as it is received in the meter-name field.
        viewHolder.mItemWaterdeliverTvMeterName.setText(charge.getDeliveryChargeTypeCode());
        viewHolder.mItemWaterdeliverTvPayMode.setText(paymentMethodName);
        int isPrePayments = charge.getIsPrePayments();
        // Only the value 1 counts as prepaid; e.g. 1 shows 是 and 0 or any other value shows 否.
        viewHolder.mItemWaterdeliverTvPrePay.setText("是否预付费：" + (isPrePayments == 1 ? "是" : "否"));
        // The same flag picks the second reading: prepaid meters show the card balance, others the
        // settled reading.
        if (isPrePayments == 1){
            viewHolder.mItemWaterdeliverTvNewNum.setText("卡内余额：" + charge.getBalance());
        }else {
            viewHolder.mItemWaterdeliverTvNewNum.setText("已结清示数：" + charge.getNumberOfCleared());
        }
        // The base reading is shown on every row, whatever the prepaid flag.
        viewHolder.mItemWaterdeliverTvOldNum.setText("表底示数：" + charge.getHavePayNum());

        return convertView;
    }


    static class ViewHolder {
        @BindView(R2.id.item_waterdeliver_tvMeterName)
        TextView mItemWaterdeliverTvMeterName;
        @BindView(R2.id.item_waterdeliver_tvPrePay)
        TextView mItemWaterdeliverTvPrePay;
        @BindView(R2.id.item_waterdeliver_tvPayMode)
        TextView mItemWaterdeliverTvPayMode;
        @BindView(R2.id.item_waterdeliver_tvNewNum)
        TextView mItemWaterdeliverTvNewNum;
        @BindView(R2.id.item_waterdeliver_tvOldNum)
        TextView mItemWaterdeliverTvOldNum;

        ViewHolder(View view){
            // ButterKnife fills the annotated fields from the given row view and throws if a view
            // is missing.
            ButterKnife.bind(this,view);
        }
    }



}
