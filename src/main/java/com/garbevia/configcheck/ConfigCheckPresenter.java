/*
 * Drives a configuration review screen. getData posts the order code, action type and current user
 * account to a gateway list endpoint, marks one returned configuration as checked, passes the
 * whole response to the view as tabs, then calls getList to load that configuration's summary. The
 * field configurationId is state shared by every request: it picks the preselected tab, getList
 * and setDefaultSelection overwrite it, and the approve and reject calls send it, so those calls
 * belong after a successful load. Approve and reject both reload through getData on success. tipDK
 * separately fetches an order remark for a tip banner.
 */
package com.garbevia.configcheck;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.garbevia.bean.DkTip;

public class ConfigCheckPresenter implements ConfigCheckContract.ConfigCheckPresenter {

    private Context context;
    private ConfigCheckContract.ConfigCheckView view;
    /**
     * Identifier of the currently selected configuration. It stays null until a list load or
     * getList sets it, and approve and reject send it as it stands.
     */
    private String configurationId;
    private String orderCode;
    /**
     * Passed unchanged to both the list and the summary endpoints.
     */
    private int actionType;

    public ConfigCheckPresenter(ConfigCheckContract.ConfigCheckView view, int actionType, String orderCode) {
        this.actionType = actionType;
        this.orderCode = orderCode;
        this.view = view;
        // The context is taken once from the view here, and every gateway request and callback
        // below uses it.
        this.context = view.getContext();
    }

    @Override
    public void getData() {
        JSONObject request = new JSONObject();
        request.put("orderCode", orderCode);
        request.put("actionType", actionType);
        request.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.gatewayBaseUrl + "zrpdw/api/configuration/configurationListV2",
                request, new ContextCallback<ConfigurationResponse>(context, new ResponseParser2<> (ConfigurationResponse.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ConfigurationResponse response) {
                        super.onSuccess(statusCode, response);
                        // A null parsed response stops here and leaves the view unchanged.
                        if (response == null) return;
                        // A missing or empty list tells the view there is no plan and skips both
                        // showTab and getList.
                        if (response.getConfigurations() == null || response.getConfigurations().size() == 0) {
                            view.noPlan();
                            return;
                        }
                        boolean isDefault = false;
                        // Keeps an earlier selection across reloads. With configurationId "B" and
                        // items [A, B, C], item B is checked. If no item matches, or nothing was
                        // selected yet, the first item is checked instead.
                        if (!TextUtils.isEmpty(configurationId)) {
                            for (int i = 0; i < response.getConfigurations().size(); i++) {
                                ConfigurationResponse.ConfigurationItem item = response.getConfigurations().get(i);
                                if (configurationId.equals(item.getConfigurationId())) {
                                    item.setCheck(true);
                                    isDefault = true;
                                    break;
                                }
                            }
                            if (!isDefault) {
                                //没有默认选中
                                setDefaultSelection(response);
                            }
                        } else {
                            //没有默认选中
                            setDefaultSelection(response);
                        }

                        // showTab runs after one item's checked flag is set, so the view receives
                        // the selection with the data. getList then loads the summary for
                        // configurationId, and it sends no request if that identifier is empty.
                        view.showTab(response);
                        getList(configurationId);
                    }

                    // Checks the first configuration and makes its id the current selection, so
                    // the following getList call loads that item.
                    private void setDefaultSelection(ConfigurationResponse response) {
                        if (response != null && response.getConfigurations() != null) {
                            if (response.getConfigurations().size() > 0) {
                                response.getConfigurations().get(0).setCheck(true);
                                configurationId = response.getConfigurations().get(0).getConfigurationId();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    public void start() {

    }
    //获取订单备注提示
    public void tipDK(String orderCode) {
        JSONObject request = new JSONObject();
        request.put("orderCode", orderCode);
        request.put("source", "11");
        GateWayService.requestGateWayService(context, ApiUrls.gatewayBaseUrl + "zrpdw/api/orderInfo/v2/remark",
                request, new LocalCallback<DkTip>() {
                    @Override
                    public void onResult(DkTip tip) {
                        super.onResult(tip);
                        if (view == null) return;
                        // A missing tip hides the banner. Otherwise visibility follows whether
                        // remarkDesc is non-empty, and the text is set even when it is empty.
                        if (tip == null) {
                            view.setDkTipVisible(false);
                            return;
                        }
                        String tip_str = tip.getRemarkDesc();
                        view.setDkTipVisible(!TextUtils.isEmpty(tip_str));
                        view.setDkTip(tip_str);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                    }
                });

    }

    @Override
    public void getList(String key) {
        // An empty key is ignored and the current selection is kept. Any other key becomes the
        // selection before the request goes out, so approve and reject act on it even before its
        // summary arrives.
        if (TextUtils.isEmpty(key)) return;
        configurationId = key;
        JSONObject request = new JSONObject();
        request.put("configurationId", configurationId);
        request.put("actionType", actionType);
        request.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.gatewayBaseUrl + "zrpdw/api/configurationGoods/configTypeSummaryV2",
                request, new ContextCallback<ConfigList>(context,new ResponseParser2<> (ConfigList.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ConfigList response) {
                        super.onSuccess(statusCode, response);
                        if (response == null) return;
                        // Drops stale results. If the user switches from A to B before A's summary
                        // returns, configurationId is already B, so A's response is discarded and
                        // only the latest selection reaches showList.
                        if (!key.equals(configurationId)) return;
                        view.showList(response);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });

    }

    //审批通过
    @Override
    public void approvalPlanAgree() {
        JSONObject request = new JSONObject();
        // Approval sends the user account under confirmCode, while the other requests send it
        // under userCode.
        request.put("confirmCode", UserPreferences.getUser_account());
        request.put("configurationId", configurationId);
        GateWayService.requestGateWayService(context, ApiUrls.gatewayBaseUrl + "zrpdw/api/configuration/configurationAgree",
                request, new ContextCallback<Object>(context,new ResponseParser2<> (Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, Object response) {
                        ToastUtils2.showToast("审批通过");
                        // Reloads the list so the tabs and summary show the new state.
                        // configurationId is kept, so the same tab is selected again if it is
                        // still listed.
                        getData();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }
    //审批拒绝
    @Override
    public void approvalPlanDisagree(String reason) {
        JSONObject request = new JSONObject();
        request.put("userCode", UserPreferences.getUser_account());
        request.put("configurationId", configurationId);
        // The reason goes out unchanged; nothing here checks whether it is empty.
        request.put("rejectReason", reason);
        GateWayService.requestGateWayService(context, ApiUrls.gatewayBaseUrl + "zrpdw/api/configuration/configurationReject",
                request, new ContextCallback<Object>(context,new ResponseParser2<> (Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, Object response) {
                        ToastUtils2.showToast("驳回成功");
                        getData();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

}
