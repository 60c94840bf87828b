/*
 * Pairs the view and presenter interfaces for loading one practice record by id and showing its
 * details.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.exam.bean.PracticeDetailBean;

public class PracticeDetailContract {

    interface PracticeDetailViewApi extends MvpView {
        void refreshPracticeDetail(PracticeDetailBean practiceDetailBean);
    }

    interface PracticeDetailPresenterApi extends Presenter {
        void getPracticeDetail(int id);
    }
}
