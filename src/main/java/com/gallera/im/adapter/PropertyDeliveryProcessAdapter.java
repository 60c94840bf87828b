/*
 * Renders property delivery steps: a title, an optional subtitle tag with a connecting line, and a
 * nested list of step details. Each bind builds a new PropertyDeliveryProcessDescribeAdapter for
 * the details. The constructor passes only the layout, so the step list is supplied through
 * BaseQuickAdapter's own data methods.
 */
package com.gallera.im.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.im.R;
import com.gallera.im.model.PropertyDeliveryProcessModel;

import java.util.List;

public class PropertyDeliveryProcessAdapter  extends BaseQuickAdapter<PropertyDeliveryProcessModel.ProcessItem, BaseViewHolder> {
    public PropertyDeliveryProcessAdapter() {
        super(R.layout.item_property_delivery_process);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PropertyDeliveryProcessModel.ProcessItem propertyDetail) {
        convertProcess(baseViewHolder,propertyDetail);
    }

    protected void convertProcess(BaseViewHolder baseViewHolder, PropertyDeliveryProcessModel.ProcessItem process) {
        if (process==null){
            return;
        }
        baseViewHolder.setText(R.id.tv_name,process.getTitle());
        String subTitle = process.getSubTitle();
        // A null or empty subtitle hides both the tag and the line. Both branches set visibility,
        // so recycled rows are reset.
        if (TextUtils.isEmpty(subTitle)){
            baseViewHolder.setGone(R.id.tv_step_tag,true);
            baseViewHolder.setGone(R.id.iv_line,true);
        }else {
            baseViewHolder.setGone(R.id.tv_step_tag,false);
            baseViewHolder.setGone(R.id.iv_line,false);
            baseViewHolder.setText(R.id.tv_step_tag,subTitle);
        }

        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_process);
        // Vertical scrolling is turned off on the nested list, so vertical drags scroll the outer
        // list instead.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        List<PropertyDeliveryProcessModel.Detail> detailList = process.getDetailList();
        PropertyDeliveryProcessDescribeAdapter describeAdapter = new PropertyDeliveryProcessDescribeAdapter();
        // The step's detail list is handed straight to the nested adapter as its data.
        describeAdapter.setNewInstance(detailList);
        recyclerView.setAdapter(describeAdapter);
    }
}
