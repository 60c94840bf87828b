/*
 * Pairs the practice list view, which receives a list of MyPracticeBean, with a presenter whose
 * load call takes no filter argument.
 */
package com.gallera.exam.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.exam.bean.MyPracticeBean;

import java.util.List;

/**
 * 我的练习contract
 */
public class MyPracticeContract {
    interface MyPracticeView extends MvpView{
        void refreshMyPracticeList(List<MyPracticeBean> list);
    }

    interface MyPracticePresenter extends Presenter {
        void getMyPracticeList();
    }
}
