/*
 * Pairs the examinee-side exam detail view callback, which takes one ExamDetail4ExamineeBean, with
 * a presenter that loads it by integer id.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;

public class ExamineeDetailContract {
    interface View2 extends MvpView {

        void refreshExamDetail4Examinee(
                ExamDetail4ExamineeBean examDetail4ExamineeBean);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getExamDetail4Examinee(int id);
    }
}
