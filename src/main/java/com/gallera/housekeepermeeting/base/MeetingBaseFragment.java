/*
 * Abstract base fragment that inflates the subclass layout and keeps a presenter tied to the view
 * lifecycle. Each time the host activity is created, any earlier presenter is detached, a new one
 * is made, and initData runs, so subclasses can rely on the presenter inside initData. The
 * lifecycle overrides also forward view creation, resume, hidden changes and visibility hints to
 * the analytics hooks.
 */
package com.gallera.housekeepermeeting.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class MeetingBaseFragment<T extends BasePresenter2> extends Fragment {

    protected View rootView;
    protected T presenter;
    protected Activity hostActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned root itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity is captured once the view exists, for subclasses to use.
        hostActivity = getActivity();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Detaching before replacing keeps at most one presenter attached to this fragment.
        super.onActivityCreated(savedInstanceState);
        if (null != presenter)
            presenter.detachView();
        presenter = createPresenter();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != presenter) {

        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recreated view gets a new presenter (the old one is detached then); the last one is
        // detached here.
        if (null != presenter)
            presenter.detachView();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract T createPresenter();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
