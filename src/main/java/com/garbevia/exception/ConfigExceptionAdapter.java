/*
 * Shows a list of suspension orders in a RecyclerView, with one item per
 * SuspensionOrderBean.SuspensionOrderList entry. onCreateViewHolder inflates the item layout, and
 * MyViewHolder binds its views through ButterKnife. onBindViewHolder then fills the texts from the
 * order at that position and wires two clicks: the contact view dials the order's phone number,
 * and the whole row opens the order's routing URL through ActivityRouter. The activity, order list
 * and mode string given to the constructor are shared by all of these, and the list is only read
 * here.
 */
package com.garbevia.exception;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.SuspensionOrderBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ConfigExceptionAdapter extends RecyclerView.Adapter<ConfigExceptionAdapter.MyViewHolder> {

    private Activity activity;
    private List<SuspensionOrderBean.SuspensionOrderList> orders;
    /**
     * Screen mode. The value "4" hides the limit-time text on every row.
     */
    private String mode;

    public ConfigExceptionAdapter(Activity activity, List<SuspensionOrderBean.SuspensionOrderList> orders, String mode) {
        this.activity = activity;
        this.mode = mode;
        this.orders = orders;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.keepr_item_config_exception, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Prefixes the contract code with a fixed label followed by two spaces.
        myViewHolder.tvHireContract.setText("收房合同  " + orders.get(position).contractCode);
        // The status code goes through switchStatusText, so a null suspensionType throws here,
        // because a switch on a String dereferences it.
        myViewHolder.tvStatus.setText(switchStatusText(orders.get(position).suspensionType));

        myViewHolder.tvReasonContent.setText(orders.get(position).getSuspensionReasonDesc());
        myViewHolder.tvTimeContent.setText(orders.get(position).createDate);
        myViewHolder.tvAddressContent.setText(orders.get(position).ratingAddress);
       // The listener keeps the position from bind time and reads orders at that index when
       // tapped. The number is dialed through ViewHelper with this adapter's activity.
       myViewHolder.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                ViewHelper.callContactsPhone(activity,orders.get(position).orderZEphone);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Limit time shows only when lastTime is non-empty and mode is not "4". Because of the
        // short-circuit, mode is compared only for rows whose lastTime is set.
        if (HousekeeperUtils.isEmpty(orders.get(position).lastTime) || mode.equals("4")) {
            myViewHolder.tvLimitTime.setVisibility(View.GONE);
        } else {
            myViewHolder.tvLimitTime.setVisibility(View.VISIBLE);
            myViewHolder.tvLimitTime.setText(orders.get(position).lastTime);
        }
        // A row tap goes to openRouting with the bind-time position.
        myViewHolder.llRootView.setOnClickListener(v -> openRouting(position,v));
    }

    /**
     * Opens the routing page of order i with the current user's account appended. When routing is
     * empty nothing opens, but the click is still reported.
     */
    private void openRouting(int i, View v){
        VdsAgent.lambdaOnClick(v);
        String routing = orders.get(i).getRouting();
        if (!HousekeeperUtils.isEmpty(routing)) {
            // Picks the separator by whether a query already exists: "page" becomes
            // "page?userCode=ACCOUNT&type=zo", while "page?id=1" becomes
            // "page?id=1&userCode=ACCOUNT&type=zo".
            routing = routing + (routing.contains("?") ?
                    "&userCode=" :
                    "?userCode=") + UserPreferences.getUser_account() + "&type=zo";
            // The built URL reaches the router target under the key "url".
            Bundle b = new Bundle();
            b.putString("url", routing);
            ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", b);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return null == orders ? 0 : orders.size();
    }

    /**
     * Maps suspension status codes "2" to "6" to their labels. Any other code, "1" included, keeps
     * the default label, and a null status throws NullPointerException.
     */
    public static String switchStatusText(String status) {
        String text = "待确认";
        switch (status) {
            case "4":
                text = "已取消";
                break;
            case "5":
                text = "已驳回";
                break;
            case "6":
                text = "已解挂";
                break;
            case "2":
                text = "挂起中";
                break;
            case "3":
                text = "待解挂";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * Maps reason codes "1" to "3" to labels. "1" and every unknown code give the same default
     * label, and null throws.
     */
    public static String switchReasonText(String status){
        String text = "管家原因";
        switch (status) {
            case "1":
                text = "管家原因";
                break;
            case "2":
                text = "业主原因";
                break;
            case "3":
                text = "市政/物业原因";
                break;
            default:
                break;
        }
        return text;
    }

    /**
     * This is an inner, non-static holder, so each instance also holds a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R2.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R2.id.tv_hire_contract)
        TextView tvHireContract;
        @BindView(R2.id.tv_status)
        TextView tvStatus;
        @BindView(R2.id.tv_reason_title)
        TextView tvReasonTitle;
        @BindView(R2.id.tv_reason_content)
        TextView tvReasonContent;
        @BindView(R2.id.tv_time_title)
        TextView tvTimeTitle;
        @BindView(R2.id.tv_time_content)
        TextView tvTimeContent;
        @BindView(R2.id.tv_address_title)
        TextView tvAddressTitle;
        @BindView(R2.id.tv_address_content)
        TextView tvAddressContent;
        @BindView(R2.id.tv_limit_time)
        TextView tvLimitTime;
        @BindView(R2.id.tv_contact)
        TextView tvContact;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated ConfigExceptionAdapter$MyViewHolder_ViewBinding
            // and fills the annotated fields. rootView then keeps the item view itself.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
