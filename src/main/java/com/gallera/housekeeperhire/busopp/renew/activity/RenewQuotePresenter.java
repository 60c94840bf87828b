/*
 * Backs a renewal-quote price adjustment screen. initData must run first: it copies the chosen
 * year, month, pay type, repair fund and prices from Intent extras, parses the detail bean and
 * year list with Gson, and fills the view. getAssetsProfitRate builds a request from the view's
 * room list and the detail bean, turns submit off, and on the reply that matches its latest time
 * stamp turns submit on and records whether approval is needed. submitQuote then either opens the
 * approval dialog or validates and posts to the modify or submit endpoint. The calls share
 * collectHouseRealPrice, realProfitRate, approveNeeded, approveNode and timeStamp.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.model.RealPutHouseList;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.gallera.housekeeperhire.model.ResultInfo;
import com.gallera.housekeeperhire.model.SurveyApplyBean;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class RenewQuotePresenter extends BasePresenter2<RenewApplyContract.View2> implements RenewApplyContract.Presenter {

    /**
     * 缴费方式
     */
    private String payTypeStr;
    /**
     * These four are copied from Intent extras and reused in the title text and in both request
     * bodies.
     */
    private String repairValue;
    private String yearStr;
    private String signMonth;
    private String signPrice;
    //提交的缴费方式id
    private int payType;

    /**
     * JSON form of the detail bean; when empty, detailBean stays null and both initData and
     * getAssetsProfitRate stop early.
     */
    private String detailBeanJson;

    //编辑-接收的
    private boolean isModify;
    /**
     * Read from the Intent only in modify mode, replaced by each accepted profit-rate reply, and
     * replaced by assetsProfitRate at submit time if still empty.
     */
    private String realProfitRate;
    /**
     * Holds "-1" as a value that both requests reject; an empty value is replaced by signPrice
     * before use.
     */
    private String collectHouseRealPrice;

    private RenewQuoteDetailBean detailBean;

    //是否是自带方案
    private boolean isOtherScheme;
    private String receiveEvaluateId;
    private String busOppNum;
    private String vacancyPeriod;

    //选中的方案的资产收益率
    private String assetsProfitRate;

    //接收到的审批节点
    private String approveNode = "";

    /**
     * Set only by an accepted profit-rate reply; while true, submitQuote opens the approval dialog
     * instead of sending.
     */
    private boolean approveNeeded = false;

    /**
     * Parsed as a SignYearVo whose inner list is kept; the list is sent only on new submissions.
     */
    private String yearMoreDetailListJson = "";
    private String receivePrice;
    /**
     * Millisecond stamp of the newest profit-rate request; replies carrying any other stamp are
     * dropped.
     */
    private volatile String timeStamp = "";
    /**
     * Starts as an empty list, so a new submission without the extra still sends an empty list.
     */
    private List<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList = new ArrayList<>();
    public RenewQuotePresenter(RenewApplyContract.View2 view) {
        super(view);
    }

    @Override
    public void initData(Intent intent) {
        // Only in modify mode are the earlier real profit rate and real receive price restored
        // from the Intent.
        isModify = intent.getBooleanExtra("isModify", false);
        if (isModify) {
            realProfitRate = intent.getStringExtra("realProfitRate");
            collectHouseRealPrice = intent.getStringExtra("realReceivePrice");
        }
        payTypeStr = intent.getStringExtra("payTypeStr");
        repairValue = intent.getStringExtra("repairValue");
        yearStr = intent.getStringExtra("yearStr");
        signMonth = intent.getStringExtra("signMonth");
        signPrice = intent.getStringExtra("signPrice");
        // -1 stands for an absent pay type extra.
        payType = intent.getIntExtra("payType", -1);
        detailBeanJson = intent.getStringExtra("detailBean");
        isOtherScheme = intent.getBooleanExtra("isOtherScheme", false);
        receiveEvaluateId = intent.getStringExtra("receiveEvaluateId");
        busOppNum = intent.getStringExtra("busOppNum");
        vacancyPeriod = intent.getStringExtra("vacancyPeriod");
        assetsProfitRate = intent.getStringExtra("assetsProfitRate");
        yearMoreDetailListJson = intent.getStringExtra("yearMoreDetailList");
        receivePrice = intent.getStringExtra("receivePrice");
        Gson gson = new Gson();
        if (TextUtils.isEmpty(detailBeanJson) == false) {
            detailBean = gson.fromJson(detailBeanJson, RenewQuoteDetailBean.class);
            // Passes the parsed room list to the view, which later serves as the source of room
            // prices for both requests.
            mView.setRoomList(detailBean.getRoomVoList());
        }
        if (TextUtils.isEmpty(yearMoreDetailListJson) == false) {
            yearMoreDetailList = gson.fromJson(yearMoreDetailListJson, RenewQuoteDetailBean.SignYearVo.class).getYearMoreDetailList();
        }

        if (null == detailBean) {
            return;
        }
        // With yearStr "2", payTypeStr "X" and repairValue "500", the title reads "签约2年 | X |
        // 维修基金500元", followed by the house address.
        mView.setTitleDesc("签约" + yearStr + "年 | " + payTypeStr + " | 维修基金" + repairValue
                + "元", detailBean.getHouseAddr());
        // With no edited real price yet, the standard sign price serves as the real collect price,
        // so both shown prices start equal.
        if (TextUtils.isEmpty(collectHouseRealPrice)) {
            collectHouseRealPrice = signPrice;
        }
        mView.setRentPrice(receivePrice, collectHouseRealPrice);
        mView.setSampleAssetsPrifitRate(assetsProfitRate);
    }

    /**
     * Recomputes the asset profit rate on the server from the current room prices and the real
     * collect price.
     */
    @Override
    public void getAssetsProfitRate() {
        if (null == detailBean) {
            return;
        }
        List<RealPutHouseList> realPutHouseLists = new ArrayList<>();
        // Each room must have both a real and a standard price; the first room missing either
        // shows a toast and ends the call before any request or submit-state change.
        for (int i = 0; i < mView.getRoomList().size(); i++) {
            RenewQuoteDetailBean.RoomVo roomVo = mView.getRoomList().get(i);
            RealPutHouseList putHouseList = new RealPutHouseList();
            putHouseList.setRoomNum(roomVo.getRoomCode());
            if (NumberUtils.isEmpty(roomVo.getRealRentPrice())) {
                ToastHelper.showToast("实际出房价填写有误，请核对");
                return;
            }
            putHouseList.setRoomPutPrice(Float.parseFloat(roomVo.getRealRentPrice()));

            if (NumberUtils.isEmpty(roomVo.getRentPrice())) {
                ToastHelper.showToast("标准出房价填写有误，请核对");
                return;
            }
            putHouseList.setStandardPutHousePrice(Float.parseFloat(roomVo.getRentPrice()));
            realPutHouseLists.add(putHouseList);
        }
        JSONObject params = new JSONObject();
        params.put("broadbandCost", detailBean.getBroadbandCost());
        params.put("cityCode", UserPreferences.getCityCode());

        // The "-1" check runs before the empty-value fallback, so "-1" aborts while an empty value
        // becomes signPrice, e.g. "" with signPrice "3000" sends "3000".
        if ("-1".equals(collectHouseRealPrice)) {
            ToastHelper.showToast("实际收房价有误，请核对");
            return;
        }
        if (TextUtils.isEmpty(collectHouseRealPrice)) {
            collectHouseRealPrice = signPrice;
        }
        params.put("collectHouseRealPrice", collectHouseRealPrice);
        params.put("configurationCost", detailBean.getConfigTotalCost());
        params.put("habitableRoomNum", detailBean.getHabitableRoomNum());
        params.put("houseCode", detailBean.getHouseCode());
        params.put("houseType", detailBean.getHouseType());
        params.put("leaseNum", yearStr);
        params.put("monthNum", signMonth);
        params.put("productType", detailBean.getProductType());
        params.put("productVersion", detailBean.getProductVersion());
        params.put("standardPriceSum", signPrice);
        params.put("realPutHouseList", realPutHouseLists);
        params.put("quoteOrderId", detailBean.getQuoteOrderId());
        // Each call overwrites the stamp, so replies to earlier calls no longer match in onResult.
        timeStamp = String.valueOf(System.currentTimeMillis());
        params.put("timeStamp", timeStamp);
        // Submit stays off until the matching reply; onFailure only shows a toast.
        mView.setCanSubmit(false);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl
                + "proprietor-zo-restful/renewQuote/getAssetsProfitRate", params, new LocalCallback<SurveyApplyBean>() {
            @Override
            public void onResult(SurveyApplyBean response) {
                super.onResult(response);
                if (null == response) {
                    return;
                }
                if (null == mView) {
                    return;
                }
                // 只处理最近一次请求的结果
                if (!timeStamp.equals(response.getTimeStamp())) {
                    // A reply from an earlier request is ignored. Only the reply that matches the
                    // latest stamp turns submit back on.
                    return;
                }
                mView.setCanSubmit(true);
                if (null == mView || null == mView.getMvpContext()) {
                    return;
                }
                // 1 表示需要审批
                if (response.getApproveFlag().equals("1")) {
                    approveNeeded = true;
                    // approveNode is kept for the dialog that submitQuote opens; on other flags
                    // the old node remains but is not read because approveNeeded is false.
                    approveNode = response.getApproveNode();
                } else {
                    approveNeeded = false;
                }
                //对比价格
                if (!TextUtils.isEmpty(collectHouseRealPrice) && !TextUtils.isEmpty(signPrice)) {
                    if (!signPrice.equals(collectHouseRealPrice)) {
                        mView.setColorRed(true);
                    } else {
                        mView.setColorRed(false);
                    }
                }
                // Stored so the next submit sends this server rate as realAssetsProfitRate.
                realProfitRate = response.getAssetsProfitRate();
                // Passes the new rate, the approval node and the selected scheme's rate for the
                // view to compare.
                mView.setApplyLevel(response.getAssetsProfitRate(), response.getApproveNode(), assetsProfitRate);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                ToastUtils2.showToast(errorMessage);
            }
        });
    }


    /**
     * Sends the quote unless approval is pending or a check fails; every early exit shows a toast
     * or dialog and sends nothing.
     */
    @Override
    public void submitQuote() {
        // The approval gate comes before validation, so a pending approval always opens the
        // dialog.
        if (approveNeeded) {
            mView.showCheckDialog(approveNode);
            return;
        }
        if (!validateInput()) {
            return;
        }
        JSONObject params = new JSONObject();
        params.put("quoteOrderId", detailBean.getQuoteOrderId());
        params.put("quoteOrder", detailBean.getQuoteOrder());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("busOppNum", busOppNum);
        params.put("keeperCode", UserPreferences.getUser_account());
        params.put("houseCode", detailBean.getHouseCode());
        params.put("houseTypeId", detailBean.getHouseTypeId());
        params.put("productType", detailBean.getProductType());
        params.put("productVersion", detailBean.getProductVersion());
        params.put("rentPrice", detailBean.getRentPrice());
        // 1 marks a self-provided scheme, 0 the standard one.
        params.put("optType", isOtherScheme ? 1 : 0);
        // Sums real room prices; an empty real price is replaced in the view's room object by its
        // standard price, e.g. rooms ("" with standard "1500") and "1800" give 3300.0, while "-1"
        // aborts.
        float priceSum = 0;
        for (int i = 0; i < mView.getRoomList().size(); i++) {
            if (NumberUtils.isEmpty(mView.getRoomList().get(i).getRealRentPrice())) {
                mView.getRoomList().get(i).setRealRentPrice(mView.getRoomList().get(i).getRentPrice());
            } else if ("-1".equals(mView.getRoomList().get(i).getRealRentPrice())) {
                ToastHelper.showToast("实际出房价不符合标准，请核实");
                return;
            }
            priceSum = priceSum + Float.valueOf(mView.getRoomList().get(i).getRealRentPrice());
        }
        params.put("realRentPrice", priceSum);
        params.put("payType", payType);
        params.put("repairFund", repairValue);
        params.put("habitableRoomNum", detailBean.getHabitableRoomNum());
        params.put("roomList", detailBean.getRoomVoList());
        params.put("receiveEvaluateId", receiveEvaluateId);
        // The standard sign price goes as receivePrice while the possibly edited
        // collectHouseRealPrice goes as realReceivePrice.
        params.put("receivePrice", signPrice);

        // Checked after most params are filled, but a "-1" value still returns before any request.
        if ("-1".equals(collectHouseRealPrice)) {
            ToastHelper.showToast("实际收房价不符合标准，请核实");
            return;
        }
        params.put("keeperName", UserPreferences.getAgentName());
        params.put("realReceivePrice", collectHouseRealPrice);
        params.put("rentRuleVersion", detailBean.getRentRuleVersion());
        params.put("configurationCost", detailBean.getConfigTotalCost());
        params.put("configQuoteId", detailBean.getConfigQuoteId());
        params.put("signYear", yearStr);
        params.put("signMonth", signMonth);
        params.put("vacancyPeriod", vacancyPeriod);
        params.put("decorateLevel", detailBean.getDecorateTevel());
        params.put("broadbandCost", detailBean.getBroadbandCost());
        params.put("assetsProfitRate", assetsProfitRate);
        // Without a server reply or restored rate, the scheme's own rate is reported as the real
        // rate.
        if (TextUtils.isEmpty(realProfitRate)) {
            realProfitRate = assetsProfitRate;
        }
        params.put("realAssetsProfitRate", realProfitRate);
        params.put("applyReason", mView.getApplyReason());
        //修改价格标示
        params.put("modifyPriceFlag", 1);
        String url;
        // Modify mode posts to the modify endpoint without the year list; otherwise the year list
        // is added and the submit endpoint is used.
        if (isModify) {
            url = "proprietor-zo-restful/renewQuote/modifyQuotePrice";
        } else {
            params.put("yearMoreDetailList", yearMoreDetailList);
            url = "proprietor-zo-restful/renewQuote/submitQuotePrice";
        }

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + url, params,
                new ContextCallback<ResultInfo>(mView.getMvpContext(), new ResponseParser2<>(ResultInfo.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ResultInfo response) {
                        super.onSuccess(statusCode, response);
                        if (null == mView) {
                            return;
                        }
                        // The regex matches a literal backslash followed by n, so escaped "\n"
                        // pairs in the server text become real line breaks before the success
                        // screen gets it with the quote order id and house id.
                        mView.gotoSubmitSuc(response.getResult().replaceAll("\\\\n", "\n"), detailBean.getQuoteOrderId(), detailBean.getHouseId());
                    }
                });
    }

    /**
     * Checks every room's real and standard price, then the real collect price, then the view's
     * apply reason; the first empty one shows its toast and returns false, and an empty room list
     * passes the room checks.
     */
    private boolean validateInput() {
        for (int i = 0; i < mView.getRoomList().size(); i++) {
            RenewQuoteDetailBean.RoomVo room = mView.getRoomList().get(i);
            if (NumberUtils.isEmpty(room.getRealRentPrice())) {
                ToastHelper.showToast("实际出房价请以30、60或90结尾");
                return false;
            }
            if (NumberUtils.isEmpty(room.getRentPrice())) {
                ToastHelper.showToast("房间标准出房价不能为空");
                return false;
            }
        }

        if (NumberUtils.isEmpty(collectHouseRealPrice)) {
            ToastHelper.showToast("实际收房价不能为空");
            return false;
        }
        if (NumberUtils.isEmpty(mView.getApplyReason())) {
            ToastHelper.showToast("调整价格理由不能为空");
            return false;
        }

        return true;
    }

    /**
     * Takes the edited real collect price as given; it is checked only when the next profit-rate
     * request or submit runs.
     */
    public void setCollectHouseRealPrice(String s) {
        collectHouseRealPrice = s;
    }
}
