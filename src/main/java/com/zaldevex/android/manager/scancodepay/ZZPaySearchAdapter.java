/*
 * Binds contract search results into a RecyclerView list, with each row showing the contract code,
 * owner, phone and receivable amount. Tapping a row opens ZZPayAddDealActivity with that row's
 * ZZPaySearchData as the "data" extra, which that screen reads in onCreate.
 */
package com.zaldevex.android.manager.scancodepay;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ZZPaySearchBean;
import com.zaldevex.android.manager.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class ZZPaySearchAdapter extends RecyclerView.Adapter<ZZPaySearchAdapter.MyViewHolder>
{
    private List<ZZPaySearchBean.ZZPaySearchData> dataList;
    Activity activity;

    public ZZPaySearchAdapter(Activity activity, List<ZZPaySearchBean.ZZPaySearchData> dataList) {
        this.activity = activity;
        // The caller's list is stored by reference, so later changes to it appear only once the
        // adapter is notified.
        this.dataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        MyViewHolder holder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payadddeal, parent, false);
        holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        holder.contractCodeView.setText(dataList.get(position).contractCode);
        holder.ownerView.setText(dataList.get(position).owner);
        holder.ownerPhoneView.setText(dataList.get(position).ownerPhone);
        // Rows show receiptAmount, not the owed amount, passed through changeF2Y and given the 元
        // suffix.
        holder.amountView.setText(CommonUtils.changeF2Y(dataList.get(position).receiptAmount) + "元");

        // Each bind sets a new listener, replacing the one left from the row's earlier position.
        // The cast to Serializable is needed because ZZPayAddDealActivity reads the extra with
        // getSerializableExtra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(activity, ZZPayAddDealActivity.class);
                intent.putExtra("data", (Serializable) dataList.get(position));
                activity.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the adapter can be created before any data arrives, and
        // no rows are bound until then.
        return dataList == null ? 0 : dataList.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * 租约编号值视图
         */
        public TextView contractCodeView;

        /**
         * 收款人值视图
         */
        public TextView ownerView;

        /**
         * 收款人手机号值视图
         */
        public TextView ownerPhoneView;

        /**
         * 应收金额值视图
         */
        public TextView amountView;

        public MyViewHolder(View view)
        {
            super(view);
            // The views are looked up once for each inflated row, and later binds reuse them.
            contractCodeView = (TextView)view.findViewById(R.id.tv_item_contract_code_value);
            ownerView = (TextView)view.findViewById(R.id.tv_item_owner_value);
            ownerPhoneView = (TextView)view.findViewById(R.id.tv_item_owner_phone_value);
            amountView = (TextView)view.findViewById(R.id.tv_amount_value);
        }
    }
}
