/*
 * Builds JSON request bodies for the fast rent evaluation screen and forwards the parsed replies
 * to the view. The detail request depends on the quote order id set beforehand through
 * setQuoteOrderId; the share request uses the inherited record id. Null replies are dropped, so
 * the view is only called with data.
 */
package com.gallera.housekeeperownerreport.activity.detail.fastrentevaluateprice;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.api.OwnerReportApi;
import com.gallera.housekeeperownerreport.activity.detail.BaseDetailPresenter;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceModel;
import com.gallera.housekeeperownerreport.model.ShareContentModel;

/**
 * 快速评估租金_租房
 *
 */
public class FastRentEvaluatePricePresenter extends BaseDetailPresenter<FastRentEvaluatePriceContract.FastRentViewContract> implements FastRentEvaluatePriceContract.FastRentPresenterContract {
	private String quoteOrderId;
	private String surveyId;

	public FastRentEvaluatePricePresenter(FastRentEvaluatePriceContract.FastRentViewContract rentViewContract, String evaluateRecordId) {
		super(rentViewContract, evaluateRecordId);
	}

	public void setQuoteOrderId(String quoteOrderId) {
		this.quoteOrderId = quoteOrderId;
	}

	public void setSurveyId(String surveyId) {
		this.surveyId = surveyId;
	}

	@Override
	public void requestDetail(String evaluateRecordId, String price, String evaluateType) {
		JSONObject obj = new JSONObject();
		obj.put("version", "1.2");
		obj.put("quoteOrderId", quoteOrderId);
		if (!HousekeeperUtils.isEmpty(price)) {
			obj.put("realReceivePrice", price.replace("元", "").trim());
		}
		obj.put("evaluateType", evaluateType);

		getResponse(getService(OwnerReportApi.class).getSceneEvaluatePriceModel(obj), new ApiResultCallback<SceneEvaluatePriceModel>() {
			@Override
			public void onNext(SceneEvaluatePriceModel evaluatePriceModel) {
				if (evaluatePriceModel == null) {
					return;
				}
				mView.setData(evaluatePriceModel);
			}
		}, true);
	}

	/**
	 * The surveyId argument is not put into the body; evaluateRecordId and productType are added
	 * only when non-empty, while keeperId and evaluateType are always sent.
	 */
	public void requestShareContent(String evaluateType, String productType, String surveyId) {
		JSONObject obj = new JSONObject();
		obj.put("keeperId", UserPreferences.getUser_account());
		if (!HousekeeperUtils.isEmpty(recordId)) {
			obj.put("evaluateRecordId", recordId);
		}
		obj.put("evaluateType", evaluateType);
		if (!HousekeeperUtils.isEmpty(productType)) {
			obj.put("productType", productType);
		}
		getResponse(getService(OwnerReportApi.class).directToOwner(obj), new ApiResultCallback<ShareContentModel>() {
			@Override
			public void onNext(ShareContentModel shareContentModel) {
				if (shareContentModel == null) {
					return;
				}
				mView.showShareDialog(shareContentModel);
			}
		}, true);
	}
}
