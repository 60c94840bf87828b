/*
 * Shows a list of AddConfigOrderBean.PagingResult entries in a RecyclerView, one row per entry,
 * and opens a detail screen when a row is tapped. onCreateViewHolder inflates the row layout, and
 * MyViewHolder binds its views. onBindViewHolder copies the house code, contract code, address and
 * labels into those views. The constructor keeps the list reference it is given, so whoever
 * changes that list must notify the adapter. orderType is only passed on to the detail screen;
 * syncOrderType replaces it and rebinds every row.
 */
package com.garbevia.configorder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.garbevia.bean.AddConfigOrderBean;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AddConfigOrderAdapter extends RecyclerView.Adapter<AddConfigOrderAdapter.MyViewHolder> {

    private Activity activity;
    private String orderType;
    private List<AddConfigOrderBean.PagingResult> pagingResults;

    public AddConfigOrderAdapter(Activity activity, List<AddConfigOrderBean.PagingResult> pagingResults, String orderType) {
        this.activity = activity;
        this.orderType = orderType;
        this.pagingResults = pagingResults;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.keepr_config_order_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvHouseCode.setText(pagingResults.get(position).houseSourceCode);
        // Rows are recycled, so tags left from an earlier entry are removed before this entry's
        // labels are added; a null labels list leaves the tag area empty.
        holder.mFlLabel.removeAllViews();
        if (pagingResults.get(position).labels != null) {
            for (String label : pagingResults.get(position).labels) {
                FlowTagViews.addTagTodo(activity, holder.mFlLabel, label, ContextCompat.getColor(activity, R.color.color_333333), R.drawable.home_tags_orange);
            }
        }
        holder.tvHireContractCode.setText(pagingResults.get(position).hirecontractCode);
        holder.tvHouseAddress.setText(pagingResults.get(position).ratingAddress);
        // The last row hides its bottom view and every other row shows it; for example, with 3
        // entries position 2 is GONE while positions 0 and 1 are VISIBLE. Both branches set the
        // state explicitly because a recycled row may hold either one.
        if (pagingResults.size() >= 1) {
            if (position == getItemCount() - 1) {
                holder.bottomView.setVisibility(View.GONE);
            } else {
                holder.bottomView.setVisibility(View.VISIBLE);
            }
        }
        holder.llItemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The position is read when the click happens rather than captured at bind time,
                // because the row may have moved since it was bound. NO_POSITION skips the
                // navigation, but the click is still tracked.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    ConfigPageRouter.startConfigOrderDetailActivity(activity, orderType,pagingResults.get(adapterPosition).hirecontractCode );
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return pagingResults == null ? 0 : pagingResults.size();
    }

    public void syncOrderType(String orderType) {
        this.orderType = orderType;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.fragment_add_config_order_item_tv_order_type_code_title)
        TextView tvHouseCodeTitle;
        @BindView(R2.id.fragment_add_config_order_item_tv_order_type_code)
        TextView tvHouseCode;
        @BindView(R2.id.fragment_add_config_order_item_tv_contract_code_title)
        TextView tvHireContractTitle;
        @BindView(R2.id.fragment_add_config_order_item_tv_contract_code)
        TextView tvHireContractCode;
        @BindView(R2.id.fragment_add_config_order_item_tv_address_title)
        TextView tvHouseAddressTitle;
        @BindView(R2.id.fragment_add_config_order_item_tv_address)
        TextView tvHouseAddress;
        @BindView(R2.id.add_config_order_item_fl_label)
        FlowLayoutLimitLine mFlLabel;
        @BindView(R2.id.fragment_add_config_order_item_bottom_view)
        View bottomView;
        @BindView(R2.id.item_root_layout)
        LinearLayout llItemRoot;
        View rootView;

        public MyViewHolder(View rootView) {
            super(rootView);
            // Fills the @BindView fields from rootView; after this call each of them is set, or
            // the constructor has thrown.
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
