/*
 * Binds one operating-metric row per ChildrenBean into a RecyclerView cell: metric name, period,
 * reached value and unit, an optional "/target", up to two tip label/value pairs, an optional
 * routed button and a nested list of child rows. convert hands each item to bindItem. bindItem
 * sets visibility and style on every branch because holders are reused across items. getSpanSize
 * lets a grid give each row a share of six columns based on its row style. Tip labels store their
 * layout color in a view tag on first bind, so a tip that is no longer prominent can get that
 * color back. Button taps go through openRoute, which adds the token and account to web routes
 * before opening them.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.HomeOperateModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ManagementOperate2Adapter extends BaseQuickAdapter<HomeOperateModel.ChildrenBean, BaseViewHolder> {

    /**
     * Used for the nested list's layout manager and adapter, and for every router call in
     * openRoute.
     */
    private Context context;

    public ManagementOperate2Adapter(Context context) {
        super(R.layout.item_item_management_operate2);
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

    // Splits a 6-column row by the item's row style.
    public int getSpanSize(int position) {
        // Out-of-range positions, null items and items without a row style fall back to the full
        // width of 6.
        if (position >=0 && position <getData().size() && getData().get(position)!=null && getData().get(position).getRowStyle()!=null) {
            // Integer division with the divisor clamped to at least 1: row style 2 gives 3, 3
            // gives 2, 4 gives 1, and 0 or a negative style gives 6 instead of dividing by zero.
            return 6/Math.max(1,getData().get(position).getRowStyle());
        }
        return 6;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, HomeOperateModel.ChildrenBean item) {
        bindItem(viewHolder,item);
    }

    protected void bindItem(BaseViewHolder holder, HomeOperateModel.ChildrenBean data) {
        // Must run before any tip styling below. Each label's text colors are captured only once
        // per view, so the stored value stays the layout default even after a prominent tip has
        // recolored the label.
        keepDefaultColor(holder.getView(R.id.dataItem_label1));
        keepDefaultColor(holder.getView(R.id.dataItem_label2));
        holder.setText(R.id.indictor_name, data.getDataItem().getMetricName());
        holder.setText(R.id.time_name, data.getDataItem().getTimeTypeName());
        holder.setText(R.id.indictor_value2, data.getDataItem().getReachVal());
        holder.setText(R.id.indictor_unit2, data.getDataItem().getReachValueUnit());
        // The target shows as "/" plus the value, so a target of 100 shows "/100". It is hidden
        // otherwise so a recycled cell does not keep an old target.
        if (data.getDataItem().isShowTarget()) {
            holder.setGone(R.id.target_value, false);
            holder.setText(R.id.target_value, "/" + data.getDataItem().getTargetValue());
        } else {
            holder.setGone(R.id.target_value, true);
        }
        // With two or more tips only the first two are shown, exactly one hides the second pair,
        // and none hides all four views.
        if (data.getDataItem().getTipDataItemList().size() > 1) {
            holder.setGone(R.id.dataItem_label1, false);
            holder.setGone(R.id.dataItem_value1, false);
            holder.setGone(R.id.dataItem_label2, false);
            holder.setGone(R.id.dataItem_value2, false);
            holder.setText(R.id.dataItem_label1, data.getDataItem().getTipDataItemList().get(0).getLabel());
            holder.setText(R.id.dataItem_value1, data.getDataItem().getTipDataItemList().get(0).getValue());
            holder.setText(R.id.dataItem_label2, data.getDataItem().getTipDataItemList().get(1).getLabel());
            holder.setText(R.id.dataItem_value2, data.getDataItem().getTipDataItemList().get(1).getValue());
            // Color codes 1 and 2 each select a fixed color and any other code falls back to a
            // third, so a previous item's color is always overwritten.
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

            // Runs after the color switch so it can override it. A prominent tip bolds the label
            // and sets both label and value to tv_black_70. A plain tip returns to normal weight
            // and the label's stored default color, while the value keeps the color chosen above.
            if (data.getDataItem().getTipDataItemList().get(0).isProminent()) {
                ((TextView) holder.getView(R.id.dataItem_label1)).setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
                holder.setTextColorRes(R.id.dataItem_label1, R.color.tv_black_70);
                holder.setTextColorRes(R.id.dataItem_value1, R.color.tv_black_70);
            } else {
                ((TextView) holder.getView(R.id.dataItem_label1)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                restoreDefaultColor(holder.getView(R.id.dataItem_label1));
            }

            if (data.getDataItem().getTipDataItemList().get(1).isProminent()) {
                ((TextView) holder.getView(R.id.dataItem_label2)).setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
                holder.setTextColorRes(R.id.dataItem_label2, R.color.tv_black_70);
                holder.setTextColorRes(R.id.dataItem_value2, R.color.tv_black_70);
            } else {
                ((TextView) holder.getView(R.id.dataItem_label2)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                restoreDefaultColor(holder.getView(R.id.dataItem_label2));
            }
        } else if (data.getDataItem().getTipDataItemList().size() > 0) {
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
            if (data.getDataItem().getTipDataItemList().get(0).isProminent()) {
                ((TextView) holder.getView(R.id.dataItem_label1)).setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
                holder.setTextColorRes(R.id.dataItem_label1, R.color.tv_black_70);
                holder.setTextColorRes(R.id.dataItem_value1, R.color.tv_black_70);
            } else {
                ((TextView) holder.getView(R.id.dataItem_label1)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                restoreDefaultColor(holder.getView(R.id.dataItem_label1));
            }
        } else {
            holder.setGone(R.id.dataItem_label1, true);
            holder.setGone(R.id.dataItem_value1, true);
            holder.setGone(R.id.dataItem_label2, true);
            holder.setGone(R.id.dataItem_value2, true);
        }

        // The listener is replaced or cleared on each bind, so a recycled cell never opens the
        // route of an earlier item.
        if (data.getButton() != null) {
            holder.setText(R.id.button_label2, data.getButton().getLabel());
            LinearLayout buttonLayout = holder.getView(R.id.button_layout2);
            if (!TextUtils.isEmpty(data.getButton().getRouting())) {
                // The lambda captures this bind's item, so a tap routes with the button data of
                // the row currently shown.
                buttonLayout.setOnClickListener(v -> {
                    openRoute(data, v);
                });
            } else {
                buttonLayout.setOnClickListener(null);
            }

            ImageView rightArrow = holder.getView(R.id.right_arrow2);
            TextView buttonLabel = holder.getView(R.id.button_label2);
            TextView buttonValue = holder.getView(R.id.button_value2);
            // Special buttons show the value with a trailing space, hide the arrow and bold the
            // label. Normal buttons show the arrow and bold the value instead. Both typefaces are
            // set in each branch to undo the other branch's styling.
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

            // Routing type "2" is drawn as plain text: black label, standard arrow, hidden value,
            // transparent background and no padding. Any other type gets the red-bordered
            // background, red arrow, visible value and 4 pixels of padding on each side.
            if ("2".equals(data.getButton().getRoutingType())) {
                holder.setTextColorRes(R.id.button_label2, R.color.text_black);
                holder.setImageResource(R.id.right_arrow2, R.drawable.icon_arrow_right);
                holder.setGone(R.id.button_value2, true);
                buttonLayout.setBackgroundColor(Color.TRANSPARENT);
                buttonLayout.setPadding(0,0,0,0);
            } else {
                holder.setTextColorRes(R.id.button_label2, R.color.tv_zi_3);
                holder.setImageResource(R.id.right_arrow2, R.drawable.icon_arrow_right_red);
                holder.setGone(R.id.button_value2, false);
                buttonLayout.setBackgroundResource(R.drawable.tv_bord_red_3);
                buttonLayout.setPadding(4,4,4,4);
            }

        }

        ImageView imageView = holder.getView(R.id.arrow);
        // A non-empty child list shows the arrow, hides the divider and fills a vertical nested
        // list through a new ManagementOperateSon2Adapter on each bind.
        if (data.getChildren() != null && data.getChildren().size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            holder.setGone(R.id.child_rv2, false);
            holder.setGone(R.id.item_line, true);
            RecyclerView rv = holder.getView(R.id.child_rv2);
            rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            ManagementOperateSon2Adapter infoAdapter = new ManagementOperateSon2Adapter(context);
            rv.setAdapter(infoAdapter);
            infoAdapter.setNewInstance(data.getChildren());
        } else {
            imageView.setVisibility(View.GONE);
            holder.setGone(R.id.child_rv2, true);
            // Without children the divider shows on every row except the last, so in a 3-item list
            // only the item at index 2 has none.
            holder.setGone(R.id.item_line, getItemPosition(data) == getItemCount() - 1);
        }
    }


    /**
     * Both labels use the dataItem_label1 id as tag key. Tags belong to each view, so the two
     * labels still keep separate stored colors.
     */
    private void keepDefaultColor(TextView label) {
        if (label.getTag(R.id.dataItem_label1) == null) {
            label.setTag(R.id.dataItem_label1, label.getTextColors());
        }
    }

    /**
     * Relies on keepDefaultColor having already run for this view in bindItem, and reapplies the
     * stored ColorStateList as is.
     */
    private void restoreDefaultColor(TextView label) {
        label.setTextColor((ColorStateList) label.getTag(R.id.dataItem_label1));
    }

    private void openRoute(HomeOperateModel.ChildrenBean data, View v) {
        // Analytics hooks bracket the navigation, one at the start of the click and one after the
        // route is opened.
        VdsAgent.lambdaOnClick(v);
        // Web routes get the app token appended, using "?" when the route has no query yet and "&"
        // otherwise. A route ending in "/page" becomes "/page?token=T", and "/page?a=1" becomes
        // "/page?a=1&token=T".
        if (data.getButton().getRouting().startsWith("http")) {
            String routing = data.getButton().getRouting();
            routing = routing + (routing.contains("?") ? "&" : "?") + "token=" + UserPreferences.getAppToken();

            // userCode is added only when the text "userCode" appears nowhere in the route. The
            // "&" separator always fits here because the token step has already started a query.
            if (!routing.contains("userCode")) {
                routing = routing + "&userCode=" + UserPreferences.getUser_account();
            }

            // The finished web address goes to the router's web page route in a bundle, under
            // "url" and with isTranslucentStatus set to true.
            Bundle bundle = new Bundle();
            bundle.putString("url", routing);
            bundle.putBoolean("isTranslucentStatus", true);
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        } else {
            // Routes not starting with "http" are passed to the router unchanged.
            ActivityRouter.open(context, data.getButton().getRouting());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
