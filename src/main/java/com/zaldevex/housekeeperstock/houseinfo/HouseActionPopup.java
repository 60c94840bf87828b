/*
 * Shows a full-screen popup over a house detail screen that lists the pending actions for a house,
 * plus a separate entry that opens a routed page for an order. The constructor builds the views
 * and the dismiss behaviour. setActions then binds the action rows and the separate entry, and
 * setYanFangVisibility shows or hides that entry together with its divider. Tapping an action
 * closes the popup first. handleActionType then turns the action's change type into a screen
 * launch, using the house detail passed to setActions.
 */
package com.zaldevex.housekeeperstock.houseinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.changetype.SubmitChangeHouseActivity;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseActionBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailBean;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 房源详情，待办动作PopupWindow
 */
public class HouseActionPopup extends PopupWindow {

    private RecyclerView actionList;
    private TextView closeView;
    private View contentView;
    /**
     * Host activity: every route open and the explicit intent in handleActionType start from it.
     */
    private Activity activity;

    private TextView yanFangView;
    private View yanFangDivider;

    public HouseActionPopup(Activity activity) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        // Inflated without a parent because the PopupWindow becomes its container through
        // setContentView below.
        contentView = inflater.inflate(R.layout.house_action_popup, null);

        yanFangView = contentView.findViewById(R.id.yan_fang_view);
        yanFangDivider = contentView.findViewById(R.id.yan_fang_divider);
        actionList = contentView.findViewById(R.id.action_list);
        actionList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        closeView = contentView.findViewById(R.id.close_view_2);

        // Closes the popup, then reports the click to the analytics helper.
        closeView.setOnClickListener(v -> {
            dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setContentView(contentView);
        // Covers the whole window. Being focusable lets the popup take key events such as Back.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        setAnimationStyle(R.style.select_video_popup_window_n_style);
        // Semi-transparent black background that dims the screen behind the popup.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // Taps on the dimmed area above the panel close the popup. On finger lift, it dismisses if
        // the touch Y lies above the top of the view with id height. For example, with that view's
        // top at 900 px, a lift at y=400 dismisses and a lift at y=1200 does not. Returning true
        // consumes every touch that reaches the content view, including down and move.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int height = contentView.findViewById(R.id.height).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Applies the same visibility constant to the entry and its divider, so the two always show or
     * hide together.
     */
    public void setYanFangVisibility(int visibility) {
        yanFangView.setVisibility(visibility);
        yanFangDivider.setVisibility(visibility);
    }

    /**
     * Each call replaces both the adapter and the entry's click listener. orderCode and detail are
     * captured by those listeners, so later taps use the values from the most recent call.
     */
    public void setActions(List<HouseActionBean.Action> data, HouseDetailBean detail, final String orderCode) {

        yanFangView.setOnClickListener(v -> {
            openFinalSign(orderCode, v);
        });

        actionList.setAdapter(new BaseQuickAdapter<HouseActionBean.Action, BaseViewHolder>(R.layout.house_action_popup_layout, data) {
            @Override
            protected void convert(BaseViewHolder helper, HouseActionBean.Action item) {
                bindAction(helper, item);
            }

            protected void bindAction(BaseViewHolder holder, HouseActionBean.Action action) {

                TextView actionView = holder.getView(R.id.house_action_popup_id);

                holder.setText(R.id.house_action_popup_id, action.getChangeName());

                // A fresh listener is set each time a row is bound, so a recycled row always acts
                // on the action it currently shows.
                actionView.setOnClickListener(v -> {
                    onActionClick(action, detail, v);
                });
            }

            private void onActionClick(HouseActionBean.Action action, HouseDetailBean detail, View v) {
                VdsAgent.lambdaOnClick(v);

                // The popup is dismissed before the target screen is launched, and the click is
                // reported only after the launch has been issued.
                dismiss();

                handleActionType(action.getChangeType(), detail);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Passes orderCode to the routed page under the key orderCode; the value goes into the bundle
     * as given.
     */
    private void openFinalSign(String orderCode, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", orderCode);
        ActivityRouter.open(activity, "zaldevexCustomer://zrFinalSignModule/mainPage", bundle);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void handleActionType(int changeType, HouseDetailBean houseDetail) {
        // Without house detail no target can be built, so the tap ends with the popup already
        // closed and nothing opened.
        if (houseDetail == null) return;
        switch (changeType) {
            // Types 1 to 3 open the same approval flow and differ only in the type string passed.
            // The price text joins price, the literal 元/ and the unit; for example, price 3000
            // with unit U gives 3000元/U.
            case 1:
                RouterNavigator.startFlutterApprovalActivity(activity, "1", houseDetail.getHouseSourceCode(),
                        houseDetail.getRoomCode(), houseDetail.getRatingAddress(), houseDetail.getPrice() + "元/" + houseDetail.getPriceUnit());
                break;
            case 2:
                RouterNavigator.startFlutterApprovalActivity(activity, "2", houseDetail.getHouseSourceCode(),
                        houseDetail.getRoomCode(), houseDetail.getRatingAddress(), houseDetail.getPrice() + "元/" + houseDetail.getPriceUnit());
                break;
            case 3:
                RouterNavigator.startFlutterApprovalActivity(activity, "3", houseDetail.getHouseSourceCode(),
                        houseDetail.getRoomCode(), houseDetail.getRatingAddress(), houseDetail.getPrice() + "元/" + houseDetail.getPriceUnit());
                break;
            case 4:
                RouterNavigator.startApplySelectActivity(activity);
                break;
            case 5:
                // Uses an explicit intent instead of a route; only the house source code and the
                // rating address travel as extras.
                Intent submitChangeIntent = new Intent(activity, SubmitChangeHouseActivity.class);
                submitChangeIntent.putExtra("houseSourceCode", houseDetail.getHouseSourceCode());
                submitChangeIntent.putExtra("ratingAddress", houseDetail.getRatingAddress());
                activity.startActivity(submitChangeIntent);
                break;
            case 21:
                RouterNavigator.startChangeRecordPage(activity, houseDetail.getHouseSourceCode());
                break;
            case 30:
                Bundle bundle = new Bundle();
                // With no room code, the address and source code are used as they are. With room
                // code 02 and address A, the page gets address A-02卧 and a sourceCode of the form
                // source_02.
                if (TextUtils.isEmpty(houseDetail.getRoomCode())) {
                    bundle.putString("address", houseDetail.getRatingAddress());
                    bundle.putString("sourceCode", houseDetail.getHouseSourceCode());
                } else {
                    bundle.putString("address", houseDetail.getRatingAddress() + "-" + houseDetail.getRoomCode() + "卧");
                    bundle.putString("sourceCode", houseDetail.getHouseSourceCode() + "_" + houseDetail.getRoomCode());
                }

                ActivityRouter.open(activity, "zaldevexCustomer://keeperStockModule/CheckHouseApplyActivity", bundle);
                break;
            case 31:
                Bundle bundle1 = new Bundle();
                // Appending an empty string turns getInvNo's value into the string the page reads
                // under houseId.
                bundle1.putString("houseId", houseDetail.getInvNo() + "");
                ActivityRouter.open(activity, "zaldevexCustomer://keeperStockModule/CheckEmptyIntroduce", bundle1);
                break;
            // Any other change type opens nothing; the popup has already been dismissed.
            default:
                break;
        }
    }
}
