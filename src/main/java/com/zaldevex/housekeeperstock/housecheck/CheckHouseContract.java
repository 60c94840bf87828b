/*
 * Declares the two sides of a room-check application: the presenter receives the submission, and
 * the view shows a success dialog with the result.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.gallera.commonlib.godbase.mvp.MvpView;

/**
 * 查房申请
 */
public class CheckHouseContract {

    public interface View2 extends MvpView {

        /**
         * 弹框 申请成功
         */
        void showSuccessDialog(String another, int invNo);
    }

    public interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {


        //提交申请
        void submit(String houseSourceCode, String empCodes, String checkReason);
    }
}
