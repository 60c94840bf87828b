/*
 * Hosts a three-column grid of order counts with pull-to-refresh and a back button. onAttach
 * stores the context and activity, onCreateView inflates and wires the title bar and swipe layout,
 * and onActivityCreated builds the presenter, then the adapter, then starts the first load. The
 * presenter answers through notifyView, which redraws the grid and ends the refresh indicator.
 */
package com.garbevia.configpanel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.garbevia.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @description 可视化控制面板Fragment
 */
public class ConfigPanelFragment extends BaseFragment implements View.OnClickListener, ConfigPanelContract.View2 {

    private View rootView;
    private ReformCommonTitles titleBar;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout swipeLayout;
    ConfigPanelAdapter1 adapter;

    Context context;

    Activity activity;

    ConfigPanelContract.Presenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the root of the inflated XML are not
        // applied against the container.
        rootView = inflater.inflate(R.layout.keeprconf_panel_config, null);
        initViews(rootView);
        return rootView;
    }

    /**
     * These base-class hooks are left empty; the setup runs in the private initViews(View) called
     * from onCreateView.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    public static ConfigPanelFragment newInstance() {
        Bundle args = new Bundle();
        ConfigPanelFragment fragment = new ConfigPanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter's constructor calls setPresenter on this fragment, which fills the
        // presenter field. So this line must run before initRvList and getNetData, which both use
        // that field.
        new ConfigPanelPresenter(this);
        // This step needs the context and activity from onAttach and the RecyclerView from
        // onCreateView.
        initRvList();
        presenter.getNetData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getContext();
        activity = getActivity();
    }

    private void initViews(View rootView){
        titleBar = rootView.findViewById(R.id.title_bar);
        titleBar.setMiddleTitle("所有环节");
        titleBar.setOnLeftClickListener(view -> onBackClick(view));

        recyclerView = rootView.findViewById(R.id.recycler_view);
        swipeLayout = rootView.findViewById(R.id.swipe_layout);
        // Load-more is turned off; the only gesture is pull-to-refresh, which re-runs the same
        // request.
        swipeLayout.setCanLoadMore(false);
        swipeLayout.setOnRefreshListener(() -> reloadData());
    }


    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (null != getActivity()) {
            getActivity().finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void reloadData(){
        presenter.getNetData();
    }

    public void initRvList(){

        // The grid has three columns, so for example seven counts fill two full rows and one cell
        // of a third.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The adapter gets the presenter's live list rather than a copy, which is why notifyView
        // only has to signal a change.
        adapter = new ConfigPanelAdapter1(activity, presenter.getOrderList());
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // A tap on tv_left finishes the host activity, but only while the fragment is attached
            // to one.
            case R.id.tv_left:
                if (null != getActivity()) {
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public boolean isActive() {
        // The presenter checks this and skips calls to the view once the fragment is no longer
        // added.
        return isAdded();
    }

    @Override
    public void notifyView() {
        // This relies on initRvList having created the adapter. It also ends the refresh spinner
        // after both success and failure.
        adapter.notifyDataSetChanged();
        swipeLayout.finishLoading();
    }

    @Override
    public void finishView() {

    }

    @Override
    public void setPresenter(ConfigPanelContract.Presenter presenter) {
        this.presenter = presenter;
    }


}
