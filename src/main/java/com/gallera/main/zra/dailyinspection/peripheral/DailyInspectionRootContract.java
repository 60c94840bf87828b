/*
 * Declares the root inspection screen's contract: the presenter gives the view a tab adapter, the
 * sub fragment to show, the fetched standards list, and a signal once the order's check is ended.
 */
package com.gallera.main.zra.dailyinspection.peripheral;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.main.model.ZraDailyInspectionStandardInfoData;
import com.gallera.main.zra.adapter.ZraDailyInspectionItemRootTabAdapter;

import java.util.List;

public class DailyInspectionRootContract {
    /**
     * view层接口
     */
    interface View2 extends MvpView {

        void bindAdapter(ZraDailyInspectionItemRootTabAdapter rootTabAdapter);

        void setCurFragment(ZraDailyInspectionSubFragment homeFragment);

        void getStandardInfoDataSuccess(List<ZraDailyInspectionStandardInfoData> data);

        /**
         * Called in the shown presenter only after the end-check request succeeds.
         */
        void getEndCheckInfoParamSuccess();
    }

    /**
     * p层接口
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
