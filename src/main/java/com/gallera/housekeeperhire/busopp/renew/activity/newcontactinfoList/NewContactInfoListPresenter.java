/*
 * Sends the contact screen's three gateway requests and reports each outcome back to the view.
 * Each request posts a JSON body with the opportunity number, the logged-in account as keeperCode
 * and the city code from UserPreferences. The body goes to a path appended to ApiUrls.toreadUrl.
 * The list request calls the view on result and again on finish, where the loading dialog closes.
 * The key-contact and delete requests report only success or the failure message.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcontactinfoList;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.RemoteCallback;
import com.gallera.housekeeperhire.model.BaseModel;
import com.gallera.housekeeperhire.model.OwnerInfoModel;

import java.util.List;

public class NewContactInfoListPresenter extends BasePresenter2<NewContactInfoListContract.ContactListView> implements
	NewContactInfoListContract.ContactListPresenter{
	public NewContactInfoListPresenter(NewContactInfoListContract.ContactListView view) {
		super(view);
	}

	/**
	 * The response is passed to the view as is; the view reads its list and operate flag.
	 */
	public void requestContactList(String busOppNum){
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("busOppNum",busOppNum);
		jsonObject.put("keeperCode", UserPreferences.getUser_account());
		jsonObject.put("cityCode",UserPreferences.getCityCode());
		GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+
				"yz-radar/proprietor-zo-restful/renew/busopp/contact/v1/getContactList",
				jsonObject,new RemoteCallback<BaseModel<List<OwnerInfoModel>>>(){
			@Override
			public void onResult(BaseModel<List<OwnerInfoModel>> object) {
				super.onResult(object);
				mView.requestContactListResult(object);
			}

			@Override
			public void onFinish() {
				super.onFinish();
				mView.requestContactListFinished();
			}
		});
	}
	
	/**
	 * The id is the contact's id, and the response body is ignored because the view only needs to
	 * know the request succeeded.
	 */
	public void requestSettingsMainContact(String id,String busOppNum ){
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id",id);
		jsonObject.put("busOppNum",busOppNum);
		jsonObject.put("keeperCode", UserPreferences.getUser_account());
		jsonObject.put("cityCode",UserPreferences.getCityCode());
		GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+
				"yz-radar/proprietor-zo-restful/renew/busopp/contact/v1/setKeyContact",
				jsonObject,new RemoteCallback<String>(){
			@Override
			public void onResult(String object) {
				super.onResult(object);
				mView.requestSettingsMainContactResult();
			}

			@Override
			public void onFailure(String errorMsg) {
				super.onFailure(errorMsg);
				mView.requestSettingsMainContactFailed(errorMsg);
			}
		});
	}
	
	/**
	 * Uses the same body fields as setKeyContact; on success the view reloads the list.
	 */
	public void delHouseOwnerCon(String id,String busOppNum){
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id",id);
		jsonObject.put("busOppNum",busOppNum);
		jsonObject.put("keeperCode", UserPreferences.getUser_account());
		jsonObject.put("cityCode",UserPreferences.getCityCode());
		GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl+
						"yz-radar/proprietor-zo-restful/renew/busopp/contact/v1/deleteContactById",
				jsonObject,new RemoteCallback<String>(){
					@Override
					public void onResult(String object) {
						super.onResult(object);
						mView.delHouseOwnerConResult();
					}

					@Override
					public void onFailure(String errorMsg) {
						super.onFailure(errorMsg);
						mView.delHouseOwnerConFailed(errorMsg);
					}
				});
	}
}
