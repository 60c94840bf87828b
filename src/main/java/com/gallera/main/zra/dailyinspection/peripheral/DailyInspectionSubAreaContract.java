/*
 * Declares the sub-area list screen's contract, whose one view callback receives the list adapter
 * the presenter creates.
 */
package com.gallera.main.zra.dailyinspection.peripheral;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.main.zra.adapter.ZraDailyInspectionItemSubAreaAdapter;

public class DailyInspectionSubAreaContract {
    /**
     * view层接口
     */
    interface View2 extends MvpView {

        void bindAdapter(ZraDailyInspectionItemSubAreaAdapter subAreaAdapter);

    }

    /**
     * p层接口
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
