/*
 * Declares the view and presenter pair for choosing a practice partner: the presenter loads the
 * list and takes a chosen keeper id, and the view receives the loaded list.
 */
package com.gallera.im.vr.studyandexam.vrstudyrecord;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.im.vr.bean.PracticerBean;

import java.util.List;

/**
 * 描述：选择练习对象MVP
 */
public class ChoosePracticerContract {

    interface IView extends MvpView {

        void refreshPracticers(List<PracticerBean> practiceList);

        void refreshChoosePracticer();
    }

    interface IPresenter extends Presenter {

        void getPracticers();

        void choosePracticer(String keeperId);

    }
}
