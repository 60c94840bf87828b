/*
 * Defines the callbacks the presenter uses to hand results to the renewal report screen, plus a
 * presenter contract that adds nothing beyond Presenter.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewreport;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.gallera.housekeeperhire.model.renew.RenewShareContentModel;

import java.util.List;

/**
 * 续约报告（提交）
 */
public interface RenewReportContract {
    /**
     * Each callback receives one successful response: the quote detail, the year list, the preview
     * link or the share content.
     */
    interface RenewReportView extends MvpView {
        void getQuotePriceDetailSuccess(RenewQuoteDetailBean bean);//出房报价详情

        void getYearListSuccess(List<RenewQuoteDetailBean.SignYearVo> list);//年限列表

        void getPreviewReportSuccess(RenewShareContentModel model);//预览报告

        void requestShareContentSuccess(RenewShareContentModel model);//分享内容
    }

    interface RenewReportPresenterContract extends Presenter{
    }
}
