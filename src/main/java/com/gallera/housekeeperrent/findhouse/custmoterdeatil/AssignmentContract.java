/*
 * Pairs an empty presenter interface with a view that receives one AssignmentBean, which
 * AssignmentPresenter delivers after its request succeeds.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.AssignmentBean;

public class AssignmentContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends MvpView {

        /**
         * 配置
         */
        void setAssignment(AssignmentBean assignment);
    }
}
