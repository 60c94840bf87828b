/*
 * Adds a pair of helpers for an empty-state layout: showEmptyView puts it into a container and
 * hideEmptyView takes it out again.
 */
package com.zaldevex.zsmart.workstation.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.zsmart.workstation.R;

/**
 * Fragment base that pairs a presenter with ZsworkBaseFragment. The presenter is created in
 * onActivityCreated, started on every resume and detached when a recreated view replaces it or in
 * onDestroy.
 */
public abstract class ZsworkPresenterBaseFragment<T extends Presenter> extends ZsworkBaseFragment {

    protected T presenter;

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The earlier presenter's view reference is released before the presenter is replaced, so
        // it stops acting on the old view.
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = createPresenter();
        // Called after createPresenter, so view setup can already use the presenter.
        initViews();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The field is not cleared, so a later onActivityCreated detaches the same presenter
        // again. BasePresenter2 tolerates that because its detachView checks for a null reference.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract T createPresenter();

    protected abstract void initViews();

    public void showEmptyView(ViewGroup rootView, String text) {
        if (rootView == null) {
            return;
        }
        View nullView = rootView.findViewById(R.id.z_smart_empty);
        if (nullView != null) {
            rootView.removeView(nullView);
        }

        // getActivity must be non-null here, so call this only while the fragment is attached.
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Unlike showEmpty in the activity base, existing children stay visible and the empty
        // layout is added after them inside rootView.
        View emptyView = layoutInflater.inflate(R.layout.zswork_presenter_base_activity_v2, rootView, true);
        if (StringUtils.notNull(text)) {
            TextView textView = (TextView) emptyView.findViewById(R.id.z_list_empty_tv);
            textView.setText(text);
        }
    }

    public void hideEmptyView(ViewGroup rootView) {
        if (rootView == null) {
            return;
        }
        // Only the view with id z_smart_empty is removed; every other child is left as it is.
        View nullView = rootView.findViewById(R.id.z_smart_empty);
        if (nullView != null) {
            rootView.removeView(nullView);
        }
    }
}
