/*
 * Pairs a view that can be handed board data, help data or a refresh failure with a presenter that
 * can be asked for board data or for help data keyed by a String.
 */
package com.zaldevex.android.manager.maintenance;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.zaldevex.android.manager.bean.MaintenaceBoardBean;
import com.zaldevex.android.manager.bean.MaintenanceHelpBean;

public class MaintenanceContract {

    interface View extends MvpView {
        void refreshFail();
        void refreshMaintenanceBoardData(MaintenaceBoardBean boardBean);
        void refreshHelpBean(MaintenanceHelpBean helpBean);
    }

    /**
     * The supertype is fully qualified because the simple name Presenter here would refer to this
     * nested interface itself.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getMaintenanceBoardData();
        void getHelpData(String watchMenu);
    }
}
