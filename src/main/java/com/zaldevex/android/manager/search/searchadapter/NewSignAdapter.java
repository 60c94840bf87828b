/*
 * Shows NewSignModel entries in a RecyclerView, one row each. onBindViewHolder fills the
 * name-and-phone, address and contract code labels. It derives the state label and the hand-over
 * button from contractStatus and propertyAction. It also wires three click targets: the contact
 * label calls the customer phone, the hand-over button opens the hand-over screen, and the whole
 * row opens the deal detail screen. The activity given to the constructor is the context for every
 * navigation and phone call.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.NewSignModel;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.List;

public class NewSignAdapter extends RecyclerView.Adapter<NewSignAdapter.MyViewHolder> {


    private Activity activity;
    /**
     * Kept as the given reference; a null list is tolerated only because getItemCount turns it
     * into zero rows.
     */
    private List<NewSignModel> models;


    public NewSignAdapter(Activity activity, List<NewSignModel> models) {
        this.activity = activity;
        this.models = models;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newsign_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int i) {
        // For customerName "A" and customerPhone "123" the label reads "A 123"; a null field
        // appears as "null" through string concatenation.
        holder.tvCustomerName.setText(models.get(i).customerName + " " + models.get(i).customerPhone);
        holder.address.setText("物业地址：" + models.get(i).address);
        holder.contractCode.setText("合同编号：" + models.get(i).contractCode);
        // A new listener on each bind, so a recycled row calls the phone of the model it now
        // shows.
        holder.tvContractCustomer.setOnClickListener(
                new CallOnClickListener(models.get(i).customerPhone));
        holder.tvHandOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Status is checked at click time, and navigation happens only for "djg"; empty
                // strings fill the second and fourth arguments.
                if ("djg".equals(models.get(i).contractStatus)) {
                    ActivityNavigator.startHandOverActivity(activity, models.get(i).contractCode, "",
                            models.get(i).address, "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Hidden first so a recycled row does not keep a visible button; only the "djg" case shows
        // it again.
        holder.tvHandOver.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(models.get(i).contractStatus)) {
            // The contract status code decides the state label and whether hand-over is offered
            switch (models.get(i).contractStatus) {
                case "dsh":
                    holder.tvCustomerState.setText("待审核");
                    holder.tvHandOver.setVisibility(View.GONE);
                    break;
                case "djg":
                    holder.tvHandOver.setVisibility(View.VISIBLE);
                    // With no propertyAction the label falls back to contractStateView; "qjg" and
                    // "qxg" choose the button text, and any other value leaves the text the button
                    // already had.
                    if (!TextUtils.isEmpty(models.get(i).propertyAction)) {
                        holder.tvCustomerState.setText("待交割");
                        if ("qjg".equals(models.get(i).propertyAction)) {
                            holder.tvHandOver.setText("去交割");
                        } else if ("qxg".equals(models.get(i).propertyAction)) {
                            holder.tvHandOver.setText("去修改");
                        }
                    } else {
                        holder.tvCustomerState.setText(models.get(i).contractStateView);
                    }
                    break;
                case "ygq":
                    holder.tvCustomerState.setText("已超期");
                    holder.tvHandOver.setVisibility(View.GONE);
                    break;
                case "ygb":
                    holder.tvCustomerState.setText("已关闭");
                    holder.tvHandOver.setVisibility(View.GONE);
                    break;
            }
        } else {
            // A null or empty status shows the server-side contractStateView text unchanged.
            holder.tvCustomerState.setText(models.get(i).contractStateView);
        }


        // The row click does not depend on status and opens the deal detail by contract code.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityNavigator.startDealDetailActivity(activity, models.get(i).contractCode);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter can be created before data exists.
        return models == null ? 0 : models.size();
    }


    /**
     * Fields are filled by the generated binding class through ButterKnife.bind; rootView keeps
     * the item view for the row-wide click listener.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCustomerName)
        TextView tvCustomerName;
        @BindView(R.id.tvCustomerState)
        TextView tvCustomerState;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.contractCode)
        TextView contractCode;
        @BindView(R.id.tvHandOver)
        TextView tvHandOver;
        @BindView(R.id.tvContractCustomer)
        TextView tvContractCustomer;
        public View rootView;

        MyViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * An inner class so it can reach the adapter's activity when placing the call; the phone is
     * fixed when the row is bound.
     */
    public class CallOnClickListener implements View.OnClickListener {

        String phone;

        public CallOnClickListener(String phone) {
            this.phone = phone;
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            ViewUtils.callContactsPhone(activity, phone);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
