/*
 * Implements the presenter for the fast evaluation detail screen on top of the shared base
 * presenter. requestDetail loads the full model and also serves as the refresh after edits. Rule
 * changes and share requests call requestDetail again, with the evaluate type fixed to "1".
 * Feedback, rule change and share use the stored recordId rather than a passed id. Every request
 * shows progress first, and the DetailCallback subclasses dismiss it on result or failure.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.ApiResult;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeeperownerreport.model.DictionaryModel;
import com.gallera.housekeeperownerreport.model.EvaluationInfoModel;
import com.gallera.housekeeperownerreport.model.FastEvaluatePriceModel;
import com.gallera.housekeeperownerreport.model.FastEvaluatePriceProductTypeModel;
import com.gallera.housekeeperownerreport.model.ShareContentModel;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class FastEvaluatePricePresenterImpl extends BaseDetailPresenter<FastEvaluatePriceContract.FastEvaluatePriceView>
        implements FastEvaluatePriceContract.FastEvaluatePricePresenter {

    public FastEvaluatePricePresenterImpl(FastEvaluatePriceContract.FastEvaluatePriceView view, String recordId) {
        super(view, recordId);
    }

    /**
     * 同时也是刷新列表的接口
     *
     * @param evaluateRecordId
     * @param productType
     */
    @Override
    public void requestDetail(String evaluateRecordId, String productType, String evaluateType) {
        // Progress is shown here, so callers such as changeCalculateRules, requestShareContent and
        // the base rent edit do not show it again for the refresh.
        showProgress();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productType", productType);
        jsonObject.put("evaluateRecordId", evaluateRecordId);
        // The body sends a fixed version of "1.2"; evaluateType is accepted but not put in this
        // body.
        jsonObject.put("version", "1.2");

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/quickEvaluateDetail"
                , jsonObject, new DetailCallback<FastEvaluatePriceModel>() {
                    @Override
                    public void onResult(FastEvaluatePriceModel object) {
                        super.onResult(object);
                        // A null model returns before the explicit dismiss and before setData; the
                        // DetailCallback onFinish override also dismisses progress while the view
                        // is attached.
                        if (object == null) {
                            return;
                        }
                        dissmissProgress();
                        mView.setData(object);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        dissmissProgress();
                    }
                });
    }

    /**
     * @param productType         查询navigation的协议编号时使用
     * @param feedbackResultType  1-同意发起委托；2-价格不同意，我有期待价格；3-其他原因
     * @param expectedMinPrice    结果类型为2时传入期望区间最低价
     * @param expectedMaxPrice    结果类型为2时传入期望区间最高价
     * @param feedbackRemark 结果类型为3时传入10字以上的反馈说明
     */
    public void feedbackExpect(String productType, int feedbackResultType, String expectedMinPrice, String expectedMaxPrice, String feedbackRemark) {
        showProgress();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("productType", productType);
        // The record comes from the recordId field, not a parameter, so it must already be set
        // when feedback is sent.
        jsonObject.put("evaluateRecordId", recordId);
        // Every optional field is put whatever the result type. For example, type 1 still sends
        // the min, max and remark values the caller passed. Note that the JSON key is spelled
        // feedBackResultType.
        jsonObject.put("feedBackResultType", feedbackResultType);
        jsonObject.put("expectedMinPrice", expectedMinPrice);
        jsonObject.put("expectedMaxPrice", expectedMaxPrice);
        jsonObject.put("feedbackRemark", feedbackRemark);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/evaluateFeedback"
                , jsonObject, new DetailCallback<String>() {
                    @Override
                    public void onSuccess(ApiResult<String> strApiResult) {
                        super.onSuccess(strApiResult);
                        dissmissProgress();
                        // A fixed thank-you toast is shown on success; the report is not reloaded.
                        ToastHelper.showToast("感谢您的反馈～");
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        dissmissProgress();
                    }
                });
    }

    /**
     * 使用官方估价规则
     *
     * @param productType
     */
    public void changeCalculateRules(String productType) {
        showProgress();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productType", productType);
        jsonObject.put("evaluateRecordId", recordId);
        jsonObject.put("keeperId", UserPreferences.getUser_account());

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/rapidChangeEvaluate"
                , jsonObject, new DetailCallback<EvaluationInfoModel>() {
                    @Override
                    public void onResult(EvaluationInfoModel myObject) {
                        super.onResult(myObject);
                        dissmissProgress();
                        if (myObject == null) {
                            return;
                        }
                        // The reload uses the record id and product type returned by the server,
                        // not the ones sent, with evaluate type "1".
                        requestDetail(myObject.getEvaluateRecordId(), myObject.getProductType(), String.valueOf(1));
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        dissmissProgress();
                    }
                });
    }

    /**
     * 转化房源类型
     * @param data
     * @return
     */
    public List<DictionaryModel.DictListBean> transformProductType(List<FastEvaluatePriceProductTypeModel> data) {
        // Empty input gives null, not an empty list, so callers must check for null.
        if (ListUtil.isEmpty(data)) {
            return null;
        }
        List<DictionaryModel.DictListBean> list = new ArrayList<>();
        // Each entry keeps its order; key maps to dictCode and value to dictValue. For example, an
        // entry with key "1" and value "whole" becomes a bean with code "1" and value "whole".
        for (FastEvaluatePriceProductTypeModel model : data) {
            DictionaryModel.DictListBean bean = new DictionaryModel.DictListBean();
            bean.setDictCode(model.getKey());
            bean.setDictValue(model.getValue());
            list.add(bean);
        }
        return list;
    }

    /**
     * 发管家
     *
     * @param productType
     * @param changeEvaluateType 发管家时如果调整过价格值为，服务端重新计算评估价格和竞争力，并更新数据库，此处取值为：1-调整上限，2-调整下限，3-调整上下限
     * @param cityCode
     * @param defineMinPrice     变价后的最低价格
     * @param defineMaxPrice     变价后的最高价格
     */
    public void requestShareContent(String evaluateType, String productType, String changeEvaluateType, String cityCode, String defineMinPrice, String defineMaxPrice) {
        showProgress();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("productType", productType);
        jsonObject.put("evaluateRecordId", recordId);
        jsonObject.put("evaluateType", evaluateType);
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("cityCode", cityCode);
        // changeEvaluateType 1, 2 or 3 tells the server which price bound was moved, and the
        // define prices carry the new bounds.
        jsonObject.put("changeEvaluateType", changeEvaluateType);
        jsonObject.put("defineMinPrice", defineMinPrice);
        jsonObject.put("defineMaxPrice", defineMaxPrice);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/directToOwner"
                , jsonObject, new DetailCallback<ShareContentModel>() {
                    @Override
                    public void onResult(ShareContentModel myObject) {
                        dissmissProgress();
                        if (myObject == null) {
                            return;
                        }
                        // The share dialog opens first, then the detail is reloaded with the
                        // stored recordId and evaluate type "1", so the screen reflects any prices
                        // recalculated on the server.
                        mView.showShareDialog(myObject);
                        requestDetail(recordId, productType, String.valueOf(1));//刷新
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        dissmissProgress();
                    }
                });
    }

}
