package com.gallera.main.agent;

import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.api2.TodoApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.ManagerWaitingTabModel;

public class ManagerTabPresenter extends BasePresenterImpl<WaitingTabContract.TabView> implements WaitingTabContract.TabPresenter {
    public ManagerTabPresenter(WaitingTabContract.TabView view) {
        super(view);
    }

    @Override
    public void initTabData() {
        if (getView() == null || getView().getViewContext() == null)
            return;
        TodoApi.getManagerTabData(
            getView().getViewContext(), new LocalCallback<ManagerWaitingTabModel>() {
                @Override
                public void onResult(ManagerWaitingTabModel data) {
                    super.onResult(data);
                    // A missing body or an empty tag list returns without calling the view, so any
                    // tabs it already shows stay as they are.
                    if (data == null || data.getTopTags().isEmpty() ||
                                getView() == null || getView().getViewContext() == null
                                    )
                        return;
                    getView().initTabData(data.getTopTags());
                }
            }
                );
    }
}
