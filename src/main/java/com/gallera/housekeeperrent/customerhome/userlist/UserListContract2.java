/*
 * Declares the paged user-list view, which receives the total count, a load-more flag and a
 * failure notice and supplies the request Context, plus an empty presenter marker.
 */
package com.gallera.housekeeperrent.customerhome.userlist;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;

public class UserListContract2 {
    interface UserListView extends MvpView {

        void notifyView(int total);
        void setCanLoadMore(boolean isLoadMore);
        void onFailure();

        Context getViewContext();

    }

    interface UserListPresenterContract extends Presenter {

    }
}
