/*
 * Lists a customer's take-look orders, each row showing the completion time, the status, an
 * optional summary remark and a nested vertical list of the houses viewed. Binding a row creates a
 * fresh NestedLinearLayoutManager and a new TakeLookHouseListAdapter over that order's houseList.
 * Because of this, the inner list always matches the bound order even when the row view is reused.
 */
package com.gallera.housekeeperrent.findhouse.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CustomerTakeLookListBean;
import com.gallera.housekeeperrent.findhouse.NestedLinearLayoutManager;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.List;

public class TakeLookAdapter extends RecyclerView.Adapter<TakeLookAdapter.ItemViewHolder> {
    private List<CustomerTakeLookListBean.UserTakeLookOrderList> orderList;
    private Activity activity;

    public TakeLookAdapter(Activity activity, List<CustomerTakeLookListBean.UserTakeLookOrderList> orderList) {
        this.activity = activity;
        this.orderList = orderList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.hk_rent_item_take_look, null, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final CustomerTakeLookListBean.UserTakeLookOrderList takeLook = orderList.get(position);
        // Plain string concatenation is used, so a null completeTime shows as "带看时间：null".
        holder.completeTimeText.setText("带看时间：" + orderList.get(position).completeTime);
        holder.completeStatusText.setText(orderList.get(position).completeStatusDesc);

        // The remark line appears only when remark is non-empty. It is hidden otherwise, so a
        // reused row never keeps another order's summary.
        if (!StringUtils.isEmpty(orderList.get(position).remark)) {
            holder.remarkText.setVisibility(View.VISIBLE);
            holder.remarkText.setText("客户小结：" + orderList.get(position).remark);
        } else {
            holder.remarkText.setVisibility(View.GONE);
        }
        // Replaced on every bind together with the adapter, so the nested list holds no state from
        // the previous order in that row.
        NestedLinearLayoutManager linearLayoutManager = new NestedLinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        holder.houseRecyclerView.setLayoutManager(linearLayoutManager);
        holder.houseRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //加载房源列表
        TakeLookHouseListAdapter houseAdapter = new TakeLookHouseListAdapter(activity, orderList.get(position).houseList);
        holder.houseRecyclerView.setAdapter(houseAdapter);
    }

    @Override
    public int getItemCount() {
        //条数
        return orderList == null || orderList.size() == 0 ? 0 : orderList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView completeTimeText;
        private TextView completeStatusText;
        private RecyclerView houseRecyclerView;
        private TextView remarkText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The time goes into R.id.bottom_time_text and the status into R.id.top_time_text, as
            // the ids stand.
            completeTimeText = itemView.findViewById(R.id.bottom_time_text);
            completeStatusText = itemView.findViewById(R.id.top_time_text);
            houseRecyclerView = itemView.findViewById(R.id.take_look_house_list);
            remarkText = itemView.findViewById(R.id.take_look_remark);
        }
    }
}
