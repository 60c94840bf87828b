/*
 * Lays out a table as a vertical list of rows, each row being a horizontal list backed by its own
 * CheckHouseDistributionItemAdapter. Position 0 is the header row, and each later position shows
 * one JSONObject from list. The column set, the listener and the hasLowerData flag are pushed into
 * the inner adapter on every bind, so the setters here notify in order to spread a change to all
 * rows.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseDistributionBean;

import java.util.ArrayList;
import java.util.List;

public class CheckHouseDistributionRowAdapter
    extends RecyclerView.Adapter<CheckHouseDistributionRowAdapter.ViewHolder> {
    private List<CheckHouseDistributionBean.HeadItemBean> headList = new ArrayList<>();
    /**
     * Row data only; the header row has no entry here.
     */
    private List<JSONObject> list = new ArrayList<>();
    private boolean hasLowerData = true;
    private CheckHouseDistributionItemAdapter.OrgListener listener;

    public void setHeadList(List<CheckHouseDistributionBean.HeadItemBean> headList) {
        if (headList == null) {
            this.headList.clear();
            notifyDataSetChanged();
            return;
        }
        this.headList = headList;
        notifyDataSetChanged();
    }

    public void setList(List<JSONObject> list) {
        if (list == null) {
            this.list.clear();
            notifyDataSetChanged();
            return;
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Notifying makes every row rebind and hand the new listener to its inner adapter.
     */
    public void setListener(CheckHouseDistributionItemAdapter.OrgListener listener) {
        this.listener = listener;
        notifyDataSetChanged();
    }

    public void setHasLowerData(boolean hasLowerData) {
        this.hasLowerData = hasLowerData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_check_house_distribution_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Passing null makes the inner adapter show column names; data rows are shifted by one, so
        // position 3 reads list index 2.
        if (position == 0) {
            holder.bindData(null);
        } else {
            holder.bindData(list.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // No columns shows nothing, columns with no rows shows the header alone, and with 5 rows
        // the count is 6.
        if (headList == null || headList.size() == 0) {
            return 0;
        } else if (list == null || list.size() == 0) {
            return 1;
        } else {
            return 1 + list.size();
        }

    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private CheckHouseDistributionItemAdapter itemAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            itemAdapter = new CheckHouseDistributionItemAdapter();
            // The inner adapter takes the headList reference and listener held at this moment.
            // Replacing either one later reaches holders already created when they are rebound.
            itemAdapter.setHeadList(headList);
            itemAdapter.setListener(listener);
            recyclerView.setAdapter(itemAdapter);
        }

        /**
         * setData and setHasLowerData do not notify by themselves, so the final
         * notifyDataSetChanged is what redraws the cells.
         */
        public void bindData(JSONObject data) {
            itemAdapter.setHeadList(headList);
            itemAdapter.setListener(listener);
            itemAdapter.setData(data);
            itemAdapter.setHasLowerData(hasLowerData);
            itemAdapter.notifyDataSetChanged();
        }
    }
}
