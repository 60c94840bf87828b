/*
 * Lists rental customers in a RecyclerView, each row with an optional alphabet header, the name
 * and a row of label chips, and opens the customer's rental detail screen on tap. The adapter
 * reads the caller's list directly, so changes to that list show only after the caller notifies
 * the adapter. The screen sets userType and labelType, and they are read when a row is clicked, so
 * values set after binding still reach the detail screen.
 */
package com.gallera.customer.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.customer.R;
import com.gallera.customer.bean.CustomerRentBean;
import com.gallera.customer.utils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CustomerRentAdapter extends RecyclerView.Adapter<CustomerRentAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final FragmentActivity activity;
    private final List<CustomerRentBean.CustomerDataModel> customers;
    //客户标签id
    private String userType;
    //房管员跳转客户详情类型
    String labelType = "";

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public CustomerRentAdapter(FragmentActivity activity, List<CustomerRentBean.CustomerDataModel> customers) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.customers = customers;
    }

    @Override
    public CustomerRentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_customer_rent, parent, false);
        return new CustomerRentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerRentAdapter.ViewHolder holder, int position) {
        CustomerRentBean.CustomerDataModel customer = customers.get(position);
        final String uid = customer.uid;

        // A header letter shows only where the uppercased first character differs from the
        // previous row's. For userLetter values "a", "Alan", "bo" the rows get A, none, B, so the
        // grouping holds only if the list is sorted by that letter.
        if (!TextUtils.isEmpty(customer.userLetter)) {
            String letter = String.valueOf(customer.userLetter.charAt(0)).toUpperCase();
            // An empty userLetter on the previous row counts as different, so the header shows.
            if (position != 0 && !TextUtils.isEmpty(customers.get(position - 1).userLetter) && TextUtils.equals(letter, String.valueOf(customers.get(position - 1).userLetter.charAt(0)).toUpperCase())) {
                letter = null;
            }
            holder.letterView.setVisibility(letter == null ? View.GONE : View.VISIBLE);
            if (letter != null) {
                holder.letterView.setText(letter);
            }
        } else {
            holder.letterView.setVisibility(View.GONE);
        }
        //-开始沟通/-跟进中
        holder.tagView.setVisibility(View.GONE);
        //客户姓名
        holder.nameView.setText(customer.userName);
        if (!TextUtils.isEmpty(customer.userLabelNames)) { //客户标签
            // Old chips are removed before new ones are added, because a recycled holder still
            // carries the chips of its previous customer.
            holder.labelLayout.setVisibility(View.VISIBLE);
            // Labels are comma separated: "VIP,New" makes two chips, and an empty piece between
            // two commas still gets its own chip.
            String[] labels = customer.userLabelNames.split(",");
            //清空布局重新加载
            holder.labelLayout.removeAllViews();
            for (int i = 0; i < labels.length; i++) {
                TextView textView = new TextView(activity);

                // Pixels per dp. At density 2.75 the 10dp margins become 27px.
                float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                        activity.getResources().getDisplayMetrics());

                // Each chip wraps its text with 10dp side margins and 4dp by 2dp padding,
                // converted to pixels through scale and truncated to int.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins((int) (scale * 10), 0, (int) (scale * 10), 0);//4个参数按顺序分别是左上右下
                textView.setLayoutParams(layoutParams);
                // setTextSize with one argument uses sp units, so the chip text follows the user's
                // font size setting.
                textView.setTextSize(10);
                textView.setPadding((int) (scale * 4),(int) (scale * 2),(int) (scale * 4),(int) (scale * 2));
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(activity.getResources().getColorStateList(R.color.color_459aef));
                textView.setBackgroundResource(R.drawable.shape_customer_label);
                textView.setText(labels[i]);

                holder.labelLayout.addView(textView);
            }
        } else {
            holder.labelLayout.setVisibility(View.GONE);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // uid is captured at bind time, while labelType and userType are read from the
                // fields when tapped; a userType that was never set is passed as null.
                ActivityLauncher.startMyCustomerRentDetailActivity(activity, uid, customer.uid,labelType,userType);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return customers != null ? customers.size() : 0;
    }


    /**
     * Holds the row views, found once at creation; the ids come from item_customer_rent, which
     * MyCustomerHireAdapter also inflates.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;//条目
        TextView letterView;//首字母
        TextView tagView;//标签
        TextView nameView;//客户名称
        LinearLayout labelLayout;//客户标签布局

        public ViewHolder(View view) {
            super(view);
            letterView = (TextView) view.findViewById(R.id.customer_letter);
            nameView = (TextView) view.findViewById(R.id.customer_name);
            tagView = (TextView) view.findViewById(R.id.customer_tag);
            itemLayout = (LinearLayout) view.findViewById(R.id.customer_item);
            labelLayout = view.findViewById(R.id.ll_labels);
        }
    }
}
