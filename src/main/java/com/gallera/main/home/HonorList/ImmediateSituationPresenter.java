/*
 * Loads the real-time situation list 30 items a page, building the adapter on the first non-empty
 * result and replacing or appending according to the page number read when the response arrives.
 */
package com.gallera.main.home.HonorList;

import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.MainWarSituationModel;

public class ImmediateSituationPresenter extends BasePresenterImpl<HonorListContract2.View2> implements HonorListContract2.Presenter {

    /**
     * Next 1-based page; advances only after a non-empty result.
     */
    private int pageIndex = 1;
    private ImmediateSituationAdapter situationAdapter;

    public ImmediateSituationPresenter(HonorListContract2.View2 view) {
        super(view);
    }

    @Override
    public void getData(boolean isFirst) {
        if (getView() == null || !getView().isActive()) {
            return;
        }
        if (isFirst) {
            pageIndex = 1;
        }
        HomepageApi.getSituationOfRealTime(getView().getViewContext(), 2, pageIndex, 30, new LocalCallback<MainWarSituationModel>() {
            @Override
            public void onResult(MainWarSituationModel model) {
                super.onResult(model);
                // A null or empty list returns before anything changes: load-more keeps its state,
                // the adapter is untouched and pageIndex stays, so the same page is requested next
                // time.
                if (null == model || model.getDataList() == null || model.getDataList().isEmpty()) {
                    return;
                }
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // A full page of 30 keeps load-more on; e.g. 12 items turns it off.
                getView().setLoadMoreEnable(model.getDataList().size() >= 30);
                if (situationAdapter == null) {
                    situationAdapter = new ImmediateSituationAdapter(getView().getViewContext());
                    getView().setAdapter(situationAdapter);
                }
                if (1 == pageIndex) {
                    situationAdapter.replaceDataAndNotify(model.getDataList());
                } else {
                    situationAdapter.appendDataAndNotify(model.getDataList());
                }
                pageIndex++;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                // Ends the refresh or load indicator if the view is still active.
                getView().finishLoading();
            }
        });
    }
}
