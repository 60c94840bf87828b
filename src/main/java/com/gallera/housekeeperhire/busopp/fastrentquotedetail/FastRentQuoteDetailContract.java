/*
 * Declares the requests the presenter of the fast-rent quote detail screen must offer and the
 * callbacks its view must accept. Requests carry identifiers such as busOppNum and quoteOrderId,
 * most with an isRenew flag. Callbacks hand back model beans such as ConfigurationDetailBean, a
 * list of SignYearVo entries, ReceivePriceRangeModel or DkPayInfoModel.
 */
package com.gallera.housekeeperhire.busopp.fastrentquotedetail;

import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DkPayInfoModel;
import com.gallera.housekeeperhire.model.ReceivePriceRangeModel;
import com.gallera.housekeeperhire.model.RenovationQuote;

import java.util.List;

public interface FastRentQuoteDetailContract {

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getQuotePrice(String busOppNum, String configPlanId, String quoteOrderId, boolean isRenew, boolean isQuoteOpt);

        void getYearList(int payWay, String quoteOrderId, ConfigurationDetailBean resultBean, boolean isRenew);

        void receivePriceRange(ConfigurationDetailBean resultBean, boolean isRenew);

        /**
         * submitQuote and upgradeScheme take the same nineteen parameters in the same order. Most
         * amounts and years are Strings, but payType, needUpgradeInt, expectedCompleteTimeInt and
         * realReceivePrice are ints.
         */
        void submitQuote(ConfigurationDetailBean resultBean, String busOppNum, int payType, String repairFund, String receiveEvaluateId,
                         String receivePrice, String signYear, String signMonth, String vacancyPeriod, String assetsProfitRate,
                         ConfigurationDetailBean.SignYearVo selectYearInfo, boolean optTypeFlag,
                         RenovationQuote renovationQuotePriceTotal, boolean isRenewQuote, int needUpgradeInt, int expectedCompleteTimeInt,
                         String upgradeProgrammeStr, int realReceivePrice, String serviceRate);

        void upgradeScheme(ConfigurationDetailBean resultBean, String busOppNum, int payType, String repairFund, String receiveEvaluateId,
                           String receivePrice, String signYear, String signMonth, String vacancyPeriod, String assetsProfitRate,
                           ConfigurationDetailBean.SignYearVo selectYearInfo, boolean optTypeFlag,
                           RenovationQuote renovationQuotePriceTotal, boolean isRenewQuote, int needUpgradeInt, int expectedCompleteTimeInt,
                           String upgradeProgrammeStr, int realReceivePrice, String serviceRate);

        void getSuggestedMonthRenCms();

        /**
         * realReceivePrice is a String here but an int in submitQuote and upgradeScheme.
         */
        void getQuoteServiceRate(String quoteOrder, String realReceivePrice, String signYear,
                                 List<ConfigurationDetailBean.SignYearVo> signYearList, boolean isRenew);
    }

    public interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        void finishActivivy();

        void getQuotePriceSuccess(ConfigurationDetailBean configurationDetailBean);

        void getSuggestedMonthRenCmsSuccess(DkPayInfoModel dkPayInfoModel);

        void getYearListSuccess(List<ConfigurationDetailBean.SignYearVo> list);

        void gotoSubmitSuc(String str, int i);

        void receivePriceRangeSuccess(ReceivePriceRangeModel receivePriceRangeModel);

        /**
         * Receives a single nested YearMoreDetailList of SignYearVo, not the whole sign-year list.
         */
        void setServiceRate(ConfigurationDetailBean.SignYearVo.YearMoreDetailList yearMoreDetailList);

        void upgradeSchemeSuccess();
    }
}
