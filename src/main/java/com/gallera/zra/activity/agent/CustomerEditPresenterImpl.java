/*
 * Backs the customer edit screen. getData rebuilds the customer info from the "customers" JSON
 * extra written by BusinessDetailPresenterImpl.gotoEdit. getFiltetDialogData and
 * getAreaRegionByProjectFid load option lists for the project id held in the stored preferences.
 * saveCustomers posts the bean the view hands back and finishes the screen on success. The
 * presenter keeps no state: the view holds the bean between loading and saving. Network callbacks
 * check that the view and its context still exist, and failures show the server's error text as a
 * toast.
 */
package com.gallera.zra.activity.agent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.zra.model.ZraCustomersDetailBean;
import com.gallera.zra.model.ZraCustomersEnumBean;

import java.util.List;

public class CustomerEditPresenterImpl extends BasePresenter<CustomerEditContract.CustomerEditView> implements CustomerEditContract.CustomerEditPresenter {
    public CustomerEditPresenterImpl(CustomerEditContract.CustomerEditView mvpView) {
        super(mvpView);
    }

    @Override
    public void getData() {
        // A missing extra gives null here; Gson then returns null, and the view receives a null
        // bean.
        String customers = getView().getExtraData().getStringExtra("customers");
        Gson gson = new Gson();
        // The TypeToken subclass captures the target type, which Gson uses to map the JSON fields
        // onto the bean.
        ZraCustomersDetailBean.CustomerInfoVoBean bean = gson.fromJson(customers, new TypeToken<ZraCustomersDetailBean.CustomerInfoVoBean>() {
        }.getType());
        getView().setDatas(bean);
    }

    /**
     * 获取筛选弹窗的所有数据接口
     */
    @Override
    public void getFiltetDialogData() {
        // Same request and handling as AddCustomerPresenter.getData: the option lists for the
        // current project feed setDialogDatas.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("projectFid", UserPreferences.getProjectId());
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.gatewayBaseUrl + "zyuOrganizationApi/superzo/getCustomerUpdateEnum/v1",
                jsonObject, new LocalCallback<ZraCustomersEnumBean>() {
                    @Override
                    public void onResult(ZraCustomersEnumBean data) {
                        super.onResult(data);
                        if (getView() != null && getView().getViewContext() != null) {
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

    @Override
    public void saveCustomers(ZraCustomersDetailBean.CustomerInfoVoBean bean) {
        JSONObject jsonObject = new JSONObject();
        // The business and customer ids, copied back from the bean, tell the server which record
        // to update; the project id comes from the preferences rather than from the bean.
        jsonObject.put("businessFid", bean.getBusinessFid());
        jsonObject.put("projectFid", UserPreferences.getProjectId());
        // The agent id and name come from the stored user preferences and are sent under
        // snake_case keys.
        jsonObject.put("zo_fid", UserPreferences.getUser_account());
        jsonObject.put("zo_name", UserPreferences.getAgentName());
        jsonObject.put("customerFid", bean.getCustomerFid());
        jsonObject.put("customerUid", bean.getCustomerUid());
        jsonObject.put("customerPhone", bean.getCustomerPhone());
        jsonObject.put("customerName", bean.getCustomerName());
        jsonObject.put("customerGender", bean.getCustomerGender());
        // Only the intended move-in time is left out when it is empty; every other field is sent
        // as the bean holds it, including empty or null values.
        if (!HousekeeperUtils.isEmpty(bean.getIntentionInTime()))
            jsonObject.put("intentionInTime", bean.getIntentionInTime());
        jsonObject.put("budgetRange", bean.getBudgetRange());
        jsonObject.put("commutingMode", bean.getCommutingMode());
        jsonObject.put("houseType", bean.getHouseType());
        jsonObject.put("checkinNum", bean.getCheckinNum());
        jsonObject.put("intentionArea", bean.getIntentionArea());
        jsonObject.put("rentPeriod", bean.getRentPeriod());
        jsonObject.put("rentNumber", bean.getRentNumber());
        jsonObject.put("clientType", bean.getClientType());
        jsonObject.put("workAddressArea", bean.getWorkAddressArea());
        jsonObject.put("workAddress", bean.getWorkAddress());
        // Nothing is checked on the client before sending, so any validation of the edited values
        // happens on the server or in the view.
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.gatewayBaseUrl + "zyuOrganizationApi/superzo/updateCustomer/v1",
                jsonObject, new LocalCallback<Object>() {
                    @Override
                    public void onResult(Object data) {
                        super.onResult(data);
                        if (getView() != null && getView().getViewContext() != null) {
                            // The response body is ignored; any successful result finishes the
                            // screen.
                            getView().goFinish();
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

    @Override
    public void getAreaRegionByProjectFid() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("projectFid", UserPreferences.getProjectId());
        // Returns the work-area list for the current project; a null list leaves the view
        // untouched.
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.gatewayBaseUrl + "zyuOrganizationApi/superzo/getAreaRegionByProjectFid/v1",
                jsonObject, new LocalCallback<List<WorkAddressListBean>>() {
                    @Override
                    public void onResult(List<WorkAddressListBean> data) {
                        super.onResult(data);
                        if (getView() != null && getView().getViewContext() != null) {
                            if (data != null) {
                                getView().setWorkplace(data);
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

}
