/*
 * Loads the to-do tabs on each initTabData call and passes the result to the view. A null
 * response, a missing view or a view without a context is ignored. No onFailure is overridden
 * here, so this class shows nothing when the request fails.
 */
package com.gallera.main.zra.agent;

import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.ZraWaitingTabModel;

/**
 * ZRA 代办Tab
 */


public class ZraWaitingTabPresenter extends BasePresenterImpl<ZraWaitingTabContract.View2> implements ZraWaitingTabContract.Presenter {

    public ZraWaitingTabPresenter(ZraWaitingTabContract.View2 view) {
        super(view);
    }

    @Override
    public void initTabData() {
        TodoApi.getZraHousekeeperTabs(getView().getViewContext(), new LocalCallback<ZraWaitingTabModel>() {
            @Override
            public void onResult(ZraWaitingTabModel data) {
                super.onResult(data);
                if (null == data) {
                    return;
                }

                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                getView().initTabData(data);
            }
        });
    }
}
