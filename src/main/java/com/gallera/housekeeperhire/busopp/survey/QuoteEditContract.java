/*
 * Declares the contract for the quote editing screen. The presenter interface adds nothing, while
 * the view interface works in both directions: it hands over the launching intent through
 * getExtraData. It also receives the house info, the pay type, repair fund and sign-year lists,
 * and the detail or missing-data states. A request to close the screen, the submit result and the
 * decoration permit model reach it the same way.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.content.Intent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.model.DecorationPermitModel;

import java.util.List;

public class QuoteEditContract {
    interface QuoteEditPresenter extends Presenter {

    }

    interface QuoteEditView extends MvpView {
        //编辑状态初始化
        void initEdit(boolean isEdit);
        //是否刷新
        void setRefresh(boolean isShowRefresh);
        //设置房源基本信息
        void initHouseInfo(String houseAddr,String habitableRoomNum,String rentPrice,String showPrice,String yearStr);
        //初始化付费周期适配器
        void initPayRecycle(List<ConfigurationDetailBean.PayTypeList> payTypeList,int curPayType);
        //初始化修复金适配器
        void initRepairRecycle(List<String> repairValueList);
        //初始化年份适配器
        void initSignYearRecycle(List<ConfigurationDetailBean.SignYearVo> signYearVoList);
        //是否有明细
        void setHaveDetail(boolean isEdit);
        //数据缺失
        void setNoDetail(String articleResult,boolean isEdit);
        //获取上个页面数据
        Intent getExtraData();
        //提交成功
        void gotoSubmitSuc(String urlParams,int approvalType);
        //关闭本页
        void finishActivivy();
        /**
         * QuoteEditPresenterImpl calls this with the whole bean before any dialog or list setup,
         * so it arrives even when that setup stops early.
         */
        void getQuoteResult(ConfigurationDetailBean detailBean);
        void addSignYear(ConfigurationDetailBean.SignYearVo signYearVo);
        void decorationPermitSuccess(DecorationPermitModel model);
    }
}
