/*
 * Builds fastjson request bodies for the customer form, sends them through StoreCustomerApi and
 * passes each parsed result to the matching AddCustomerContract view callback. Every request
 * starts from a fresh JSONObject. It is filled from the bean arguments, the base presenter's
 * keeper id and city code, and the shared UserPreferences.storeCode. The four calls are
 * independent of each other and share no state here. Results reach the view only through onNext,
 * since no failure handling is overridden in this class.
 */
package com.gallera.housekeeperstore.activity.addcustomer;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.StoreAllEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreCutomerRequirementBean;
import com.gallera.housekeeperstore.bean.StoreEmployeeBean;
import com.gallera.housekeeperstore.bean.StoreIsNotChooseBean;
import com.gallera.housekeeperstore.bean.customer.CustomerConflictBean;
import com.gallera.housekeeperstore.bean.customer.CustomerCreateResultBean;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;

import java.util.List;

public class AddCustomerPresenterImpl extends BasePresenter2<AddCustomerContract.AddCustomerContractView> implements AddCustomerContract.AddCustomerContractPresenter {

  public AddCustomerPresenterImpl(AddCustomerContract.AddCustomerContractView mvpView) {
    super(mvpView);
  }

  /**
   * 创建客户
   */
  public void creatCustomer(CustomerDetailInfoBean customerDetailInfoBean, String weixinData,
      int visitFlag, List<Integer> requirementTypes,
      StoreCutomerRequirementBean customerRequirement, int mergeFlag,
      List<StoreIsNotChooseBean> storeIsNotChooseBeans) {
    // Phone and WeChat are sent only when the matching selector item is checked; every other field
    // is always present.
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("employeeId", getKeeperId());
    jsonObject.put("name", customerDetailInfoBean.getName());
    // Item position 1 gates the phone and position 2 gates weixin; any other position is ignored.
    // An empty list sends neither field, a duplicate selected item just rewrites the same key, and
    // a null list throws at the for-each.
    for (StoreIsNotChooseBean storeIsNotChooseBean : storeIsNotChooseBeans) {
      if (storeIsNotChooseBean.getItemPosition() == 1 && storeIsNotChooseBean.isSelect()) {
        jsonObject.put("phone", customerDetailInfoBean.getPhone());
      }
      if (storeIsNotChooseBean.getItemPosition() == 2 && storeIsNotChooseBean.isSelect()) {
        // Creation takes the WeChat value as a separate string argument, unlike updateCustomer,
        // which reads it from the bean.
        jsonObject.put("weixin", weixinData);
      }
    }
    jsonObject.put("visitFlag", visitFlag);
    jsonObject.put("gender", customerDetailInfoBean.getGender());
    jsonObject.put("source", customerDetailInfoBean.getSourceCode());
    jsonObject.put("cityCode", getCityCode());
    jsonObject.put("storeCode", UserPreferences.storeCode);
    jsonObject.put("requirementTypes", requirementTypes);
    jsonObject.put("requirement", customerRequirement);
    jsonObject.put("mergeFlag", mergeFlag);

    // The parsed CustomerCreateResultBean is passed unchanged to the view, which decides between
    // showing error hints and treating the call as a success.
    getResponse(getService(StoreCustomerApi.class).createCustomer(jsonObject), new ApiResultCallback<CustomerCreateResultBean>() {
      @Override
      public void onNext(CustomerCreateResultBean customerCreateResultBean) {
        mView.createCustomerResult(customerCreateResultBean);
      }
    }, true);
  }

  /**
   * 更新客户
   */
  public void updateCustomer(List<StoreEmployeeBean> receptionists, CustomerDetailInfoBean detailInfoBean, int mergeFlag,
      List<StoreIsNotChooseBean> storeIsNotChooseBeans) {
    // Uses the same gated phone and weixin pattern as creation, plus customerId to target the
    // existing record; no visit flag or requirement fields are sent.
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("employeeId", getKeeperId());
    jsonObject.put("customerId", detailInfoBean.getId());
    jsonObject.put("name", detailInfoBean.getName());
    for (StoreIsNotChooseBean storeIsNotChooseBean : storeIsNotChooseBeans) {
      if (storeIsNotChooseBean.getItemPosition() == 1 && storeIsNotChooseBean.isSelect()) {
        jsonObject.put("phone", detailInfoBean.getPhone());
      }

      if (storeIsNotChooseBean.getItemPosition() == 2 && storeIsNotChooseBean.isSelect()) {
        jsonObject.put("weixin", detailInfoBean.getWeixins());
      }
    }
    jsonObject.put("gender", detailInfoBean.getGender());
    jsonObject.put("source", detailInfoBean.getSourceCode());
    // The key is left out when the list is null or empty, so zero selected receptionists leave
    // receptionistList out of the body entirely.
    if (null != receptionists && receptionists.size() > 0) {
      jsonObject.put("receptionistList", receptionists);
    }
    jsonObject.put("mergeFlag", mergeFlag);
    jsonObject.put("storeCode", UserPreferences.storeCode);
    jsonObject.put("cityCode", getCityCode());

    // The update response has no body to parse, so getResponseNoBody is used and success only
    // triggers updateCustomerSuccess.
    getResponseNoBody(getService(StoreCustomerApi.class).updateCustomer(jsonObject), new ApiResultCallback<RetrofitResult>() {
      @Override
      public void onNext(RetrofitResult retrofitResult) {
        mView.updateCustomerSuccess();
      }
    }, true);
  }

  /**
   * 获取门店所有员工
   */
  public void getStoreAllEmployee() {
    // Lists the employees of the current store; only the keeper id and store code are sent.
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("employeeId", getKeeperId());
    jsonObject.put("storeCode", UserPreferences.storeCode);


    getResponse(getService(StoreCustomerApi.class).getStoreAllEmployee(jsonObject), new ApiResultCallback<StoreAllEmployeeBean>() {
      @Override
      public void onNext(StoreAllEmployeeBean storeAllEmployeeBean) {
        mView.getStoreAllEmployeeSuc(storeAllEmployeeBean);
      }
    }, true);
  }

  /**
   * 客户校验
   */
  public void checkConfict(CustomerDetailInfoBean detailInfoBean) {
    // Sends the customer id with phone and weixins unconditionally, without the selector gating or
    // the keeper and store fields that the other requests use.
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("customerId", detailInfoBean.getId());
    jsonObject.put("phone", detailInfoBean.getPhone());
    jsonObject.put("weixins", detailInfoBean.getWeixins());

    getResponse(getService(StoreCustomerApi.class).checkConfict(jsonObject), new ApiResultCallback<CustomerConflictBean>() {
      @Override
      public void onNext(CustomerConflictBean customerConflictBean) {
        mView.checkConfictResult(customerConflictBean);
      }
    }, true);
  }
}
