/*
 * Shows follow orders in groups. Each outer row holds its own vertical RecyclerView, and a
 * ZraFollowInfoAdapter fills that inner list with the entries of one group. A divider sits under
 * every row except the last. As with the inner adapter, group lists are kept by reference, and
 * setData and addData redraw the whole list.
 */
package com.gallera.zra.adapter.agent;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.zra.R;
import com.gallera.zra.model.ZraCustomersDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ZraFollowListAdapter extends RecyclerView.Adapter<ZraFollowListAdapter.ItemViewHolder> {
    private Activity activity;

    public ZraFollowListAdapter(Activity ac,
                                List<List<ZraCustomersDetailBean.FollowOrderVosBean>> groups) {
        this.activity = ac;
        if (groups != null) {
            this.groups = groups;
        }
    }

    List<List<ZraCustomersDetailBean.FollowOrderVosBean>> groups = new ArrayList<>();

    @Override
    public ZraFollowListAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                                                  int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.zra_item_follow_list, parent, false);
        return new ZraFollowListAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZraFollowListAdapter.ItemViewHolder holder,
                                 int position) {
        if (holder instanceof ZraFollowListAdapter.ItemViewHolder) {
            List<ZraCustomersDetailBean.FollowOrderVosBean> list = groups.get(position);

            // A new inner adapter and LinearLayoutManager are created on every bind, so a recycled
            // row never keeps showing the entries of the group it held before. The inner adapter
            // keeps this group's list by reference.
            ZraFollowInfoAdapter fadapter = new ZraFollowInfoAdapter(activity,list);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            holder.recyclerView.setAdapter(fadapter);

            // With 3 groups, positions 0 and 1 show the divider and position 2 hides it. The else
            // branch is needed because a recycled holder keeps whatever visibility it was last
            // given.
            if (position == groups.size()-1){
                holder.divider.setVisibility(View.GONE);
            }   else {
                holder.divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (groups == null || groups.size() == 0) {
            return 0;
        }
        return groups.size();
    }

    public void setData(List<List<ZraCustomersDetailBean.FollowOrderVosBean>> groups) {
        // A null list is accepted here, and getItemCount then reports no rows.
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void addData(List<List<ZraCustomersDetailBean.FollowOrderVosBean>> groups) {
        if (groups != null) {
            // After an append, the row that used to be last must show its divider again.
            // notifyDataSetChanged rebinds every row, which makes that happen.
            this.groups.addAll(groups);
            notifyDataSetChanged();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private View divider;

        public ItemViewHolder(View view) {
            super(view);
            recyclerView = view.findViewById(R.id.rv_list);
            divider = view.findViewById(R.id.zra_iv_line);

        }
    }
}
