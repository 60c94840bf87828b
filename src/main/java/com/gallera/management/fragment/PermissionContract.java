/*
 * Pairs an empty presenter interface with a view that receives the loaded permission list through
 * notifyView.
 */
package com.gallera.management.fragment;

import com.gallera.management.model.PermissionsModel;

import java.util.List;

public interface PermissionContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }

    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {
        void notifyView(List<PermissionsModel> mPermissionList);
    }
}
