/*
 * Binds one child metric per row like the other operate child adapter, but with less styling. The
 * reached value comes from getReachValue with no unit text, tips are coloured only by their status
 * code with no prominence typeface, and the button has no routing-type styling. Clicks pass the
 * button's route straight to ActivityRouter and are then reported to analytics.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.HomeOperateModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ManagementOperateSonAdapter extends BaseQuickAdapter<HomeOperateModel.ChildrenBean, BaseViewHolder> {
    /**
     * Used by openRouting to start navigation.
     */
    private Context context;

    public ManagementOperateSonAdapter(Context context) {
        super(R.layout.item_management_operate_son);
        this.context = context;
    }

    /**
     * Used by bindChild to tell whether this row is the last one.
     */
    public int getItemPosition(@Nullable HomeOperateModel.ChildrenBean item) {
        return super.getItemPosition(item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeOperateModel.ChildrenBean item) {
        bindChild(helper, item);
    }

    /**
     * Expects getDataItem() and its tip list to be non-null, because both are dereferenced without
     * checks.
     */
    protected void bindChild(BaseViewHolder holder, final HomeOperateModel.ChildrenBean bean) {
        holder.setText(R.id.text_management_son1_name, bean.getDataItem().getMetricName());
        holder.setText(R.id.text_management_son1_unit, bean.getDataItem().getTimeTypeName());
        holder.setText(R.id.text_management_son1_reach_value_num, bean.getDataItem().getReachValue());
        // A target of 80 shows as "/80"; otherwise the target view is removed from layout.
        if (bean.getDataItem().isShowTarget()) {
            holder.setGone(R.id.text_management_son1_target, false);
            holder.setText(R.id.text_management_son1_target, "/" + bean.getDataItem().getTargetValue());
        } else {
            holder.setGone(R.id.text_management_son1_target, true);
        }


        // Only the first two tips are shown, even when the list holds more.
        if (bean.getDataItem().getTipDataItemList().size() > 1) {
            holder.setGone(R.id.text_bottom1,false);
            holder.setGone(R.id.text_bottom2,false);
            holder.setGone(R.id.text_bottom3,false);
            holder.setGone(R.id.text_bottom4,false);
            holder.setText(R.id.text_bottom1,bean.getDataItem().getTipDataItemList().get(0).getLabel());
            holder.setText(R.id.text_bottom2,bean.getDataItem().getTipDataItemList().get(0).getValue());
            holder.setText(R.id.text_bottom3,bean.getDataItem().getTipDataItemList().get(1).getLabel());
            holder.setText(R.id.text_bottom4,bean.getDataItem().getTipDataItemList().get(1).getValue());
            // Colour code 1 gives #28B870, 2 gives #E03810, and anything else gives #70000000.
            switch (bean.getDataItem().getTipDataItemList().get(0).getColor()) {
                case 1:
                    holder.setTextColor(R.id.text_bottom2, Color.parseColor("#28B870"));
                    break;
                case 2:
                    holder.setTextColor(R.id.text_bottom2, Color.parseColor("#E03810"));
                    break;
                default:
                    holder.setTextColor(R.id.text_bottom2, Color.parseColor("#70000000"));
            }
            switch (bean.getDataItem().getTipDataItemList().get(1).getColor()) {
                case 1:
                    holder.setTextColor(R.id.text_bottom4, Color.parseColor("#28B870"));
                    break;
                case 2:
                    holder.setTextColor(R.id.text_bottom4, Color.parseColor("#E03810"));
                    break;
                default:
                    holder.setTextColor(R.id.text_bottom4, Color.parseColor("#70000000"));
            }
        } else if (bean.getDataItem().getTipDataItemList().size() > 0) {
            // With exactly one tip the second pair is hidden and only the first value is coloured.
            holder.setGone(R.id.text_bottom3,true);
            holder.setGone(R.id.text_bottom4,true);
            holder.setGone(R.id.text_bottom1,false);
            holder.setGone(R.id.text_bottom2,false);

            holder.setText(R.id.text_bottom1,bean.getDataItem().getTipDataItemList().get(0).getLabel());
            holder.setText(R.id.text_bottom2,bean.getDataItem().getTipDataItemList().get(0).getValue());
            switch (bean.getDataItem().getTipDataItemList().get(0).getColor()) {
                case 1:
                    holder.setTextColor(R.id.text_bottom2, Color.parseColor("#28B870"));
                    break;
                case 2:
                    holder.setTextColor(R.id.text_bottom2, Color.parseColor("#E03810"));
                    break;
                default:
                    holder.setTextColor(R.id.text_bottom2, Color.parseColor("#70000000"));
            }

        } else {
            // No tips: all four tip views are removed.
            holder.setGone(R.id.text_bottom1,true);
            holder.setGone(R.id.text_bottom2,true);
            holder.setGone(R.id.text_bottom3,true);
            holder.setGone(R.id.text_bottom4,true);
        }


        if (bean.getButton() != null) {
            holder.setText(R.id.text_btn_name, bean.getButton().getLabel());
            holder.setText(R.id.text_button_value, bean.getButton().getValue());
            // Clears the old handler first, so a recycled row whose new item has an empty route
            // stays unclickable.
            holder.getView(R.id.lin_button).setOnClickListener(null);
            if (!TextUtils.isEmpty(bean.getButton().getRouting())) {
                LinearLayout lin_button = (LinearLayout) holder.getView(R.id.lin_button);
                lin_button.setOnClickListener(view -> {
                    // Notifies the GrowingIO agent of the lambda click, then navigates.
                    VdsAgent.lambdaOnClick(view);
                    openRouting(bean, view);
                });
            }

            ImageView mIcon = (ImageView) holder.getView(R.id.iv_management_operate_style);
            TextView mBtnName = (TextView) holder.getView(R.id.text_btn_name);
            TextView mBtnValue = (TextView) holder.getView(R.id.text_button_value);
            // A special button gets a trailing space after its value, no arrow icon, a bold name
            // and a normal value. Otherwise the icon shows and only the value is bold.
            if (bean.getButton().isSpecial()) {
                holder.setText(R.id.text_button_value, bean.getButton().getValue()+" ");
                mIcon.setVisibility(View.GONE);
                mBtnName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBtnValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }else {
                holder.setText(R.id.text_button_value, bean.getButton().getValue());
                mIcon.setVisibility(View.VISIBLE);
                mBtnName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBtnValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }


        // The divider is hidden only on the last row. With 3 items, position 2 hides it.
        holder.setGone(R.id.view_border, getItemPosition(bean) == getItemCount() - 1 ? true : false);
    }

    /**
     * The route is passed as stored, with no token or user parameters added, and the click is then
     * reported to Sensors Data.
     */
    private void openRouting(HomeOperateModel.ChildrenBean bean, View v) {
        ActivityRouter.open(context, bean.getButton().getRouting());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
