/*
 * Fetches filter dictionaries, organization and real-estate scopes, the user's role and pages of
 * renewal business opportunities, and pushes each result to View2. The three dictionary lookups
 * share one gateway URL and differ only in the "code" parameter. The other requests go through
 * getResponse with Retrofit service interfaces. fillRenewalData reads roleInfo and the scope
 * fields, which are protected and set outside this class, so they must be filled in before a
 * filtered (non-keyword) list request.
 */
package com.gallera.housekeeperhire.renewbusopp.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.CommonKeyValueDictionaryInfo;
import com.gallera.housekeeperhire.model.OwnerRenewalListBean;
import com.gallera.housekeeperhire.model.lazybusopp.RenewDataModel;
import com.gallera.housekeeperhire.model.renew.KeyWordBean;
import com.gallera.housekeeperhire.terminate.api.TerminateService;
import com.gallera.housekeeperhire.terminate.model.OrganizationListInfo;
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo;
import com.gallera.housekeeperhire.terminate.model.RoleInfo;
import com.gallera.housekeeperhire.utils.JsonPutUtils;

import java.util.List;

public class RenewBusOppListPresenter extends BasePresenter2<RenewBusOppListContract.View2> implements RenewBusOppListContract.Presenter {
    /**
     * Sent back with the status and intent dictionaries as the selected value; nothing in this
     * class assigns them.
     */
    private String busOppFilterValue;
    private String intentFilterValue;
    /**
     * Its role code picks which city code a filtered list request sends, so it must be non-null
     * before fillRenewalData runs without a keyword.
     */
    protected RoleInfo roleInfo;
    /**
     * These scope fields are copied as they are into filtered list requests; a null field is still
     * put under its key.
     */
    protected String cityCode;
    protected String warCode;
    protected String deptCode;
    protected String groupCode;
    protected List<String> keeperIdList;
    protected String villageCityCode;
    protected String villageDeptCode;
    protected List<String> villageIdList;

    public RenewBusOppListPresenter(RenewBusOppListContract.View2 mView) {
        super(mView);
    }

    /**
     * Asks the dictionary endpoint for the "customer_intent" entries of the user's city. A null
     * list is dropped, so in that case the view gets no callback.
     */
    public void getFilterIntentData() {
        JSONObject params = new JSONObject();
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("code", "customer_intent");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo", params, new ToastCallback<List<CommonKeyValueDictionaryInfo>>(new ListJsonParser<>(CommonKeyValueDictionaryInfo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<CommonKeyValueDictionaryInfo> data) {
                super.onSuccess(code, data);
                if (data != null) {
                    RenewBusOppListPresenter.this.mView.getFilterIntentDataSuccess(data, RenewBusOppListPresenter.this.intentFilterValue);
                }
            }
        });
    }

    /**
     * Unlike the other two dictionary calls, this one passes no selected value back to the view.
     */
    public void getFilterContractStatus() {
        JSONObject params = new JSONObject();
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("code", "renew_bus_opp_contract_status");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo", params, new ToastCallback<List<CommonKeyValueDictionaryInfo>>(new ListJsonParser<>(CommonKeyValueDictionaryInfo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<CommonKeyValueDictionaryInfo> contractData) {
                super.onSuccess(code, contractData);
                if (contractData != null) {
                    RenewBusOppListPresenter.this.mView.getFilterContractStatusSuccess(contractData);
                }
            }
        });
    }

    /**
     * Same request as the intent lookup but for "renew_bus_opp_status", returned with
     * busOppFilterValue.
     */
    public void getFilterBusoppData() {
        JSONObject params = new JSONObject();
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("code", "renew_bus_opp_status");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/renew/dictionary/v1/findDictionaryInfo", params, new ToastCallback<List<CommonKeyValueDictionaryInfo>>(new ListJsonParser<>(CommonKeyValueDictionaryInfo.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<CommonKeyValueDictionaryInfo> busopp) {
                super.onSuccess(code, busopp);
                if (busopp != null) {
                    RenewBusOppListPresenter.this.mView.getFilterBusoppDataSuccess(busopp, RenewBusOppListPresenter.this.busOppFilterValue);
                }
            }
        });
    }

    /**
     * Only warType (as dataHierarchy) and warCode (as deptCode) are sent. reflashType and
     * hierarchy are captured by the callback and handed back with the organization list. A null
     * result produces no callback.
     */
    public void getOrganizationInfo(final int reflashType, int warType, final int hierarchy, String warCode) {
        JSONObject orgParam = new JSONObject();
        orgParam.put("keeperId", UserPreferences.getUser_account());
        orgParam.put("dataHierarchy", Integer.valueOf(warType));
        orgParam.put("deptCode", warCode);
        orgParam.put("businessType", "renewBusoppList");
        getResponse(getService(TerminateService.class).getOrganizationInfo(orgParam), new ApiResultCallback<OrganizationListInfo>() {
            @Override
            public void onNext(OrganizationListInfo result) {
                if (result != null) {
                    RenewBusOppListPresenter.this.mView.onReceiveOrganizationInfo(reflashType, hierarchy, result.getOrgsList());
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }, true);
    }

    /**
     * warType is sent here as dataRange, not dataHierarchy. The view is called only when both the
     * result and its list are non-null.
     */
    public void getRealEstate(int warType, String warCode) {
        JSONObject realParam = new JSONObject();
        realParam.put("keeperId", UserPreferences.getUser_account());
        realParam.put("dataRange", Integer.valueOf(warType));
        realParam.put("deptCode", warCode);
        realParam.put("businessType", "renewBusoppList");
        getResponse(getService(TerminateService.class).getRealEstate(realParam), new ApiResultCallback<RealEstateInfo>() {
            @Override
            public void onNext(RealEstateInfo result) {
                if (result != null && result.getRealEstateList() != null) {
                    RenewBusOppListPresenter.this.mView.onReceiveRealEstate(result.getRealEstateList());
                }
            }
        }, true);
    }

    /**
     * Unlike the other requests, a failure here is reported to the view through
     * onReceiveRoleInfoErr, after the callback's default error handling.
     */
    public void getRoleInfoByKeeperId() {
        JSONObject roleParam = new JSONObject();
        roleParam.put("keeperId", UserPreferences.getUser_account());
        roleParam.put("businessType", "renewBusoppList");
        getResponse(getService(TerminateService.class).getRoleInfoByKeeperId(roleParam), new ApiResultCallback<RoleInfo>() {
            @Override
            public void onNext(RoleInfo result) {
                if (result != null) {
                    RenewBusOppListPresenter.this.mView.onReceiveRoleInfo(result);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                RenewBusOppListPresenter.this.mView.onReceiveRoleInfoErr();
            }
        });
    }

    /**
     * Requests one page of 10 records, with page and size sent as strings. A non-null keyword
     * switches to keyword search: it sends keyText and keyType, passes null for the seven filter
     * keys, sends no scope fields and never reads dataModel, which may then be null. Without a
     * keyword, the filters come from dataModel, which must be non-null.
     */
    public void fillRenewalData(final boolean refresh, int page, String orderType, RenewDataModel dataModel, KeyWordBean keyword) {
        JSONObject object = new JSONObject();
        object.put("pageStart", String.valueOf(page));
        object.put("pageSize", String.valueOf(10));
        object.put("userCode", UserPreferences.getUser_account());
        if (keyword != null) {
            object.put("keyText", keyword.getKeyText());
            object.put("keyType", Integer.valueOf(keyword.getKeyType()));
            // Each filter key is still passed, with null, so that every request carries the same
            // set of filter keys.
            JsonPutUtils.putNullValue(object, "busOppStatus", null);
            JsonPutUtils.putNullValue(object, "agentEndDateEnd", null);
            JsonPutUtils.putNullValue(object, "agentEndDateStart", null);
            JsonPutUtils.putNullValue(object, "lastModifyStartDate", null);
            JsonPutUtils.putNullValue(object, "lastModifyEndDate", null);
            JsonPutUtils.putNullValue(object, "customerIntent", null);
            JsonPutUtils.putNullValue(object, "hireContractStatus", null);
        } else {
            JsonPutUtils.putNullValue(object, "busOppStatus", dataModel.getBusOppStatus());
            JsonPutUtils.putNullValue(object, "agentEndDateEnd", dataModel.getmMaxRenewalDay());
            JsonPutUtils.putNullValue(object, "agentEndDateStart", dataModel.getmMinRenewalDay());
            JsonPutUtils.putNullValue(object, "lastModifyStartDate", dataModel.getLastModifyStartDate());
            JsonPutUtils.putNullValue(object, "lastModifyEndDate", dataModel.getLastModifyEndDate());
            JsonPutUtils.putNullValue(object, "customerIntent", dataModel.getCustomerIntent());
            JsonPutUtils.putNullValue(object, "hireContractStatus", dataModel.getHireContractStatus());
            // Role code "6" sends the city code held by this presenter. Any other role, or a null
            // code, sends the static UserPreferences.cityCode. For example, roleCode "6" with
            // cityCode "110000" sends "110000".
            if ("6".equals(this.roleInfo.getRoleCode())) {
                object.put("cityCode", this.cityCode);
            } else {
                object.put("cityCode", UserPreferences.cityCode);
            }
            object.put("warCode", this.warCode);
            object.put("deptCode", this.deptCode);
            object.put("groupCode", this.groupCode);
            object.put("keeperIdList", this.keeperIdList);
            object.put("villageCityCode", this.villageCityCode);
            object.put("villagedeptCode", this.villageDeptCode);
            object.put("villageIdList", this.villageIdList);
            object.put("keeperGrade", dataModel.getKeeperGrade());
            object.put("estimateDateStart", dataModel.getEstimateDateStart());
            object.put("estimateDateEnd", dataModel.getEstimateDateEnd());
        }
        // An empty or null orderType is left out of the request, not sent as an empty string.
        if (!TextUtils.isEmpty(orderType)) {
            object.put("orderType", orderType);
        }
        getResponse(getService(RenewApi.class).getRenewBusOppList(object), new ApiResultCallback<OwnerRenewalListBean>() {
            @Override
            public void onNext(OwnerRenewalListBean list) {
                // The page is passed on without a null check, together with the caller's refresh
                // flag, so the view can tell which kind of load this reply answers.
                RenewBusOppListPresenter.this.mView.fillRenewalDataSuccess(list, refresh);
            }
        }, true);
    }
}
