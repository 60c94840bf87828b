/*
 * Contract for the paged evaluation history list. The presenter loads a page on refresh or
 * load-more. The view gets the accumulated list, an end-of-loading signal and a flag for whether
 * more pages remain.
 */
package com.gallera.housekeeperownerreport.activity;

import com.gallera.housekeeperownerreport.base.PresenterHost;
import com.gallera.housekeeperownerreport.model.EvaluationHistoryModel;

import java.util.List;

/**
 * 评价历史记录列表
 */
public interface EvaluationHistoryContract {
    interface View2 extends PresenterHost<Presenter> {
        void finishLoading();
        void setHistoryData(List<EvaluationHistoryModel.ListBean> data);
        void setCanLoadMore(boolean canLoad);
    }

    interface Presenter {
        void getData(boolean isRefresh);
    }
}
