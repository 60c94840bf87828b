/*
 * Pairs the gain-level detail screen's presenter and view for MVP. The presenter contract adds
 * nothing to Presenter, while the view contract lists three callbacks the presenter calls with
 * parsed server results.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetail;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelSummaryBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailBean;

public interface GainLevelDetailContract {

    public interface GainLevelDetailPresenterContract extends Presenter {
    }

    public interface GainLevelDetailViewContract extends MvpView {
        void queryGradeSummarySuccess(GainLevelSummaryBean data);

        void querySystemGradeDetailSuccess(SystemLevelDetailBean data);

        void systemGradeDetailSaveSuccess(SystemLevelDetailBean data);
    }
}
