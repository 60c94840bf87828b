/*
 * Declares the view and presenter interfaces for distributing targets: the presenter fetches and
 * submits distribution data, and the view redraws from the result.
 */
package com.gallera.okr.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.okr.bean.DistributeTargetBean;

public class DistributeTargetContract {
    interface View2 extends MvpView {
        void refreshDistributeData(DistributeTargetBean bean);
        void refreshDistributeO();//刷新分配目标
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getDistributeData();
        void distributeO(DistributeTargetBean bean);
    }
}
