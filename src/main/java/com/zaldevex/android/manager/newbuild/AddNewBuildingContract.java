/*
 * Pairs the view and presenter interfaces of the new-building screen: getToken starts the request
 * and refreshToken receives its result.
 */
package com.zaldevex.android.manager.newbuild;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.android.manager.bean.AddNewBuildingToken;

public class AddNewBuildingContract {

    interface ViewContract extends MvpView {
        void refreshToken(AddNewBuildingToken bean);
    }

    interface PresenterContract extends Presenter{
        void getToken();
    }
}
