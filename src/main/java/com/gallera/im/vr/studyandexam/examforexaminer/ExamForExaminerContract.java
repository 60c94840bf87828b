/*
 * MVP contract for the examiner's exam list: the presenter owns the list and handles refresh and
 * paging, and it tells the view whether paging is allowed and whether a load succeeded or failed.
 */
package com.gallera.im.vr.studyandexam.examforexaminer;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.im.vr.bean.ExamForExaminerBean;

import java.util.List;

public interface ExamForExaminerContract {

    interface IView extends MvpView {

        /**
         * Turns pull-up loading on or off in the view.
         */
        void canLoadMore(boolean b);

        void getExamListOk();

        void getExamListError();
    }

    interface IPresenter extends Presenter {

        List<ExamForExaminerBean> getExamList();

        void refresh();

        void loadMore();
    }


}
