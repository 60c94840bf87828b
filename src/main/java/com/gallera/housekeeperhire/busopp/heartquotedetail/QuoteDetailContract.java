/*
 * Declares the MVP pair for the quote detail screen. QuoteDetailView is the set of callbacks that
 * QuoteDetailPresenterImpl invokes once a request or a server-driven dialog completes.
 * QuoteDetailPresenter only marks the presenter type.
 */
package com.gallera.housekeeperhire.busopp.heartquotedetail;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DkPayInfoModel;
import com.gallera.housekeeperhire.model.PriceChangeQuoteModel;
import com.gallera.housekeeperhire.model.RenovationQuoteVo;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;

import java.util.List;

/**
 * 心动管家详情协议
 */
public interface QuoteDetailContract {
    interface QuoteDetailView extends MvpView {

        /**
         * Receives the loaded quote before the presenter decides whether to show the server
         * dialog, so the screen already holds the data when that dialog appears.
         */
        void getQuotePriceSuccess(ConfigurationDetailBean rentPriceDetailModel);

        void getYearListSuccess(List<ConfigurationDetailBean.SignYearVo> signYearVos);

        /**
         * The boolean is the renovaiton argument of getDecorateModule passed back unchanged, so
         * the view can tell which request this answer belongs to.
         */
        void getDecorateModuleSuccess(RenovationQuoteVo module, boolean renovaiton);

        /**
         * Gets the ApiException message after the presenter's default error handling has run.
         */
        void getDecorateModuleFail(String message);


        /**
         * Called either straight after submission or when the single button of a dialogType "1"
         * dialog is tapped. In both cases any literal backslash-n pairs in result have already
         * been turned into line breaks.
         */
        void gotoSubmitSuc(String result, int status);


        void cancelMeasureSuccess();

        /**
         * Invoked when the user confirms the quote dialog that was raised for dialogType "2".
         */
        void finishActivivy();

        /**
         * Invoked from the right button of the dialogType "3" dialog shown after a quote is
         * submitted.
         */
        void refreshDecorateModule();

        void getPayInfoSuccess(DkPayInfoModel payInfoModel);

        /*
         应收租金配置
         */
        void getReceivePriceCmsSuccess(DkPayInfoModel payInfoModel);

        /*
         应收租金分成比例配置
         */
        void getBaseRentRateShowCmsSuccess(DkPayInfoModel payInfoModel);

        /*
         基础应收租金配置
         */
        void getBaseReceivePriceCmsSuccess(DkPayInfoModel payInfoModel);

        /*
         年限首免开关
         */
        void getShareRateShowCmsSuccess(DkPayInfoModel payInfoModel);

        void getBaseRealReceivePriceCmsSuccess(DkPayInfoModel payInfoModel);

        /*
         装修延期期数
         */
        void getDecorateDaysCmsSuccess(DkPayInfoModel payInfoModel);


        /*
         装修首期
         */
        void getFirstDecorateAmountCmsSuccess(DkPayInfoModel payInfoModel);


        /*
         首期租金配置
         */
        void getMonthlyRentCmsSuccess(DkPayInfoModel payInfoModel);

        /*
         首期实收配置
         */
        void getActuallyAmountCmsSuccess(DkPayInfoModel payInfoModel);


        /*
         优享-向上滚配置
         */
        void getLoanMoreCmsSuccess(DkPayInfoModel payInfoModel);

        /**
         * Reached only when the returned tip type is 0. A non-zero tip type shows a dialog
         * instead.
         */
        void offerUpdateSuccess(UpdateLatestMeasureOrderModel model);

        void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel model);

        void saveOrModifyStandardPriceSuccess();

        void onReceiveModifyFirstDecorationPay(PriceChangeQuoteModel.ShareYearInfo shareYears);
    }


    /**
     * Declares no methods. Callers use the public methods of QuoteDetailPresenterImpl directly.
     */
    interface QuoteDetailPresenter extends Presenter {

    }

}
