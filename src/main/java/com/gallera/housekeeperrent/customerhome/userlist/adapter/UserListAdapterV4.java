/*
 * Binds one customer row of a list: name, organisation, former keeper, two optional coloured
 * labels, a WeChat status icon and two nested, wrapping lists of tags and intents. convert hands
 * every item to bindItem, which rewrites each view on every call because a recycled holder still
 * shows the previous item. A tap anywhere on the row opens the customer detail route with three
 * ids from the item. When the tab code given through setTabCode is one of two values, the tap also
 * sends a tracking event. Touches on the two nested lists are passed to the row container, so they
 * count as row taps.
 */
package com.gallera.housekeeperrent.customerhome.userlist.adapter;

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
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.UserListBeanV3;
import com.gallera.housekeeperrent.bean.UserListModelV3;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class UserListAdapterV4 extends BaseQuickAdapter<UserListBeanV3, BaseViewHolder> {

    /**
     * Stays null until setTabCode is called, and null or empty means no extra tracking event. It
     * is read inside the click lambda when the click happens, so a later setTabCode also changes
     * rows that are already bound.
     */
    private String tabCode;

    public UserListAdapterV4(List<UserListBeanV3> items) {
        super(R.layout.item_user_list_basic_v4, items);
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserListBeanV3 item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, UserListBeanV3 item) {
        RecyclerView rvUserTips = helper.getView(R.id.rv_user_tips);
        RecyclerView rvUserIntent = helper.getView(R.id.rv_user_intent);
        TextView tvBusinessLabel = helper.getView(R.id.tv_business_label);
        //基础信息
        helper.setText(R.id.tv_user_name, item.getUserName());
        helper.setText(R.id.tv_customer_business, item.getOrgInfo());
        // The text is set first and then hidden when the organisation is empty, so an empty value
        // leaves no blank gap in the row.
        helper.setGone(R.id.tv_customer_business, HousekeeperUtils.isEmpty(item.getOrgInfo()));
        helper.setVisible(R.id.iv_user_new, item.isTop());
        // The whole former-keeper block is hidden when the name is empty; the text is still
        // written, so a recycled row never shows the previous name.
        helper.setGone(R.id.cl_user_old, HousekeeperUtils.isEmpty(item.getOldKeeperName())).setText(R.id.tv_user_old,
                item.getOldKeeperName());
        //人群标签
        UserListModelV3.LabelBean watchOrderStatus = item.getWatchOrderStatus();
        UserListModelV3.LabelBean reminder = item.getReminder();
        // Visibility of both labels is decided here, before the null checks below. A null bean or
        // empty label hides the view, and its old text and colour are not reset because they
        // cannot be seen.
        helper.setGone(R.id.tv_status_text,
                watchOrderStatus == null || HousekeeperUtils.isEmpty(watchOrderStatus.getLabel()));
        helper.setGone(R.id.tv_business_label,
                reminder == null || HousekeeperUtils.isEmpty(reminder.getLabel()));
        if (watchOrderStatus != null) {
            String label = watchOrderStatus.getLabel();
            String color = watchOrderStatus.getColor();
            helper.setText(R.id.tv_status_text, label);
            if (!HousekeeperUtils.isEmpty(color)) {
                // The colour may arrive without a leading '#', e.g. "ff6c48" becomes "#ff6c48"
                // before Color.parseColor. An empty colour leaves the text colour unchanged from
                // whatever the holder last showed.
                if (!color.startsWith("#")) {
                    color = "#" + color;
                }
                helper.setTextColor(R.id.tv_status_text, Color.parseColor(color));
            }
        }
        if (reminder != null) {
            String label = reminder.getLabel();
            String color = reminder.getColor();
            String backgroundColor = reminder.getBackgroundColor();
            tvBusinessLabel.setText(label);
            // The tag is keyed by the view's own id and stores the label's original text colours
            // and background the first time this view is bound. Later binds of the recycled view
            // restore those values when an item supplies no colour or background, instead of
            // keeping the previous item's custom ones.
            Object[] defaults = (Object[]) tvBusinessLabel.getTag(R.id.tv_business_label);
            if (defaults == null) {
                defaults = new Object[]{tvBusinessLabel.getTextColors(), tvBusinessLabel.getBackground()};
                tvBusinessLabel.setTag(R.id.tv_business_label, defaults);
            }
            if (!HousekeeperUtils.isEmpty(color)) {
                if (!color.startsWith("#")) {
                    color = "#" + color;
                }
                tvBusinessLabel.setTextColor(Color.parseColor(color));
            } else {
                tvBusinessLabel.setTextColor((ColorStateList) defaults[0]);
            }
            if (!HousekeeperUtils.isEmpty(backgroundColor)) {

                // A new rounded drawable is built for each bind from the item's colour (see
                // createTagBackground).
                tvBusinessLabel.setBackground(createTagBackground(backgroundColor));
            } else {
                tvBusinessLabel.setBackground((android.graphics.drawable.Drawable) defaults[1]);
            }
        }
        //微信关注状态
        int weChatBind = item.getWeChatBind();
        // Only 0, 1 and 3 are handled; any other value leaves the icon exactly as the holder's
        // previous bind left it.
        if (weChatBind == 0) {
            helper.setGone(R.id.iv_wechat_status, true);
        } else if (weChatBind == 1) {
            helper.setVisible(R.id.iv_wechat_status, true).setBackgroundResource(R.id.iv_wechat_status,
                    R.drawable.icon_wechat_bind);
        } else if (weChatBind == 3) {
            helper.setVisible(R.id.iv_wechat_status, true).setBackgroundResource(R.id.iv_wechat_status,
                    R.drawable.icon_wechat_unbind);
        }

        //列表整体跳转
        ConstraintLayout layout = helper.getView(R.id.cl_user_container);
        // The listener is replaced on every bind and captures this item, so a tap always uses the
        // data of the row currently shown.
        layout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);

            //组装跳转数据,跳转到客户详情
            Bundle bundle = new Bundle();
            bundle.putString("keeperId", item.getKeeperId());
            bundle.putString("userId", item.getEhrUserId());
            bundle.putString("relationCode", item.getRelationCode());
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
            // The extra event is sent only for the codes "liveInWeek" and "createInWeek"; any
            // other code just opens the detail page.
            if (!HousekeeperUtils.isEmpty(tabCode)) {
                if ("liveInWeek".equals(tabCode)) {
                    RentTrackManger.trackEventCrm3("access_ZO3keyuanshaixaun", "keyuanshaixaun",
                            "benzhouruzhu");
                } else if ("createInWeek".equals(tabCode)) {
                    RentTrackManger.trackEventCrm3("access_ZO3keyuanshaixaun", "keyuanshaixaun",
                            "benzhouxinzeng");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //组装客户标签
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        rvUserTips.setLayoutManager(flexboxLayoutManager);
        CustomerTagAdapter tagsAdapter = new CustomerTagAdapter(R.layout.item_user_tips_basic);
        rvUserTips.setAdapter(tagsAdapter);
        // The raw List cast lets the item's tip list be passed to the tag adapter without matching
        // generic types; the intent list below uses the same cast.
        tagsAdapter.setNewInstance((List) item.getUserTip());
        //组装客户意向
        FlexboxLayoutManager intentFlexboxLayoutManager = new FlexboxLayoutManager(getContext());
        rvUserIntent.setLayoutManager(intentFlexboxLayoutManager);
        CustomerIntentAdapter intentAdapter = new CustomerIntentAdapter(R.layout.item_user_intent);
        rvUserIntent.setAdapter(intentAdapter);
        intentAdapter.setNewInstance((List) item.getUserRequirement());

        // The result of the container's onTouchEvent is returned, so the nested list consumes a
        // touch only when the container does, and a tap on the tags fires the row click listener.
        rvUserTips.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //让这个布局中的无效触摸事件被父控件拦截和响应
                return layout.onTouchEvent(motionEvent);
            }
        });
        rvUserIntent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //让这个布局中的无效触摸事件被父控件拦截和响应
                return layout.onTouchEvent(motionEvent);
            }
        });

    }


    /**
     * 创建标签背景
     */
    private GradientDrawable createTagBackground(String backgroundColor) {
        // Uses the same '#' prefix rule as the label colours; the corner radius is 4 dp, converted
        // to pixels through DensityUtils.dip2px with the adapter's context.
        if (!backgroundColor.startsWith("#")) {
            backgroundColor = "#" + backgroundColor;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(backgroundColor));
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(DensityUtils.dip2px(getContext(), 4));
        return drawable;
    }
}
