/*
 * Loads the content of a meeting step for a View2. One request fetches the step's module layout,
 * and one request per module kind fetches that module's data. Every request is built from the same
 * three Intent extras (meeting code, role and step code) plus the stored user account. It is
 * posted through GateWayService and parsed by ResponseParser2 with a BiweeklyCleanResponseHandler
 * into the bean class that the calling method names. Replies arrive asynchronously and reach a
 * matching update method on the view only while the view is still present and active; the
 * presenter keeps no fields of its own, so the view's Intent is the only shared input.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;
import com.gallera.housekeepermeeting.model.MeetingModuleCard2Bean;
import com.gallera.housekeepermeeting.model.MeetingModuleLinkBean;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.model.MeetingModuleRankItemBean;
import com.gallera.housekeepermeeting.model.MeetingModuleTarget2ItemBean;
import com.gallera.housekeepermeeting.model.MeetingModuleTargetItemBean;
import com.gallera.housekeepermeeting.model.MeetingMultiFunctionTextBean;
import com.gallera.housekeepermeeting.model.MeetingStorageHouseBean;
import com.gallera.housekeepermeeting.model.MeetingVideoBean;

/**
 * 描述: 会议流程步骤-底层模板的P
 */
public class MeetingModulePresenter extends BasePresenter3<MeetingModuleContract.View2> implements MeetingModuleContract.Presenter {

    /**
     * Hands the view to BasePresenter3, where getView() later reads it; every request method needs
     * that view to be attached.
     */
    public MeetingModulePresenter(MeetingModuleContract.View2 mView) {
        super(mView);
    }

    /**
     * Fetches the step's module layout from moduleList. Unlike the per-module requests it sends no
     * modelCode, so the reply describes the whole step rather than one module.
     */
    @Override
    public void requestLayoutData() {
        // A detached view means there is no Intent to read and no context to send with, so the
        // request is skipped quietly instead of failing.
        if (getView() == null) {
            return;
        }
        // Intent.getStringExtra returns null for a missing extra, and that null is put into the
        // request as it is, so the server sees exactly what the launching screen supplied.
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        // userCode comes from stored preferences, not the Intent, so each request carries the
        // stored account whatever meeting is shown.
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);

        // The reply is turned into a MeetingModuleListLayoutBean; every method below follows the
        // same request-and-parser pattern and changes only the endpoint, the extra fields and the
        // bean class.
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleList",
                requestObj, new ToastDialogCallback<MeetingModuleListLayoutBean>(getView().getViewContext(),
                        new ResponseParser2<>(MeetingModuleListLayoutBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, MeetingModuleListLayoutBean bean) {
                        // The base callback runs first, so its own success handling happens even
                        // when the result is then dropped below.
                        super.onSuccess(code, bean);
                        // The reply comes back after the request, and the view may have been
                        // detached or made inactive in the meantime. A null bean, or any of these
                        // checks failing, drops the result without touching the screen.
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            getView().updateLayout(bean);
                        }
                    }

                    // On failure nothing reaches the view, and the screen keeps whatever it showed
                    // before.
                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Fetches one grid module's data for a given tab. For example, requestGridData("m1", "t1")
     * posts modelCode "m1" and tabCode "t1" to moduleInfo. The reply is delivered as
     * updateGridData("m1", "t1", bean), so the view can tell which module and tab it belongs to.
     */
    @Override
    public void requestGridData(String moduleId, String type) {
        if (getView() == null) {
            return;
        }
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);//步骤code
        // modelCode carries the module id and tabCode carries the tab type; only this method and
        // requestTargetData send a tabCode.
        requestObj.put("modelCode", moduleId);
        requestObj.put("tabCode", type);

        // moduleInfo is shared by every per-module request. The reply is parsed as whatever bean
        // class the method names, so the method that is called must match the module's kind.
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleInfo",
                requestObj, new ToastDialogCallback<MeetingGridDataBean>(getView().getViewContext(),
                        new ResponseParser2<>(MeetingGridDataBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, MeetingGridDataBean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            // moduleId and type are captured from this call's arguments, so
                            // overlapping requests for different modules or tabs each report back
                            // under their own keys.
                            getView().updateGridData(moduleId, type, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Follows the same flow as requestGridData but without a tab: the reply is parsed as a
     * HeartbeatBannerBean and passed to updateBannerData, keyed by moduleId.
     */
    @Override
    public void requestBannerData(String moduleId) {
        if (getView() == null) {
            return;
        }
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);//步骤code
        requestObj.put("modelCode", moduleId);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleInfo",
                requestObj, new ToastDialogCallback<HeartbeatBannerBean>(getView().getViewContext(),
                        new ResponseParser2<>(HeartbeatBannerBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, HeartbeatBannerBean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            getView().updateBannerData(moduleId, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Card module request. Its reply is parsed as MeetingStorageHouseBean and delivered through
     * updateCardData.
     */
    @Override
    public void requestCardData(String moduleId) {
        if (getView() == null) {
            return;
        }
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);//步骤code
        requestObj.put("modelCode", moduleId);


        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleInfo",
                requestObj, new ToastDialogCallback<MeetingStorageHouseBean>(getView().getViewContext(),
                        new ResponseParser2<>(MeetingStorageHouseBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, MeetingStorageHouseBean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            getView().updateCardData(moduleId, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Second card variant. It parses MeetingModuleCard2Bean and reports through updateCard2Data
     * under the same moduleId.
     */
    @Override
    public void requestCard2Data(String moduleId) {
        if (getView() == null) {
            return;
        }
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);//步骤code
        requestObj.put("modelCode", moduleId);


        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleInfo",
                requestObj, new ToastDialogCallback<MeetingModuleCard2Bean>(getView().getViewContext(),
                        new ResponseParser2<>(MeetingModuleCard2Bean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, MeetingModuleCard2Bean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            getView().updateCard2Data(moduleId, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Video module request. It sends modelCode only, and the reply is parsed as MeetingVideoBean
     * and handed to updateVideoData.
     */
    @Override
    public void requestVideoData(String moduleId) {
        if (getView() == null) {
            return;
        }
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);//步骤code
        requestObj.put("modelCode", moduleId);


        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleInfo",
                requestObj, new ToastDialogCallback<MeetingVideoBean>(getView().getViewContext(),
                        new ResponseParser2<>(MeetingVideoBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, MeetingVideoBean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            getView().updateVideoData(moduleId, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Text module request. The reply is parsed as MeetingMultiFunctionTextBean and handed to
     * updateTextData.
     */
    @Override
    public void requestTextData(String moduleId) {
        if (getView() == null) {
            return;
        }
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);//步骤code
        requestObj.put("modelCode", moduleId);


        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleInfo",
                requestObj, new ToastDialogCallback<MeetingMultiFunctionTextBean>(getView().getViewContext(),
                        new ResponseParser2<>(MeetingMultiFunctionTextBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, MeetingMultiFunctionTextBean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            getView().updateTextData(moduleId, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Target module request for one entry. The id is sent as tabCode and also kept for the
     * callback, so updateTargetData receives moduleId, id and the bean together.
     */
    @Override
    public void requestTargetData(String moduleId, String id) {
        if (getView() == null) {
            return;
        }
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);//步骤code
        requestObj.put("modelCode", moduleId);
        requestObj.put("tabCode", id);


        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleInfo",
                requestObj, new ToastDialogCallback<MeetingModuleTargetItemBean.ListBean>(getView().getViewContext(),
                        new ResponseParser2<>(MeetingModuleTargetItemBean.ListBean.class, new BiweeklyCleanResponseHandler())) {
                    // The reply is parsed straight into the nested ListBean, so the response body
                    // must match that inner shape and not the outer MeetingModuleTargetItemBean.
                    @Override
                    public void onSuccess(int code, MeetingModuleTargetItemBean.ListBean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            getView().updateTargetData(moduleId, id, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Second target variant, without a tab code. The reply is parsed into
     * MeetingModuleTarget2ItemBean.ListBean and passed to updateTarget2Data.
     */
    @Override
    public void requestTarget2Data(String moduleId) {
        if (getView() == null) {
            return;
        }
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);//步骤code
        requestObj.put("modelCode", moduleId);


        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleInfo",
                requestObj, new ToastDialogCallback<MeetingModuleTarget2ItemBean.ListBean>(getView().getViewContext(),
                        new ResponseParser2<>(MeetingModuleTarget2ItemBean.ListBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, MeetingModuleTarget2ItemBean.ListBean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            getView().updateTarget2Data(moduleId, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Rank module request. Like the target requests it parses a nested ListBean, here that of
     * MeetingModuleRankItemBean, and reports through updateRankData.
     */
    @Override
    public void requestRankData(String moduleId) {
        if (getView() == null) {
            return;
        }
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);//步骤code
        requestObj.put("modelCode", moduleId);


        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleInfo",
                requestObj, new ToastDialogCallback<MeetingModuleRankItemBean.ListBean>(getView().getViewContext(),
                        new ResponseParser2<>(MeetingModuleRankItemBean.ListBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, MeetingModuleRankItemBean.ListBean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            getView().updateRankData(moduleId, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Link module request. The reply is parsed as MeetingModuleLinkBean and handed to
     * updateLinkData; as with every method here, a failed call leaves the view unchanged.
     */
    @Override
    public void requestLinkData(String moduleId) {
        if (getView() == null) {
            return;
        }
        String noticeCode = getView().getExtraData().getStringExtra("meetingCode");
        String role = getView().getExtraData().getStringExtra("meetingRole");
        String step = getView().getExtraData().getStringExtra("stepCode");

        JSONObject requestObj = new JSONObject();
        requestObj.put("userCode", UserPreferences.getUser_account());
        requestObj.put("meetingCode", noticeCode);
        requestObj.put("meetingRole", role);
        requestObj.put("stepCode", step);//步骤code
        requestObj.put("modelCode", moduleId);


        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/common/moduleInfo",
                requestObj, new ToastDialogCallback<MeetingModuleLinkBean>(getView().getViewContext(),
                        new ResponseParser2<>(MeetingModuleLinkBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, MeetingModuleLinkBean bean) {
                        super.onSuccess(code, bean);
                        if (bean != null && getView() != null && getView().getViewContext() != null && getView().isActive()) {
                            getView().updateLinkData(moduleId, bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

}
