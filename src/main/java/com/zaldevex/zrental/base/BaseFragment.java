/*
 * Extends a library base fragment with a loading dialog, guarded toasts, visibility callbacks and
 * scroll tracking. Showing and dismissing the dialog both consult LoadingDialog's static state, so
 * the checks see any dialog shown through it, not just this fragment's. onDestroy dismisses that
 * dialog and cancels HTTP requests tagged with this fragment before the superclass teardown runs.
 * Visibility is reported from both onResume and setUserVisibleHint, so overrides of
 * onVisibilityChangedToUser can receive the same value more than once.
 */
package com.zaldevex.zrental.base;

import android.content.Context;
import android.os.Bundle;

import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.gallera.commonlib.ui.dialog.LoadingDialog;
import com.zaldevex.commonlib.ziroomui.widget.ObservableScrollView;

public class BaseFragment extends com.zaldevex.commonlibrary.widget.base.BaseFragment implements ObservableScrollView.OnScrollListener {

    /**
     * Last vertical offset passed to onScroll; this class writes it but never reads it.
     */
    private int scrollY = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils2.d("#########BASEFRAGMENT============", getClass().getSimpleName());
    }

    /**
     * Shows the loading dialog unless one is already showing.
     *
     * @return false if a loading dialog was already showing
     */
    public boolean showLoding(String text) {
        // A second call while a dialog is up keeps the first text on screen.
        if (LoadingDialog.getDialog() != null && LoadingDialog.isShowing()) {
            return false;
        }
        LoadingDialog.show(getActivity(), text, false, true);
        return true;
    }

    public void dismissLoading() {
        if (LoadingDialog.getDialog() != null && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String text) {
        // Skips the toast once the fragment is detached from its activity.
        if (getActivity() == null) {
            return;
        }
        if (StringUtils.notNull(text)) {
            ToastHelper.showToast(text);
        }
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        // cancel the requests tagged with this fragment
        HttpUtil.cancel(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reports the current hint when the fragment returns to the foreground.
        onVisibilityChangedToUser(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onVisibilityChangedToUser(getUserVisibleHint());
    }

    /**
     * Empty hook for subclasses to override.
     */
    @Override
    public void onVisibilityChangedToUser(boolean isVisibleToUser) {
    }

    @Override
    public void onScroll(int scrollX, int scrollY) {
        this.scrollY = scrollY;
    }

    @Override
    protected void onClickEvent(Context context, String modelId) {
    }

    @Override
    protected void onClickEvent(Context context, String modelId, String busiStr) {
    }

}
