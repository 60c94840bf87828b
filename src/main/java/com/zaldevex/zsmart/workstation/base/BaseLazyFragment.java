/*
 * Delays a subclass's data load until its view exists and it is visible to the user, whichever of
 * those two events comes first. Each event sets its flag and checks both; when both hold, lazyLoad
 * runs and both flags reset, so it runs once per created view until onViewCreated fires again.
 * Destroying the view also clears both flags.
 */
package com.zaldevex.zsmart.workstation.base;

import android.os.Bundle;
import android.view.View;

public abstract class BaseLazyFragment<T extends Presenter>
        extends ZsworkPresenterBaseFragment<T> {
    private Boolean viewCreated = false;
    Boolean visibleToUser = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visibleToUser = true;
            lazyLoadIfReady();
        } else {
            visibleToUser = false;
        }
    }

    private void lazyLoadIfReady() {
        if (viewCreated && visibleToUser) {
            lazyLoad();
            viewCreated = false;
            visibleToUser = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        visibleToUser = false;
    }

    protected abstract void lazyLoad();
}
