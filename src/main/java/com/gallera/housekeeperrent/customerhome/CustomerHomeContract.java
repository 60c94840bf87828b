/*
 * Declares the view contract for the customer home screen: the view takes the customer menu list
 * and supplies the Context used for requests.
 */
package com.gallera.housekeeperrent.customerhome;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.calbero.model.MenusModel;

import java.util.List;

public class CustomerHomeContract {
    interface CustomerHomeView extends MvpView {
        void notifyView(List<MenusModel> menusModelList);

        Context getViewContext();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
