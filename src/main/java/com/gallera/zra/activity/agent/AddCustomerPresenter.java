/*
 * Presenter for the add-customer screen: getData loads the option lists for the selection dialogs,
 * and saveCustomers posts a new customer and closes the screen on success. Both calls go through
 * GateWayService with a LocalCallback whose handlers first check that the view and its context
 * still exist, because a response can arrive after the screen is gone. A failed request shows the
 * returned error text as a toast. The presenter keeps no state of its own between calls.
 */
package com.gallera.zra.activity.agent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.zra.model.ZraCustomersEnumBean;

public class AddCustomerPresenter extends BasePresenter<CustomersEditContract.CustomersEditView> implements CustomersEditContract.CustomersEditPresenter {
    public AddCustomerPresenter(CustomersEditContract.CustomersEditView mvpView) {
        super(mvpView);
    }

    /**
     * 获取筛选弹窗的所有数据接口
     */
    @Override
    public void getData() {
        JSONObject jsonObject = new JSONObject();
        // The project id comes from the stored preferences here, while saveCustomers takes it from
        // its caller.
        jsonObject.put("projectFid", UserPreferences.getProjectId());
        // getView() is used without a null check when the request is built, so both methods must
        // be called while the view is attached.
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.gatewayBaseUrl + "zyuOrganizationApi/superzo/getCustomerUpdateEnum/v1",
                jsonObject, new LocalCallback<ZraCustomersEnumBean>() {
                    @Override
                    public void onResult(ZraCustomersEnumBean data) {
                        super.onResult(data);
                        if (getView() != null && getView().getViewContext() != null) {
                            // A null result leaves the dialogs with whatever options they already
                            // had, and no message is shown.
                            if (data != null) {
                                getView().setDialogDatas(data);
                            }

                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (getView() != null && getView().getViewContext() != null) {
                            ToastUtils2.showToast(error);
                        }
                    }
                });
    }

    /**
     * 保存
     *
     * @param customerName        客户名称
     * @param customerPhone       客户电话
     * @param businessFromChannel 客户渠道
     * @param expectVisitTime     客资获取日期
     * @param nextVisitTime       预计到访日期
     * @param intentionInTime     预计入住时间
     * @param budgetRange         预算范围
     * @param commutingMode       通勤方式
     * @param projectFid          项目id
     */
    @Override
    public void saveCustomers(String customerName, String customerPhone, String businessFromChannel, String expectVisitTime, String nextVisitTime, String intentionInTime, String budgetRange, String commutingMode,
                              String projectFid) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("projectFid", projectFid);
        // The agent id and name come from the stored user preferences, not from the caller.
        jsonObject.put("zoFid", UserPreferences.getUser_account());
        jsonObject.put("zoName", UserPreferences.getAgentName());
        jsonObject.put("customerName", customerName);
        jsonObject.put("customerPhone", customerPhone);
        jsonObject.put("businessFromChannel", businessFromChannel);
        // The two visit dates are added only when non-empty, so the server gets no key rather than
        // an empty value; every other field is put as given.
        if (!HousekeeperUtils.isEmpty(expectVisitTime))
            jsonObject.put("expectVisitTime", expectVisitTime);
        if (!HousekeeperUtils.isEmpty(nextVisitTime))
            jsonObject.put("nextVisitTime", nextVisitTime);
        jsonObject.put("intentionInTime", intentionInTime);
        jsonObject.put("budgetRange", budgetRange);
        jsonObject.put("commutingMode", commutingMode);
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.gatewayBaseUrl + "zyuOrganizationApi/superzo/saveCustomer/v1",
                jsonObject, new LocalCallback<Object>() {
                    @Override
                    public void onResult(Object data) {
                        super.onResult(data);
                        if (getView() != null && getView().getViewContext() != null) {
                            // The response body is ignored; any successful result simply closes
                            // the screen.
                            getView().finsh();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (getView() != null && getView().getViewContext() != null) {
                            ToastUtils2.showToast(error);
                        }
                    }
                });
    }

}
