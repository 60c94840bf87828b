/*
 * Defines the MVP pair for the tab screen: the presenter fetches menus for a parent id and hands
 * the list to the view's notifyView.
 */
package com.gallera.im.vr.studyandexam.studyandexammain;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.calbero.model.MenusModel;

import java.util.List;

public interface StudyAndExamMainContract {
    interface IView extends MvpView {
        void notifyView(List<MenusModel> menusModels);
    }

    interface IPresenter extends Presenter {
        void getCustomerMenus(String parentId);
    }
}
