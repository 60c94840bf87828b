/*
 * Loads news tabs and pages of news and passes them to a HomeNewsContract view, holding that view
 * only weakly. The constructor registers the presenter with the view. getNewsTab ends in
 * showNewsTab, and getNewsList ends in finishLoading followed by showNewsList; each success
 * callback rechecks that the view is still active before touching it. Failures show the server
 * message as a toast.
 */
package com.gallera.main.home;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.model.MainNewsModel;
import com.gallera.main.model.MainNewsTabModel;

import java.lang.ref.WeakReference;

public class MainNewsPresenter implements HomeNewsContract.Presenter {
    /**
     * Held weakly, so the presenter does not keep the view alive; getView returns null once the
     * view is collected.
     */
    protected WeakReference<HomeNewsContract.View2> viewRef;

    public MainNewsPresenter(HomeNewsContract.View2 view) {
        viewRef = new WeakReference<>(view);

        if (getView() != null) {
            getView().setPresenter(this);
        }

    }


    @Override
    public void start() {

    }

    @Override
    public HomeNewsContract.View2 getView() {
        if (viewRef == null) {
            return null;
        }
        return viewRef.get();
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getNewsTab() {
        HomepageApi.getNewsTab(getView().getViewContext(), new LocalCallback<MainNewsTabModel>() {
            @Override
            public void onResult(MainNewsTabModel result) {
                super.onResult(result);
                // Checked again here because the view may have gone away while the request ran.
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().showNewsTab(result);
            }

            @Override
            public void onFailure(String errMessage) {
                super.onFailure(errMessage);
                ToastUtils2.showToast(errMessage);
            }
        });
    }

    @Override
    public void getNewsList(final boolean refresh, int startPoint, int pageSize, Integer eventId) {
        // The API takes eventId before startPoint and pageSize, unlike this method's parameter
        // order.
        HomepageApi.getNewsList(getView().getViewContext(), eventId, startPoint, pageSize, new LocalCallback<MainNewsModel>() {
            @Override
            public void onResult(MainNewsModel result) {
                super.onResult(result);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().finishLoading();
                getView().showNewsList(refresh, result);
            }

            @Override
            public void onFailure(String errMessage) {
                // The toast comes before the view check, so it shows even when the view is
                // inactive.
                super.onFailure(errMessage);
                ToastUtils2.showToast(errMessage);
                if (getView() == null || !getView().isActive()) {
                    return;
                }
                getView().finishLoading();
            }
        });
    }
}
