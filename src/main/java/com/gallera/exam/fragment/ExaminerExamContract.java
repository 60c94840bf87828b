/*
 * Pairs the examiner exam list view, which receives a list of ExaminerExamBean, with a presenter
 * that fetches that list for an int filter.
 */
package com.gallera.exam.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.exam.bean.ExaminerExamBean;

import java.util.List;

/**
 * 考官考试 contract
 */
public class ExaminerExamContract {
    interface ExaminerExamView extends MvpView{
        void refreshExaminerExamList(List<ExaminerExamBean> data);
    }

    interface ExaminerExamPresenter extends Presenter {
        void getExaminerExamList(int cycleType);
    }
}
