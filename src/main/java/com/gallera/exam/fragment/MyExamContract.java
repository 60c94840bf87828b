/*
 * Pairs the examinee's exam home view, which receives a list of MyExamBean, with a presenter that
 * loads that list for an int filter.
 */
package com.gallera.exam.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.exam.bean.MyExamBean;

import java.util.List;

/**
 * 我的考试 contract
 */
public class MyExamContract {
    interface MyExamView extends MvpView{
        void refreshMyExamList(List<MyExamBean> data);
    }

    interface MyExamPresenter extends Presenter {
        void getMyExamList(int cycleType);
    }
}
