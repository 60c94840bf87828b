/*
 * Loads one business-opportunity detail for the house id carried by the launching Intent, and runs
 * the detail screen's actions on it: pin or unpin, writing a remark, reviving, and rejecting a
 * cancel request. getBusoppDetail is the hub. It caches the returned bean, its info part and the
 * owner portrait in fields, and every successful action calls it again so the view is redrawn from
 * fresh server data. initData must run first, otherwise houseId is sent as null. top, handleRemark
 * and reviveBusopp read the cached detail, so they need a completed load. getAbGroup fetches an
 * experiment variant and then starts the detail load.
 */
package com.gallera.housekeeperhire.busopp.recommend;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.api.AssignmentApi;
import com.gallera.housekeeperhire.model.BusOppDetail19Mo;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.ExperientBodyModel;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class BusOppDetailPresenter extends BasePresenter2<RecommendBusoppDetailContract.DetailView> implements RecommendBusoppDetailContract.BaseView2 {

    /**
     * Set only by initData; sent with the detail query and with each new remark.
     */
    private String houseId;
    /**
     * Cached detail from the last successful load; stays null until one arrives, and the actions
     * that read it need it to be set.
     */
    private BusinessDetailLifeInfoBean busOppDetail;
    /**
     * Info part of the cached detail; once a load has stored both, it is the same object as
     * busOppDetail.getBusOppInfo().
     */
    private BusOppInfoModel busOppInfo;
    private BusinessDetailLifeInfoBean.OwnerPicModel ownerPortrait;

    public BusOppDetailPresenter(RecommendBusoppDetailContract.DetailView mView) {
        super(mView);
    }

    public String getHouseId() {
        return houseId;
    }

    public BusOppInfoModel getBusOppInfoModel() {
        return busOppInfo;
    }

    /**
     * Reads the house id extra; call before any request so houseId is not sent as null.
     */
    public void initData(Intent intent) {
        houseId = intent.getStringExtra("houseId");
    }

    public BusinessDetailLifeInfoBean getmBusoppDetail() {
        return busOppDetail;
    }

    public void getBusoppDetail() {

        // Query body: the current account, house and city, always flagged as a recommendation.
        // isKeeper is 1 only when the stored steward type contains the marker text, otherwise 0.
        JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("houseId", houseId);
        object.put("cityCode", UserPreferences.getCityCode());
        object.put("isRecommend", 1);

        if (UserPreferences.getStewardType().contains("管家")) {
            object.put("isKeeper", 1);
        } else {
            object.put("isKeeper", 0);
        }

        // Kept in a final local rather than created inline, so onSuccess can read the raw response
        // body it captured while parsing.
        final BiweeklyCleanResponseHandler handler = new BiweeklyCleanResponseHandler();
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/queryBusOppDetail",
                object, new ToastDialogCallback<BusinessDetailLifeInfoBean>(mView.getMvpContext(),
                        new ResponseParser2<BusinessDetailLifeInfoBean>(
                                BusinessDetailLifeInfoBean.class, handler)) {
                    @Override
                    public void onSuccess(int status, BusinessDetailLifeInfoBean businessDetailLifeInfoBean) {
                        super.onSuccess(status, businessDetailLifeInfoBean);
                        // A null bean leaves all cached fields and the view as they were.
                        if (businessDetailLifeInfoBean == null) {
                            return;
                        }
                        // Fields are replaced before the info check below, so a reply without info
                        // still updates the cache but never reaches the view.
                        busOppDetail = businessDetailLifeInfoBean;
                        ownerPortrait = businessDetailLifeInfoBean.getOwnerPortrait();
                        busOppInfo = businessDetailLifeInfoBean.getBusOppInfo();

                        if (busOppInfo == null) {
                            return;
                        }

                        // followQuestion is parsed again from the raw body into BusOppDetail19Mo
                        String originBody = handler.getOriginBody();
                        // A missing data object, or a missing or JSON-null followQuestion, skips
                        // the attach and the bean is shown without it; when the value is present,
                        // getFollowQuestion() must return a non-null part to receive it.
                        Gson gson = new Gson();
                        JsonObject jsonObject = gson.fromJson(originBody, JsonObject.class);
                        JsonElement jsonElement = jsonObject.get("data");
                        if (jsonElement != null) {
                            JsonElement jsonElement1 = jsonElement.getAsJsonObject().get("followQuestion");
                            if (jsonElement1 != null && !jsonElement1.isJsonNull()) {
                                BusOppDetail19Mo followQuestion = gson.fromJson(jsonElement1, BusOppDetail19Mo.class);
                                businessDetailLifeInfoBean.getFollowQuestion().setBusOppDetail19Mo(followQuestion);
                            }
                        }

                        // Both view calls run only after the follow-question part has been
                        // attached, so the view gets the complete bean.
                        mView.setTopState(busOppInfo.getCanTop(), busOppInfo.getIsTop());
                        mView.setBusoppDetail(businessDetailLifeInfoBean);
                    }
                });
    }

    /**
     * Toggles pinning by sending top as 1 - isTop: isTop 1 sends 0, isTop 0 sends 1. It reads
     * busOppDetail directly, so a detail must have loaded. On success the detail is reloaded,
     * which pushes the new top state to the view through setTopState.
     */
    public void top() {
        JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("category", 3);
        object.put("id", busOppDetail.getBusOppInfo().getBusOppId());
        object.put("top", 1 - busOppDetail.getBusOppInfo().getIsTop());

        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizstick/top",
                object, new ToastCallback<Object>(
                        new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int status, Object object) {
                        super.onSuccess(status, object);
                        getBusoppDetail();
                    }
                });
    }

    /**
     * Dispatches on the dialog's option label. The remark label saves content as a remark, the
     * revive label revives with content as the reason, and the reject label rejects the pending
     * cancel request whose id comes from the cached detail. Any other label does nothing, and a
     * null opt throws in the string switch. The remark and reject branches dereference
     * busOppDetail, so a load must have completed.
     */
    public void handleRemark(String opt, String content) {
        switch (opt) {
            case "写备注":
                saveRemark(content, busOppDetail.getBusOppInfo().getBusOppId());
                break;
            case "复活原因":
                reviveBusopp(content);
                break;
            case "驳回原因":
                disagreeCancel(busOppDetail.getCancelApplyInfo().getId(), content);
                break;
            default:
                break;
        }
    }


    /**
     * The parameter holds the revive reason text. Fewer than 10 characters shows a toast and sends
     * nothing: 9 characters is rejected, 10 passes. It uses busOppInfo, so a detail with info must
     * have loaded.
     */
    public void reviveBusopp(String dialogType) {
        if (dialogType.length() < 10) {
            ToastUtils2.showToast("复活原因不得少于10个字");
            return;
        }
        JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("keeperName", UserPreferences.getAgentName());
        object.put("busOppId", busOppInfo.getBusOppId());
        object.put("remark", dialogType);

        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/reviveOppAddRemark"
                , object, new ContextCallback<String>(mView.getMvpContext(),
                        new ResponseParser2<String>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int status, String object) {
                        super.onSuccess(status, object);
                        // A null reply body skips both the success toast and the reload.
                        if (object == null) {
                            return;
                        }
                        showRemarkToast(true, "");
                        getBusoppDetail();
                    }
                });
    }

    /**
     * The isOwner flag selects the success path. A non-empty message is shown as given on either
     * path; an empty one falls back to the fixed success or failure text. Only the success path
     * notifies the view through onSaveRemark. For example, disagreeCancel passes its own text,
     * which replaces the default success toast.
     */
    private void showRemarkToast(boolean isOwner, String message) {
        if (!HousekeeperUtils.isEmpty(message)) {
            ToastHelper.showToast(message);
        }
        if (isOwner) {
            if (HousekeeperUtils.isEmpty(message)) {
                ToastHelper.showToast("保存成功");
            }
            mView.onSaveRemark();
        } else {
            if (HousekeeperUtils.isEmpty(message)) {
                ToastHelper.showToast("保存失败");
            }
        }
    }

    /**
     * Creates a remark for the given opportunity and for the house from initData. Success shows
     * the default success toast, notifies the view and reloads the detail. Failure shows the
     * default failure toast after the base callback's own handling, and does not reload.
     */
    public void saveRemark(String remark, String busOppId) {
        JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("keeperName", UserPreferences.getAgentName());
        object.put("busOppId", busOppId);
        object.put("houseId", houseId);
        object.put("remark", remark);

        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizbusoppRemark/createRemark",
                object, new ToastCallback<Object>(
                        new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int status, Object hasRemark) {
                        super.onSuccess(status, hasRemark);
                        showRemarkToast(true, "");
                        getBusoppDetail();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        showRemarkToast(false, "");
                    }
                });
    }

    /**
     * Rejects the cancel request identified by cancelTempId with the given reason. On success it
     * shows its own reject text instead of the default success toast, then reloads.
     */
    public void disagreeCancel(String cancelTempId, String refuseCancelContent) {
        JSONObject object = new JSONObject();
        object.put("cancelTempId", cancelTempId);
        object.put("keeperId", UserPreferences.getUser_account());
        object.put("keeperName", UserPreferences.getAgentName());
        object.put("rejectReason", refuseCancelContent);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizbusopp/cancel/referrer/reject",
                object, new ToastDialogCallback<String>(mView.getMvpContext(),
                        new ResponseParser2<String>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int status, String object) {
                        super.onSuccess(status, object);
                        showRemarkToast(true, "驳回成功");
                        getBusoppDetail();
                    }
                });
    }

    /**
     * Asks the experiment service for this account's variant of a single experiment, sending a
     * list that holds only that one key.
     */
    public void getAbGroup() {
        JSONObject object = new JSONObject();
        object.put("identifier", UserPreferences.getUser_account());
        List<String> experiments = new ArrayList<>();
        experiments.add("yezhu_information");
        object.put("experiments", experiments);
        getResponse(this.getService(AssignmentApi.class).getExperiments(object), new ApiResultCallback<ExperientBodyModel>() {
            @Override
            public void onNext(ExperientBodyModel body) {
                // Reports true only when the variant name equals information_new. When the body or
                // its experiment entry is null the view is not told at all, unlike onError, which
                // reports false.
                if (body != null && body.getYezhu_information() != null) {
                    mView.getAbGroupSuccess("information_new".equals(body.getYezhu_information().getVariantName()));
                }
                // Both outcomes go on to load the detail, so the screen loads even when the
                // experiment call fails, and the group is reported before the detail arrives.
                getBusoppDetail();
            }

            @Override
            public void onError(ApiException e) {
                mView.getAbGroupSuccess(false);
                getBusoppDetail();
            }
        });

    }

    /**
     * Returns an empty string until a loaded detail has supplied an owner portrait.
     */
    public String getOwnerPortraitId() {
        return ownerPortrait == null ? "" : ownerPortrait.getOwnerPortraitId();
    }
}
