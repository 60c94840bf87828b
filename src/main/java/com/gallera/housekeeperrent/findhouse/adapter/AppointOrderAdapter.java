/*
 * Shows a list of orders with a photo, an address, a price and a checkbox, and keeps track of
 * which orders the user has ticked. Tick state lives in checkedList rather than on the rows, so
 * binding restores each checkbox when a holder is recycled. A click adds the order to that list or
 * removes it. getCheckedList exposes the live list, and clearCheckedList empties it. The orders
 * list is the caller's own, held by reference.
 */
package com.gallera.housekeeperrent.findhouse.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.LookOrderData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加带看单Adapter
 */

public class AppointOrderAdapter extends RecyclerView.Adapter<AppointOrderAdapter.MyViewHolder> {

    private Activity activity;
    private List<LookOrderData> orders;
    /**
     * The ticked orders, starting empty for each adapter. isChecked matches entries against rows
     * by dtlId.
     */
    private List<LookOrderData> checkedList;

    public AppointOrderAdapter(Activity activity, List<LookOrderData> orders){
        this.checkedList = new ArrayList<>();
        this.activity = activity;
        this.orders = orders;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_list_appoint_order,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //渲染数据
        if (TextUtils.isEmpty(orders.get(position).housePhoto)){
            // A null or empty photo URL shows the placeholder image instead of loading one.
            holder.photo.setImageResource(R.mipmap.lj_zwt_icon_cars);
        }else {
            ImageLoaderUtils.getInstance().loadImage(orders.get(position).housePhoto, holder.photo);
        }
        holder.address.setText(orders.get(position).propertyAddress);
        // The price is shown with the yuan suffix appended.
        holder.price.setText(orders.get(position).housePrice + "元");
        // The badge is always hidden and the checkbox always shown for this list.
        holder.badge.setVisibility(View.GONE);
        holder.checkBox.setVisibility(View.VISIBLE);
        // The checkbox is set both ways because recycled holders would otherwise keep the tick
        // from a previous row.
        if(isChecked(position)){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no orders, the click is only tracked and nothing is toggled.
                if(orders.isEmpty()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // An unticked row is added and ticked, and a ticked row is removed and unticked.
                if(!isChecked(position)){
                    checkedList.add(orders.get(position));
                    holder.checkBox.setChecked(true);
                }else {
                    checkedList.remove(orders.get(position));
                    holder.checkBox.setChecked(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null orders list shows zero rows.
        return orders == null?0:orders.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout rootLayout;
        public CheckBox checkBox;
        public ImageView photo;
        public TextView address;
        public TextView price;
        public TextView badge;
        public RelativeLayout contentLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.ll_root_layout);
            checkBox = itemView.findViewById(R.id.item_cb_check);
            photo = itemView.findViewById(R.id.iv_item_photo);
            address = itemView.findViewById(R.id.tv_item_address);
            price = itemView.findViewById(R.id.tv_item_price);
            badge = itemView.findViewById(R.id.one_more);
            contentLayout = itemView.findViewById(R.id.rl_swipe_content_layout);
        }
    }

    /**
     * Scans the ticked orders linearly by dtlId. For example, with ticked ids A and B, a row whose
     * id is B returns true.
     */
    private boolean isChecked(int position){
        for(int i=0;i<checkedList.size();i++){
            String id = orders.get(position).dtlId;
            String checkedId = checkedList.get(i).dtlId;
            if(id.equals(checkedId)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect the adapter's tick
     * state.
     */
    public List<LookOrderData> getCheckedList(){
        return checkedList;
    }

    public void clearCheckedList(){
        checkedList.clear();
    }
}
