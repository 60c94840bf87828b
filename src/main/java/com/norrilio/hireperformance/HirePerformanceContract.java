/*
 * Declares the two interfaces that connect the hire-performance header screen to its presenter.
 * The presenter loads the header and exposes its item list. The view supplies its context and
 * liveness and renders a loaded header.
 */
package com.norrilio.hireperformance;

import android.content.Context;

import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.ManagerOperateHeader;

import java.util.List;

public class HirePerformanceContract {

    interface Presenter extends BasePresenter2<HirePerformanceContract.View2> {
        void getNetData();
        List<ManagerOperateHeader.Item> getHeaderItemList();
    }

    interface View2 extends BaseView2<HirePerformanceContract.Presenter> {

        Context getViewContext();

        boolean isActive();

        void notifyView(ManagerOperateHeader model);

    }
}
