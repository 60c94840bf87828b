/*
 * Binds a list of payment items to list rows and reuses each row's child views through a holder
 * stored as the view tag. getView inflates the row layout only when no recycled row is passed in,
 * then picks one of two display modes for each item. An item with a divideInfo object is shown as
 * a revenue-share entry, and any other item is shown as an ordinary payment. Rows are recycled, so
 * each mode sets the visibility of the views it uses, so that a row last bound in the other mode
 * shows correctly.
 */
package com.gallera.customer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallera.customer.R;
import com.gallera.customer.bean.PayListBean;

import java.util.List;

/**
 * 支付费用列表adapter
 */
public class PayItemAdapter  extends BaseAdapter{
    private Context context;
    /**
     * Holds the list reference the caller passed in, not a copy. Count, item lookup and binding
     * all read from this list.
     */
    private List<PayListBean.DataBean.OwnerPaymentInfosBean.PayitemsBean> payItems;
    /**
     * Holder for the row being bound. Each getView call reassigns it before any view is touched.
     */
    ViewHolder2 viewHolder;
    public PayItemAdapter(Context context, List<PayListBean.DataBean.OwnerPaymentInfosBean.PayitemsBean> payItems) {
        this.context=context;
        this.payItems=payItems;
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor makes this throw a NullPointerException.
        return payItems.size();
    }

    @Override
    public Object getItem(int position) {
        return payItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available. The layout is inflated and its
        // children are looked up once, then cached in the holder.
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            // Inflated without a parent, so layout parameters on the root element are not applied
            // by a parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pay_item, null);
            viewHolder.layoutFirst = convertView.findViewById(R.id.page_one);
            viewHolder.tvPayNum =  convertView.findViewById(R.id.tv_payNum);
            viewHolder.tvPayDate = convertView.findViewById(R.id.tv_payTime);
            viewHolder.layoutSecond = convertView.findViewById(R.id.page_two);
            viewHolder.tvPayStatus = convertView.findViewById(R.id.tv_status);
            viewHolder.tvPayMoney = convertView.findViewById(R.id.tv_payMoney);
            viewHolder.tvPayTypeHint = convertView.findViewById(R.id.tv_hint);
            viewHolder.tvPeriod = convertView.findViewById(R.id.tv_date);
            viewHolder.tvPayItemType = convertView.findViewById(R.id.tv_payTypeName);
            viewHolder.ivPayState = convertView.findViewById(R.id.iv_payState);
            viewHolder.tvPayDateLabel = convertView.findViewById(R.id.tv_payDate);
            viewHolder.tvStatusLabel = convertView.findViewById(R.id.tv_tag);
            viewHolder.tvTip = convertView.findViewById(R.id.tv_tip);

            viewHolder.rlContainer = convertView.findViewById(R.id.rl_container);

            // Tagging the row with its holder lets later calls skip every findViewById lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder2) convertView.getTag();
        }

        // When divideInfo is set, all texts come from its prepared strings and the item's own
        // payment fields are ignored.
        PayListBean.DataBean.DivideInfo divideInfo = payItems.get(position).divideInfo;
        if (divideInfo != null) {//表示分成收益
            viewHolder.tvStatusLabel.setVisibility(View.GONE);
            viewHolder.tvPayNum.setVisibility(View.VISIBLE);
            viewHolder.tvPayDateLabel.setVisibility(View.GONE);
            viewHolder.tvPayDate.setVisibility(View.GONE);
            viewHolder.tvTip.setVisibility(View.GONE);
            viewHolder.tvPeriod.setVisibility(View.VISIBLE);
            viewHolder.tvPayItemType.setVisibility(View.VISIBLE);
            viewHolder.layoutFirst.setVisibility(View.VISIBLE);
            viewHolder.layoutSecond.setVisibility(View.VISIBLE);
            viewHolder.tvPayTypeHint.setVisibility(View.GONE);

            viewHolder.tvPayNum.setText(divideInfo.getPaymentDoc());
            viewHolder.ivPayState.setVisibility(View.VISIBLE);
            // Only payType 1 and 2 set the status text, as actual and expected payment.
            if (divideInfo.getPayType() == 1) {//实际
                viewHolder.tvPayStatus.setText("实际支付");
            } else if (divideInfo.getPayType() == 2) {//预计
                viewHolder.tvPayStatus.setText("预计支付");
            }
            viewHolder.tvPayMoney.setText(divideInfo.getPayDoc());
            viewHolder.tvPeriod.setText(divideInfo.getDivideCycleDoc());
            viewHolder.tvPayItemType.setText(divideInfo.getDivideTypeDoc());
        } else {

            viewHolder.tvStatusLabel.setVisibility(View.VISIBLE);
            viewHolder.tvPayNum.setVisibility(View.VISIBLE);
            viewHolder.tvPayDateLabel.setVisibility(View.VISIBLE);
            viewHolder.tvPayDate.setVisibility(View.VISIBLE);
            viewHolder.tvTip.setVisibility(View.VISIBLE);
            viewHolder.ivPayState.setVisibility(View.VISIBLE);

            // Comparing from the literal means a null paymentStatus selects the expected branch.
            // For example, "yfk" shows the actual amount, the actual date and the state icon,
            // while anything else shows the expected amount and date and hides the icon.
            if ("yfk".equals((payItems.get(position).paymentStatus))) {
                //已付款状态
                viewHolder.ivPayState.setVisibility(View.VISIBLE);
                viewHolder.tvPayStatus.setText("实际支付");
                // Appends the yuan sign to the amount string, for example "120.00" becomes
                // "120.00元".
                viewHolder.tvPayMoney.setText(payItems.get(position).factPayMoney + "元");
                viewHolder.tvPayDate.setText(payItems.get(position).factPayDate);
                viewHolder.tvPayDateLabel.setText("次打款于");
            } else {
                //预计支付状态
                viewHolder.ivPayState.setVisibility(View.GONE);
                viewHolder.tvPayStatus.setText("预计支付");
                viewHolder.tvPayMoney.setText(payItems.get(position).expectPayMoney + "元");
                viewHolder.tvPayDate.setText(payItems.get(position).expectPayDate);
                viewHolder.tvPayDateLabel.setText("次打款将于");
            }

            // Type "3" hides both detail layouts and shows only the hint text. Every other type
            // shows the layouts and hides the hint.
            if ("3".equals(payItems.get(position).payType)) {
                viewHolder.layoutFirst.setVisibility(View.GONE);
                viewHolder.layoutSecond.setVisibility(View.GONE);
                viewHolder.tvPayTypeHint.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layoutFirst.setVisibility(View.VISIBLE);
                viewHolder.layoutSecond.setVisibility(View.VISIBLE);
                viewHolder.tvPayTypeHint.setVisibility(View.GONE);
            }
            // Type "1" hides the period and labels the item as a service deposit. Type "2" shows
            // the period and labels it as rent.
            if ("1".equals(payItems.get(position).payType)) {
                viewHolder.tvPeriod.setVisibility(View.GONE);
                viewHolder.tvPayItemType.setText("服务质量保证金");
            } else if ("2".equals(payItems.get(position).payType)) {
                viewHolder.tvPeriod.setVisibility(View.VISIBLE);
                viewHolder.tvPayItemType.setText("租金");
            } else {
                viewHolder.tvPeriod.setVisibility(View.VISIBLE);
            }
            viewHolder.tvPayNum.setText(payItems.get(position).payNum);
            // Joins begin and end with 至, so begin X and end Y give "X至Y". This text is set even
            // when the period view is hidden.
            viewHolder.tvPeriod.setText(payItems.get(position).begin + "至" + payItems.get(position).end);
        }

        return convertView;
    }

    /**
     * Cached child views of one inflated row. They are created once per row and reached again
     * through the row's tag.
     */
    class ViewHolder2 {
        TextView tvPayNum, tvPayDate, tvPayMoney, tvPayTypeHint, tvPeriod, tvPayItemType, tvPayStatus,tvPayDateLabel,tvStatusLabel,tvTip;
        LinearLayout layoutFirst, layoutSecond;
        ImageView ivPayState;
        RelativeLayout rlContainer;
    }
}
