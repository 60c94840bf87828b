/*
 * Holds one HouseDetailShareBean for a share view, pushes it to that view, and posts
 * share-tracking events to the gateway. setHouseDetailBean stores the bean and at once calls
 * notifyHouseData, which forwards it to the view only when it is non-null. addBuried sends a JSON
 * body whose type is fixed to SHARE. The reply is parsed as SaveSharedInfoModel, but the callbacks
 * do nothing beyond their base calls.
 */
package com.zaldevex.housekeeperstock.houseshare;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailShareBean;
import com.zaldevex.housekeeperstock.model.SaveSharedInfoModel;

public class HouseSharePresenter implements HouseShareContract.Presenter {
	HouseShareContract.View2 view;
	HouseDetailShareBean houseDetailBean;


	public HouseSharePresenter(HouseShareContract.View2 view) {
		// With a null view nothing is attached: the view field stays null and setPresenter is
		// never called.
		if (view == null) return;
		this.view = view;
		view.setPresenter(this);
	}

	public void start() {

	}

	@Override
	public void addBuried(String subType, String shareId) {
		JSONObject object = new JSONObject();
		object.put("type", "SHARE");
		object.put("subType", subType);
		object.put("shareId", shareId);
		GateWayService.requestGateWayService(view.getViewContext(), ApiUrls.toreadUrl + "crmapi/activityShared/addBuried", object,
				new ContextCallback<SaveSharedInfoModel>(view.getViewContext(), new ResponseParser2<>(SaveSharedInfoModel.class, new BiweeklyCleanResponseHandler())) {
					@Override
					public void onSuccess(int code, SaveSharedInfoModel bean) {
						super.onSuccess(code, bean);

					}

					@Override
					public void onFailure(Throwable e) {
						super.onFailure(e);

					}
				});
	}

	@Override
	public void notifyHouseData() {
		if(houseDetailBean != null) {
			view.setShareHouseData(houseDetailBean);
		}
	}

	@Override
	public void setHouseDetailBean(HouseDetailShareBean bean) {
		houseDetailBean = bean;
		notifyHouseData();
	}
}
