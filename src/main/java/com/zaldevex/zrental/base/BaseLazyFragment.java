package com.zaldevex.zrental.base;

import android.view.View;

/**
 * Page of a ViewPager that starts its work only while the user sees it. lazyStart(true) comes the
 * first time the page shows after its view was made, lazyStart(false) each later time;
 * lazyStop when it is hidden again.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    /** The page's view, kept by the subclass when it makes it. */
    protected View rootView;

    private boolean started;

    private boolean loaded;

    @Override
    public void onVisibilityChangedToUser(boolean isVisibleToUser) {
        super.onVisibilityChangedToUser(isVisibleToUser);
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser && isResumed()) {
            if (!started) {
                started = true;
                lazyStart(!loaded);
                loaded = true;
            }
        } else if (started) {
            started = false;
            lazyStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (started) {
            started = false;
            lazyStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        started = false;
        loaded = false;
    }

    public abstract void lazyStart(boolean isReuse);

    public abstract void lazyStop();
}
