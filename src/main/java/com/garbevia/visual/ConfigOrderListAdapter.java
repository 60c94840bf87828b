/*
 * Shows a list of configuration orders as cards, one ConfigVisualBean.Rows per row, filling in the
 * completion time, order state, house code and address, amount time, specialist name, a flow of
 * tag chips and a slash-joined line of extra tags. MyViewHolder looks up the card's views once
 * when the card is inflated, and onBindViewHolder refills them every time a holder is reused.
 * Three click listeners are set again on each bind. The contact button dials the specialist, the
 * cancel button opens cancellation and the card itself opens the order detail. Each listener reads
 * the adapter position at click time, so it acts on the row the card shows at that moment.
 */
package com.garbevia.visual;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowLayoutLimitLine;
import com.gallera.commonlib.utils.FlowTagViews;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.bean.ConfigVisualBean;
import com.garbevia.bean.OrderTags;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ConfigOrderListAdapter extends RecyclerView.Adapter<ConfigOrderListAdapter.MyViewHolder> {
    /**
     * Held by reference, so the caller's later edits to this list show up only after they notify
     * the adapter; a null list counts as zero rows.
     */
    private List<ConfigVisualBean.Rows> orders;
    /**
     * An Activity rather than a plain Context, because it is also passed to the page router to
     * start screens and to the phone helper.
     */
    private Activity context;
    public ConfigOrderListAdapter(Activity context, List<ConfigVisualBean.Rows> orders){
        this.context=context;
        this.orders=orders;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the item root keep its XML layout params
        // while RecyclerView attaches the view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.config_order_list_adapter,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Actual completion date wins. Otherwise the forced completion time is shown under the
        // expected label, and otherwise a placeholder; e.g. acceptDate "" and forceCompleteTime
        // "T" gives the expected label followed by "T".
        if (TextUtils.isEmpty(orders.get(position).acceptDate)){
            if (TextUtils.isEmpty(orders.get(position).forceCompleteTime)){
                holder.tvExpectFinishTime.setText("预计竣工时间："+"暂无");
            }else{
                holder.tvExpectFinishTime.setText("预计竣工时间："+orders.get(position).forceCompleteTime);
            }
        }else{
            holder.tvExpectFinishTime.setText("实际竣工时间："+orders.get(position).acceptDate);
        }
        // The else branch clears the text so a recycled holder does not keep the previous row's
        // state.
        if (!TextUtils.isEmpty(orders.get(position).orderState)){
          holder.tvOrderState.setText(orders.get(position).orderState);
        }else{
          holder.tvOrderState.setText("");
        }
        holder.tvCancelOrder.setVisibility(orders.get(position).cancelable?View.VISIBLE:View.GONE);
        holder.tvHouseCode.setText(orders.get(position).houseSourceCode);
        holder.tvHouseAddress.setText(orders.get(position).ratingAddress);
        holder.tvAmountTime.setText(orders.get(position).planAmountDateStr);
        holder.tvZeName.setText("配置专员："+orders.get(position).orderZE);
        // Clearing first stops chips from earlier rows piling up in a reused holder before this
        // row's tags are added.
        holder.tagsLayout.removeAllViews();
        if (orders.get(position).configOrderTags!=null){
            for (OrderTags tags: orders.get(position).configOrderTags) {
                // Null entries and entries with a null name are skipped, so the list may hold
                // fewer chips than tags.
                if (tags!=null && tags.orderTagName!=null){
                    FlowTagViews.addTagTodo(context, holder.tagsLayout, tags.orderTagName, ContextCompat.getColor(context, R.color.entry_adapter_color_3),R.drawable.config_order_list_adapter_drawable);
                }
            }
        }
        // Extra tag names are joined with "/", and entries with empty names are left out.
        if (!orders.get(position).configExceedOrderTags.isEmpty()){
            holder.tvTagFive.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder=new StringBuilder();
            for (int i = 0; i <orders.get(position).configExceedOrderTags.size() ; i++) {
                if (!TextUtils.isEmpty(orders.get(position).configExceedOrderTags.get(i).orderTagName)){
                    stringBuilder.append(orders.get(position).configExceedOrderTags.get(i).orderTagName);
                    stringBuilder.append("/");
                }
            }
            // E.g. names "A", "" and "B" build "A/B/", and dropping the last character gives
            // "A/B"; if every name is empty the text is blanked but the view stays visible.
            if (stringBuilder.length()>0){
                // drop the trailing separator
                String sb=stringBuilder.toString().substring(0,stringBuilder.toString().length()-1);
                holder.tvTagFive.setText(sb);
            }else{
                holder.tvTagFive.setText("");
            }
        }else {
            holder.tvTagFive.setText("");
            holder.tvTagFive.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind, so the holder never runs stale
        // handlers.
        holder.tvContactZe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // NO_POSITION means the row is being removed or a layout is pending; the click
                // then does nothing except the tracking call.
                int pos=holder.getAdapterPosition();
                if (pos!=RecyclerView.NO_POSITION){
                    ViewHelper.callContactsPhone(context,orders.get(pos).orderZEPhone);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               VdsAgent.onClick(this, v);
               int pos=holder.getAdapterPosition();
               if (pos!=RecyclerView.NO_POSITION){
                   ConfigPageRouter.startCancelConfigOrderActivity(context,orders.get(pos).orderCode,orders.get(pos).orderType);
               }
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        holder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               VdsAgent.onClick(this, v);
               int pos=holder.getAdapterPosition();
               if (pos!=RecyclerView.NO_POSITION){
                   // Passes the already rendered extra-tag text instead of rebuilding it, so the
                   // detail screen gets the same joined string.
                   ConfigPageRouter.startConfigVisualOrderDetailActivity(context,orders.get(pos).orderCode,orders.get(pos).configOrderTags,holder.tvTagFive.getText().toString(),orders.get(pos).orderState);
               }
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders==null?0:orders.size();
    }

    /**
     * An inner class, so every holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        View rootView;
        private LinearLayout containerLayout;
        private TextView tvExpectFinishTime;
        private TextView tvOrderState;
        private TextView tvHouseCode;
        private TextView tvHouseAddress;
        private TextView tvAmountTime;
        private FlowLayoutLimitLine tagsLayout;
        private TextView tvTagFive;
        private TextView tvZeName;
        private TextView tvCancelOrder;
        private TextView tvContactZe;


        /**
         * Every lookup runs once per inflated card, and the ids must exist in
         * config_order_list_adapter.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            rootView=itemView;
            containerLayout=itemView.findViewById(R.id.ll_container_layout);
            tvExpectFinishTime=itemView.findViewById(R.id.tv_expect_finish_time);
            tvOrderState=itemView.findViewById(R.id.tv_order_state);
            tvHouseCode=itemView.findViewById(R.id.tv_house_code);
            tvHouseAddress=itemView.findViewById(R.id.tv_house_address);
            tvAmountTime=itemView.findViewById(R.id.tv_amount_time);
            tvTagFive=itemView.findViewById(R.id.tv_tag_five);
            tvZeName=itemView.findViewById(R.id.tv_ze_name);
            tvCancelOrder=itemView.findViewById(R.id.tv_cancel_order);
            tvContactZe=itemView.findViewById(R.id.tv_contact_ze);
            tagsLayout=itemView.findViewById(R.id.flow_tags_layout);
        }
    }
}
