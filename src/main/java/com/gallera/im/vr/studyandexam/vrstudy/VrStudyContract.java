/*
 * Defines the MVP pair for the study page: refresh loads entry data, and the view gets either the
 * StudyMn list or an error callback. The other three sections are read from the presenter's
 * getters.
 */
package com.gallera.im.vr.studyandexam.vrstudy;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.im.vr.bean.EntranceInfo;

import java.util.List;

public interface VrStudyContract {


    interface IView extends MvpView {

        void getExamListOk(List<EntranceInfo.StudyMn> studymn);

        void getExamListError();
    }

    interface IPresenter extends Presenter {

        void refresh();

         List<EntranceInfo.StudyBanner> getStudybanner();

         List<EntranceInfo.StudyZx> getStudyzx();

         List<EntranceInfo.StudySkill> getStudyskill();
    }
}
