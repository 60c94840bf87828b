/*
 * Binds each returned item to a row showing its name, price in yuan, count and three adjustable
 * amounts, and lets plus and minus buttons change those amounts in place. convert stores the item
 * and the TextView it controls as view tags on every button, and wires all six buttons to one
 * shared clickListener. The listener maps the clicked id to a direction and an amount kind, then
 * calls adjustCount. adjustCount reads the current number from the TextView and writes the new
 * value to both the text and the item's amount1, amount2 or amount3 field. When state is 1 the
 * buttons are disabled, so the list is read-only.
 */
package com.zaldevex.backrent;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.bean.CancelFirstStep;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CancelFirstStepAdapter extends CommonAdapter2<CancelFirstStep.DataBean.ValueBean> {

    private Context context9;
    /**
     * The same list handed to the superclass; button clicks change its elements directly.
     */
    private List<CancelFirstStep.DataBean.ValueBean> items;
    /**
     * Mode flag fixed at construction; the value 1 disables all six buttons in every row.
     */
    private int state;

    public CancelFirstStepAdapter(Context context, List<CancelFirstStep.DataBean.ValueBean> items,int state) {
        super(context, items, R.layout.m_item_cancel_firststep);
        this.context9 = context;
        this.items = items;
        this.state = state;
    }

    @Override
    public void convert(ViewHolder2 vh2, CancelFirstStep.DataBean.ValueBean bean) {

        // Row text comes from the item's fields, so a recycled row shows the amounts of the item
        // now bound to it.
        vh2.setText(R.id.tv_cancel_firststep_name, bean.name);
        vh2.setText(R.id.tv_cancel_firststep_price, bean.goodsPrice + "元");
        vh2.setText(R.id.tv_cancel_firststep_count, String.valueOf(bean.count));
        vh2.setText(R.id.tv_cancel_firststep_confirmnum_normal, String.valueOf(bean.amount1));
        vh2.setText(R.id.tv_cancel_firststep_confirmnum_repair, String.valueOf(bean.amount2));
        vh2.setText(R.id.tv_cancel_firststep_confirmnum_destroy, String.valueOf(bean.amount3));

        // These counters are stored as tags below so the click handler can update the right one
        // without looking it up by position.
        TextView tvConfirmNumNormal = vh2.getView(R.id.tv_cancel_firststep_confirmnum_normal);
        TextView tvConfirmNumRepair = vh2.getView(R.id.tv_cancel_firststep_confirmnum_repair);
        TextView tvConfirmNumDestroy = vh2.getView(R.id.tv_cancel_firststep_confirmnum_destroy);

        //正常件
        vh2.setOnClickListener(R.id.iv_cancel_firststep_minus_normal, clickListener);
        vh2.setOnClickListener(R.id.iv_cancel_firststep_plus_normal, clickListener);

        //维修件
        vh2.setOnClickListener(R.id.iv_cancel_firststep_minus_repair, clickListener);
        vh2.setOnClickListener(R.id.iv_cancel_firststep_plus_repair, clickListener);

        //报废件
        vh2.setOnClickListener(R.id.iv_cancel_firststep_minus_destroy, clickListener);
        vh2.setOnClickListener(R.id.iv_cancel_firststep_plus_destroy, clickListener);

        //正常件
        vh2.setTag(R.id.iv_cancel_firststep_minus_normal, R.id.index9,bean);
        vh2.setTag(R.id.iv_cancel_firststep_minus_normal, R.id.item9, tvConfirmNumNormal);
        vh2.setTag(R.id.iv_cancel_firststep_plus_normal, R.id.index9,bean);
        vh2.setTag(R.id.iv_cancel_firststep_plus_normal, R.id.item9, tvConfirmNumNormal);
        //维修件
        vh2.setTag(R.id.iv_cancel_firststep_minus_repair, R.id.index9,bean);
        vh2.setTag(R.id.iv_cancel_firststep_minus_repair, R.id.item9, tvConfirmNumRepair);
        vh2.setTag(R.id.iv_cancel_firststep_plus_repair, R.id.index9,bean);
        vh2.setTag(R.id.iv_cancel_firststep_plus_repair, R.id.item9, tvConfirmNumRepair);
        //报废件
        vh2.setTag(R.id.iv_cancel_firststep_minus_destroy, R.id.index9,bean);
        vh2.setTag(R.id.iv_cancel_firststep_minus_destroy, R.id.item9, tvConfirmNumDestroy);
        vh2.setTag(R.id.iv_cancel_firststep_plus_destroy, R.id.index9,bean);
        vh2.setTag(R.id.iv_cancel_firststep_plus_destroy, R.id.item9, tvConfirmNumDestroy);


        // Only the exact value 1 locks the rows. Because state never changes after construction,
        // every row shares the same locked or open mode.
        if(state == 1){
            vh2.setViewEnable(R.id.iv_cancel_firststep_minus_normal, false);
            vh2.setViewEnable(R.id.iv_cancel_firststep_plus_normal, false);
            vh2.setViewEnable(R.id.iv_cancel_firststep_minus_repair, false);
            vh2.setViewEnable(R.id.iv_cancel_firststep_plus_repair, false);
            vh2.setViewEnable(R.id.iv_cancel_firststep_minus_destroy, false);
            vh2.setViewEnable(R.id.iv_cancel_firststep_plus_destroy, false);
        }

    }

    /**
     * One listener serves all rows; it identifies the button by view id and finds the data through
     * the tags, not through an adapter position.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The first and last calls in onClick report the click for tracking; the count logic
            // sits between them.
            VdsAgent.onClick(this, view);
        // Ids not listed here leave everything unchanged.
        switch (view.getId()){
            //正常件
            case R.id.iv_cancel_firststep_plus_normal://正常件加
                adjustCount(view, "plus", "normal");
                break;
            case R.id.iv_cancel_firststep_minus_normal:
                adjustCount(view, "minus", "normal");
                break;
            //维修件
            case R.id.iv_cancel_firststep_plus_repair:
                adjustCount(view, "plus", "repair");
                break;
            case R.id.iv_cancel_firststep_minus_repair:
                adjustCount(view, "minus", "repair");
                break;
            //报废件
            case R.id.iv_cancel_firststep_plus_destroy:
                adjustCount(view, "plus", "destroy");
                break;
            case R.id.iv_cancel_firststep_minus_destroy:
                adjustCount(view, "minus", "destroy");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * The first argument picks the direction, plus or minus. The second picks the field to write:
     * normal goes to amount1, repair to amount2 and destroy to amount3. Any other string changes
     * nothing.
     */
    private void adjustCount(View view, String plus, String normal) {

        //加
        if ("plus".equals(plus)) {
            switch (normal) {
                //正常件
                case "normal":
                    CancelFirstStep.DataBean.ValueBean bean = (CancelFirstStep.DataBean.ValueBean) view.getTag(R.id.index9);
                    TextView item = (TextView) view.getTag(R.id.item9);
                    // The counter text is the source of the current value, having been set from
                    // the same field in convert. For example, text 2 becomes 3 and amount1 becomes
                    // 3.
                    int count = Integer.parseInt(item.getText().toString());
                    item.setText(String.valueOf(count + 1));
                    bean.amount1 = count + 1;
                    break;
                //维修件
                case "repair":
                    bean = (CancelFirstStep.DataBean.ValueBean) view.getTag(R.id.index9);
                    item = (TextView) view.getTag(R.id.item9);
                    count = Integer.parseInt(item.getText().toString());
                    item.setText(String.valueOf(count + 1));
                    bean.amount2 = count + 1;
                    break;
                //报废件
                case "destroy":
                    bean = (CancelFirstStep.DataBean.ValueBean) view.getTag(R.id.index9);
                    item = (TextView) view.getTag(R.id.item9);
                    count = Integer.parseInt(item.getText().toString());
                    item.setText(String.valueOf(count + 1));
                    bean.amount3 = count + 1;
                    break;
            }
            //减
        } else if ("minus".equals(plus)) {
            switch (normal) {
                //正常件
                case "normal":
                    CancelFirstStep.DataBean.ValueBean bean = (CancelFirstStep.DataBean.ValueBean) view.getTag(R.id.index9);
                    TextView item = (TextView) view.getTag(R.id.item9);
                    int count = Integer.parseInt(item.getText().toString());
                    if (count == 0) {
                        return;
                    }
                    item.setText(String.valueOf(count - 1));
                    bean.amount1 = count - 1;
                    break;
                //维修件
                case "repair":
                    bean = (CancelFirstStep.DataBean.ValueBean) view.getTag(R.id.index9);
                    item = (TextView) view.getTag(R.id.item9);
                    count = Integer.parseInt(item.getText().toString());
                    if (count == 0) {
                        return;
                    }
                    item.setText(String.valueOf(count - 1));
                    bean.amount2 = count - 1;
                    break;
                //报废件
                case "destroy":
                    bean = (CancelFirstStep.DataBean.ValueBean) view.getTag(R.id.index9);
                    item = (TextView) view.getTag(R.id.item9);
                    count = Integer.parseInt(item.getText().toString());
                    if (count == 0) {
                        return;
                    }
                    item.setText(String.valueOf(count - 1));
                    bean.amount3 = count - 1;
                    break;
            }
        }
    }
}
