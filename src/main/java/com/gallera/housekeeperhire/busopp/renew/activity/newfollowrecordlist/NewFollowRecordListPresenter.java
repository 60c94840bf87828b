/*
 * Loads the follow-up records of one business opportunity from an endpoint path chosen by the
 * caller, and reports the outcome to the view. A loading dialog is shown before the request is
 * sent and dismissed in onFinish. The result goes to the view's success method and the error
 * message to its failure method.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newfollowrecordlist;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.RemoteCallback;
import com.gallera.housekeeperhire.model.BaseModel;
import com.gallera.housekeeperhire.model.NewBusoppFollowInfoModel;

import java.util.List;

public class NewFollowRecordListPresenter extends BasePresenter2<NewFollowRecordListContract.NewFollowRecordListContractView> implements NewFollowRecordListContract.NewFollowRecordListContractPresenter {

	public NewFollowRecordListPresenter(NewFollowRecordListContract.NewFollowRecordListContractView mView) {
		super(mView);
	}

	/**
	 * requestPath is appended to the base URL exactly as given, so the caller decides which follow
	 * list is fetched. The body carries busOppNum together with the user's account and city code.
	 */
	public void requestFollowRecordList(String busOppNum, String requestPath) {
		JSONObject object = new JSONObject();
		object.put("busOppNum", busOppNum);
		object.put("keeperCode", UserPreferences.getUser_account());
		object.put("cityCode", UserPreferences.getCityCode());
		// The cast requires the view's context to be a FragmentActivity, because the dialog is
		// shown as a fragment.
		LoadingDialogFragment.showDialog((FragmentActivity) mView.getMvpContext());
		GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + requestPath, object, new RemoteCallback<BaseModel<List<NewBusoppFollowInfoModel>>>() {
					@Override
					public void onFinish() {
						// Dismisses the dialog shown before the request. It sits in onFinish,
						// apart from both the result handler and the failure handler.
						super.onFinish();
						LoadingDialogFragment.myDismiss();
					}

					@Override
					public void onResult(BaseModel<List<NewBusoppFollowInfoModel>> baseModel) {
						super.onResult(baseModel);
						// The whole wrapper is passed on unchanged, since the view reads both its
						// list and its operate flag.
						mView.requestFollowRecordListSuccess(baseModel);
					}

					@Override
					public void onFailure(String errorMsg) {
						super.onFailure(errorMsg);
						mView.requestFollowRecordListFailed(errorMsg);
					}
				}
		);
	}
}
