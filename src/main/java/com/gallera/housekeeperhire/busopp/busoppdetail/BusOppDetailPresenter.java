/*
 * Backs the business-opportunity detail screen: it reads the opportunity identifiers from the
 * launching Intent, builds gateway requests and hands parsed results to the view. The start-up
 * chain runs checkUpdate, then getExperiments, then getMeasureWhiteList, then
 * applyExperimentResult, which loads the detail only when needRetry is true. A forced-update
 * response stops that chain. A successful detail load caches the response, its opportunity info,
 * the owner picture and the write-off flags in fields; the action methods, the popup menu and the
 * getters all read those fields, so they need a loaded detail first. After each successful action
 * the detail is fetched again so the screen shows the new state.
 */
package com.gallera.housekeeperhire.busopp.busoppdetail;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.RequestParamUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import android.text.TextUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.PopMenuAdapter;
import com.gallera.housekeeperhire.api.AssignmentApi;
import com.gallera.housekeeperhire.api.MeasureDistanceApi;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.ExperientBodyModel;
import com.gallera.housekeeperhire.model.ExperientRequest;
import com.gallera.housekeeperhire.model.MandatoryUpdateBean;
import com.gallera.housekeeperhire.model.measuredistance.MeasureWhiteModel;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 商机详情详情页业务层
 */
public class BusOppDetailPresenter extends BasePresenter2<BusoppDetailContract.BusoppDetailView> implements BusoppDetailContract.BusoppDetailPresenterContract {

    /**
     * The menu window currently shown, or null when none is open; showPopup sets it, and
     * dismissPopup and the back-key handler reset it to null.
     */
    private PopupWindow popupWindow;
    /**
     * Always held as a string, whichever extra type the caller used; "0" stands for "no house" and
     * is left out of the detail request.
     */
    private String houseId;
    /**
     * Raw tab marker from the Intent, null when absent: "1", "2" and "3" choose the pin category
     * in top(), and "2" blocks write-off actions in the popup menu.
     */
    private String tabFlag;
    /**
     * Rebuilt in place by updateMenuItems; this same list instance is given to PopMenuAdapter, and
     * item clicks read their label from it by position.
     */
    private List<String> menuItems = new ArrayList<>();
    private String busOppNum;
    private String cityCode;
    private BusOppInfoModel busOppInfo;
    /**
     * Copied from the loaded opportunity; when it is 1 the menu offers cancelling a pending
     * write-off, and that option wins over canCancel.
     */
    public int dropCancelFlag;
    private Integer canCancel;//是否可以申请核销商机 1：可以
    /**
     * The last successfully parsed detail response; it stays null until the first load succeeds.
     */
    private BusinessDetailLifeInfoBean businessDetail;
    //如果keeperId为空，默认使用当前登录管家
    private String keeperId;
    /**
     * -1 means the Intent carried no "isKeeper" extra, and the detail request then derives the
     * value from the stored steward type.
     */
    private int keeperFlag = -1;
    /**
     * Owner portrait taken from the last detail response; getOwnerPortraitId falls back to an
     * empty string while it is null.
     */
    private BusinessDetailLifeInfoBean.OwnerPicModel ownerPic;


    public BusOppDetailPresenter(BusoppDetailContract.BusoppDetailView mView) {
        super(mView);
    }

    @Override
    public void initData(Intent intent) {

        // The house id may arrive as a String, int or long extra, so each is tried in turn. For
        // example, with a long extra of 123 the String and int reads give nothing (null and the
        // default 0, which becomes "0"), and the long read then yields "123".
        houseId = intent.getStringExtra("houseId");
        if (TextUtils.isEmpty(houseId)) {
            houseId = String.valueOf(intent.getIntExtra("houseId", 0));
            // String.valueOf of an int is never empty, so in practice only a "0" result moves on
            // to the long read.
            if (TextUtils.isEmpty(houseId) || "0".equals(houseId)) {
                houseId = String.valueOf(intent.getLongExtra("houseId", 0));
            }
        }
        // Each of these fields is overwritten only when its extra is present; otherwise it keeps
        // its earlier value (null, or -1 for keeperFlag).
        if (intent.hasExtra("keeperId")) {
            keeperId = intent.getStringExtra("keeperId");
        }
        if (intent.hasExtra("busOppNum")) {
            busOppNum = intent.getStringExtra("busOppNum");
        }
        if (intent.hasExtra("cityCode")) {
            cityCode = intent.getStringExtra("cityCode");
        }
        if (intent.hasExtra("isKeeper")) {
            keeperFlag = intent.getIntExtra("isKeeper", -1);
        }

        tabFlag = intent.getStringExtra("tabFlag");

    }

    /**
     * Sends the app version with app type 2. When the mandatory flag is 1, it shows a dialog that
     * cannot be cancelled and whose confirm button closes the page, and the detail is never
     * loaded. Any other flag starts the experiment chain with needRetry set to true, and that
     * chain ends by loading the detail.
     */
    @Override
    public void checkUpdate() {
        //请求参数构造
        JSONObject requestJson = new JSONObject();
        requestJson.put("appVersion", RequestParamUtils.getVersionName(mView.getMvpContext()));
        requestJson.put("appType", 2);

        /**
         * 响应数据相关配置
         */
        BiweeklyCleanResponseHandler base = new BiweeklyCleanResponseHandler();
        GateWayService.requestGateWayService(
                mView.getMvpContext(),
                ApiUrls.gatewayUrl + "proprietor-zo-restful/app/mandatory/updateFlag",
                requestJson,
                new DialogCallback<MandatoryUpdateBean>(mView.getMvpContext(), new ResponseParser2<>(MandatoryUpdateBean.class, base)) {
                    @Override
                    public void onSuccess(int statusCode, MandatoryUpdateBean updateBean) {
                        super.onSuccess(statusCode, updateBean);
                        if (updateBean.getMandatoryUpdateFlag() == 1) {
                            // 需要强制升级
                            CommonDialog.Builder builder = CommonDialog.newBuilder(mContext);
                            CommonDialog dialog = builder.build();
                            builder.setTitle("温馨提示!")
                                    .setContent(updateBean.getMandatoryUpdateDocument())
                                    .hiddenCancelButton(true)
                                    .setCanceledOnTouchOutside(false)
                                    .setConfirmText("确定")
                                    .setIsCancelable(false)
                                    .setCancelTextColor(ContextCompat.getColor(mContext, R.color.c_666666))
                                    .setOnConfirmClickListener((view, state) -> onConfirm(dialog, view, state))
                                    .build();
                            dialog.show();
                        } else {
                            getExperiments(true);
                        }
                    }

                    private void onConfirm(CommonDialog dialog, View view, boolean state) {
                        dialog.dismiss();
                        // Confirming closes the page.
                        mView.finishView();
                    }
                });
    }

    /**
     * 获取商机详情
     */
    public void getBusoppDetail() {
        // Each optional parameter has a fallback. An empty keeperId becomes the logged-in account,
        // and an empty cityCode becomes the stored city. houseId is sent only when it is non-empty
        // and not "0", and busOppNum only when it is non-empty.
        JSONObject requestJson = new JSONObject();
        if (TextUtils.isEmpty(keeperId)) {
            requestJson.put("keeperId", UserPreferences.getUser_account());
        } else {
            requestJson.put("keeperId", keeperId);
        }
        if (!TextUtils.isEmpty(houseId) && !"0".equals(houseId)) {
            requestJson.put("houseId", houseId);
        }
        if (!TextUtils.isEmpty(busOppNum)) {
            requestJson.put("busOppNum", busOppNum);
        }
        if (TextUtils.isEmpty(cityCode)) {
            requestJson.put("cityCode", UserPreferences.getCityCode());
        } else {
            requestJson.put("cityCode", cityCode);
        }
        requestJson.put("isRecommend", 0);

        // With no explicit flag, isKeeper is 1 when the stored steward type contains the "管家"
        // label and 0 otherwise; an explicit flag from the Intent is sent unchanged.
        if (-1 == keeperFlag) {
            if (UserPreferences.getStewardType().contains("管家")) {
                requestJson.put("isKeeper", 1);
            } else {
                requestJson.put("isKeeper", 0);
            }
        } else {
            requestJson.put("isKeeper", keeperFlag);
        }
        // The handler is kept in a local variable because onSuccess reads the raw response body
        // back from it after parsing.
        BiweeklyCleanResponseHandler base = new BiweeklyCleanResponseHandler();

        GateWayService.requestGateWayService(
                mView.getMvpContext(),
                ApiUrls.gatewayUrl + "proprietor-zo-restful/bizopp/queryBusOppDetail",
                requestJson,
                new DialogCallback<BusinessDetailLifeInfoBean>(mView.getMvpContext(), new ResponseParser2<>(BusinessDetailLifeInfoBean.class, base)) {
                    @Override
                    public void onSuccess(int statusCode, BusinessDetailLifeInfoBean mBusinessDetail) {
                        super.onSuccess(statusCode, mBusinessDetail);
                        if (mBusinessDetail == null) {
                            return;
                        }
                        //是否可编辑
                        if (mBusinessDetail.getHasOperateAuth() == 0) {
                            mView.cannotOperateBusoppDetail(mBusinessDetail.getNoOperateAuthMsg(), false);
                        } else {
                            mView.cannotOperateBusoppDetail("", true);
                        }
                        // These fields are set before the busOppInfo null check, so a response
                        // without opportunity info still replaces the cached detail and owner
                        // picture but leaves the menu, the pin state and the view unchanged.
                        businessDetail = mBusinessDetail;
                        busOppInfo = mBusinessDetail.getBusOppInfo();
                        ownerPic = mBusinessDetail.getOwnerPortrait();

                        if (busOppInfo == null) {
                            return;
                        }
                        dropCancelFlag = busOppInfo.getCanDropCancel();
                        canCancel = busOppInfo.getCanCancel();
                        updateMenuItems();
                        // 从原始响应中手动解析 followQuestion
                        String body = base.getOriginBody();
                        Gson gson = new Gson();
                        JsonObject o = gson.fromJson(body, JsonObject.class);

                        //数据
                        JsonElement data = o.get("data");
                        if (data != null) {
                            JsonElement followQuestion = data.getAsJsonObject().get("followQuestion");
                            if (followQuestion != null && !followQuestion.isJsonNull()) {
                                BusOppDetail19Mo busOppDetail19Mo = gson.fromJson(followQuestion, BusOppDetail19Mo.class);
                                mBusinessDetail.getFollowQuestion().setBusOppDetail19Mo(busOppDetail19Mo);
                            }
                        }

                        mView.setTopState(busOppInfo.getCanTop(), busOppInfo.getIsTop());

                        mView.setBusoppDetail(mBusinessDetail);
                        // When the survey info asks for a pop-up (flag 1), the keeper-change
                        // dialog is shown with the appointment time. Choosing change calls
                        // changeSurveyOrder; declining cancels the survey order silently with a
                        // fixed reason. Both paths reload the detail when they succeed.
                        if (businessDetail.getSurveyInfo() != null && 1 == businessDetail.getSurveyInfo().getIsPopUpSurveyOrder()) {
                            BusOppDetailHelper.showChangeKeeperAlertDialog(mView.getMvpContext(), businessDetail.getSurveyInfo().getAppointTime(), changeOrder -> onSurveyChoice(changeOrder));
                        }
                    }

                    private void onSurveyChoice(boolean changeOrder) {
                        if (changeOrder) {
                            changeSurveyOrder(businessDetail.getSurveyInfo().getId());
                        } else {
                            //取消预约上门
                            cancelSurveyOrder(false, businessDetail.getSurveyInfo().getId(), "所属变更，新管家取消。", businessDetail.getBusOppInfo().getVillaFlag());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // On failure the view is told, so it can react even though no detail was
                        // cached.
                        mView.getBusOppDetailFailure();
                    }
                });
    }

    /**
     * 更新菜单数据
     */
    private void updateMenuItems() {
        // The list ends up with at most one entry. For example, dropCancelFlag 1 gives "取消核销"
        // whatever canCancel is, and dropCancelFlag 0 with canCancel 1 gives "申请核销商机". Any other
        // combination leaves the list empty, and the more-menu button is hidden.
        menuItems.clear();
        if (dropCancelFlag == 1) {
            menuItems.add("取消核销");
        } else {
            if (canCancel != null && 1 == canCancel.intValue()) {
                menuItems.add("申请核销商机");
            }
        }
        if (menuItems.size() == 0) {
            mView.hideMorePop();
        }
    }

    /**
     * 取消核销申请
     */
    @Override
    public void cancelApplyCancel(String id) {
        // Withdraws the pending write-off application whose id is given, acting as the logged-in
        // account; on success it shows a toast and reloads the detail.
        JSONObject requestJson = new JSONObject();
        requestJson.put("cancelTempId", id);
        requestJson.put("keeperId", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(
                mView.getMvpContext(),
                ApiUrls.gatewayUrl + "proprietor-zo-restful/bizbusopp/cancel/backout",
                requestJson,
                new DialogCallback<String>(mView.getMvpContext(), new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, String s) {
                        super.onSuccess(statusCode, s);
                        ToastUtils2.showToast("取消核销操作成功");
                        getBusoppDetail();
                    }
                });
    }

    /**
     * 复活商机
     */
    @Override
    public void reviveBusopp(String remark) {
        // Rejects short reasons before any request is sent: a 9-character remark only shows the
        // toast. The request reads busOppInfo, so the detail must already be loaded.
        if (remark.length() < 10) {
            ToastUtils2.showToast("复活原因不得少于10个字");
            return;
        }
        JSONObject requestJson = new JSONObject();
        requestJson.put("keeperId", UserPreferences.getUser_account());
        requestJson.put("keeperName", UserPreferences.getAgentName());
        requestJson.put("busOppId", busOppInfo.getBusOppId());
        requestJson.put("remark", remark);
        GateWayService.requestGateWayService(
                mView.getMvpContext(),
                ApiUrls.gatewayUrl + "proprietor-zo-restful/bizopp/reviveOppAddRemark",
                requestJson,
                new DialogCallback<String>(mView.getMvpContext(), new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, String s) {
                        super.onSuccess(statusCode, s);
                        // A null success body skips both the success toast and the reload.
                        if (s == null) {
                            return;
                        }
                        showRemarkResult(true, "");
                        getBusoppDetail();
                    }
                });
    }

    /**
     * A non-empty msg is shown in place of the default text. For example, (true, "驳回成功") shows
     * that text and then calls onSaveRemark, while (false, "") shows only the default failure
     * text. Only the success path notifies the view.
     */
    private void showRemarkResult(boolean succ, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastHelper.showToast(msg);
        }
        if (succ) {
            if (TextUtils.isEmpty(msg)) {
                ToastHelper.showToast("保存成功");
            }
            mView.onSaveRemark();
        } else {
            if (TextUtils.isEmpty(msg)) {
                ToastHelper.showToast("保存失败");
            }
        }
    }

    /**
     * 保存备注
     */
    @Override
    public void saveRemark(String remark, String busOppId) {
        // Sends the cached houseId together with the given opportunity id. Success shows the
        // default success text and reloads the detail; failure shows the default failure text
        // after the callback's own handling.
        JSONObject requestJson = new JSONObject();
        requestJson.put("keeperId", UserPreferences.getUser_account());
        requestJson.put("keeperName", UserPreferences.getAgentName());
        requestJson.put("busOppId", busOppId);
        requestJson.put("houseId", houseId);
        requestJson.put("remark", remark);
        GateWayService.requestGateWayService(
                mView.getMvpContext(),
                ApiUrls.gatewayUrl + "proprietor-zo-restful/bizbusoppRemark/createRemark",
                requestJson,
                new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, Object o) {
                        super.onSuccess(statusCode, o);
                        showRemarkResult(true, "");
                        getBusoppDetail();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        showRemarkResult(false, "");
                    }
                });
    }

    /**
     * 拒绝核销申请
     */
    @Override
    public void disagreeCancel(String busOppApplyCancelId, String reason) {
        // Rejects a write-off application with the given reason. Success shows the reject message,
        // notifies the view and reloads the detail.
        JSONObject requestJson = new JSONObject();
        requestJson.put("cancelTempId", busOppApplyCancelId);
        requestJson.put("keeperId", UserPreferences.getUser_account());
        requestJson.put("keeperName", UserPreferences.getAgentName());
        requestJson.put("rejectReason", reason);
        GateWayService.requestGateWayService(
                mView.getMvpContext(),
                ApiUrls.gatewayUrl + "proprietor-zo-restful/bizbusopp/cancel/manager/reject",
                requestJson,
                new ContextCallback<String>(mView.getMvpContext(), new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, String s) {
                        super.onSuccess(statusCode, s);
                        showRemarkResult(true, "驳回成功");
                        getBusoppDetail();
                    }
                });
    }

    /**
     * 取消预约
     */
    @Override
    public void cancelSurveyOrder(boolean showResult, String surveyOrderId, String cancelReason, int villaFlag) {
        // busOppId comes from the cached opportunity, so the detail must be loaded. showResult is
        // false on the keeper-change dialog path, so that cancellation shows no toast, though it
        // still reloads the detail.
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("busOppId", busOppInfo.getBusOppId());
        JsonPutUtils.putNullValue(params, "surveyOrderId", surveyOrderId);
        params.put("cancelReason", cancelReason);
        params.put("villaFlag", villaFlag);
        GateWayService.requestGateWayService(
                mView.getMvpContext(),
                ApiUrls.gatewayUrl + "proprietor-zo-restful/surveyOrder/v2/cancel",
                params,
                new DialogCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, Object o) {

                        super.onSuccess(statusCode, o);
                        if (showResult) {
                            showRemarkResult(true, "取消成功");
                        }
                        getBusoppDetail();
                    }
                });
    }

    /**
     * 变更上门人员
     */
    public void changeSurveyOrder(String surveyOrderId) {
        // Moves the survey order to the logged-in keeper, then reloads the detail so the new
        // assignment appears.
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("surveyOrderId", surveyOrderId);

        GateWayService.requestGateWayService(
                mView.getMvpContext(),
                ApiUrls.gatewayUrl + "proprietor-zo-restful/surveyOrder/v2/keeper/update",
                params,
                new DialogCallback<Object>(mView.getMvpContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, Object o) {

                        super.onSuccess(statusCode, o);
                        getBusoppDetail();
                    }
                });
    }


    /**
     * 置顶商机
     */
    @Override
    public void top() {
        // Needs a loaded detail. When operate-auth is 0 it only shows the server's message, if
        // there is one, and sends no request.
        if (businessDetail.getHasOperateAuth() == 0) {
            if (!TextUtils.isEmpty(businessDetail.getNoOperateAuthMsg())) {
                ToastHelper.showToast(businessDetail.getNoOperateAuthMsg());
            }
            return;
        }
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        // Tab "1" maps to category 0, "2" to 3 and "3" to 1; any other tab value leaves category
        // out of the request.
        if ("1".equals(tabFlag)) {
            params.put("category", 0);
        } else if ("2".equals(tabFlag)) {
            params.put("category", 3);
        } else if ("3".equals(tabFlag)) {
            params.put("category", 1);
        }
        params.put("id", businessDetail.getBusOppInfo().getBusOppId());
        // Toggles the pin: a current isTop of 0 sends 1, and 1 sends 0. The reload then refreshes
        // the pin state in the view.
        params.put("top", 1 - businessDetail.getBusOppInfo().getIsTop());

        GateWayService.requestGateWayService(
                mView.getMvpContext(),
                ApiUrls.gatewayUrl + "proprietor-zo-restful/bizstick/top",
                params,
                new ToastCallback<Object>(new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, Object o) {
                        super.onSuccess(statusCode, o);
                        getBusoppDetail();
                    }
                });
    }

    /**
     * 获取实验组
     */
    public void getExperiments(boolean needRetry) {
        // Asks for two experiments for the current account, scoped by region code. Success and
        // error both go on to the whitelist lookup; on error the body passed along is null.
        JSONObject params = new JSONObject();
        params.put("identifier", UserPreferences.getUser_account());


        ExperientRequest experientRequest = new ExperientRequest();
        experientRequest.setRegionCode(UserPreferences.getRegionCode());
        params.put("policy", experientRequest);

        List<String> experimentId = new ArrayList<>();
        experimentId.add("blueToothMeasure");
        experimentId.add("yezhu_information");
        params.put("experiments", experimentId);

        getResponse(getService(AssignmentApi.class).getExperiments(params), new ApiResultCallback<ExperientBodyModel>() {

            @Override
            public void onNext(ExperientBodyModel body) {
                getMeasureWhiteList(body, needRetry);
            }

            @Override
            public void onError(ApiException throwable) {
                getMeasureWhiteList(null, needRetry);
            }
        });
    }

    /**
     * 获取测距白名单
     */
    public void getMeasureWhiteList(ExperientBodyModel body, boolean needRetry) {
        // The body and needRetry are passed through unchanged. Only isInWhiteList == 1 counts as
        // membership; a null model or an error counts as not a member.
        JSONObject params = new JSONObject();
        params.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(MeasureDistanceApi.class).whiteList(params), new ApiResultCallback<MeasureWhiteModel>() {

            @Override
            public void onNext(MeasureWhiteModel measureWhiteModel) {
                if (measureWhiteModel == null) {
                    applyExperimentResult(false, body, needRetry);
                } else {
                    applyExperimentResult(measureWhiteModel.getIsInWhiteList() == 1, body, needRetry);
                }
            }

            @Override
            public void onError(ApiException throwable) {
                applyExperimentResult(false, body, needRetry);
            }

        });
    }

    /**
     * With a null body the view gets false and the measuring mode is "OnlyHand". Otherwise the
     * owner-information group is true only for the variant "information_new", and it is not
     * reported at all when that experiment is missing. A whitelisted keeper with variant
     * "OnlyAuto" gets "Both"; every other case uses the variant name as it is, and "OnlyHand" is
     * used when the bluetooth experiment is missing.
     */
    private void applyExperimentResult(boolean isInsideTeam, ExperientBodyModel body, boolean needRetry) {
        if (body == null) {
            //无实验数据 默认走老逻辑
            mView.getAbGroupSuccess(false);
            MeasureDistanceManager.getInstance().setCurrentModel("OnlyHand");
        } else {
            if (body.getYezhu_information() != null) {
                mView.getAbGroupSuccess("information_new".equals(body.getYezhu_information().getVariantName()));
            }

            if (body.getBlueToothMeasure() != null) {
                //白名单内人员
                if (isInsideTeam) {
                    //实验为只走自动时改用双方案，其他按实验结果
                    if ("OnlyAuto".equals(body.getBlueToothMeasure().getVariantName())) {
                        MeasureDistanceManager.getInstance().setCurrentModel("Both");
                    } else {
                        MeasureDistanceManager.getInstance().setCurrentModel(body.getBlueToothMeasure().getVariantName());
                    }

                } else {
                    //非白名单人员通过实验走
                    MeasureDistanceManager.getInstance().setCurrentModel(body.getBlueToothMeasure().getVariantName());
                }
            } else {
                MeasureDistanceManager.getInstance().setCurrentModel("OnlyHand");
            }
        }
        // needRetry is true only on the checkUpdate path, so the first detail load happens after
        // the measuring mode has been set.
        if (needRetry) {
            getBusoppDetail();
        }
    }

    public String getHouseId() {
        return houseId;
    }

    public String getTabFlag() {
        return tabFlag;
    }

    /**
     * 获取基本信息对象
     */
    @Override
    public BusOppInfoModel getBusOppInfoModel() {
        return busOppInfo;
    }

    /**
     * Returns null until the first detail load succeeds.
     */
    public BusinessDetailLifeInfoBean getmBusoppDetail() {
        return businessDetail;
    }


    /**
     * 弹出菜单选项
     */
    public void showPopup(View anchor) {
        // The auth check applies only once a detail is cached; before that, the popup opens with
        // whatever menuItems holds, which may be an empty list.
        if (businessDetail != null && businessDetail.getHasOperateAuth() == 0) {
            if (!TextUtils.isEmpty(businessDetail.getNoOperateAuthMsg())) {
                ToastHelper.showToast(businessDetail.getNoOperateAuthMsg());
            }
            return;
        }
        // 加载弹窗布局
        LayoutInflater inflater = (LayoutInflater) mView.getMvpContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.busopp_kit_popup_menu, null);

        // 获取 ListView 实例
        ListView menuListView = popupView.findViewById(R.id.lv_operation_menu);

        // 设置点击事件，当点击背景时关闭 PopupWindow
        LinearLayout llBg = popupView.findViewById(R.id.ll_more_pop_bg);
        // The window covers the whole screen, so this background layout acts as the outside area;
        // tapping it closes the menu and records the click.
        llBg.setOnClickListener(v -> {
            dismissPopup();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 设置 ListView 的适配器
        PopMenuAdapter menuAdapter = new PopMenuAdapter(mView.getMvpContext(), menuItems);
        menuListView.setAdapter(menuAdapter);

        // 设置 ListView 的点击事件
        menuListView.setOnItemClickListener((parent, view, position, id) -> {
            // Both write-off labels share one branch, and that branch decides by dropCancelFlag
            // and canCancel rather than by which label was tapped.
            String selectedItem = menuItems.get(position);
            switch (selectedItem) {
                case "取消核销":
                case "申请核销商机":
                    //我的推荐商机不能进行核销
                    if ("2".equals(getTabFlag())) {
                        ToastUtils2.showToast("我的推荐商机无法核销");
                    } else {
                        // A dropCancelFlag of 1 asks for confirmation and then withdraws the
                        // application. Otherwise, a canCancel of 1 opens the write-off screen with
                        // the house id, opportunity id and house number.
                        if (dropCancelFlag == 1) {
                            //取消核销
                            BusOppDetailHelper.cancelApplyDialog(mView.getMvpContext(), () -> confirmCancelApply());
                        } else if (canCancel == 1) {
                            //跳转核销页面
                            BusoppNavigator.startVerficateHouseActiivity(mView.getMvpContext(), businessDetail.getBusOppInfo().getHouseId(), businessDetail.getBusOppInfo().getBusOppId(), businessDetail.getBusOppInfo().getHouseNum());
                        }
                    }
                    break;
            }
            // The menu closes after any item tap, including when the tab-2 toast blocked the
            // action, and the tap is then recorded for analytics.
            dismissPopup(); // 关闭 PopupWindow

            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });

        // 创建 PopupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Focus lets the window receive key events, which the back-key listener below depends on.
        popupWindow.setFocusable(true);

        // 设置点击 PopupWindow 外部区域可以关闭
        popupWindow.setOutsideTouchable(true);

        // 显示 PopupWindow
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);

        // 确保获得焦点以处理按键事件
        popupView.setFocusableInTouchMode(true);
        // The first back event closes the menu and clears the field. Later events find popupWindow
        // null and return false, so they are not consumed.
        popupView.setOnKeyListener((v, keyCode, event) -> {
            // 如果按下返回键，关闭 PopupWindow
            if (popupWindow != null && popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss();
                popupWindow = null; // 释放 PopupWindow 对象

                return true; // 消耗事件
            }
            return false; // 不消耗事件
        });
    }

    //确认取消申请
    private void confirmCancelApply() {
        // Reads the id from the cached cancel-apply info, so that info must be present in the
        // loaded detail.
        cancelApplyCancel(businessDetail.getCancelApplyInfo().getId());
    }

    /**
     * 关闭弹出菜单
     */
    private void dismissPopup() {
        // Does nothing when no menu is showing, so calling it twice is harmless.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null; // 释放 PopupWindow 对象
        }
    }


    /**
     * 处理带原因的操作
     */
    public void handleRemark(String reasonType, String reason) {
        // Routes the dialog text by its reason-type label; an unknown label does nothing. The
        // cancel-reason path passes showResult true, so the user sees the cancel toast, unlike the
        // keeper-change path.
        switch (reasonType) {
            case "复活原因":
                reviveBusopp(reason);
                break;
            case "写备注":
                saveRemark(reason, businessDetail.getBusOppInfo().getBusOppId());
                break;
            case "驳回原因":
                disagreeCancel(businessDetail.getCancelApplyInfo().getId(), reason);
                break;
            case "取消原因":
                cancelSurveyOrder(true, businessDetail.getSurveyInfo().getId(), reason, businessDetail.getBusOppInfo().getVillaFlag());
                break;
        }
    }

    /**
     * 获取业主头像id 如果没有业主头像对象就返回空串
     */
    @Override
    public String getOwnerPortraitId() {
        // Returns an empty string before the first load or when the response had no owner picture.
        if (ownerPic == null) {
            return "";
        }
        return ownerPic.getOwnerPortraitId();
    }
}
