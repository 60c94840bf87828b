/*
 * Lists work orders in a RecyclerView, each row showing the appointment date, order item, visit
 * address and state, and opens the order's detail screen when tapped. The holder looks up all row
 * views once, and binding fills four of them from the FormListModel at that position.
 */
package com.gallera.customer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.customer.R;
import com.gallera.customer.bean.FormListModel;
import com.gallera.customer.utils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FormAdapter extends RecyclerView.Adapter<FormAdapter.FormOrderViewHolder>{

    /**
     * Held as given, not copied; getItemCount treats a null list as empty.
     */
    private List<FormListModel> forms;
    private Activity activity;

    public FormAdapter(FragmentActivity activity, List<FormListModel> forms) {
        this.activity = activity;
        this.forms = forms;
    }


    @NonNull
    @Override
    public FormOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attach set to false, so the row takes its layout params
        // from the RecyclerView without being added twice.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hire_contract, parent,
                false);
        return new FormOrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FormOrderViewHolder holder, int position) {
        // A null entry returns early, leaving the row's text and click listener from whatever it
        // showed before.
        if (forms.get(position) == null) {
            return;
        }
        // Each field is read fresh from the list by position, and the model's strings are shown as
        // they are.
        holder.distributeDateView.setText(forms.get(position).distributeDate);
        holder.orderTypeView.setText(forms.get(position).orderType);
        holder.upstateView.setText(forms.get(position).upstate);
        holder.orderStateView.setText(forms.get(position).orderState);

        // The click reads forms.get(position) when tapped, using the position from binding, and
        // passes an empty first argument along with the orderId to the detail launcher.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityLauncher.startWorkOrderDetailActivity(activity, "", forms.get(position).orderId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return forms == null ? 0 : forms.size();
    }

    /**
     * Caches the row views of item_hire_contract so that binding avoids repeated findViewById
     * calls.
     */
    static class FormOrderViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView dateTitleView;//预约时间标题
        TextView distributeDateView;//预约时间
        TextView orderTypeTitleView;//工单项目标题
        TextView orderTypeView;//工单项目
        TextView upstateTitleView;//上门地址标题
        TextView upstateView;//上门地址
        RelativeLayout stateContainer;//状态盒子
        TextView orderStateView;//订单状态

        FormOrderViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            dateTitleView = this.itemView.findViewById(R.id.tv_date_title_str);
            distributeDateView = this.itemView.findViewById(R.id.tv_distribute_date);
            orderTypeTitleView = this.itemView.findViewById(R.id.tv_order_type_title_str);
            orderTypeView = this.itemView.findViewById(R.id.tv_order_type);
            upstateTitleView = this.itemView.findViewById(R.id.tv_upstate_title_str);
            upstateView = this.itemView.findViewById(R.id.tv_upstate);
            stateContainer = this.itemView.findViewById(R.id.rl_state_container);
            orderStateView = this.itemView.findViewById(R.id.tv_order_state);
        }
    }

}
