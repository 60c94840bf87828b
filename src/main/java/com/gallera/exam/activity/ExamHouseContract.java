/*
 * Pairs the house list view callback, which takes a list of ExamHouseBean, with a presenter whose
 * parameterless request loads that list.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.exam.bean.ExamHouseBean;

import java.util.List;

public class ExamHouseContract {
    interface View2 extends MvpView {

        void refreshHouseList(List<ExamHouseBean> houseBeans);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        void getHouseList();
    }
}
