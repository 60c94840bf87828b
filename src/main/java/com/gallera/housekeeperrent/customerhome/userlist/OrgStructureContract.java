/*
 * Declares the view and presenter interfaces for an org-structure screen: the view receives a
 * loaded structure list and supplies the Context used for network requests.
 */
package com.gallera.housekeeperrent.customerhome.userlist;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.ManagerStructureListV3;

public class OrgStructureContract {
    interface OrgStructureView extends MvpView {

        void notifyView(ManagerStructureListV3 managerStructureListV3);

        Context getViewContext();
    }

    interface OrgStructurePresenterContract extends Presenter {
    }
}
