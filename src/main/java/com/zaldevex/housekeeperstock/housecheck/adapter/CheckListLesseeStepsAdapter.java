/*
 * Shows the lessee checklist tabs as text labels and reports taps, by position, to a listener set
 * with setOnItemClickListener. Each bind sets the tab name and picks one of two backgrounds from
 * the bean's selected flag. For the highlight to move, the host must update that flag and refresh
 * the adapter.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListLesseeItemBean;

import java.util.List;

public class CheckListLesseeStepsAdapter extends RecyclerView.Adapter<CheckListLesseeStepsAdapter.TabViewHolder> {
    private OnItemClickListener2 clickListener;
    private Context context;
    private List<CheckListLesseeItemBean> items;
    private LayoutInflater inflater;

    public interface OnItemClickListener2 {
        void onItemClick(int i);
    }

    public CheckListLesseeStepsAdapter(List<CheckListLesseeItemBean> list, Context context) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {
        this.clickListener = onItemClickListener2;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TabViewHolder(this.inflater.inflate(R.layout.check_list_lessee_steps_adapter, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TabViewHolder tabViewHolder, int i) {
        CheckListLesseeItemBean checkListLesseeItemBean = this.items.get(i);
        if (checkListLesseeItemBean != null) {
            tabViewHolder.tabText.setText(checkListLesseeItemBean.getTabName());
            // The lambda captures the position at bind time. Rows must be rebound after the list
            // changes for taps to report current indexes.
            tabViewHolder.tabText.setOnClickListener(view -> onTabClick(i, view));
            // Only the value 1 counts as selected; any other value gets the unselected background.
            if (checkListLesseeItemBean.getIsSelected() == 1) {
                tabViewHolder.tabText.setBackgroundResource(R.drawable.detail_check_all_customer_activity_drawable);
            } else {
                tabViewHolder.tabText.setBackgroundResource(R.drawable.check_list_lessee_steps_adapter_drawable);
            }
        }
    }

    /**
     * Analytics hooks wrap the callback. With no listener set, a tap is still tracked but nothing
     * else happens.
     */
    private void onTabClick(int i, View view) {
        VdsAgent.lambdaOnClick(view);
        OnItemClickListener2 onItemClickListener2 = this.clickListener;
        if (onItemClickListener2 != null) {
            onItemClickListener2.onItemClick(i);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<CheckListLesseeItemBean> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        TextView tabText;

        public TabViewHolder(View view) {
            super(view);
            // The inflated root must itself be a TextView; otherwise tabText stays null.
            if (view instanceof TextView) {
                this.tabText = (TextView) view;
            }
        }
    }
}
