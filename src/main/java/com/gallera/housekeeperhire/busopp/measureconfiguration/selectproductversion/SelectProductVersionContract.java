package com.gallera.housekeeperhire.busopp.measureconfiguration.selectproductversion;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.measureconfiguration.CheckCanSubmitQuotaOrderResultModel;
import com.gallera.housekeeperhire.model.measureconfiguration.ProductVersionModel;
import com.gallera.housekeeperhire.model.measureconfiguration.QuoteProductTypeModel;
import com.gallera.housekeeperhire.model.measureconfiguration.QuoteResultModel;

import java.util.List;

/**
 * MVP contract for product-version selection. The view receives query, submit-check and
 * quotation-submit results. The presenter queries versions, checks and submits the quotation.
 */
public interface SelectProductVersionContract {
    // 定义v层
    interface ProductVersionView extends MvpView {
        /**
         * 查询可选产品版本 成功回调
         *
         * @param productVersionModel 可选产品版本 实体
         */
        void queryProductVersionSuccess(ProductVersionModel productVersionModel);

        /**
         * 校验是否可提交定价单 成功回调
         *
         * @param checkCanSubmitQuotaOrderResultModel 校验结果 实体
         */
        void checkCanSubmitQuotaOrderSuccess(CheckCanSubmitQuotaOrderResultModel checkCanSubmitQuotaOrderResultModel);

        /**
         * 提交设计师定价单 成功回调
         *
         * @param quoteResultModel 提交结果 实体
         */
        void submitDesignerQuotationSuccess(QuoteResultModel quoteResultModel);
    }

    // 定义p层
    interface ProductVersionPresenter extends Presenter {
        void queryProductVersion(String villageId, String surveyRecordCode, String busOppNum);

        void submitDesignerQuotation(String businessCode, String surveyCode, List<QuoteProductTypeModel> quoteProductTypeList);

        void checkCanSubmitQuotaOrder(String villageId, String busOppNum, int beforeBedroomCount, List<QuoteProductTypeModel> productInfoList);
    }
}
