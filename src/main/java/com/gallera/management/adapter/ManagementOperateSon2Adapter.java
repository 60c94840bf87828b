/*
 * Binds one child metric per row: its name, time period, reached value with unit, an optional
 * "/target", up to two tip label/value pairs, and an optional action button. convert hands each
 * row to bindChild, which resets every tip and button view's visibility, text, colour and typeface
 * on each bind, so a recycled row does not carry over another item's styling. keepDefaultColor
 * records each tip label's starting colour in a view tag before any restyling, and
 * restoreDefaultColor puts it back for tips that are not prominent. A button click goes to
 * openRouting. It either adds token and user parameters to an http route and opens it in the web
 * page module, or opens the route directly, and then reports the click to the analytics helper.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.HomeOperateModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ManagementOperateSon2Adapter extends BaseQuickAdapter<HomeOperateModel.ChildrenBean, BaseViewHolder> {
    /**
     * Needed by openRouting, which passes it to ActivityRouter.open.
     */
    private Context context;

    public ManagementOperateSon2Adapter(Context context) {
        super(R.layout.item_management_operate_son2);
        this.context = context;
    }

    /**
     * bindChild compares this index with getItemCount() - 1 to find the last row.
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
     * Expects getDataItem() and its tip list to be non-null, because both are dereferenced before
     * any check.
     */
    protected void bindChild(BaseViewHolder holder, final HomeOperateModel.ChildrenBean bean) {
        // Must run before any setTextColorRes on these labels. The colour is captured only while
        // the tag is still empty, so it stays the colour the label had on its first bind.
        keepDefaultColor(holder.getView(R.id.text_bottom1));
        keepDefaultColor(holder.getView(R.id.text_bottom3));
        holder.setText(R.id.text_management_son1_name, bean.getDataItem().getMetricName());
        holder.setText(R.id.text_management_son1_unit, bean.getDataItem().getTimeTypeName());
        holder.setText(R.id.text_management_son1_reach_value_num, bean.getDataItem().getReachVal());
        holder.setText(R.id.text_management_son1_reach_value_name, bean.getDataItem().getReachValueUnit());
        // A target of 100 shows as "/100" beside the reached value; otherwise the target view is
        // removed from layout.
        if (bean.getDataItem().isShowTarget()) {
            holder.setGone(R.id.text_management_son1_target, false);
            holder.setText(R.id.text_management_son1_target, "/" + bean.getDataItem().getTargetValue());
        } else {
            holder.setGone(R.id.text_management_son1_target, true);
        }


        // With two or more tips only the first two are shown and any further entries are ignored.
        if (bean.getDataItem().getTipDataItemList().size() > 1) {
            holder.setGone(R.id.text_bottom1, false);
            holder.setGone(R.id.text_bottom2, false);
            holder.setGone(R.id.text_bottom3, false);
            holder.setGone(R.id.text_bottom4, false);
            holder.setText(R.id.text_bottom1, bean.getDataItem().getTipDataItemList().get(0).getLabel());
            holder.setText(R.id.text_bottom2, bean.getDataItem().getTipDataItemList().get(0).getValue());
            holder.setText(R.id.text_bottom3, bean.getDataItem().getTipDataItemList().get(1).getLabel());
            holder.setText(R.id.text_bottom4, bean.getDataItem().getTipDataItemList().get(1).getValue());
            // Status code 1 gives #28B870, 2 gives #E03810, and any other code gives #70000000.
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

            // Runs after the colour switch on purpose, so a prominent tip's bold label and its
            // value both end up color_3B3B3B, replacing the status colour.
            if (bean.getDataItem().getTipDataItemList().get(0).isProminent()) {
                ((TextView) holder.getView(R.id.text_bottom1)).setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
                holder.setTextColorRes(R.id.text_bottom1, R.color.color_3B3B3B);
                holder.setTextColorRes(R.id.text_bottom2, R.color.color_3B3B3B);
            } else {
                ((TextView) holder.getView(R.id.text_bottom1)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                // A non-prominent label gets back its captured colour, while its value keeps the
                // status colour set above.
                restoreDefaultColor(holder.getView(R.id.text_bottom1));
            }
            if (bean.getDataItem().getTipDataItemList().get(1).isProminent()) {
                ((TextView) holder.getView(R.id.text_bottom3)).setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
                holder.setTextColorRes(R.id.text_bottom3, R.color.color_3B3B3B);
                holder.setTextColorRes(R.id.text_bottom4, R.color.color_3B3B3B);
            } else {
                ((TextView) holder.getView(R.id.text_bottom3)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                restoreDefaultColor(holder.getView(R.id.text_bottom3));
            }


        } else if (bean.getDataItem().getTipDataItemList().size() > 0) {
            // A single tip hides the second pair and styles only the first, the same way as the
            // two-tip branch.
            holder.setGone(R.id.text_bottom3, true);
            holder.setGone(R.id.text_bottom4, true);
            holder.setGone(R.id.text_bottom1, false);
            holder.setGone(R.id.text_bottom2, false);

            holder.setText(R.id.text_bottom1, bean.getDataItem().getTipDataItemList().get(0).getLabel());
            holder.setText(R.id.text_bottom2, bean.getDataItem().getTipDataItemList().get(0).getValue());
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
            if (bean.getDataItem().getTipDataItemList().get(0).isProminent()) {
                ((TextView) holder.getView(R.id.text_bottom1)).setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
                holder.setTextColorRes(R.id.text_bottom1, R.color.color_3B3B3B);
                holder.setTextColorRes(R.id.text_bottom2, R.color.color_3B3B3B);
            } else {
                ((TextView) holder.getView(R.id.text_bottom1)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                restoreDefaultColor(holder.getView(R.id.text_bottom1));
            }

        } else {
            // An empty tip list removes all four tip views.
            holder.setGone(R.id.text_bottom1, true);
            holder.setGone(R.id.text_bottom2, true);
            holder.setGone(R.id.text_bottom3, true);
            holder.setGone(R.id.text_bottom4, true);
        }


        if (bean.getButton() != null) {
            holder.setText(R.id.text_btn_name, bean.getButton().getLabel());
            holder.setText(R.id.text_button_value, bean.getButton().getValue());
            LinearLayout lin_button = (LinearLayout) holder.getView(R.id.lin_button);
            // The listener is set or cleared on every bind, so a recycled row never keeps the
            // previous item's click handler.
            if (!TextUtils.isEmpty(bean.getButton().getRouting())) {
                lin_button.setOnClickListener(view -> {
                    // Reports the lambda click to the GrowingIO agent before navigating.
                    VdsAgent.lambdaOnClick(view);
                    openRouting(bean, view);
                });
            } else {
                lin_button.setOnClickListener(null);
            }
            ImageView mIcon = (ImageView) holder.getView(R.id.iv_management_operate_style);
            TextView mBtnName = (TextView) holder.getView(R.id.text_btn_name);
            TextView mBtnValue = (TextView) holder.getView(R.id.text_button_value);
            // A special button shows its value with a trailing space, hides the arrow icon, and
            // bolds the name instead of the value. Otherwise the icon is shown and the value is
            // bold.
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
            // Routing type "2" gives a plain link look: orange name and arrow, value hidden, no
            // background and zero padding. Any other type gets white text, a white arrow, the
            // stroked background and 4 px padding.
            if ("2".equals(bean.getButton().getRoutingType())) {
                holder.setTextColorRes(R.id.text_btn_name, R.color.color_F3650B);
                holder.setImageResource(R.id.iv_management_operate_style, R.drawable.arrow_operate_orange_right);
                holder.setGone(R.id.text_button_value, true);
                lin_button.setBackgroundColor(Color.TRANSPARENT);
                lin_button.setPadding(0, 0, 0, 0);
            } else {
                holder.setTextColorRes(R.id.text_btn_name, R.color.white);
                holder.setImageResource(R.id.iv_management_operate_style, R.drawable.arrow_operate_white_for);
                holder.setGone(R.id.text_button_value, false);
                lin_button.setBackgroundResource(R.drawable.shape_stroke_bgwhite);
                lin_button.setPadding(4, 4, 4, 4);
            }
        }

        // Only the last row hides its divider. With 5 items, position 4 equals 5 - 1, so that
        // row's view_border is gone.
        holder.setGone(R.id.view_border, getItemPosition(bean) != getItemCount() - 1 ? false : true);
    }

    /**
     * R.id.text_bottom1 serves only as the tag key for both labels. The ColorStateList is stored
     * once per view, and later binds leave it alone.
     */
    private void keepDefaultColor(TextView label) {
        if (label.getTag(R.id.text_bottom1) == null) {
            label.setTag(R.id.text_bottom1, label.getTextColors());
        }
    }

    /**
     * Depends on keepDefaultColor having run for this view; the tag is read back as the stored
     * ColorStateList.
     */
    private void restoreDefaultColor(TextView label) {
        label.setTextColor((ColorStateList) label.getTag(R.id.text_bottom1));
    }

    /**
     * Only routes starting with "http" are rewritten into a web page bundle. Any other route
     * string goes to ActivityRouter unchanged.
     */
    private void openRouting(HomeOperateModel.ChildrenBean bean, View v) {

        if (bean.getButton().getRouting().startsWith("http")) {
            String bold = bean.getButton().getRouting();
            String key = bold.contains("?")?"&":"?";
            String url = bean.getButton().getRouting() + key +"token=" + UserPreferences.getAppToken();
            // Checks the whole built URL. "&" is always correct here because the token parameter
            // has already started the query.
            if (!url.contains("userCode")) {
                url += "&userCode=" + UserPreferences.getUser_account();
            }
            Bundle bundle = new Bundle();
            bundle.putString("url",url);
            bundle.putBoolean("isTranslucentStatus",true);
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
        } else {
            ActivityRouter.open(context, bean.getButton().getRouting());
        }
        // The click is reported to Sensors Data after navigation, on both branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
