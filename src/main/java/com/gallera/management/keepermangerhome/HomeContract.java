/*
 * Contract for the home screen's MVP pair: the view receives permission lists and supplies the
 * Context the presenter needs to fetch them.
 */
package com.gallera.management.keepermangerhome;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.PermissionsModel;

import java.util.List;

public class HomeContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }

    interface View2 extends MvpView {
        void notifyView(List<PermissionsModel> permissions);

        Context getViewContext();
    }
}
