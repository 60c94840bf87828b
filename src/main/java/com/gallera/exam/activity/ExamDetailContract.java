/*
 * Pairs the exam detail screen's view callback, which receives one GetScoreBean, with a presenter
 * that loads that record by integer id.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.exam.bean.GetScoreBean;

public class ExamDetailContract {
    interface View2 extends MvpView {

        void refreshExamDetail(GetScoreBean getScoreBean);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        void getExamDetail(int id);
    }
}
