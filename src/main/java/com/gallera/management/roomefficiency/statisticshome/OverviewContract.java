/*
 * Pairs each presenter request with the view callback that receives its result.
 * getDiagnosisOverview feeds showDiagnosisOverview and getAnalysisCondition feeds
 * setAnalysisCondition. getAnalysisData, keyed by group, type and tab codes, feeds
 * setAnalysisData. OverviewActivity implements the view; OverviewPresenterImpl implements the
 * presenter.
 */
package com.gallera.management.roomefficiency.statisticshome;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.AnalysisConditionBean;
import com.gallera.management.model.AnalysisDataBean;
import com.gallera.management.model.DiagnosisOverviewBean;

public interface OverviewContract {
    interface OverviewView extends MvpView {
        void showDiagnosisOverview(DiagnosisOverviewBean overviewBean);
        void setAnalysisCondition(AnalysisConditionBean conditionBean);
        void setAnalysisData(AnalysisDataBean dataBean);
    }

    interface OverviewPresenter extends Presenter {
        void getDiagnosisOverview(String viewGroupCode);
        void getAnalysisCondition(String viewGroupCode);
        void getAnalysisData(String viewGroupCode, String typeCode, String tabCode);
    }
}
