/*
 * Declares the view and presenter interfaces for the question-setting step of a meeting. The
 * presenter loads the step state, sets a question, fetches answer results for an exam id, and
 * opens a web page for editing questions. The view shows the countdown, description text, question
 * state, per-person answers, counts and correct rate.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.GetTestDailyResultModel;

import java.util.List;

public class WriteQuestionContract {
    //V层
    interface View2 extends BaseView2<WriteQuestionContract.Presenter> {

        void setTitle(String title, String stepCode);

        void setNextTime(int seconds, boolean pass);

        void setRefresh(boolean isRefresh);

        /**
         * Shown when write/init returns a flag other than 0 or 1.
         */
        void noQuestion();

        /**
         * Shown for flag 1, with the exam id and pass flag from write/init.
         */
        void clearQuestion(int examId, boolean pass);

        /**
         * Shown for flag 0, together with setEmpty(true).
         */
        void setQuestion();

        void setAnswerData(List<GetTestDailyResultModel.EmpListBean> list, int examId);

        void setEmpty(boolean showEmpty);

        void setQuestionNum(String houseNum, String questionNums);

        void setRightRate(String rate);

        void setDescStr(String mainCopyWriteStr, List<String> detailDesc1);

        void showToast(String text);

        void initCommon(String meetingCode, String meetingRole, String stepCode);

        Intent getExtraData();
    }

    //P层
    interface Presenter extends BasePresenter2 {

        void getTitleName();

        void goToSetQuestionH5();

        void getData();

        void setQuestion();

        /**
         * The implementation sends this int to write/result as examId.
         */
        void getList(int flag);
    }
}
