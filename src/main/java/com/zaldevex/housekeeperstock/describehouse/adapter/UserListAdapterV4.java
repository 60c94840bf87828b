/*
 * Binds each customer record into a list row: name, organisation line, two coloured labels, a
 * WeChat binding icon and two nested tag lists laid out with flexbox. convert delegates to
 * bindUser, which runs on every bind of a recycled row, so each view state is either set on every
 * pass or restored from cached defaults. Tapping the row opens the customer detail page through
 * ActivityRouter, passing the keeper, user and relation identifiers, with the two analytics click
 * hooks around the call. Touches on the nested lists are forwarded to the row container so that
 * taps on tags still reach it.
 */
package com.zaldevex.housekeeperstock.describehouse.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.describehouse.model.CustomerInfoBean;
import com.zaldevex.housekeeperstock.describehouse.model.CustomerLabelBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 描述房源-全部客户列表适配器
 *
 * @ClassName UserListAdapterV4
 */
public class UserListAdapterV4 extends BaseQuickAdapter<CustomerInfoBean, BaseViewHolder> {

    public UserListAdapterV4(List<CustomerInfoBean> list) {
        // The row layout item_describe_user_list_v4 must contain every view id that bindUser looks
        // up.
        super(R.layout.item_describe_user_list_v4, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerInfoBean customerInfoBean) {
        bindUser(helper, customerInfoBean);
    }

    protected void bindUser(BaseViewHolder helper, CustomerInfoBean infoBean) {
        RecyclerView rvTipList = (RecyclerView) helper.getView(R.id.rv_customer_tip_list);
        RecyclerView rvIntentList = (RecyclerView) helper.getView(R.id.rv_customer_intent_list);
        TextView tvReminder = (TextView) helper.getView(R.id.tv_reminder);

        helper.setText(R.id.tv_customer_name, infoBean.getUserName());
        helper.setText(R.id.iv_follow_info, infoBean.getOrgInfo());
        // The organisation line is hidden, not just blanked, whenever getOrgInfo is empty.
        helper.setGone(R.id.iv_follow_info, HousekeeperUtils.isEmpty(infoBean.getOrgInfo()));

        CustomerLabelBean watchOrderStatus = infoBean.getWatchOrderStatus();
        CustomerLabelBean reminder = infoBean.getReminder();
        // 标签文案为空时隐藏对应标签
        helper.setGone(R.id.iv_customer_key, watchOrderStatus == null || HousekeeperUtils.isEmpty(watchOrderStatus.getLabel()));
        helper.setGone(R.id.tv_reminder, reminder == null || HousekeeperUtils.isEmpty(reminder.getLabel()));

        // 带看状态标签
        if (null != watchOrderStatus) {
            String label = watchOrderStatus.getLabel();
            String color = watchOrderStatus.getColor();
            helper.setText(R.id.iv_customer_key, label);
            if (!HousekeeperUtils.isEmpty(color)) {
                // Colour strings are accepted with or without a leading #, so "FF6600" becomes
                // "#FF6600"; Color.parseColor throws IllegalArgumentException on text it cannot
                // parse.
                int textColor = Color.parseColor(!color.startsWith("#") ? "#" + color : color);
                helper.setTextColor(R.id.iv_customer_key, textColor);
            }
        }

        // 提醒事项标签
        if (null != reminder) {
            String label = reminder.getLabel();
            String color = reminder.getColor();
            String backgroundColor = reminder.getBackgroundColor();
            tvReminder.setText(label);
            // The reminder view's original text colours and background are captured once, on its
            // first bind, and stored in a view tag keyed by its own id. Recycled rows then restore
            // these defaults to undo colours set for an earlier customer.
            Object[] defaults = (Object[]) tvReminder.getTag(R.id.tv_reminder);
            if (defaults == null) {
                defaults = new Object[]{tvReminder.getTextColors(), tvReminder.getBackground()};
                tvReminder.setTag(R.id.tv_reminder, defaults);
            }
            if (!HousekeeperUtils.isEmpty(color)) {
                int textColor = Color.parseColor(!color.startsWith("#") ? "#" + color : color);
                tvReminder.setTextColor(textColor);
            } else {
                // With no server colour, restore the layout's default text colours so a previous
                // row's colour does not carry over.
                tvReminder.setTextColor((ColorStateList) defaults[0]);
            }
            if (!HousekeeperUtils.isEmpty(backgroundColor)) {
                // A server background colour becomes a new rounded rectangle built on each bind.
                tvReminder.setBackground(createTagBackground(backgroundColor));
            } else {
                tvReminder.setBackground((android.graphics.drawable.Drawable) defaults[1]);
            }
        }

        int bind = infoBean.getWeChatBind();
        // A value of 0 hides the icon, while 1 and 3 show the success or failed icon; any other
        // value leaves visibility and background as they were.
        if (bind == 0) {
            helper.setGone(R.id.iv_customer_wechat, true);
        } else {
            if (bind == 1) {
                helper.setVisible(R.id.iv_customer_wechat, true)
                        .setBackgroundResource(R.id.iv_customer_wechat, R.drawable.icon_wechat_bind_success);
            } else if (bind == 3) {
                helper.setVisible(R.id.iv_customer_wechat, true)
                        .setBackgroundResource(R.id.iv_customer_wechat, R.drawable.icon_wechat_bind_failed);
            }
        }
        ConstraintLayout container = helper.getView(R.id.cl_container);
        // The listener captures this bind's infoBean, and rebinding replaces it, so a tap opens
        // the customer currently shown in the row.
        container.setOnClickListener(view -> openCustomerDetail(infoBean, view));

        // Both tag lists get a fresh FlexboxLayoutManager and adapter on each bind, and the row's
        // data is handed over through setNewInstance.
        rvTipList.setLayoutManager(new FlexboxLayoutManager(getContext()));
        CustomerTagAdapter tipAdapter = new CustomerTagAdapter(R.layout.item_customer_tip_v4);
        rvTipList.setAdapter(tipAdapter);
        tipAdapter.setNewInstance(infoBean.getUserTip());

        rvIntentList.setLayoutManager(new FlexboxLayoutManager(getContext()));
        CustomerIntentAdapter intentAdapter = new CustomerIntentAdapter(R.layout.item_customer_intent_v4);
        rvIntentList.setAdapter(intentAdapter);
        intentAdapter.setNewInstance(infoBean.getUserRequirement());

        // 标签列表的触摸事件交给整个条目处理
        rvTipList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the container's result means the list consumes the event only when the
                // container does.
                return container.onTouchEvent(event);
            }
        });

        rvIntentList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return container.onTouchEvent(event);
            }
        });
    }

    private void openCustomerDetail(CustomerInfoBean bean, View v) {
        // The two tracking calls bracket the navigation: VdsAgent.lambdaOnClick runs first and
        // SensorsDataAutoTrackHelper.trackViewOnClick runs last.
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        bundle.putString("keeperId", bean.getKeeperId());
        // userId carries getEhrUserId, not a separate user id field.
        bundle.putString("userId", bean.getEhrUserId());
        bundle.putString("relationCode", bean.getRelationCode());
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private GradientDrawable createTagBackground(String colorHex) {
        // Uses the same # normalisation as the label colours.
        String colorStr = !colorHex.startsWith("#") ? "#" + colorHex : colorHex;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(colorStr));
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is 4dp, converted to pixels for the current screen by DensityUtils.dip2px.
        drawable.setCornerRadius(DensityUtils.dip2px(getContext(), 4.0F));
        return drawable;
    }

}
