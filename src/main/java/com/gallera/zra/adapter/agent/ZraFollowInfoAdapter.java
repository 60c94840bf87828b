/*
 * Shows a flat list of follow-order entries, binding each entry's text and value into the two text
 * views of one zra_item_follow_info row. The list given to the constructor or setData is kept by
 * reference, so later changes by the caller show up after a refresh. addData appends to that same
 * list and redraws every row. ZraFollowListAdapter builds one of these for each group it shows.
 */
package com.gallera.zra.adapter.agent;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.zra.R;
import com.gallera.zra.model.ZraCustomersDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ZraFollowInfoAdapter extends RecyclerView.Adapter<ZraFollowInfoAdapter.ItemViewHolder> {
    private Activity activity;

    public ZraFollowInfoAdapter(Activity ac,
                                List<ZraCustomersDetailBean.FollowOrderVosBean> orders) {
        this.activity = ac;
        // A null argument leaves the empty ArrayList from the field initializer in place, so
        // getItemCount returns 0 and addData has a list to append to.
        if (orders != null) {
            this.orders = orders;
        }
    }

    /**
     * This initializer runs before the constructor body even though it is written below it, which
     * is why the null check there can fall back on it.
     */
    List<ZraCustomersDetailBean.FollowOrderVosBean> orders = new ArrayList<>();

    @Override
    public ZraFollowInfoAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                                                  int viewType) {
        // Passing parent with attachToRoot false applies the row's layout parameters from the
        // parent without attaching the view, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.zra_item_follow_info, parent, false);
        return new ZraFollowInfoAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZraFollowInfoAdapter.ItemViewHolder holder,
                                 int position) {
        if (holder instanceof ZraFollowInfoAdapter.ItemViewHolder) {
            ZraCustomersDetailBean.FollowOrderVosBean bean = orders.get(position);

            holder.titleView.setText(bean.getText());
            holder.valueView.setText(bean.getValue());

        }
    }

    @Override
    public int getItemCount() {
        if (orders == null || orders.size() == 0) {
            return 0;
        }
        return orders.size();
    }

    public void setData(List<ZraCustomersDetailBean.FollowOrderVosBean> orders) {
        // A null list is accepted here, and getItemCount then reports no rows.
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void addData(List<ZraCustomersDetailBean.FollowOrderVosBean> orders) {
        if (orders != null) {
            // This appends to whichever list is currently held, so that list must allow additions,
            // and a list the caller passed in earlier grows too.
            this.orders.addAll(orders);
            notifyDataSetChanged();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView,valueView;

        public ItemViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.zra_tv_title);
            valueView = view.findViewById(R.id.zra_tv_value);

        }
    }
}
