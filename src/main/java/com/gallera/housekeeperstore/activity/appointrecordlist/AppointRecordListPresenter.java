/*
 * Loads one customer's appointment records page by page and sends three receive actions (begin,
 * end, visit) for a single appointment. Each method builds a JSON body, sends it through
 * StoreCustomerApi from the base presenter, and reports the outcome to the view held in mView. The
 * list request identifies the caller by the signed-in user account as employeeId. The three action
 * requests share one body of store code, keeper id, customer id and appointment id, and differ
 * only in the API method and the view callback. No state is kept between calls.
 */
package com.gallera.housekeeperstore.activity.appointrecordlist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.customer.ResponseVisitRecordList;

public class AppointRecordListPresenter extends BasePresenter2<AppointRecordListContract.AppointRecordListView> implements AppointRecordListContract.AppointRecordListModel {

	public AppointRecordListPresenter(AppointRecordListContract.AppointRecordListView appointRecordListView) {
		super(appointRecordListView);
	}

	/**
	 * showLoading is passed both to getResponse and on to the view's success callback, so the same
	 * flag controls the loading indicator and reaches the view with the result.
	 */
	public void getAppointRecordList(String customerId, int pageNum, int pageSize, boolean showLoading) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("employeeId", UserPreferences.getUser_account());
		jsonObject.put("customerId", customerId);
		jsonObject.put("pageNum", pageNum);
		jsonObject.put("pageSize", pageSize);
		getResponse(getService(StoreCustomerApi.class).getVisitRecordList(jsonObject), new ApiResultCallback<ResponseVisitRecordList>() {
			@Override
			public void onNext(ResponseVisitRecordList responseVisitRecordList) {
				mView.getAppointRecordListSuccess(responseVisitRecordList, showLoading);
			}

			@Override
			public void onError(ApiException apiException) {
				// The base onError runs first, then the view is told of the failure; the exception
				// itself is not passed to the view.
				super.onError(apiException);
				mView.getAppointRecordListFail();
			}
		}, showLoading);
	}

	/**
	 * Only onNext is overridden, so a failure is handled by the base ApiResultCallback alone and
	 * the view gets no failure callback; the loading flag is always true.
	 */
	public void beginReceive(String customerId, String appointId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("storeCode", UserPreferences.storeCode);
		jsonObject.put("assistantId", getKeeperId());
		jsonObject.put("customerId", customerId);
		jsonObject.put("appointId", appointId);
		getResponseNoBody(getService(StoreCustomerApi.class).beginReceive(jsonObject), new ApiResultCallback<RetrofitResult>() {
			@Override
			public void onNext(RetrofitResult retrofitResult) {
				mView.beginReceiveSuccess();
			}
		}, true);
	}

	/**
	 * Same body and callback shape as beginReceive; only the API method and the view notification
	 * differ.
	 */
	public void endReceive(String customerId, String appointId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("storeCode", UserPreferences.storeCode);
		jsonObject.put("assistantId", getKeeperId());
		jsonObject.put("customerId", customerId);
		jsonObject.put("appointId", appointId);
		getResponseNoBody(getService(StoreCustomerApi.class).endReceive(jsonObject), new ApiResultCallback<RetrofitResult>() {
			@Override
			public void onNext(RetrofitResult retrofitResult) {
				mView.endReceiveSuccess();
			}
		}, true);
	}

	/**
	 * Same body and callback shape as beginReceive; only the API method and the view notification
	 * differ.
	 */
	public void visitReceive(String customerId, String appointId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("storeCode", UserPreferences.storeCode);
		jsonObject.put("assistantId", getKeeperId());
		jsonObject.put("customerId", customerId);
		jsonObject.put("appointId", appointId);
		getResponseNoBody(getService(StoreCustomerApi.class).visitReceive(jsonObject), new ApiResultCallback<RetrofitResult>() {
			@Override
			public void onNext(RetrofitResult retrofitResult) {
				mView.visitReceiveSuccess();
			}
		}, true);
	}
}
