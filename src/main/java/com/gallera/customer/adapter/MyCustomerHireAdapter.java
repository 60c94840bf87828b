/*
 * Lists landlord customers in a RecyclerView using the same row layout as CustomerRentAdapter: an
 * alphabet header, the owner's name and a visit-status tag, with a tap opening the hire detail
 * screen for that owner. Headers come from comparing each row with the one before it, so the list
 * order decides the grouping.
 */
package com.gallera.customer.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.customer.R;
import com.gallera.customer.bean.MyCustomeHireOwnerBean;
import com.gallera.customer.utils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyCustomerHireAdapter extends RecyclerView.Adapter<MyCustomerHireAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final FragmentActivity activity;
    private final List<MyCustomeHireOwnerBean.DataBean.OwnerListBean.OwnerDataListBean> owners;

    public MyCustomerHireAdapter(FragmentActivity activity, List<MyCustomeHireOwnerBean.DataBean.OwnerListBean.OwnerDataListBean> owners) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.owners = owners;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_customer_rent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyCustomeHireOwnerBean.DataBean.OwnerListBean.OwnerDataListBean owner = owners.get(position);
        // A null entry returns early, so the row keeps whatever it showed before.
        if (owner == null) {
            return;
        }
        final String cuid = owner.cuid;
        if (!TextUtils.isEmpty(owner.ownerLetter)) {
            // Shows the uppercased first character unless the previous row starts with the same
            // one; ownerLetter values "li", "Lu", "ma" give L, none, M. A null previous entry, or
            // one with an empty letter, counts as different.
            String letter = String.valueOf(owner.ownerLetter.charAt(0)).toUpperCase();
            if (position != 0 && owners.size() > 0 && owners.get(position - 1) != null && !TextUtils.isEmpty(owners.get(position - 1).ownerLetter) && TextUtils.equals(letter, String.valueOf(owners.get(position - 1).ownerLetter.charAt(0)).toUpperCase())) {
                letter = null;
            }
            holder.letterView.setVisibility(letter == null ? View.GONE : View.VISIBLE);
            if (letter != null) {
                holder.letterView.setText(letter);
            }
        } else {
            holder.letterView.setVisibility(View.GONE);
        }
        //客户姓名
        holder.nameView.setText(owner.ownerName);
        // The tag appears only when the visit status name is non-empty and is hidden otherwise,
        // which clears any tag left over from recycling.
        if (!TextUtils.isEmpty(owner.ownerVisitStatusName)) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(owner.ownerVisitStatusName);
        } else {
            holder.tagView.setVisibility(View.GONE);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // cuid and the owner are captured when binding, so a tap opens the owner this row
                // was last bound to.
                ActivityLauncher.startMyCustomerHireDetailActivity(activity, cuid, owner.ownerName);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return owners != null ? owners.size() : 0;
    }


    /**
     * Caches the header, name, tag and row container of item_customer_rent.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;//条目
        TextView letterView;//首字母
        TextView tagView;//标签
        TextView nameView;//客户名称

        public ViewHolder(View view) {
            super(view);
            letterView = (TextView) view.findViewById(R.id.customer_letter);
            nameView = (TextView) view.findViewById(R.id.customer_name);
            tagView = (TextView) view.findViewById(R.id.customer_tag);
            itemLayout = (LinearLayout) view.findViewById(R.id.customer_item);
        }
    }
}
