/*
 * Fetches the contract information for one business opportunity and reports the outcome to the
 * view. initData must be called before requestContractInfo, because it stores the busOppNum that
 * the request body carries.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcontractinfo;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeeperhire.model.NewContractInfoModel;

public class NewContractInfoPresenter extends BasePresenter2<NewContractInfoContract.NewContractInfoContractView> implements NewContractInfoContract.NewContractInfoContractPresenter {

	/**
	 * Null until initData runs, and also when the Intent carries no busOppNum extra.
	 */
	private String busOppNum;

	public NewContractInfoPresenter(NewContractInfoContract.NewContractInfoContractView mView) {
		super(mView);
	}

	public void initData(Intent intent) {
		busOppNum = intent.getStringExtra("busOppNum");
	}

	public void requestContractInfo() {
		JSONObject object = new JSONObject();
		object.put("busOppNum", busOppNum);
		// The request also carries the signed-in account as keeperCode and the stored city code,
		// both read at the moment of the call.
		object.put("keeperCode", UserPreferences.getUser_account());
		object.put("cityCode", UserPreferences.getCityCode());
		GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "busOpp/renewBusOpp/getContractInfo", object, new LocalCallback<NewContractInfoModel>() {
			@Override
			public void onResult(NewContractInfoModel contractInfo) {
				// Each callback runs its superclass handler first and then forwards to the view.
				// On success the model is passed on exactly as received.
				super.onResult(contractInfo);
				mView.requestContractInfoSuccess(contractInfo);
			}

			@Override
			public void onFailure(String errorMsg) {
				super.onFailure(errorMsg);
				mView.requestContractInfoFailed(errorMsg);
			}
		}
		);
	}
}
