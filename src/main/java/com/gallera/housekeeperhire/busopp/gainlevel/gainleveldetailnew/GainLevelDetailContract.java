/*
 * Declares the MVP contract for the grade detail screen: the view takes three callbacks, for the
 * new system grade detail, a saved system grade and the grade summary, while the presenter side
 * adds nothing beyond the base Presenter.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelSummaryBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailBean;
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailNewBean;

public interface GainLevelDetailContract {
    interface ViewContract extends MvpView {
        void querySystemGradeDetailNewSuccess(SystemLevelDetailNewBean bean);

        void systemGradeDetailSaveNewSuccess(SystemLevelDetailBean bean);

        void queryGradeSummarySuccess(GainLevelSummaryBean bean);
    }

    interface PresenterContract extends Presenter {

    }
}
