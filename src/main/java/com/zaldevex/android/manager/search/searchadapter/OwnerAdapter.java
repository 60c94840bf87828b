/*
 * Shows owner search results in a RecyclerView. Each row displays the owner's name and also shows
 * a status label, but only for visit status "dhf". The holder's views come from the item layout
 * through ButterKnife. Tapping a row's root opens a routed screen and passes the owner's cuid in a
 * Bundle under "ownerUid". The list is stored as given, so the caller's list backs every count and
 * every bind.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.OwnerModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * <p> 搜索结果中的业主列表适配器</p>
 */

public class OwnerAdapter extends RecyclerView.Adapter<OwnerAdapter.MyViewHolder> {

    private List<OwnerModel> items;
    private FragmentActivity activity;

    public OwnerAdapter(FragmentActivity activity, List<OwnerModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind call is ever made against it.
        return items == null ? 0 : items.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View ret = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_owner_list, parent, false);
        return new MyViewHolder(ret);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final int i = position;
        String ownerName = items.get(i).ownerName;
        holder.ownerName.setText(ownerName);
        // dhf：待回访
        if ("dhf".equals(items.get(i).ownerVisitStatus)) {
            holder.ownerStatus.setText("待回访");
            holder.ownerStatus.setVisibility(View.VISIBLE);
        } else {
            // Holders are recycled, so the label has to be hidden here. Otherwise a row reused
            // from a "dhf" owner would keep showing the status.
            holder.ownerStatus.setVisibility(View.GONE);
        }
        holder.ll_root_search_owner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener reads items at click time with the captured index, so the uid sent
                // is whatever the list holds at that position when the row is tapped.
                Bundle bundle = new Bundle();
                bundle.putString("ownerUid", items.get(i).cuid);
                ActivityRouter.open(activity, "zaldevexCustomer://zrSignedModule/LeaseTermDetailActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_owner_name)
        TextView ownerName;
        @BindView(R.id.tv_owner_status)
        TextView ownerStatus;
        @BindView(R.id.ll_root_search_owner)
        LinearLayout ll_root_search_owner;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
