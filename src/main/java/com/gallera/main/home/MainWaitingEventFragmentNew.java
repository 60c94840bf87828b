/*
 * Hosts a strip of labels above a pager of child fragments that cannot be swiped, with a
 * TagPresenter that loads the tag data. Choosing a label moves the pager to the same index, stores
 * it in currentType, reloads tag data and records a tracking event for indexes 0 to 2. Tag data is
 * also reloaded on resume, on a tap on the error text, and on becoming visible. On becoming
 * visible the visibility hint is also passed to the page at currentType. The presenter reaches the
 * labels, pager and adapter through getters.
 */
package com.gallera.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.home.adapter.MainWaitingEventFragmentNewViewPaperAdapter;
import com.gallera.main.view.LabelsView;
import com.gallera.main.view.NoScrollViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MainWaitingEventFragmentNew extends MainBaseFragment implements WaitingEventTabContract.TagView {
    private LabelsView labelsView;
    private TextView errorText;
    private TextView dataText;
    private TextView feedbackText;
    private NoScrollViewPager viewPager;
    private MainWaitingEventFragmentNewViewPaperAdapter pagerAdapter;
    /**
     * Index of the selected label and pager page; it starts at 0 and only onItemSelected changes
     * it.
     */
    private int currentType = 0;

    @Override
    protected BasePresenter2 createPresenter() {
        return buildPresenter();
    }

    public static MainWaitingEventFragmentNew newInstance() {
        MainWaitingEventFragmentNew fragment = new MainWaitingEventFragmentNew();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    protected WaitingEventTabContract.TagPresenter buildPresenter() {
        return new TagPresenterImpl(this);
    }

    public void setPresenter(WaitingEventTabContract.TagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initData() {
        // initAdapter runs after initViews because it attaches the adapter to the pager that
        // initViews binds.
        initViews();
        initAdapter();
    }

    private void initViews() {
        View rootView = getView();
        if (rootView == null) {
            return;
        }
        this.labelsView = (LabelsView) rootView.findViewById(R.id.labels_view);
        this.errorText = (TextView) rootView.findViewById(R.id.error_text);
        this.dataText = (TextView) rootView.findViewById(R.id.title_text_9);
        this.feedbackText = (TextView) rootView.findViewById(R.id.feedback_text_2);
        this.viewPager = (NoScrollViewPager) rootView.findViewById(R.id.view_pager);
        // Swipe paging is disabled, so pages change only through label selection.
        this.viewPager.setNoScroll(true);
        // Records the all-type event once at setup, which matches the initial currentType of 0.
        TrackManager.trackEventByUserType("MWE_TYPE_ALL");
        this.labelsView.setOnItemClick((position, label) -> onItemSelected(position, label));
        this.errorText.setOnClickListener(view -> onTabClick(view));
        this.feedbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(MainWaitingEventFragmentNew.this.activity, FeedbackProblemActivity.class);
                MainWaitingEventFragmentNew.this.activity.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Tag data is reloaded before the event is recorded. For example, position 1 shows page 1 and
     * records the guide event, and position 2 records the overtime event. Position 3 or higher
     * changes the page but records nothing.
     */
    private void onItemSelected(int position, String label) {
        this.currentType = position;
        this.viewPager.setCurrentItem(position);
        if (this.presenter != null) {
            ((WaitingEventTabContract.TagPresenter) this.presenter).getTagData();
        }
        int i = this.currentType;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    TrackManager.trackEventByUserType("MWE_TYPE_OVERTIME");
                    return;
                }
                return;
            }
            TrackManager.trackEventByUserType("MWE_TYPE_GUIDE");
            return;
        }
        TrackManager.trackEventByUserType("MWE_TYPE_ALL");
    }

    /**
     * A tap on the error text retries the tag data load and then reports the click.
     */
    private void onTabClick(final View view) {
        VdsAgent.lambdaOnClick(view);
        ((WaitingEventTabContract.TagPresenter) this.presenter).getTagData();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initAdapter() {
        // Uses the child fragment manager, so the pages belong to this fragment and not to the
        // activity.
        this.pagerAdapter = new MainWaitingEventFragmentNewViewPaperAdapter(getChildFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.presenter != null) {
            ((WaitingEventTabContract.TagPresenter) this.presenter).getTagData();
        }
    }

    @Override
    public MainWaitingEventFragmentNewViewPaperAdapter getMainWaitingEventFragmentNewViewPaperAdapter() {
        return this.pagerAdapter;
    }

    @Override
    public LabelsView getLabelsView() {
        return this.labelsView;
    }

    @Override
    public NoScrollViewPager getNsvpPager() {
        return this.viewPager;
    }

    @Override
    public void setNetError(boolean isShow) {
        if (isShow) {
            this.errorText.setVisibility(View.VISIBLE);
            // The data text is set to INVISIBLE rather than GONE, so it keeps its space while
            // the error text shows.
            this.dataText.setVisibility(View.INVISIBLE);
            return;
        }
        this.errorText.setVisibility(View.GONE);
        this.dataText.setVisibility(View.VISIBLE);
    }

    /**
     * On becoming visible, reloads tag data and passes the visibility hint to the page at
     * currentType. Becoming hidden is not passed on.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && this.presenter != null) {
            ((WaitingEventTabContract.TagPresenter) this.presenter).getTagData();
            this.pagerAdapter.getItem(this.currentType).setUserVisibleHint(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_waiting_event_fragment_new;
    }
}
