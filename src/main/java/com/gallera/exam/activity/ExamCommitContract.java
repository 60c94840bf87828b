/*
 * Declares the view and presenter interfaces for submitting an exam: uploadVideo and commit on the
 * presenter side, each with a matching refresh method on the view.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.exam.bean.ExamHouseBean;

public class ExamCommitContract {
    interface ExamCommitViewApi extends MvpView {
        void refreshUploadVideo();

        void refreshCommit();
    }

    interface ExamCommitPresenterApi extends Presenter {
        void uploadVideo();

        void commit(int personId, String videoUrl, ExamHouseBean roomSourceInfo);
    }
}
