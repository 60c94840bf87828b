/*
 * Defines the shared base presenter for the evaluation report detail screens. It keeps the
 * evaluation record id and runs the sign-scheme and preview calls shared by the fast-price and
 * scene-price presenters. Each call builds a fastjson body with the keeper's id, and for edits
 * also the keeper's name, from UserPreferences. The call is posted through GateWayService, and the
 * callback then drives the bound view. After a rent edit succeeds, the detail is fetched again
 * through the subclass's requestDetail, so the screen shows the values recomputed on the server.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.model.PreviewReportModel;
import com.gallera.housekeeperownerreport.model.QuestionIconModel;

import java.util.List;

/**
 * 抽取打全公共方法，包括：将recordId提取出来，改变签约方案租金、删除签约方案、分享前获取预览报告内容
 */
public abstract class BaseDetailPresenter<T extends ReportDetailContract.ReportDetailView> extends BasePresenter2<T>
        implements ReportDetailContract.ReportDetailPresenter {

    /**
     * Record id used by subclass calls that do not take one as a parameter; set at construction
     * and replaceable through setRecordId.
     */
    protected String recordId;

    /**
     * The view and record id are fixed here; the view is passed to BasePresenter2, which exposes
     * it as mView.
     */
    public BaseDetailPresenter(T view, String recordId) {
        super(view);
        this.recordId = recordId;
    }

    /**
     * Callback base for detail requests: on finish it dismisses the progress and on failure it
     * shows the message as a toast, but both only while mView is still non-null. This way a
     * response that arrives after the view is gone does not touch the view.
     */
    protected class DetailCallback<T> extends LocalCallback<T> {
        @Override
        public void onFinish() {
            if (mView != null) {
                super.onFinish();
                dissmissProgress();
            }
        }

        @Override
        public void onFailure(String message) {
            if (mView != null) {
                super.onFailure(message);
                mView.showToast(message);
            }
        }
    }

    /**
     * 更新recordId
     *
     * @param recordId
     */
    public void setRecordId(String recordId) {
        // Only replaces the stored id; nothing is re-requested, so callers must trigger a refresh
        // themselves.
        this.recordId = recordId;
    }

    /**
     * 签约方案：修改租金
     *
     * @param productType
     * @param signYear
     * @param rent
     */
    @Override
    public void editFirstRentMoney(final String evaluateRecordId, final String productType, final String signYear, final String rent,
                                   final TextView textView, String evaluateType) {
        // The body carries both the record and the keeper who made the change, plus the product
        // type and sign year that pick the scheme row to edit.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("evaluateRecordId", evaluateRecordId);
        jsonObject.put("evaluateType", evaluateType);
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("productType", productType);
        jsonObject.put("signYear", signYear);
        jsonObject.put("rent", rent);

        // Progress is shown before the request and dismissed in both onSuccess and onFailure
        // below.
        showProgress();

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/signScheme/editFirst"
                , jsonObject, new ToastCallback<Object>(new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int resultCode, Object o) {
                        // The view gets the TextView and new rent so it can update that row at
                        // once. requestDetail then reloads the whole report with the same record,
                        // product type and evaluate type.
                        dismissProgress();
                        mView.editFirstRentMoneySuccess(textView, rent);
                        requestDetail(evaluateRecordId, productType, evaluateType);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        dismissProgress();
                    }
                });
    }

    /**
     * 删除签约方案
     *
     * @param productType
     * @param signSchemeYear
     */
    @Override
    public void deleteScheme(String evaluateRecordId, String productType, String signSchemeYear, String evaluateType,
                             final int position) {
        // Same identifying fields as the rent edit, but the year key here is signSchemeYear rather
        // than signYear.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("evaluateRecordId", evaluateRecordId);
        jsonObject.put("evaluateType", evaluateType);
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("productType", productType);
        jsonObject.put("signSchemeYear", signSchemeYear);

        showProgress();

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/signScheme/del"
                , jsonObject, new ToastCallback<Object>(new ResponseParser2<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int resultCode, Object o) {
                        dismissProgress();
                        // position is the list index captured by the caller; it is passed back
                        // unchanged so the view can remove that row.
                        mView.deleteSchemeSuccess(position);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        dismissProgress();
                    }
                });
    }

    /**
     * 分享前获取预览报告内容
     *
     * @param evaluateRecordId
     * @param evaluateType
     * @param productType
     */
    @Override
    public void getPreviewReport(String evaluateRecordId, String evaluateType, String productType,String surveyRecordId) {
        /*
        evaluateType 2-快速估价，3-场景估价
         */

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("evaluateRecordId", evaluateRecordId);
        jsonObject.put("evaluateType", evaluateType);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("productType", productType);
        // surveyRecordId is sent only when non-empty, so plain fast or scene evaluations send no
        // survey key at all.
        if (!HousekeeperUtils.isEmpty(surveyRecordId)){
            jsonObject.put("surveyRecordId",surveyRecordId);
        }

        // No progress is shown for the preview request, so neither callback dismisses one.
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/previewReport"
                , jsonObject, new LocalCallback<PreviewReportModel>() {
                    @Override
                    public void onResult(PreviewReportModel previewReportModel) {
                        // A null model is dropped silently and the view is not told.
                        if (previewReportModel == null) {
                            return;
                        }
                        mView.getPreviewReportSuccess(previewReportModel);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure with an empty message shows nothing.
                        if (!HousekeeperUtils.isEmpty(msg)) {
                            ToastUtils2.showToast(msg);
                        }
                    }
                });
    }

    /**
     * 获取提问icon的数据
     *
     * @param type 页面类型 1、签约方案  2、快速估价详情  3、场景估价发管家
     */
    @Override
    public void getIconQuestionData(final String type) {
        // {"type":"2"}
        JSONObject jsonObject = new JSONObject();
        // type selects which page's question text is returned, for example "2" for the fast
        // evaluation detail page as in the sample body above.
        jsonObject.put("type", type);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/icon/list"
                , jsonObject, new ContextCallback<List<QuestionIconModel>>(mView.getMvpContext(), new ListJsonParser<QuestionIconModel>(
                        QuestionIconModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int resultCode, List<QuestionIconModel> result) {
                        super.onSuccess(resultCode, result);
                        // A null or empty list leaves the dialog unshown. Otherwise only the first
                        // entry's type name and content are used, and any further entries are
                        // ignored.
                        if (result == null || result.size() == 0) {
                            return;
                        }

                        mView.showRuleDialog(result.get(0).getTypeName(), result.get(0).getContent());
                    }
                });
    }

}
