/*
 * Pairs the examinee list screen with its presenter: the view receives load results and whether
 * paging may go on, and the presenter pages the list and exposes the rows it holds.
 */
package com.gallera.im.vr.studyandexam.examlist;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.im.vr.bean.ExamForExamineeListBean;

import java.util.List;

public interface ExamListContract {

    interface IView extends MvpView{
        void canLoadMore(boolean canLoad);

        void getExamListOk();

        void getExamListError();
    }

    interface IPresenter extends Presenter{
        void refresh();

        void loadMore();

        List<ExamForExamineeListBean> getExamList();
    }
}
