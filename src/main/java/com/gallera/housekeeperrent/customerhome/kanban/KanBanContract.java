/*
 * Groups the kanban screen's interfaces: the view repaints, reports failure and supplies a
 * Context, while the presenter contract adds nothing to Presenter.
 */
package com.gallera.housekeeperrent.customerhome.kanban;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class KanBanContract {

    interface KanBanView extends MvpView {
        void notifyView();

        void onFailure();

        Context getViewContext();
    }

    interface KanBanPresenterContract extends Presenter {

    }
}
