/*
 * Shows customer follow-up records as list rows, each with a name, two times, a signed badge and
 * action buttons whose visibility comes from per-record flags. Tapping the phone icon dials the
 * record's phone, while the follow-up and transfer buttons open other screens keyed by the
 * record's followupId. Adding a customer first asks for confirmation, then posts keeperId and
 * followupId to the server. On success it refreshes whichever host screen was passed in.
 */
package com.zaldevex.android.manager.petrelplan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PetrelPlanBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PetrelPlanListAdapter extends RecyclerView.Adapter<PetrelPlanListAdapter.MyViewHolder> {

    private Activity activity;

    /**
     * Rows to show. It may be null, and getItemCount then reports zero rows.
     */
    private List<PetrelPlanBean.Data.Results> results;

    /**
     * Refreshed through initViews after a successful add, and takes priority over searchActivity.
     */
    private PetrelCustomerFragment customerFragment;

    private PetrelPlanFragment planFragment;

    /**
     * Refreshed by calling its onResume after a successful add, but only when customerFragment is
     * null.
     */
    private PetrelSearchActivity searchActivity;

    /**
     * Used from the customer list. It leaves planFragment and searchActivity null, so a successful
     * add refreshes this fragment.
     */
    public PetrelPlanListAdapter(Activity activity, List<PetrelPlanBean.Data.Results> results, PetrelCustomerFragment customerFragment) {
        this.activity = activity;
        this.results = results;
        this.customerFragment = customerFragment;
    }

    /**
     * Leaves customerFragment null, so after a successful add only searchActivity is refreshed,
     * and nothing reloads if it is null.
     */
    public PetrelPlanListAdapter(Activity activity, List<PetrelPlanBean.Data.Results> results, PetrelPlanFragment planFragment, PetrelSearchActivity searchActivity) {
        this.activity = activity;
        this.results = results;
        this.planFragment = planFragment;
        this.searchActivity = searchActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_petrel_plan, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tvCustomerName.setText(results.get(position).userName);
        holder.tvAuditTime.setText(results.get(position).stopTime);
        holder.tvAssignTime.setText(results.get(position).assignedDate);
        // Comparing from the literal keeps a null isFollowed safe: only the exact string "0" gets
        // the plain follow-up label, and any other value, including null, gets the follow-up
        // record label.
        if ("0".equals(results.get(position).isFollowed)) {
            holder.tvFollowIn.setText("跟进");
        } else {
            holder.tvFollowIn.setText("跟进记录");
        }
        // Each flag is an int where 0 hides the view and every other value shows it, e.g.
        // showTransferBtn 2 still shows the transfer button.
        holder.tvCustomerState.setVisibility(results.get(position).isSigned == 0 ? View.GONE : View.VISIBLE);
        holder.tvFollowIn.setVisibility(results.get(position).showFollowupRecordBtn == 0 ? View.GONE : View.VISIBLE);
        holder.tvAddCustomers.setVisibility(results.get(position).showAddToCmBtn == 0 ? View.GONE : View.VISIBLE);
        holder.tvTransfer.setVisibility(results.get(position).showTransferBtn == 0 ? View.GONE : View.VISIBLE);

        // Listeners are reattached on every bind, and when clicked they read the record at the
        // position captured for this bind.
        holder.ivCustomerPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtils.callContactsPhone(activity, results.get(position).userPhone);
            }
        });
        holder.tvFollowIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startPetrelFollowInActivity(activity, results.get(position).followupId);
            }
        });
        holder.tvAddCustomers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only shows the confirmation; the request is sent from the dialog's positive
                // button.
                showAddToCustomersDialog(results.get(position).followupId);
            }
        });
        holder.tvTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.startPetrelTransferActivity(activity, results.get(position).followupId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    public void showAddToCustomersDialog(final String followupId) {
        // The positive and negative buttons are labelled confirm and cancel.
        final ConfirmDialog dialog = new ConfirmDialog(activity, "确定", "取消");
        dialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                // The dialog is dismissed before sending, so it is closed whatever the request
                // does; the negative button only closes it.
                dialog.dismiss();
                addToCustomerManager(followupId);
            }
        });
        dialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setTitle("是否将客户添加至客源？");
    }

    public void addToCustomerManager(final String followupId) {
        Map<String, String> data = new HashMap<>();
        // Both values are strings. A HashMap accepts a null followupId as is, so it is passed on
        // to the request unchanged.
        data.put("keeperId", UserPreferences.getUser_account());
        data.put("followupId", followupId);
        // commonRequest at the end starts the call, and the overridden callbacks receive the
        // response parsed as BaseJson.
        new NetRequest<BaseJson>(activity, ApiUrls.rentOrderUrl, "activity/haiyan/addToCustomerManager", data, BaseJson.class, UserPreferences.postMethod, 1, true) {
            @Override
            public void onSuccess(BaseJson response) {
                // A null body on success is ignored, with no toast and no refresh.
                if (response == null) {
                    return;
                }
                ToastUtils2.showToast("转入成功，请到客源模块跟进客户");
                // Reloads the customer list if the adapter was built with the customer fragment,
                // otherwise re-runs the search screen's onResume; with neither host, only the
                // toast appears.
                if (customerFragment != null) {
                    customerFragment.initViews();
                } else if (searchActivity != null) {
                    searchActivity.onResume();
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // Failures show the server's error message only when one is present; otherwise the
                // failure passes without any message.
                if (response != null && !StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.commonRequest();
    }

    /**
     * Holds one row's widgets. ButterKnife.bind in the constructor fills the annotated fields from
     * the row view through the matching binding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_customer_state)
        TextView tvCustomerState;
        @BindView(R.id.tv_audit_time)
        TextView tvAuditTime;
        @BindView(R.id.tv_assign_time)
        TextView tvAssignTime;
        @BindView(R.id.iv_customer_phone)
        ImageView ivCustomerPhone;
        @BindView(R.id.tv_follow_in)
        TextView tvFollowIn;
        @BindView(R.id.tv_add_customers)
        TextView tvAddCustomers;
        @BindView(R.id.tv_transfer)
        TextView tvTransfer;
        @BindView(R.id.tv_call_customer)
        TextView tvCallCustomer;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
