/*
 * Shows a service order's buttons by name and reports taps to a listener; the last button in the
 * list is drawn with a different text color and background from the rest.
 */
package com.gallera.housekeeperstore.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.ServiceOrderInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ServiceOrderBottomButtonsAdapter extends BaseQuickAdapter<ServiceOrderInfoBean.Button, BaseViewHolder> {

    /**
     * Read at tap time, so a listener set after binding still receives clicks; while it is null,
     * taps are only tracked.
     */
    private OnButtonClickListener clickListener;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ServiceOrderInfoBean.Button item) {
        bindButton(helper,item);
    }

    public ServiceOrderBottomButtonsAdapter() {
        super(R.layout.service_order_bottom_buttons_adapter_layout);
    }

    protected void bindButton(BaseViewHolder holder, ServiceOrderInfoBean.Button button){
        holder.setText(R.id.button_view,button.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickListener != null) {
                    clickListener.onButtonClick(button);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The position is looked up from the button itself. Example with three buttons: index 2
        // equals 3 - 1 and gets customer_fragment_color with drawable_2, while indexes 0 and 1 get
        // trip_info_activity_color with the plain drawable.
        if (getItemPosition(button) == (getItemCount() - 1)) {
            holder.setTextColor(R.id.button_view, ContextCompat.getColor(holder.itemView.getContext(), R.color.customer_fragment_color));
            holder.setBackgroundResource(R.id.button_view,R.drawable.service_order_bottom_buttons_adapter_drawable_2);
        } else {
            holder.setTextColor(R.id.button_view, ContextCompat.getColor(holder.itemView.getContext(), R.color.trip_info_activity_color));
            holder.setBackgroundResource(R.id.button_view,R.drawable.service_order_bottom_buttons_adapter_drawable);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the tapped button itself rather than its position.
     */
    public interface OnButtonClickListener {
        void onButtonClick(ServiceOrderInfoBean.Button button);
    }
}
