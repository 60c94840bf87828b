/*
 * Abstract base for the evaluation fragments. It holds the layout references and detail beans that
 * subclasses fill, and the list type set by the host. It also wires the help entry to open a help
 * page. Lifecycle and visibility callbacks are forwarded to the analytics helper. Subclasses must
 * supply a change check, a validation message and a reload of saved data.
 */
package com.gallera.housingaudit.evaluate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housingaudit.evaluate.bean.HouseEvaInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 评级跟随fragment的基类
 */

public abstract class HouseEvaluateFragment extends Fragment {

    protected LinearLayout helpLayout;
    protected LinearLayout ruleLayout;
    protected LinearLayout contentLayout;
    protected TextView ruleTitleText;
    protected TextView ruleContentText;
    protected LinearLayout footerLayout;
    protected TextView footerText;
    protected HouseEvaInfoBean evaluateDetail;
    /**
     * Detail bean passed in through the upload path; the other field holds the one from the
     * all/rectify path. Usually only one of them is set.
     */
    protected HouseEvaInfoBean evaluateDetailUpload;

    /**
     * task初始化传入的类型
     */
    protected int fragmentType = -1;

    public void setType(int type) {
        this.fragmentType = type;
    }

    /**
     * 点击监听
     */
    protected void bindClickListeners() {
        // Does nothing unless a subclass has assigned `helpLayout` before calling this, so the
        // call must come after the views are bound.
        if (helpLayout != null)
            helpLayout.setOnClickListener(v -> openHelpPage(v));
    }

    private void openHelpPage(View v) {
        // Reports the lambda click and then opens the help page in the router's web module.
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://guide.example/page/view/5ecb31a2bf15fe002fbae114");
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * True when the user has edited something since the last loaded or saved state.
     */
    public abstract boolean checkChanged();

    /**
     * Returns an error message, or an empty or null value when the content is valid.
     */
    public abstract String checkValid();

    /**
     * Reloads the saved state, so that later change checks compare against it.
     */
    public abstract void refreshPreData();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
