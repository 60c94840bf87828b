/*
 * Declares both sides of the start-exam screen: the presenter fetches info by exam code, and the
 * view receives the resulting StartExamBean.
 */
package com.gallera.im.vr.studyandexam.startexam;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.im.vr.bean.StartExamBean;

/**
 *@Description: 开始考试
 */
public class StartExamContract {

    interface IView extends MvpView {
        void refreshStartExamInfo(StartExamBean startExamBean);
    }

    interface IPresenter extends Presenter {
        void getStartExamInfo(String examCode);
    }
}
