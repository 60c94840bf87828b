/*
 * Pairs the view and presenter interfaces for checking an examiner's status: the presenter queries
 * it by examiner code, and the view receives the resulting bean.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.im.vr.bean.CheckExamierStatusBean;

public class ExaminerStatusContract {
    interface ExaminerStatusViewApi extends MvpView {
        void refreshExamierStatus(CheckExamierStatusBean checkExamierStatusBean);
    }

    interface ExaminerStatusPresenterApi extends Presenter {
        void checkExamierStatus(String examinerCode);
    }
}
