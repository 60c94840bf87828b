/*
 * Shows the management page: it inflates its layout, sets the title text and makes the title's
 * left button finish the host activity. initViews and initData do nothing here.
 */
package com.garbevia.mangement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ManagementFragment extends BaseFragment {
    private View rootView31;
    private ReformCommonTitles titleBar;

    public ManagementFragment() {
    }
    public static ManagementFragment newInstance() {
        Bundle args = new Bundle();
        ManagementFragment fragment = new ManagementFragment();
        // The arguments bundle is empty; it is set so that getArguments is non-null.
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root's layout_ attributes have no
        // container to apply to.
        rootView31 = inflater.inflate(R.layout.config_management_layout,null);
        bindViews(rootView31);
        return rootView31;
    }

    @Override
    protected void initViews() {
    }
    private void bindViews(View rootView31) {
        this.titleBar = (ReformCommonTitles)rootView31.findViewById(R.id.tab_title);
        this.titleBar.setMiddleTitle("经营分析");
        this.titleBar.setOnLeftClickListener((v)->{
            onLeftClick(v);
        });
    }

    private void onLeftClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // getActivity is null once the fragment is detached; otherwise the left button closes the
        // whole host activity, not just this page.
        if(getActivity() != null) {
            getActivity().finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initData() {

    }
}
