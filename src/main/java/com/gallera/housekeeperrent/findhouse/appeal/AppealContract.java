/*
 * Declares the two sides of the appeal screen's view–presenter pair. The view side holds the
 * callbacks AppealPresenter calls after loading intent data, after loading reason data and after a
 * successful submit. The presenter side is an empty marker.
 */
package com.gallera.housekeeperrent.findhouse.appeal;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.AppealReasonData;

public class AppealContract {
    interface AppealView extends MvpView {
        void notifyView(AppealReasonData data);

        Context getViewContext();

        void notifyHouseView();

        void submitOk(String submitSuccessText);

    }

    interface AppealBasePresenter extends Presenter{

    }
}
