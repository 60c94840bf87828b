/*
 * Shows a list of reserved houses inside a chat message, one inflated row per house. setData
 * rebuilds the rows from scratch each time. Each row gets a title, a Fresco-loaded image and a
 * monthly price, and is wired so that a tap opens the house detail route with that house's
 * inventory number.
 */
package com.gallera.im.conversation.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.model.ReserveHouseMsgModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

import java.util.List;

/**
 * 智能回访
 */
public class ReserveHouseHolder extends MessageAdapter.ViewHolder {
    //房源列表
    public LinearLayout houseListLayout;
    //更多房源
    public TextView moreText;
    public View headerView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView actionText;

    public Context context;
    private LayoutInflater inflater;

    public ReserveHouseHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        context = view.getContext();
        inflater = LayoutInflater.from(context);
        headerView = view.findViewById(R.id.cs_ll_recommend_Header);
        // This id is resolved from the constraintlayout library's R class, not from this module's
        // R.
        titleText = (TextView) view.findViewById(androidx.constraintlayout.widget.R.id.title);
        houseListLayout = (LinearLayout) view.findViewById(R.id.cs_ll_houses_list);
        moreText = (TextView) view.findViewById(R.id.cs_tv_more_reservation);
        subtitleText = (TextView) view.findViewById(R.id.cs_tv_reservation_subtitle);
        actionText = (TextView) view.findViewById(R.id.cs_tv_action_reservation);

    }

    public void setData(List<ReserveHouseMsgModel.HouseListBean> list) {
        // The old rows are cleared before anything else, so rebinding never appends to the
        // previous message's houses.
        houseListLayout.removeAllViews();
        // A null or empty list leaves the container empty.
        if (list == null || list.size()==0)return;
        for (int i = 0; i < list.size(); i++) {
            ReserveHouseMsgModel.HouseListBean item = list.get(i);
            // The parent is passed only to obtain layout params. attachToRoot is false because the
            // row is added explicitly once it has been filled.
            View view = inflater.inflate(R.layout.item_reserve_house_list_layout, houseListLayout, false);
            TextView titleText = (TextView) view.findViewById(R.id.cs_tv_reservation_house_title);

            titleText.setText(item.getHouseTitle());

            // Each row gets its own hierarchy, built with default RoundingParams, before its image
            // controller is set.
            RoundingParams roundingParams = new RoundingParams();
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).build();
            hierarchy.setRoundingParams(roundingParams);
            PictureView iconView = (PictureView) view.findViewById(R.id.cs_iv_reservation_house_bg);
            iconView.setHierarchy(hierarchy);
            iconView.setController(ImageControllerUtil.frescoController(item.getHouseImg()));

            TextView priceText = (TextView) view.findViewById(R.id.cs_tv_reservation_house_price);

            // The price gets a per-month suffix; for example "3500" becomes "3500/月". A null price
            // becomes "null/月" through string concatenation.
            priceText.setText(item.getHousePrice() + "/月");
            houseListLayout.addView(view);
            // The lambda captures this iteration's item, so each row opens its own house.
            view.setOnClickListener(v -> onHouseClicked(item, v));

        }
    }

    private void onHouseClicked(ReserveHouseMsgModel.HouseListBean item, View v) {
        VdsAgent.lambdaOnClick(v);

        Bundle bundle = new Bundle();
        // The inventory number goes through Integer.valueOf and is stored as an int extra under
        // "invNo" for the house detail route.
        bundle.putInt("invNo", Integer.valueOf(item.getHouseInvNo()));
        ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
        //埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
