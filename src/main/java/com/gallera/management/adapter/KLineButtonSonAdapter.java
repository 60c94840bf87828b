/*
 * Binds one action button per item: its text, a right divider on every button except the last, and
 * a click handler when routing data exists. A click first reports analytics chosen by the routing
 * target string. Some targets narrow this further by the exact button text or by phrases inside
 * the routing parameters. It then navigates through ToolBoxRouter with the routing type, target
 * and parameters. Analytics payloads are built as JSONObject, and a JSONException only skips that
 * one event; the code after the catch still runs. Buttons without routing get no click handler.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.gallera.management.appbar.ToolBoxRouter;
import com.gallera.management.model.InventoryVacantModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class KLineButtonSonAdapter extends BaseQuickAdapter<InventoryVacantModel.ButtonsBean, BaseViewHolder> {
    private Context context;


    public KLineButtonSonAdapter(Context context) {
        super(R.layout.inventory_button_son_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryVacantModel.ButtonsBean item) {
        bindItem(helper, item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    protected void bindItem(BaseViewHolder holder, InventoryVacantModel.ButtonsBean bean) {
        //提示语
        holder.setText(R.id.tv_title, bean.getButtonText());
        // With 3 buttons, positions 0 and 1 show the right divider and position 2 hides it.
        // setVisible keeps the divider's space either way.
        holder.setVisible(R.id.view_right, holder.getAdapterPosition() != getItemCount() - 1 ? true : false);
        // A button without routing has any click listener from an earlier bind removed.
        if (bean.getRoutingVO() == null) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        // The handler captures the bean from this bind, so rebinding the view with another item
        // installs a new handler for that item.
        holder.itemView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //先埋点，再跳转
            switch (bean.getRoutingVO().getRouting()) {
                // Sends an exposure event with the current user account as keeperid. The keeper
                // Sauron target below sends the same event with the same payload.
                case "zaldevexCustomer://housekeepermanagement/HouseCollectActivity":   //事件埋点
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("frompage", "operate");
                        jsonObject.put("keeperid", UserPreferences.getUser_account());
                        TrackManager.trackEvent("houseKeeperDataOverviewExposure", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Tracked only when the button text matches exactly. Other buttons routed here
                // navigate without an event.
                case "zaldevexCustomer://housekeepermanagement/NewReceivedInventoryActivity":   //点击新收库存分析事件埋点
                    if ("新收库存分析".equals(bean.getButtonText())) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "K1");
                            jsonObject.put("cardType", "management");
                            jsonObject.put("position", "hireInventoryDetail");
                            TrackManager.trackEvent("operatePageCardClick", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Uses the same payload as the collect exposure above, under a different event
                // name.
                case "zaldevexCustomer://housekeepermanagement/HirePerformanceActivity":   //事件埋点
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("frompage", "operate");
                        jsonObject.put("keeperid", UserPreferences.getUser_account());
                        TrackManager.trackEvent("hirePerformanceAnalysisExposure", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Sends a plain event first, then a card-click event for module K5. If building
                // the JSON fails, the plain event has already been sent.
                case "zaldevexCustomer://achievement/ManagementShellActivity":   //点击业绩详情埋点
                    TrackManager.trackEvent("yeji_detail");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("module", "K5");
                        jsonObject.put("cardType", "operatePerformanceOverview");
                        jsonObject.put("position", "detail");
                        TrackManager.trackEvent("operatePageCardClick", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // The plain event fires for every button on this target. The card-click event
                // fires only for the matching button text.
                case "zaldevexCustomer://housekeepermanagement/ManagementInventoryActivity":   //点击经营库存埋点
                    TrackManager.trackEvent("kucun_detail");
                    if ("经营库存分析".equals(bean.getButtonText())) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "K1");
                            jsonObject.put("cardType", "management");
                            jsonObject.put("position", "operateInventoryDetail");
                            TrackManager.trackEvent("operatePageCardClick", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Several buttons share this target, so the exact button text picks the event. A
                // text that matches no branch sends nothing and still navigates.
                case "zaldevexCustomer://housekeepermanagement/ManagementLeaderSauronActivity":
                    //点击收房分析埋点
                    if ("查看收房分析".equals(bean.getButtonText())) {
                        TrackManager.trackEvent("shoufang_detail");
                    } else if ("查看出房分析".equals(bean.getButtonText())) {
                        //点击出房分析埋点
                        TrackManager.trackEvent("chufang_detail");
                    } else if ("新收分析".equals(bean.getButtonText())) {
                        //点击新收分析埋点
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "K2");
                            jsonObject.put("cardType", "marketingOperationHire");
                            jsonObject.put("position", "houseHireDetail");
                            TrackManager.trackEvent("operatePageCardClick", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if ("业续分析".equals(bean.getButtonText())) {
                        //点击业续分析埋点
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "K2");
                            jsonObject.put("cardType", "marketingOperationHire");
                            jsonObject.put("position", "ownerRenewDetail");
                            TrackManager.trackEvent("operatePageCardClick", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if ("新出分析".equals(bean.getButtonText())) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "K2");
                            jsonObject.put("cardType", "marketingOperationRent");
                            jsonObject.put("position", "houseRentDetail");
                            TrackManager.trackEvent("operatePageCardClick", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if ("客续分析".equals(bean.getButtonText())) {
                        //点击客续分析埋点
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "K2");
                            jsonObject.put("cardType", "marketingOperationRent");
                            jsonObject.put("position", "renewDetail");
                            TrackManager.trackEvent("operatePageCardClick", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Here the event is chosen by substring search in the routing parameters, tested
                // in order. A parameter containing more than one phrase takes the first branch it
                // matches. getRoutingParam must be non-null for contains to run.
                case "zaldevexCustomer://housekeeperworkorder/ManagementTeamDetailActivity":
                    if (bean.getRoutingVO().getRoutingParam().contains("家装详情")) {
                        //点击家装详情埋点
                        TrackManager.trackEvent("jiazhuang_detail");
                        //跳转事件埋点
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "K3");
                            jsonObject.put("cardType", "houseFurnish");
                            jsonObject.put("position", "detail");
                            TrackManager.trackEvent("operatePageCardClick", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (bean.getRoutingVO().getRoutingParam().contains("服务详情")) {
                        //点击服务详情埋点
                        TrackManager.trackEvent("fuwu_detail");
                    } else if (bean.getRoutingVO().getRoutingParam().contains("人力大学详情")) {
                        //点击人力大学详情埋点
                        TrackManager.trackEvent("renli_detail");
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("module", "K5");
                            jsonObject.put("cardType", "hrTrain");
                            jsonObject.put("position", "detail");
                            TrackManager.trackEvent("operatePageCardClick", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (bean.getRoutingVO().getRoutingParam().contains("查看详情")) {
                    }
                    break;
                case "zaldevexCustomer://housekeepermanagement/RentCommissionActivity":
                    //租金佣金跳转事件埋点
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("module", "complex");
                        jsonObject.put("cardType", "indicatorOverview");
                        jsonObject.put("position", "rentPerformanceDetail");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        jsonObject = null;
                    }
                    if (jsonObject != null) {
                        TrackManager.trackEvent("operatePageCardClick", jsonObject);
                    }
                    break;
                // Needs a different local name because jsonObject from the rent commission case is
                // still in scope in this later case of the same switch block.
                case "zaldevexCustomer://housekeepermanagement/ManagementKeeperSauronActivity":
                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("frompage", "operate");
                        jsonObject1.put("keeperid", UserPreferences.getUser_account());
                        TrackManager.trackEvent("houseKeeperDataOverviewExposure", jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
            // Navigation runs after the switch for matched and unmatched targets alike, with the
            // routing type, target and raw parameter string.
            ToolBoxRouter.toolBoxRoute2Page(context, bean.getRoutingVO().getRoutingType(), bean.getRoutingVO().getRouting(), bean.getRoutingVO().getRoutingParam());
            // The click is reported to analytics after navigation has been requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }
}
