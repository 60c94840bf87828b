/*
 * Loads and submits the data behind the renewal quote report screen. Each public method builds a
 * fastjson request body, sends it through a RenewApi call using the base presenter's getResponse
 * and its service lookup, and passes the parsed result to the matching view callback. The year
 * list reaches the view in two ways: getYearList fetches it directly, and getQuotePriceDetail also
 * pushes it when the quote comes back with sign years. Every method except getYearList reads the
 * keeper account from UserPreferences at call time, so the current logged-in user goes into that
 * request.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewreport;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.gallera.housekeeperhire.model.renew.RenewShareContentModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.List;

/**
 * 续签报价报告
 */

public class RenewReportPresenter extends BasePresenter2<RenewReportContract.RenewReportView> implements RenewReportContract.RenewReportPresenterContract {

    public RenewReportPresenter(RenewReportContract.RenewReportView renewReportView) {
        super(renewReportView);
    }

    public void getQuotePriceDetail(String quoteOrderId) {
        JSONObject object = new JSONObject();
        //管理师账号
        object.put("keeperCode", UserPreferences.getUser_account());
        //报价单号
        object.put("quoteOrderCode", quoteOrderId);


        // Only this request passes a third argument to getResponse; the other three use the
        // two-argument form.
        getResponse(getService(RenewApi.class).getReportQuotePriceDetail(object), new ApiResultCallback<RenewQuoteDetailBean>() {
            @Override
            public void onNext(RenewQuoteDetailBean data) {
                mView.getQuotePriceDetailSuccess(data);
                // The year callback is skipped when the quote's sign-year list is null or empty,
                // so the view keeps whatever year list it showed before.
                if (!CollectionUtils.isEmpty(data.getSignYearList())) {
                    mView.getYearListSuccess(data.getSignYearList());
                }

            }


        }, true);
    }

    /**
     * Fetches the sign-year rules that apply to a payment method and living type. This endpoint
     * takes the quote under the key "quoteOrderId", while the detail request uses "quoteOrderCode"
     * and the report requests use "quoteOrder". The keys differ per endpoint and must stay as
     * written.
     */
    public void getYearList(int payType, String livingType, String quoteOrderId) {
        JSONObject object = new JSONObject();
        //付款方式
        object.put("payWay", payType);
        //出租类型
        object.put("livingType", livingType);
        //报价单编码
        object.put("quoteOrderId", quoteOrderId);

        getResponse(getService(RenewApi.class).getRentRuleByPayType(object), new ApiResultCallback<List<RenewQuoteDetailBean.SignYearVo>>() {
            @Override
            public void onNext(List<RenewQuoteDetailBean.SignYearVo> data) {
                mView.getYearListSuccess(data);
            }
        });
    }

    /**
     * 获取预览报告
     */
    public void getPreviewReport(String busOppNum, String quoteOrderId, List<RenewQuoteDetailBean.SignYearVo> signYearVos,
                                 int payType, String maintenanceRate, int hasDiscount, int hasVacancyRate) {
        // The signYearVos list goes into the body as a list object, and fastjson serializes its
        // elements when the body is sent. The two int flags are sent exactly as the caller passes
        // them.
        JSONObject object = new JSONObject();
        //商机编号
        object.put("busOppNum", busOppNum);
        //用户名（管理师账号）
        object.put("keeperCode", UserPreferences.getUser_account());
        //报价单编号
        object.put("quoteOrder", quoteOrderId);
        //签约年限
        object.put("signYearList", signYearVos);
        //付款方式
        object.put("payType", payType);
        //维修基金费率
        object.put("repairFund", maintenanceRate);
        //报告中是否展示优惠后业绩
        object.put("isShowIncrDiscounts", hasDiscount);
        //报告中是否展示空置期优惠
        object.put("isShowVacancyDiscounts", hasVacancyRate);

        getResponse(getService(RenewApi.class).previewReport(object), new ApiResultCallback<RenewShareContentModel>() {
            @Override
            public void onNext(RenewShareContentModel data) {

                mView.getPreviewReportSuccess(data);

            }


        });
    }


    /**
     * 生成报告调用接口
     */
    public void requestShareContent(String busOppNum, String quoteOrderId, List<RenewQuoteDetailBean.SignYearVo> signYears,
                                    int payType, String maintenanceRate) {
        // Builds the same body as getPreviewReport but without the two isShow flags. Everything
        // else goes to the sendReport endpoint instead of previewReport.
        JSONObject object = new JSONObject();
        //商机编号
        object.put("busOppNum", busOppNum);
        //管家账号
        object.put("keeperCode", UserPreferences.getUser_account());
        //报价单号
        object.put("quoteOrder", quoteOrderId);
        //签约年限
        object.put("signYearList", signYears);
        //付款方式
        object.put("payType", payType);
        //维修基金
        object.put("repairFund", maintenanceRate);


        getResponse(getService(RenewApi.class).sendReport(object), new ApiResultCallback<RenewShareContentModel>() {
            @Override
            public void onNext(RenewShareContentModel data) {

                mView.requestShareContentSuccess(data);

            }


        });
    }


}
