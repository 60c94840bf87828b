/*
 * MVP contract for the exam result screen: the presenter loads one order's evaluation by order
 * number, exposes it as a record list, and then calls the view's success or error hook.
 */
package com.gallera.im.vr.studyandexam.examforexaminer;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.im.vr.bean.ExamRecordList;

import java.util.List;

public class ExamEvaContract {

    interface IView extends MvpView {


        void getExamListOk();

        void getExamListError();
    }

    interface IPresenter extends Presenter {

        List<ExamRecordList.ExamRecordBean> getRecordData();

        void getEvaData(String orderNum);
    }


}
