/*
 * Pairs a view interface and a presenter interface for an analysis screen. The presenter takes an
 * org type plus query filters and page values, and the view receives each result bean through a
 * callback of the same name.
 */
package com.gallera.management.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementAnalyseTabBean;
import com.gallera.management.model.ManagementAnalyseTable1;
import com.gallera.management.model.ManagementAnalyseTable2;

public class AnalyseContract {

    interface AnalyseViewContract extends MvpView {

        void getTabData(ManagementAnalyseTabBean bean);

        void getTable1Data(ManagementAnalyseTable1 bean);

        void getTable2Data(ManagementAnalyseTable2 bean);
    }

    interface AnalysePresenterContract extends Presenter {

        void getTabData(String orgType);

        void getTable1Data(String orgType, String cycleTime, String tabTypeZS, int pageNum, int pageSize);

        /**
         * Takes the same inputs as the table 1 query plus the caseType and resblockType filters.
         */
        void getTable2Data(String orgType, String cycleTime, String tabTypeZS, String caseType, String resblockType,
                           int pageNum, int pageSize);

    }
}
