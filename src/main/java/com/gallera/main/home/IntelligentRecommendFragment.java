/*
 * Shows the home screen's smart-recommendation tab as the view side of a presenter contract. The
 * base class obtains the presenter through createPresenter. initData binds the list, hint bar and
 * swipe layout, then starts the presenter, which fills them through the getters and calls
 * finishLoading. Data is requested again on resume, on pull-to-refresh and whenever the tab
 * becomes visible to the user.
 */
package com.gallera.main.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.utils.ActivityNavigator;
import com.gallera.main.view.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 首页=》智能推荐
 */
public class IntelligentRecommendFragment extends MainBaseFragment implements HomeListContract2.View2 {
    private RecyclerView contentRecyclerView;
    private SwipeControlDataLayout swipeLayout;

    private TextView hintText;
    private LinearLayout hintLayout;


    /**
     * The tab id travels in the arguments under tabCode, and the presenter can read it back
     * through getArgumentsBundle.
     */
    public static IntelligentRecommendFragment getInstance(String tabId) {
        IntelligentRecommendFragment myListFragment = new IntelligentRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabCode", tabId);
        myListFragment.setArguments(bundle);
        return myListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intelligent_recommend;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public Bundle getArgumentsBundle() {
        return getArguments();
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return createHomeListPresenter();
    }

    /**
     * Protected, so subclasses may return another presenter; it must implement
     * HomeListContract2.Presenter, because every load call casts to it.
     */
    protected HomeListContract2.Presenter createHomeListPresenter() {
        return new IntelligentRecommendPresenter(this);
    }

    /**
     * Replaces the presenter used by later loads; the same cast applies, so it must implement this
     * contract.
     */
    public void setPresenter(HomeListContract2.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 每次展现出来的时候都去更新一下数据
     */
    @Override
    public void onResume() {
        super.onResume();
        ((HomeListContract2.Presenter) presenter).loadData();
    }

    @Override
    protected void initData() {
        bindViews();

        ((HomeListContract2.Presenter) presenter).start();
    }


    private void bindViews() {
        // Looks up views from getView(), so it only works once the fragment's view has been
        // created.
        View itemView = getView();
        contentRecyclerView = itemView.findViewById(R.id.rv_content);
        hintLayout = itemView.findViewById(R.id.ll_group_hint);
        hintText = itemView.findViewById(R.id.tv_group_hint);
        swipeLayout = itemView.findViewById(R.id.slv_data);

        // Tapping the hint bar opens a screen through ActivityNavigator, with the analytics hooks
        // before and after.
        hintLayout.setOnClickListener(this::onHintClicked);

        swipeLayout.setDefaultColorScheme();
        //只有刷新操作，没有加载更多
        swipeLayout.setCanLoadMore(false);
        // Refresh events call reloadData, which skips the load while no presenter is set.
        swipeLayout.setOnRefreshListener(this::reloadData);
    }

    private void onHintClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        ActivityNavigator.startAboutOfTimeOutWaitingEventActivity(getActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void reloadData() {
        if (null != presenter) {
            ((HomeListContract2.Presenter) presenter).loadData();
        }
    }


    @Override
    public RecyclerView getRvContent() {
        return contentRecyclerView;
    }


    @Override
    public LinearLayout getLlHint() {
        return hintLayout;
    }

    @Override
    public TextView getTvHint() {
        return hintText;
    }

    @Override
    public void finishLoading() {
        // Stops the swipe layout's loading indicator once the presenter has finished a load.
        swipeLayout.finishLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //只有标签页对用户可见了才请求数据
        if (isVisibleToUser) {
            // This hint can arrive before the presenter exists, hence the null check. When it does
            // fire on a tab that is also resuming, loadData can run twice.
            if (null != presenter) {
                ((HomeListContract2.Presenter) presenter).loadData();
            }
        }
    }
}
