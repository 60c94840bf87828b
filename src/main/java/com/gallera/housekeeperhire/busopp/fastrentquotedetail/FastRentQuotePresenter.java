/*
 * Drives the fast-rent quote detail screen: each method builds a fastjson body from its arguments,
 * a ConfigurationDetailBean and the stored user account and city, sends it, and passes the parsed
 * result back to the view. On five of the calls a renew flag selects the endpoint, either a
 * RenewApi method or a renew URL path, while the body stays the same. The bean type that
 * getQuotePrice delivers is also what the year-list, price-range, submit and upgrade calls read
 * their fields from. Price-range requests pass a gate kept in two fields, and both submit paths
 * write the final price into the bean's first room before sending.
 */
package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.api.QuoteApi;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.api.RentHouseApi;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DkPayInfoModel;
import com.gallera.housekeeperhire.model.RealPutHouseList;
import com.gallera.housekeeperhire.model.ReceivePriceRangeModel;
import com.gallera.housekeeperhire.model.RenovationQuote;
import com.gallera.housekeeperhire.model.ResultInfo;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every success path reports through mView, and both dialog kinds are built on its MVP context.
 */
public class FastRentQuotePresenter extends BasePresenter2<FastRentQuoteDetailContract.View2>
		implements FastRentQuoteDetailContract.Presenter {

	/**
	 * 上次请求的时间戳
	 */
	private String lastRequestTimeStamp;

	/**
	 * 为 false 且已有时间戳时，不再发起新的价格区间请求
	 */
	private boolean requestPending = false;

	public FastRentQuotePresenter(FastRentQuoteDetailContract.View2 mView) {
		super(mView);
	}

	@Override
	public void getQuotePrice(String busOppNum, String configPlanId, String quoteOrderId, boolean isRenew, boolean isQuoteOpt) {
		JSONObject itemsJson = new JSONObject();
		itemsJson.put("busOppNum", busOppNum);
		itemsJson.put("configPlanId", configPlanId);
		itemsJson.put("quoteOrderId", quoteOrderId);
		itemsJson.put("keeperCode", UserPreferences.getUser_account());
		// optType is 1 when isQuoteOpt is true and 0 otherwise; keeperCode is the stored user
		// account.
		itemsJson.put("optType", isQuoteOpt ? 1 : 0);
		// isRenew picks RenewApi.getQuotePriceDetail or QuoteApi.getQuotePrice; both take the same
		// body and yield a ConfigurationDetailBean.
		getResponse(isRenew ?
				getService(RenewApi.class).getQuotePriceDetail(itemsJson) :
				getService(QuoteApi.class).getQuotePrice(itemsJson), new ApiResultCallback<ConfigurationDetailBean>() {
			@Override
			public void onNext(ConfigurationDetailBean data) {
				// The view gets the bean before any dialog opens, so the screen is filled even
				// when the dialog's confirm will close it.
				mView.getQuotePriceSuccess(data);
				// A dialogFlag of "1" asks for a notice: dialogType "2" shows the variant whose
				// confirm finishes the activity and which an outside touch cannot dismiss, and any
				// other type shows the one whose confirm does nothing further. For example,
				// dialogFlag "1" with dialogType "3" takes the second branch.
				if("1".equals(data.getDialogFlag())){
					if("2".equals(data.getDialogType())){
						showConfirmDialog(data, false);
					}else{
						showConfirmDialog(data, true);
					}
				}
			}
		}, true);
	}

	@Override
	public void getYearList(int payWay, String quoteOrderId, ConfigurationDetailBean resultBean, boolean isRenew) {
		JSONObject json = new JSONObject();
		json.put("keeperCode", UserPreferences.getUser_account());
		json.put("cityCode", UserPreferences.getCityCode());
		json.put("houseCode", resultBean.getHouseCode());
		json.put("productVersion", resultBean.getProductVersion());
		// decorateType is filled from the bean's decorate level, and standardPriceSum below from
		// its rentPrice.
		json.put("decorateType", resultBean.getDecorateTevel());
		json.put("payWay", payWay);
		json.put("livingType", resultBean.getLivingType());
		json.put("houseType", resultBean.getHouseType());
		json.put("broadbandCost", resultBean.getBroadbandCost());
		json.put("configurationCost", resultBean.getConfigTotalCost());
		json.put("standardPriceSum", resultBean.getRentPrice());
		json.put("habitableRoomNum", resultBean.getHabitableRoomNum());
		json.put("quoteOrderId", quoteOrderId);
		// The chosen path is handed to QuoteApi.getYearList as an argument, so the renew and
		// non-renew rule lookups share one API method.
		String url = isRenew ? "yz-radar/proprietor-zo-restful/renew/getReportRentRuleByPayType" : "proprietor-zo-restful/quote/getRentRuleByPayType";
		getResponse(getService(QuoteApi.class).getYearList(json, url), new ApiResultCallback<List<ConfigurationDetailBean.SignYearVo>>() {
			@Override
			public void onNext(List<ConfigurationDetailBean.SignYearVo> data) {
				mView.getYearListSuccess(data);
			}
		}, true);
	}

	@Override
	public void receivePriceRange(ConfigurationDetailBean resultBean, boolean isRenew) {

		// With no bean there is nothing to price, so nothing is sent and both gate fields keep
		// their values.
		if (resultBean == null) {
			return;
		}

		JSONObject json = new JSONObject();
		json.put("keeperCode", UserPreferences.getUser_account());
		json.put("quoteOrder", resultBean.getQuoteOrder());

		// The first call passes because no timestamp exists yet; a later call is dropped only when
		// a timestamp exists and requestPending is false.
		if (!HousekeeperUtils.isEmpty(lastRequestTimeStamp) && !requestPending) {
			return;
		}

		// The timestamp is set before the rooms are checked, so a call that stops on an empty
		// price below still leaves the gate above open for the next call.
		lastRequestTimeStamp = String.valueOf(System.currentTimeMillis());
		// The timestamp is the current time in milliseconds as a decimal string, and the same
		// value goes out in the body as timeStamp.
		json.put("timeStamp", lastRequestTimeStamp);
		// requestPending turns true together with the new timestamp, which is what lets the next
		// call past the gate.
		requestPending = true;

		List<RealPutHouseList> realPutHouseLists = new ArrayList<>();
		// Each room becomes one RealPutHouseList entry holding its room code and its actual and
		// standard prices; if either price fails the NumberUtils check, a toast names which one
		// and the method returns without sending, dropping the entries built so far. For example,
		// rooms with actual prices "2000" and "" send nothing and show the actual-price toast on
		// the second room.
		for (int i = 0; i < resultBean.getRoomVoList().size(); i++) {
			ConfigurationDetailBean.RoomVo roomVo = resultBean.getRoomVoList().get(i);

			RealPutHouseList houseItem = new RealPutHouseList();
			houseItem.setRoomNum(roomVo.getRoomCode());

			if (NumberUtils.isEmpty(roomVo.getRealRentPrice())) {
				ToastHelper.showToast("实际出房价填写有误，请核对");
				return;
			}

			// Prices arrive as text and are sent as floats, so "2000.5" becomes 2000.5f.
			houseItem.setRoomPutPrice(Float.parseFloat(roomVo.getRealRentPrice()));

			if (NumberUtils.isEmpty(roomVo.getRentPrice())) {
				ToastHelper.showToast("标准出房价填写有误，请核对");
				return;
			}

			houseItem.setStandardPutHousePrice(Float.parseFloat(roomVo.getRentPrice()));

			realPutHouseLists.add(houseItem);
		}

		json.put("realPutHouseList", realPutHouseLists);

		// The base rent rate and pay-type discount are added only when the bean carries a
		// receive-price object; otherwise both keys are absent from the body.
		if (resultBean.getQuoteHouseReceivePrice() != null) {
			json.put("baseRentRate", resultBean.getQuoteHouseReceivePrice().getBaseRentRate());
			json.put("payTypeDiscount", resultBean.getQuoteHouseReceivePrice().getPayTypeDiscount());
		}

		getResponse(isRenew ?
				getService(RenewApi.class).receivePriceRange(json) :
				getService(QuoteApi.class).receivePriceRange(json), new ApiResultCallback<ReceivePriceRangeModel>() {
			@Override
			public void onNext(ReceivePriceRangeModel data) {
				// A null result is ignored, so the view is called only with a real range.
				if (data == null) {
					return;
				}

				mView.receivePriceRangeSuccess(data);
			}
		}, true);
	}

	@Override
	public void submitQuote(ConfigurationDetailBean resultBean, String busOppNum, int payType, String repairFund, String receiveEvaluateId,
							String receivePrice, String signYear, String signMonth, String vacancyPeriod, String assetsProfitRate,
							ConfigurationDetailBean.SignYearVo selectYearInfo, boolean optTypeFlag,
							RenovationQuote renovationQuotePriceTotal, boolean isRenewQuote, int needUpgradeInt, int expectedCompleteTimeInt
			, String upgradeProgrammeStr, int realReceivePrice, String serviceRate) {
		// The body mixes bean fields with screen values; realReceivePrice goes out as both
		// realRentPrice and realReceivePrice, and assetsProfitRate as both assetsProfitRate and
		// realAssetsProfitRate.
		JSONObject json = new JSONObject();
		json.put("optType", optTypeFlag ? 1 : 0);
		json.put("quoteOrderId", resultBean.getQuoteOrderId());
		json.put("quoteOrder", resultBean.getQuoteOrder());
		json.put("cityCode", UserPreferences.getCityCode());
		json.put("habitableRoomNum", resultBean.getHabitableRoomNum());
		json.put("busOppNum", busOppNum);
		json.put("keeperCode", UserPreferences.getUser_account());
		json.put("keeperName", UserPreferences.getAgentName());
		json.put("houseCode", resultBean.getHouseCode());
		json.put("houseTypeId", resultBean.getHouseTypeId());
		json.put("rentPrice", resultBean.getRentPrice());
		json.put("realRentPrice", realReceivePrice);
		json.put("payType", payType);
		json.put("repairFund", repairFund);
		json.put("receiveEvaluateId", receiveEvaluateId);
		json.put("receivePrice", receivePrice);
		json.put("realReceivePrice", realReceivePrice);
		json.put("configurationCost", resultBean.getConfigTotalCost());
		json.put("signYear", signYear);
		json.put("signMonth", signMonth);
		json.put("vacancyPeriod", vacancyPeriod);
		json.put("decorateLevel", resultBean.getDecorateTevel());
		json.put("broadbandCost", resultBean.getBroadbandCost());
		json.put("assetsProfitRate", assetsProfitRate);
		json.put("realAssetsProfitRate", assetsProfitRate);
		json.put("applyReason", resultBean.getHabitableRoomNum());
		json.put("modifyPriceFlag", 0);
		List<ConfigurationDetailBean.RoomVo> roomVoList = resultBean.getRoomVoList();
		if (!CollectionUtils.isEmpty(roomVoList)) {
			// This writes into the caller's bean: the first room's realRentPrice becomes the
			// submitted price as text, for example 3500 becomes "3500", and keeps that value after
			// the call, while other rooms are untouched. When CollectionUtils reports the list
			// empty, no roomList key is sent.
			roomVoList.get(0).setRealRentPrice(String.valueOf(realReceivePrice));
			json.put("roomList", roomVoList);
		}
		// selectYearInfo is dereferenced here, so it must not be null.
		json.put("yearMoreDetailList", selectYearInfo.getYearMoreDetailList());
		json.put("productType", resultBean.getProductType());
		json.put("productVersion", resultBean.getProductVersion());
		json.put("rentRuleVersion", resultBean.getRentRuleVersion());
		json.put("configQuoteId",resultBean.getConfigQuoteId());
		if (renovationQuotePriceTotal != null) {
			json.put("renovationQuote", renovationQuotePriceTotal);
		}
		if (resultBean.getQuoteHouseReceivePrice() != null) {
			json.put("quoteHouseReceivePrice", resultBean.getQuoteHouseReceivePrice());
		}

		json.put("houseSpaces", resultBean.getHouseSpaces());
		json.put("needUpgrade", needUpgradeInt);
		json.put("expectedCompleteTime", expectedCompleteTimeInt);
		json.put("upgradeProgramme", upgradeProgrammeStr);
		// 服务费费率
		json.put("serviceRate", serviceRate);
		// Unlike the other calls, submission goes through GateWayService to ApiUrls.gatewayUrl
		// plus this path, and ResponseParser2 with BiweeklyCleanResponseHandler turns the reply
		// into a ResultInfo.
		String submitUrl = isRenewQuote ? "proprietor-zo-restful/renewQuote/submitQuotePrice" : "proprietor-zo-restful/quote/submitQuotePrice";
		GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.gatewayUrl + submitUrl, json, new ContextCallback<ResultInfo>(mView.getMvpContext(),
				new
						ResponseParser2<>(ResultInfo.class, new BiweeklyCleanResponseHandler())) {

			@Override
			public void onSuccess(int statusCode, final ResultInfo result) {
				super.onSuccess(statusCode, result);

				// The server text may carry a backslash and an n as two plain characters; contains
				// looks for that pair and the regex replaces each pair with a real newline, so the
				// text shows on separate lines.
				if (!HousekeeperUtils.isEmpty(result.getResult()) && result.getResult().contains("\\n")) {
					result.setResult(result.getResult().replaceAll("\\\\n", "\n"));
				}
				// With dialogFlag "1" a single-button notice comes first, and moving to the
				// success step then happens only on its button and only for dialogType "1", so any
				// other type leaves the user on this screen. Without the flag the view moves on at
				// once.
				if("1".equals(result.getDialogFlag())){
					final String dialogType = result.getDialogType();
					final CommonDialog dialog = new CommonDialog(mContext);
					dialog.setContent(result.getDialogContent());
					dialog.setTitle(result.getDialogTitle());
					dialog.setSingleBottom(true);
					dialog.setRightButton("我知道了");
					dialog.setOnSingleClickDialogListener(new CommonDialog.OnSingleClickDialogListener() {
						@Override
						public void onClickRight() {
							dialog.dismiss();
							if("1".equals(dialogType)){
								mView.gotoSubmitSuc(result.getResult(), result.getApprovalStatus());
							}
						}
					});
					dialog.show();
				}else{
					mView.gotoSubmitSuc(result.getResult(), result.getApprovalStatus());
				}
			}
		});
	}

	@Override
	public void upgradeScheme(ConfigurationDetailBean resultBean, String busOppNum, int payType, String repairFund, String receiveEvaluateId,
							  String receivePrice, String signYear, String signMonth, String vacancyPeriod, String assetsProfitRate,
							  ConfigurationDetailBean.SignYearVo selectYearInfo, boolean optTypeFlag,
							  RenovationQuote renovationQuotePriceTotal, boolean isRenewQuote, int needUpgradeInt, int expectedCompleteTimeInt
			, String upgradeProgrammeStr, int realReceivePrice, String serviceRate) {
		// Builds nearly the submit body, but the user goes out as keeperId, pageType 1 is added,
		// and there is no optType or keeperName.
		JSONObject json = new JSONObject();
		json.put("quoteOrderId", resultBean.getQuoteOrderId());
		json.put("quoteOrder", resultBean.getQuoteOrder());
		json.put("cityCode", UserPreferences.getCityCode());
		json.put("busOppNum", busOppNum);
		json.put("houseCode", resultBean.getHouseCode());
		json.put("houseTypeId", resultBean.getHouseTypeId());
		json.put("productType", resultBean.getProductType());
		json.put("productVersion", resultBean.getProductVersion());
		json.put("rentPrice", resultBean.getRentPrice());
		json.put("realRentPrice", realReceivePrice);
		json.put("payType", payType);
		json.put("repairFund", repairFund);
		json.put("habitableRoomNum", resultBean.getHabitableRoomNum());
		json.put("receiveEvaluateId", receiveEvaluateId);
		json.put("receivePrice", receivePrice);
		json.put("realReceivePrice", realReceivePrice);
		json.put("rentRuleVersion", resultBean.getRentRuleVersion());
		json.put("configurationCost", resultBean.getConfigTotalCost());
		json.put("signYear", signYear);
		json.put("signMonth", signMonth);
		json.put("vacancyPeriod", vacancyPeriod);
		json.put("decorateLevel", resultBean.getDecorateTevel());
		json.put("broadbandCost", resultBean.getBroadbandCost());
		json.put("assetsProfitRate", assetsProfitRate);
		json.put("realAssetsProfitRate", assetsProfitRate);
		json.put("applyReason", resultBean.getHabitableRoomNum());
		if (renovationQuotePriceTotal != null) {
			json.put("renovationQuote", renovationQuotePriceTotal);
		}
		if (resultBean.getQuoteHouseReceivePrice() != null) {
			json.put("quoteHouseReceivePrice", resultBean.getQuoteHouseReceivePrice());
		}

		json.put("needUpgrade", needUpgradeInt);

		List<ConfigurationDetailBean.RoomVo> roomVoList = resultBean.getRoomVoList();
		if (!CollectionUtils.isEmpty(roomVoList)) {
			// Same side effect as in submitQuote: the caller's first room takes realReceivePrice
			// as text.
			roomVoList.get(0).setRealRentPrice(String.valueOf(realReceivePrice));
			json.put("roomList", roomVoList);
		}
		json.put("keeperId", UserPreferences.getUser_account());
		json.put("pageType", 1);
		json.put("yearMoreDetailList", selectYearInfo.getYearMoreDetailList());
		// 服务费费率
		json.put("serviceRate", serviceRate);

		// The response body is not read; success alone triggers upgradeSchemeSuccess.
		getResponse(getService(RentHouseApi.class).upgradeScheme(json), new ApiResultCallback<Object>() {
					@Override
					public void onNext(Object data) {
						mView.upgradeSchemeSuccess();
					}
				}, true
		);
	}

	@Override
	public void getSuggestedMonthRenCms() {
		// The suggested-rent lookup takes no parameters, so an empty JSON object is sent.
		getResponse(getService(RentHouseApi.class).getSuggestedMonthRenCms(new JSONObject()), new ApiResultCallback<DkPayInfoModel>() {
					@Override
					public void onNext(DkPayInfoModel data) {
						mView.getSuggestedMonthRenCmsSuccess(data);
					}
				}
		);
	}

	private void showConfirmDialog(ConfigurationDetailBean dO, final boolean isSubmitSuc) {
		String title = dO.getDialogTitle();
		// A blank server title is replaced by a fixed one chosen by isSubmitSuc: the
		// vacancy-period notice text when true, the business-group failure text when false.
		if (HousekeeperUtils.isEmpty(title)) {
			if (isSubmitSuc) {
				title = "缓收空置期通知";
			} else {
				title = "获取业务组信息失败";
			}
		}
		// The cancel button is hidden, so confirm is the only button, and touching outside closes
		// the dialog only when isSubmitSuc is true.
		CommonEditDialog.newBuilder(mView.getMvpContext())
				.hiddenTitle(false) // 显示/隐藏标题
				.setTitle(title)
				.setContent(dO.getDialogContent())
				.setConfirmText("知道啦")
				.hiddenCancelButton(true)
				.setConfirmTextColor(ContextCompat.getColor(mView.getMvpContext(), R.color.colorPrimary))
				.setCanceledOnTouchOutside(isSubmitSuc)
				.setOnConfirmClickListener((view, isLongClick) -> {
					onConfirmDialogClicked(isSubmitSuc, view, isLongClick);
				}).build().show();
	}

	private void onConfirmDialogClicked(boolean isSubmitSuc, View view, boolean isLongClick) {
		// Only the false case, used for dialogType "2", finishes the activity on confirm.
		if(!isSubmitSuc){
			mView.finishActivivy();
		}
	}

	@Override
	public void getQuoteServiceRate(String quoteOrder, String realReceivePrice, String signYear, List<ConfigurationDetailBean.SignYearVo> signYearList
			, boolean isRenew) {
		JSONObject json = new JSONObject();
		json.put("quoteOrder", quoteOrder);
		json.put("realReceivePrice", realReceivePrice);
		json.put("signYear", signYear);
		json.put("signYearList", signYearList);
		// Both service-rate paths go through QuoteApi.getQuoteServiceRate; isRenew chooses between
		// the renewQuote and quote paths.
		String path = isRenew ? "yz-radar/proprietor-zo-restful/renewQuote/fastRent/queryServiceRate" :
				"yz-radar/proprietor-zo-restful/quote/fastRent/queryServiceRate";

		// This call passes false as getResponse's last argument, where the other calls here pass
		// true or leave it out.
		getResponse(getService(QuoteApi.class).getQuoteServiceRate(json, path), new ApiResultCallback<ConfigurationDetailBean.SignYearVo.YearMoreDetailList>(){
			@Override
			public void onNext(ConfigurationDetailBean.SignYearVo.YearMoreDetailList data) {
				mView.setServiceRate(data);
			}
		}, false);
	}
}
