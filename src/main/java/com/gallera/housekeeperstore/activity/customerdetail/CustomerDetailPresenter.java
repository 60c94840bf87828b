/*
 * Loads one customer's details and lets the user call that customer through a number fetched from
 * the server. getCustomerInfo caches the result in customerDetail before handing it to the view.
 * getCallTips fetches tip text and opens a CallVirtualPhoneDialog whose call button triggers
 * getXNum, which takes the customer phone and id from that cache. The returned number is shown in
 * a confirm dialog whose positive button dials it. A call can therefore start only after a
 * successful getCustomerInfo; before that the call button does nothing.
 */
package com.gallera.housekeeperstore.activity.customerdetail;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.ConfirmCancelDialog;
import com.gallera.commonlib.utils.PhoneUtils;
import com.gallera.housekeeperstore.api.StoreCustomerApi;
import com.gallera.housekeeperstore.bean.customer.CustomerDetailInfoBean;
import com.gallera.housekeeperstore.bean.customer.ResponseCallTips;
import com.gallera.housekeeperstore.bean.customer.ResponseXNum;
import com.gallera.housekeeperstore.view.dialog.CallVirtualPhoneDialog;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class CustomerDetailPresenter extends BasePresenter2<CustomerDetailContract.View2> implements CustomerDetailContract.ICustomerDetailPresenter {
	/**
	 * Set only by a successful getCustomerInfo and read when the call dialog's button is pressed;
	 * it stays null until then, and a failed reload keeps the previous value.
	 */
	private CustomerDetailInfoBean customerDetail;

	public CustomerDetailPresenter(CustomerDetailContract.View2 view) {
		super(view);
	}

	public void getCustomerInfo(String customerId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("employeeId", UserPreferences.getUser_account());
		jsonObject.put("customerId", customerId);
		jsonObject.put("storeCode", UserPreferences.getStoreCode());
		getResponse(getService(StoreCustomerApi.class).getCustomerInfo(jsonObject), new ApiResultCallback<CustomerDetailInfoBean>() {
			@Override
			public void onNext(CustomerDetailInfoBean customerDetailInfoBean) {
				// Cached before the view is notified, so the call flow can use it even if the view
				// ignores the bean.
				customerDetail = customerDetailInfoBean;
				mView.getCustomerInfoSuccess(customerDetailInfoBean);
			}

			@Override
			public void onError(ApiException apiException) {
				super.onError(apiException);
				mView.getCustomerInfoFail();
			}
		}, true);
	}

	public void getCallTips() {
		getResponse(getService(StoreCustomerApi.class).callTips(), new ApiResultCallback<ResponseCallTips>() {
			@Override
			public void onNext(ResponseCallTips responseCallTips) {
				showCallTips(responseCallTips);
			}
		}, true);
	}

	/**
	 * Store and city codes come from preferences and the rest from the arguments; a null response
	 * opens no dialog.
	 */
	public void getXNum(String keeperPhone,String keeperCode,String customerPhone,String customerId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("storeCode", UserPreferences.getStoreCode());
		jsonObject.put("keeperPhone", keeperPhone);
		jsonObject.put("keeperCode", keeperCode);
		jsonObject.put("customerPhone", customerPhone);
		jsonObject.put("customerId", customerId);
		jsonObject.put("cityCode", UserPreferences.getCityCode());

		getResponse(getService(StoreCustomerApi.class).getXNum(jsonObject), new ApiResultCallback<ResponseXNum>() {
			@Override
			public void onNext(ResponseXNum responseXNum) {
				if(responseXNum!=null)
					showXNumDialog(responseXNum);
			}
		}, true);
	}

	private void showXNumDialog(ResponseXNum responseXNum){
		String xNumber = responseXNum.getXnum();
		ConfirmCancelDialog confirmDialog = new ConfirmCancelDialog(mView.getMvpContext(), "确定", "取消");
		confirmDialog.setOnNegativeClickListener(() -> dismissDialog(confirmDialog));
		// The positive button dials the number captured here; the negative button only closes the
		// dialog.
		confirmDialog.setOnPositiveClickListener(() -> callPhone(xNumber,confirmDialog));
		confirmDialog.show();
		confirmDialog.setTitle("拨打电话：" + xNumber);
	}

	private static void dismissDialog(ConfirmCancelDialog confirmDialog){
		confirmDialog.dismiss();
	}

	private void callPhone(String xNumber,ConfirmCancelDialog confirmDialog){
		// With an empty number a toast is shown and the dialog stays open; otherwise the number is
		// dialled and the dialog closed.
		if(TextUtils.isEmpty(xNumber)) {
			ToastHelper.showToast("未获取到手机号");
			return;
		}
			PhoneUtils.callPhone(mView.getMvpContext(), xNumber);//拨打电话
			confirmDialog.dismiss();
	}

	private void showCallTips(ResponseCallTips responseCallTips){
		// Joins the tip lines with a newline between each pair and none after the last, so
		// ["A","B","C"] becomes "A\nB\nC"; a null response or list gives an empty string, and the
		// dialog still opens.
		StringBuilder pushContent = new StringBuilder();
		if (null != responseCallTips) {
			List<String> textList = responseCallTips.getTextList();
			if (null != textList) {
				for (int i = 0; i < textList.size(); i++) {
					String text = textList.get(i);
					pushContent.append(text);
					if (i < textList.size() - 1) {
						pushContent.append("\n");
					}
				}
			}
		}
		CallVirtualPhoneDialog callVirtualPhoneDialog = new CallVirtualPhoneDialog(mView.getMvpContext());
		callVirtualPhoneDialog.setmTips(pushContent.toString());
		callVirtualPhoneDialog.setmOnCallClickListener(new CallVirtualPhoneDialog.OnCallClickListener() {
			@Override
			public void onCall(String mPhone) {
				// The keeper phone is the one entered in the dialog and the keeper code is the
				// user account; if details never loaded, pressing call does nothing.
				if (customerDetail != null) {
					getXNum(mPhone, UserPreferences.getUser_account(), customerDetail.getPhone(), customerDetail.getId());
				}
			}
		});
		callVirtualPhoneDialog.show();
	}
}
