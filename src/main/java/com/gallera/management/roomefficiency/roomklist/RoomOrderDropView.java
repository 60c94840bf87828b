/*
 * Shows a single-column picker of orders in which a click both marks the item and reports its code
 * to OnConfirmListener at once, with no confirm step. The list orders backs the adapter and is
 * refilled in place by setDataList. Selection lives in each bean's isSelect flag, and resetSelect
 * clears those flags.
 */
package com.gallera.management.roomefficiency.roomklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.management.R;
import com.gallera.management.model.RoomListConditionBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomOrderDropView {
    public Context context;
    private View dropView;
    private RecyclerView orderList;
    /**
     * May be null; clicks then only change the selection.
     */
    private OnConfirmListener listener;

    private BaseQuickAdapter orderAdapter;
    private List<RoomListConditionBean.Order> orders = new ArrayList<>();


    public RoomOrderDropView(Context context, OnConfirmListener listener) {
        this.context = context;
        this.listener = listener;
        initView();
        initAdapter();
    }

    //初始化试图
    private void initView() {
        // Inflated without a parent; getOrderDropView hands it to the caller to place.
        dropView = LayoutInflater.from(context).inflate(R.layout.layout_roomlist_order_view, null);
        orderList = dropView.findViewById(R.id.pr_room_classify_rl);
    }

    private void initAdapter() {
        orderAdapter = new BaseQuickAdapter<RoomListConditionBean.Order, BaseViewHolder>(R.layout.item_roomlist_order_single, orders) {
            @Override
            protected void convert(BaseViewHolder helper, RoomListConditionBean.Order item) {
                bindOrder(helper, item);
            }

            /**
             * 展示数据和选中状态
             * @param helper
             * @param order
             */
            protected void bindOrder(BaseViewHolder helper, RoomListConditionBean.Order order) {
                helper.setText(R.id.pr_rl_item_txt, order.getText());
                if (order.isSelect()) {
                    helper.setTextColor(R.id.pr_rl_item_txt, ContextCompat.getColor(context, R.color.bg_FF5A3F));
                    helper.getView(R.id.pr_rl_item_bottom_line).setVisibility(View.VISIBLE);
                } else {
                    helper.setTextColor(R.id.pr_rl_item_txt, ContextCompat.getColor(context, R.color.cl_bg_333333));
                    helper.getView(R.id.pr_rl_item_bottom_line).setVisibility(View.INVISIBLE);
                }
                // Rebound on every bind so the handler gets the order shown in this row.
                helper.itemView.setOnClickListener(view -> onOrderClick(order, view));
            }

            /**
             * 点击选中
             * @param order
             * @param view
             */
            private void onOrderClick(RoomListConditionBean.Order order, View view) {
                // Clears every flag before setting one, so at most one order is marked; clicking
                // the already marked item reports its code again.
                for (RoomListConditionBean.Order order1 : orders) {
                    order1.setSelect(false);
                }
                order.setSelect(true);
                notifyDataSetChanged();
                if (listener != null) {
                    // Runs after the flags are updated and a redraw is requested, so the listener
                    // sees the new selection already applied.
                    listener.onConfirm(order.getCode());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        orderList.setLayoutManager(new LinearLayoutManager(context));
        orderList.setAdapter(orderAdapter);
    }

    //获取试图
    public View getOrderDropView() {
        return dropView;
    }

    //设置数据
    public void setDataList(List<RoomListConditionBean.Order> dataList) {
        // Null is ignored and the current items stay; the beans are shared with the caller, so
        // flags set here change the caller's objects.
        if (dataList != null) {
            orders.clear();
            orders.addAll(dataList);
            orderAdapter.notifyDataSetChanged();
        }
    }

    //恢复选择状态
    public void resetSelect() {
        // Only the flags change; the items stay and no listener call is made.
        for (RoomListConditionBean.Order order : orders) {
            order.setSelect(false);
        }
        orderAdapter.notifyDataSetChanged();
    }

    public interface OnConfirmListener {
        /**
         * Receives the code of the order just clicked.
         */
        void onConfirm(String code);
    }
}
