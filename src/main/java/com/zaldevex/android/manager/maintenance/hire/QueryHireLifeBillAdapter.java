/*
 * Shows a list of delivery entries in a RecyclerView, one row per element, with house code,
 * address, audit time, audit state and an optional reject reason. onCreateViewHolder inflates a
 * row and the holder's constructor binds its views through ButterKnife. onBindViewHolder then
 * fills the texts, sets visibility and attaches click listeners. showEditButton decides whether
 * the modify action is shown and whether tapping the detail area opens the meter info screen. Both
 * paths call ActivityNavigator.startUpdateMeterInfoActivity, ending with 1 for the detail tap or 0
 * for the modify tap.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SearchLifeBillBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.List;

public class QueryHireLifeBillAdapter extends RecyclerView.Adapter<QueryHireLifeBillAdapter.MyViewHolder> {
    /**
     * Serves as the inflater context, the clipboard context and the start point for navigation.
     */
    private Activity activity;
    /**
     * Kept as the list passed in, so rows and click handlers read whatever it holds at that
     * moment; may be null.
     */
    private List<SearchLifeBillBean.Data.DeliveryList> deliveryList;

    public QueryHireLifeBillAdapter(Activity activity, List<SearchLifeBillBean.Data.DeliveryList> data) {
        this.activity = activity;
        this.deliveryList = data;
    }


    /**
     * Non-static inner class, so each holder keeps a reference to the adapter instance.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_house_code_title)
        TextView tvHouseCodeTitle;
        @BindView(R.id.tv_house_code)
        TextView tvHouseCode;
        @BindView(R.id.tv_house_address_title)
        TextView tvHouseAddressTitle;
        @BindView(R.id.tv_house_address)
        TextView tvHouseAddress;
        @BindView(R.id.tv_audit_time_title)
        TextView tvAuditTimeTitle;
        @BindView(R.id.tv_audit_time)
        TextView tvAuditTime;
        @BindView(R.id.ll_audit_time)
        LinearLayout llAuditTime;
        @BindView(R.id.tv_audit_state)
        TextView tvAuditState;
        @BindView(R.id.ll_audit_state)
        LinearLayout llAuditState;
        @BindView(R.id.tv_reject_reason)
        TextView tvRejectReason;
        @BindView(R.id.ll_reject_reason)
        LinearLayout llRejectReason;
        @BindView(R.id.tv_modify_action)
        TextView tvModifyAction;
        @BindView(R.id.rl_modify_action)
        RelativeLayout rlModifyAction;
        @BindView(R.id.ll_item_root)
        LinearLayout llItemRoot;
        @BindView(R.id.ll_to_detail)
        LinearLayout llToDetail;

        public MyViewHolder(View view) {
            super(view);
            // The annotated fields are only usable after this bind call has filled them from view.
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent only supplies
        // layout params.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.manager_item_query_hire_life_bill, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listeners below capture this same position and use it when a tap happens.
        holder.tvHouseCode.setText(deliveryList.get(position).houseSourceCode);
        holder.tvHouseAddress.setText(deliveryList.get(position).propertyAddress);
        holder.tvAuditTime.setText(deliveryList.get(position).submitAuditTimeStr);
        holder.tvAuditState.setText(deliveryList.get(position).auditStatusName);

        // Both branches set visibility because holders are recycled; without the else, a row with
        // no reason could still show the previous row's reason.
        if (!StringUtils.isEmpty(deliveryList.get(position).rejectReason)) {
            holder.llRejectReason.setVisibility(View.VISIBLE);
            holder.tvRejectReason.setText(deliveryList.get(position).rejectReason);
        } else {
            holder.llRejectReason.setVisibility(View.GONE);
        }

        // Only the value 1 shows the modify action; 0 or any other value hides it.
        if (deliveryList.get(position).showEditButton == 1) {
            holder.rlModifyAction.setVisibility(View.VISIBLE);
        } else {
            holder.rlModifyAction.setVisibility(View.GONE);
        }

        // Copies the text currently displayed in the view rather than reading the bean again.
        holder.tvHouseCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // copy the house code to the clipboard
                ClipboardTool.copyText(activity, holder.tvHouseCode.getText().toString(), "复制成功");
            }
        });

        holder.llToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only when showEditButton is 0. For example, with 1 the modify action
                // is visible and a detail tap does nothing, while the modify tap opens the screen
                // with 0.
                if (deliveryList.get(position).showEditButton == 0) {
                    ActivityNavigator.startUpdateMeterInfoActivity(activity, deliveryList.get(position).auditId, deliveryList.get(position).houseSourceCode, deliveryList.get(position).propertyAddress, deliveryList.get(position).auditStatus, 1);
                }
            }
        });

        // Attached even when the container is GONE; a hidden view gets no taps, so this only fires
        // for showEditButton 1.
        holder.rlModifyAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startUpdateMeterInfoActivity(activity, deliveryList.get(position).auditId, deliveryList.get(position).houseSourceCode, deliveryList.get(position).propertyAddress, deliveryList.get(position).auditStatus, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return deliveryList == null ? 0 : deliveryList.size();
    }


}
