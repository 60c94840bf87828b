/*
 * Requests the termination-rent bill for a contract and spreads the reply across the view's page
 * sections. The caller's arguments are renamed into the gateway's request keys. Two optional
 * fields are added only when they carry a value. The same JSON object is then posted to the bill
 * endpoint twice: once with a context-bound parsing callback and once with a LocalCallback. Each
 * callback renders the whole page independently when its reply arrives, and it does so only while
 * the view and its context still exist.
 */
package com.zaldevex.backrent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.zaldevex.bean.TerminationContractDetailWrapBean;
import com.zaldevex.util.CommonUtils;

public
class TerminationRentPresenterImpl extends BasePresenter2<TerminationRentContract.TerminationRentView> implements TerminationRentContract.TerminationRentPresenter {


    public TerminationRentPresenterImpl(TerminationRentContract.TerminationRentView view) {
        super(view);
    }

    @Override
    public void getTerminationRentBillInfo(String contractCode, String billDate, String rentBackInHouseDate, String restChannelCode, int orderQuantities, int rentBackType, int isSpell, String userRentBackType, String uniqueId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contractCode", contractCode);
        jsonObject.put("expectDate", billDate);
        jsonObject.put("applyDate", rentBackInHouseDate);
        jsonObject.put("rentBackId", restChannelCode);
        jsonObject.put("subRentBackType", orderQuantities);
        jsonObject.put("rentBackType", rentBackType);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        jsonObject.put("uniqueId", uniqueId);
        // -1 means isSpell is not sent. For example, 0 or 1 are included, while -1 leaves the key
        // out.
        if (isSpell != -1) {
            jsonObject.put("isSpell", isSpell);
        }
        // userRentBackType is added only when CommonUtils.isEmpty reports it non-empty.
        if (!CommonUtils.isEmpty(userRentBackType)) {
            jsonObject.put("userRentBackType", userRentBackType);
        }

        // The reply is parsed into TerminationContractDetailWrapBean by ResponseParser2 and its
        // handler.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "rentback/keeper/zo/bill", jsonObject, new ContextCallback<TerminationContractDetailWrapBean>(getView().getMvpContext(), new ResponseParser2<TerminationContractDetailWrapBean>(TerminationContractDetailWrapBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, TerminationContractDetailWrapBean response) {
                // The base callback runs before the view is touched.
                super.onSuccess(statusCode, response);
                if (response != null && getView() != null && getView().getMvpContext() != null) {
                    // Every section is read from getShowData: title and subtitle with the manager
                    // phone, then head, base info, time info, totals, the stop-rent bill list,
                    // sensor data, background image and bottom button, in that order.
                    mView.showPageTitle(response.getShowData().getTitle(),response.getShowData().getSubTitle(),response.getShowData().getManagerPhone());
                    mView.showHead(response.getShowData().getRentInfoHead());
                    mView.showRentBillBaseInfo(response.getShowData().getRentCardInfo());
                    mView.showRentTimeInfo(response.getShowData().getRentTimeInfo());
                    mView.showTotalBillCardInfo(response.getShowData().getBillInfoCard());
                    mView.showTerminationRentBillList(response.getShowData().getStopRentBill());
                    mView.sensorData(response.getShowData().getPointData());
                    mView.showTopBg(response.getShowData().getBackgroundImage());
                    mView.showBottomBtn(response.getShowData().getBottomInfoCard());
                    // busData is optional. Without it, setTerminationRentParams is not called.
                    if (response.getBusData() != null) {
                        getView().setTerminationRentParams(response.getBusData().getRentBackInfo());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Passes the failure to the default handling unchanged.
                super.onFailure(t);
            }
        });
        // A second request goes to the same endpoint with the same JSON object. Its LocalCallback
        // takes no context or parser argument.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "rentback/keeper/zo/bill", jsonObject, new LocalCallback<TerminationContractDetailWrapBean>(){
            @Override
            public void onResult(TerminationContractDetailWrapBean response) {
                // The base result handling runs first. The rendering below repeats the first
                // callback's steps in the same order.
                super.onResult(response);
                if (response != null && getView() != null && getView().getMvpContext() != null) {
                    mView.showPageTitle(response.getShowData().getTitle(),response.getShowData().getSubTitle(),response.getShowData().getManagerPhone());
                    mView.showHead(response.getShowData().getRentInfoHead());
                    mView.showRentBillBaseInfo(response.getShowData().getRentCardInfo());
                    mView.showRentTimeInfo(response.getShowData().getRentTimeInfo());
                    mView.showTotalBillCardInfo(response.getShowData().getBillInfoCard());
                    mView.showTerminationRentBillList(response.getShowData().getStopRentBill());
                    mView.sensorData(response.getShowData().getPointData());
                    mView.showTopBg(response.getShowData().getBackgroundImage());
                    mView.showBottomBtn(response.getShowData().getBottomInfoCard());
                    // As in the first callback, the business parameters are set only when busData
                    // is present.
                    if (response.getBusData()!=null) {
                        getView().setTerminationRentParams(response.getBusData().getRentBackInfo());
                    }
                }
            }
        });
    }
}
