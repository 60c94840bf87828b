/*
 * Binds work order rows (type, third-level item name, contact, address, state, time and handler)
 * and opens the detail route with the order id when a row is tapped. The int tag changes which
 * fields show: tag 4 adds the state text, and tag 7 shows the finish time instead of the time
 * message. setData replaces the list and addData appends to it, and both redraw every row. The
 * class also holds a timer array and a helper that turns an upgrade count into a label.
 */
package com.gallera.housekeepermeeting.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.RentOrderDetailModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 报事工单各个tab下的适配器
 */
public class WorkOrderAdapter extends RecyclerView.Adapter<WorkOrderAdapter.ItemViewHolder> {

    /**
     * Starts as an empty list so addData can append even when the constructor was given null.
     */
    List<RentOrderDetailModel.WorkServiceRentsBean> items = new ArrayList<>();

    private Activity activity;
    private SparseArray<CountDownTimer> timers;

    /**
     * Read on every bind; setTag does not notify, so rows already on screen keep the old layout
     * until they are bound again.
     */
    private int tag;

    public WorkOrderAdapter(Activity activity, List<RentOrderDetailModel.WorkServiceRentsBean> items, int tag) {
        this.activity = activity;
        if (items != null) {
            this.items = items;
        }
        this.timers = new SparseArray<>();
        this.tag = tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.meeting_item_work_order, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            RentOrderDetailModel.WorkServiceRentsBean bean = items.get(position);

            // Only a flag value of exactly 1 gives the customer complaint label; any other value
            // shows the rental work order label.
            if (bean.getIsCustomerComplain() == 1) {
                holder.typeView.setText("客诉工单");
            } else {
                holder.typeView.setText("租务工单");
            }

            //问题标题为3级工单名称
            holder.itemNameView.setText(bean.getItemThreeName());

            holder.linkManView.setText(bean.getLinkMan());
            holder.addressView.setText(bean.getAddress());
            // Other tags clear the state text instead of leaving it, because a recycled holder
            // could still hold an earlier row's state.
            if(tag == 4){
                holder.stateView.setText(bean.getUpStateText());
            }else{
                holder.stateView.setText("");
            }
            if (tag == 7 ) {
                holder.timeView.setText("办结时间:" + bean.getFinishTime());
            } else {
                holder.timeView.setText(bean.getUpTimeMsg());
            }
            // The colour is reset on each bind, whatever the tag.
            holder.timeView.setTextColor(ContextCompat.getColor(activity, R.color.black_99));

            holder.handlerView.setText("处理人：" + bean.getHandleManName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The route receives only the order id, under the key "orderId"; bean is
                    // captured at bind time, so a click opens the row that was bound then.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", bean.getOrderId());
                    ActivityRouter.open(activity, "zaldevexCustomer://zrWorkOrderModule/detailPage", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 结束所有计时器
     */
    public void cancelAllTimers() {
        if (timers == null) {
            return;
        }
        Log.e("TAG", "size :  " + timers.size());
        // Cancels every non-null timer but leaves the entries in the array; size is read once,
        // before the loop.
        for (int i = 0, size = timers.size(); i < size; i++) {
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView typeView;
        private TextView itemNameView;
        private TextView stateView;
        private TextView linkManView;
        private TextView addressView;
        private TextView timeView;
        private TextView handlerView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.typeView);
            itemNameView = itemView.findViewById(R.id.itemNameView);
            stateView = itemView.findViewById(R.id.stateView);
            linkManView = itemView.findViewById(R.id.linkManView);
            addressView = itemView.findViewById(R.id.addressView);
            timeView = itemView.findViewById(R.id.timeView);
            handlerView = itemView.findViewById(R.id.handlerView);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0) {
            return 0;
        }
        return items.size();
    }

    /**
     * Keeps the given list itself, not a copy, so a later addData appends into that same
     * caller-owned list.
     */
    public void setData(List<RentOrderDetailModel.WorkServiceRentsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored; otherwise the rows are appended and the whole list redraws.
     */
    public void addData(List<RentOrderDetailModel.WorkServiceRentsBean> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Maps an upgrade count to a label: 0 gives an empty string, 1 to 5 give the first to fifth
     * upgrade labels, and any other value, negative ones included, gives the sixth. Example:
     * getLevelStr(9) returns the sixth upgrade label.
     */
    public String getLevelStr(int level) {
        String levelStr = "";
        switch (level) {
            case 0:
                levelStr = "";
                break;
            case 1:
                levelStr = "一次升级";
                break;
            case 2:
                levelStr = "二次升级";
                break;
            case 3:
                levelStr = "三次升级";
                break;
            case 4:
                levelStr = "四次升级";
                break;
            case 5:
                levelStr = "五次升级";
                break;
            default:
                levelStr = "六次升级";
                break;
        }
        return levelStr;
    }

}
