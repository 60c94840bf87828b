/*
 * Declares the view and presenter roles for the exam record list: the presenter refreshes, pages
 * and exposes the records, and the view learns of success, failure and whether more remain.
 */
package com.gallera.im.vr.studyandexam.examrecord;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.im.vr.bean.ExamRecordList;

import java.util.List;

public interface ExamRecordContract {
    interface IView extends MvpView {
        void getExamListOk();
        void getExamListError();
        void canLoadMore(boolean hasMore);
    }

    interface IPresenter extends Presenter {
        void refresh();
        void loadMore();
        List<ExamRecordList.ExamRecordBean> getRecordData();
    }
}
