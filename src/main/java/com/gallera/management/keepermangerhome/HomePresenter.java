/*
 * Presenter that asks ToolBoxPermissions for the home permissions, using the view's context, and
 * passes the list straight to the view's notifyView. The second callback given to that call is a
 * no-op, so that path leaves the view unchanged.
 */
package com.gallera.management.keepermangerhome;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.management.model.PermissionsModel;
import com.gallera.management.appbar.ToolBoxPermissions;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter2<HomeContract.View2> implements HomeContract.Presenter {
    private List<PermissionsModel> permissions = new ArrayList<>();

    public HomePresenter(HomeContract.View2 mView) {
        super(mView);
    }

    /**
     * Needs mView from the constructor because it reads the view's context. The success callback
     * forwards the list unchanged, with no filtering or caching.
     */
    public void getData() {

        ToolBoxPermissions.getHomePermissions(mView.getViewContext(),
                HomePresenter.this::deliverPermissions,
                HomePresenter::doNothing);
    }

    private void deliverPermissions(List<PermissionsModel> permissions) {
        mView.notifyView(permissions);
    }

    /**
     * No-op handed to getHomePermissions as its second callback.
     */
    private static void doNothing() {
    }
}
