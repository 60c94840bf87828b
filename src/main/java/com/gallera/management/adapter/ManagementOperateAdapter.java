/*
 * Binds operating-metric rows into RecyclerView cells. Each cell shows the metric name, period,
 * reached value, an optional "/target", up to two tip label/value pairs colored by code, an
 * optional routed button and a nested child list. convert forwards each item to bindItem, which
 * sets visibility explicitly on each branch because holders are reused. Tips get no bold or
 * prominence handling, the button gets no routing-type styling, and openRoute opens the button's
 * route unchanged between two analytics hooks.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.HomeOperateModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ManagementOperateAdapter extends BaseQuickAdapter<HomeOperateModel.ChildrenBean, BaseViewHolder> {

    /**
     * Used for the nested list's layout manager and adapter and for the router call in openRoute.
     */
    private Context context;

    public ManagementOperateAdapter(Context context) {
        super(R.layout.item_item_management_operate);
        this.context = context;
    }

    @Override
    public int getItemPosition(@Nullable HomeOperateModel.ChildrenBean item) {
        return super.getItemPosition(item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeOperateModel.ChildrenBean item) {
        bindItem(viewHolder,item);
    }

    protected void bindItem(BaseViewHolder holder, HomeOperateModel.ChildrenBean data) {
        holder.setText(R.id.indictor_name, data.getDataItem().getMetricName());
        holder.setText(R.id.time_name, data.getDataItem().getTimeTypeName());
        // The reached value fills indictor_value alone, with no separate unit view filled here.
        holder.setText(R.id.indictor_value, data.getDataItem().getReachValue());
        // The target shows as "/" plus the value, so 100 becomes "/100". It is hidden otherwise so
        // a reused cell drops an old target.
        if (data.getDataItem().isShowTarget()){
            holder.setGone(R.id.target_value,false);
            holder.setText(R.id.target_value,"/"+data.getDataItem().getTargetValue());
        }else {
            holder.setGone(R.id.target_value,true);
        }
        // A null or empty tip list hides all four tip views, two or more tips show only the first
        // two, and exactly one hides the second pair.
        if (data.getDataItem().getTipDataItemList() ==null||data.getDataItem().getTipDataItemList().size()==0){

            holder.setGone(R.id.dataItem_label1, true);
            holder.setGone(R.id.dataItem_value1, true);
            holder.setGone(R.id.dataItem_label2, true);
            holder.setGone(R.id.dataItem_value2, true);
        }else if (data.getDataItem().getTipDataItemList().size()>1){
            holder.setGone(R.id.dataItem_label1, false);
            holder.setGone(R.id.dataItem_value1, false);
            holder.setGone(R.id.dataItem_label2, false);
            holder.setGone(R.id.dataItem_value2, false);
            holder.setText(R.id.dataItem_label1, data.getDataItem().getTipDataItemList().get(0).getLabel());
            holder.setText(R.id.dataItem_value1, data.getDataItem().getTipDataItemList().get(0).getValue());
            holder.setText(R.id.dataItem_label2, data.getDataItem().getTipDataItemList().get(1).getLabel());
            holder.setText(R.id.dataItem_value2, data.getDataItem().getTipDataItemList().get(1).getValue());
            // Codes 1 and 2 map to fixed colors and any other code gets a default, so a reused
            // view always loses the previous item's value color.
            switch (data.getDataItem().getTipDataItemList().get(0).getColor()) {
                case 1:
                    holder.setTextColor(R.id.dataItem_value1, Color.parseColor("#28B870"));
                    break;
                case 2:
                    holder.setTextColor(R.id.dataItem_value1, Color.parseColor("#E03810"));
                    break;
                default:
                    holder.setTextColor(R.id.dataItem_value1, Color.parseColor("#70000000"));
                    break;
            }
            switch (data.getDataItem().getTipDataItemList().get(1).getColor()) {
                case 1:
                    holder.setTextColor(R.id.dataItem_value2, Color.parseColor("#28B870"));
                    break;
                case 2:
                    holder.setTextColor(R.id.dataItem_value2, Color.parseColor("#E03810"));
                    break;
                default:
                    holder.setTextColor(R.id.dataItem_value2, Color.parseColor("#70000000"));
                    break;
            }
        }else if (data.getDataItem().getTipDataItemList().size()>0){
            // The single tip uses the same color-code rule as the first tip above.
            holder.setGone(R.id.dataItem_label2, true);
            holder.setGone(R.id.dataItem_value2, true);
            holder.setGone(R.id.dataItem_label1, false);
            holder.setGone(R.id.dataItem_value1, false);
            holder.setText(R.id.dataItem_label1, data.getDataItem().getTipDataItemList().get(0).getLabel());
            holder.setText(R.id.dataItem_value1, data.getDataItem().getTipDataItemList().get(0).getValue());
            switch (data.getDataItem().getTipDataItemList().get(0).getColor()) {
                case 1:
                    holder.setTextColor(R.id.dataItem_value1, Color.parseColor("#28B870"));
                    break;
                case 2:
                    holder.setTextColor(R.id.dataItem_value1, Color.parseColor("#E03810"));
                    break;
                default:
                    holder.setTextColor(R.id.dataItem_value1, Color.parseColor("#70000000"));
                    break;
            }
        }

        // The button label is set on each bind, and the click listener is replaced or cleared so a
        // reused cell never keeps an earlier item's route.
        if (data.getButton() != null) {
            holder.setText(R.id.button_label2, data.getButton().getLabel());
            LinearLayout buttonLayout = holder.getView(R.id.button_layout2);
            if (!TextUtils.isEmpty(data.getButton().getRouting())) {
                buttonLayout.setOnClickListener(v -> {
                    openRoute(data, v);
                });
            } else {
                buttonLayout.setOnClickListener(null);
            }

            ImageView rightArrow = holder.getView(R.id.right_arrow2);
            TextView buttonLabel = holder.getView(R.id.button_label2);
            TextView buttonValue = holder.getView(R.id.button_value2);
            // Special buttons get a trailing space after the value, no arrow and a bold label.
            // Others keep the arrow and bold the value. Each branch sets both typefaces to undo
            // the other.
            if (data.getButton().isSpecial()) {
                holder.setText(R.id.button_value2, data.getButton().getValue() + " ");
                rightArrow.setVisibility(View.GONE);
                buttonLabel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                buttonValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                holder.setText(R.id.button_value2, data.getButton().getValue());
                rightArrow.setVisibility(View.VISIBLE);
                buttonLabel.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                buttonValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        ImageView imageView = holder.getView(R.id.arrow);
        // A non-empty child list shows the arrow, hides the divider and fills a vertical nested
        // list through a new ManagementOperateSonAdapter on each bind.
        if (data.getChildren() != null && data.getChildren().size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            holder.setGone(R.id.child_rv2, false);
            holder.setGone(R.id.item_line, true);
            RecyclerView rv = holder.getView(R.id.child_rv2);
            rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ManagementOperateSonAdapter infoAdapter = new ManagementOperateSonAdapter(context);
            rv.setAdapter(infoAdapter);
            infoAdapter.setNewInstance(data.getChildren());
        } else {
            imageView.setVisibility(View.GONE);
            holder.setGone(R.id.child_rv2, true);
            // Without children the divider is hidden only on the last row; in a 3-item list that
            // is index 2.
            holder.setGone(R.id.item_line, getItemPosition(data) == getItemCount() - 1);
        }
    }

    private void openRoute(HomeOperateModel.ChildrenBean data, View v) {
        // No token or account parameters are added here. Every route goes to the router exactly as
        // written, with analytics calls before and after.
        VdsAgent.lambdaOnClick(v);
        ActivityRouter.open(context, data.getButton().getRouting());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
