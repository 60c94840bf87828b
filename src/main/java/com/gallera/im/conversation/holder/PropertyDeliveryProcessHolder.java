/*
 * Binds a property delivery process card: a title, a subtitle and a non-scrolling vertical list of
 * process steps drawn by PropertyDeliveryProcessAdapter. The constructor sets the layout manager
 * once. setData walks the model's zoObj down to parentTitle and process and fills only the parts
 * that are present.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.im.R;
import com.gallera.im.adapter.PropertyDeliveryProcessAdapter;
import com.gallera.im.model.PropertyDeliveryProcessModel;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import java.util.List;

public class PropertyDeliveryProcessHolder extends MessageAdapter.ViewHolder {
    private TextView titleText;
    private TextView subtitleText;
    private RecyclerView processList;

    public PropertyDeliveryProcessHolder(View itemView, ExtMessageAdapter extMessageAdapter) {
        super(itemView, extMessageAdapter);
        titleText = itemView.findViewById(R.id.tv_holder_property_delivery_process_title);
        subtitleText = itemView.findViewById(R.id.tv_holder_property_delivery_process_subtitle);
        processList = itemView.findViewById(R.id.rv_holder_property_delivery_process_list);

        // Vertical scrolling is turned off, so the steps never scroll inside the list itself.
        processList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * A null model or zoObj stops the bind entirely; a missing parentTitle or step list leaves the
     * title texts or the adapter from the previous bind in place.
     */
    public void setData(PropertyDeliveryProcessModel data, boolean isRecomendModel) {
        if (data == null) return;

        PropertyDeliveryProcessModel.ZoObject zoObject = data.getZoObj();
        if (zoObject == null) return;

        PropertyDeliveryProcessModel.ParentTitle parentTitle = zoObject.getParentTitle();
        if (parentTitle != null) {
            titleText.setText(parentTitle.getTitle());
            subtitleText.setText(parentTitle.getSubTitle());
        }

        PropertyDeliveryProcessModel.Process process = zoObject.getProcess();
        if (process != null) {
            List<PropertyDeliveryProcessModel.ProcessItem> list = process.getList();
            if (list != null) {
                // A fresh adapter is built on every bind and filled with setNewInstance before it
                // is attached.
                PropertyDeliveryProcessAdapter processAdapter = new PropertyDeliveryProcessAdapter();
                processAdapter.setNewInstance(list);
                processList.setAdapter(processAdapter);
            }
        }
    }
}
