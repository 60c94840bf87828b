/*
 * Contract for the evaluation tab. The presenter supplies the tab options and the latest history
 * record. The view shows the tabs, that one record, an empty state and a 'more' link whose
 * visibility is an Android View constant.
 */
package com.gallera.housekeeperownerreport.activity;

import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.housekeeperownerreport.base.PresenterHost;
import com.gallera.housekeeperownerreport.model.EvaluationHistoryModel;

import java.util.List;

/**
 * 评价Tab
 */
public interface EvaluationTabContract {
    interface View2 extends PresenterHost<Presenter> {
        void setTabData(List<ParamStatus> data);
        void setHistoryData(EvaluationHistoryModel.ListBean data);
        void setNoDataVisible(boolean isShow);
        void setMoreVisible(int visible);
    }

    interface Presenter {
        void getTabData();
        void getHistoryData();
    }
}
