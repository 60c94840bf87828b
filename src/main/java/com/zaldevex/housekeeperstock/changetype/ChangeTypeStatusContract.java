/*
 * Contract between the status-count screen and its presenter: the view receives per-status counts,
 * and the presenter offers only a refresh.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;

import com.zaldevex.housekeeperstock.base.PresenterView;
import com.zaldevex.housekeeperstock.model.ReformStatusCountMo;

import java.util.List;

public class ChangeTypeStatusContract {
    interface View2 extends PresenterView<Presenter> {
        void setStatusCount(List<ReformStatusCountMo> data);
        Context getViewContext();
        /**
         * The presenter checks this before touching the view from a network callback.
         */
        boolean isActive();
    }
    interface Presenter{
        void refreshData();
    }
}
