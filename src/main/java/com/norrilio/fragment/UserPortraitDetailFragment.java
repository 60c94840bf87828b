/*
 * Hosts a scrolling page of portrait cards for one building id and user type, each card a child
 * fragment placed in its own container. initViews reads the arguments, reuses or creates the child
 * fragments and adds only the set that fits the user type; initDatas then hands the ids to the
 * presenter and asks it for data. The presenter answers through the refresh and response
 * callbacks, each filling one child card or trend view, and pull-to-refresh simply asks for the
 * data again. Rent-type picks from the chart card and load-more events from EventBus go back to
 * the presenter as new query settings.
 */
package com.norrilio.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.ui.HorizontalTouchNestedScrollView;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.management.ui.widget.IndexTrendCardView;
import com.norrilio.bean.CustomOption;
import com.norrilio.model.UserPortraitOverviewModel;
import com.norrilio.model.UserPortraitRankModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserPortraitDetailFragment extends GodFragment<UserPortraitContract.UserPortraitPresenter> implements UserPortraitContract.UserPortraitView {
    private SmartRefreshLayout refreshLayout;
    private HorizontalTouchNestedScrollView scrollView;
    private FrameLayout overviewContainer;
    private FrameLayout pieContainer;
    private FrameLayout sexContainer;
    private FrameLayout rankContainer;
    private FrameLayout customContainer;
    private FrameLayout typeContainer;
    private FrameLayout ownerYearContainer;
    private FrameLayout trusteeshipContainer;
    private UserPortraitOverviewFragment overviewFragment;
    private UserPortraitPieChartFragment pieFragment;
    private UserPortraitPieChartFragment sexPieFragment;
    private UserPortraitRankFragment rankFragment;
    private UserPortraitChartFragment chartFragment;
    private UserPortraitPieChartFragment typePieFragment;
    private UserPortraitPieChartFragment ownerYearPieFragment;
    private UserPortraitPieChartFragment trusteeshipPieFragment;
    /**
     * Cached in initViews so findOrCreate can look up fragments already restored into the
     * containers.
     */
    private FragmentManager childFragmentManager;
    private String loupanId;
    private String userType;
    /**
     * The rank list currently shown; later pages are appended to it in place by loadMoreRankView.
     */
    private UserPortraitRankModel mRankModel;
    private IndexTrendCardView trendCardView;
    private IndexTrendCardView secondaryTrendCardView;

    public static UserPortraitDetailFragment newInstance(String loupanId, String userType) {
        UserPortraitDetailFragment fragment = new UserPortraitDetailFragment();
        Bundle args = new Bundle();
        args.putString("loupanId", loupanId);
        args.putString("userType", userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.setLoupanId(loupanId);
        mPresenter.setUserType(userType);
        mPresenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Skips a fragment that is already attached, so reusing a restored fragment never adds a
     * second copy. commitAllowingStateLoss lets the add go through even after the host has saved
     * its state.
     */
    public void setFragment(Fragment fragment, int resId) {
        if (fragment.isAdded()) {
            return;
        }
        getChildFragmentManager().beginTransaction().add(resId, fragment).commitAllowingStateLoss();
    }

    /**
     * After the fragment is recreated, the child manager may already hold a fragment in the given
     * container; that one is returned and the fresh instance is discarded. For example, if
     * overview_container already has a restored overview fragment, it comes back here, and
     * setFragment then sees it added and does nothing.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T findOrCreate(int resId, T fresh) {
        Fragment existing = childFragmentManager.findFragmentById(resId);
        return existing != null ? (T) existing : fresh;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * A new presenter bound to this view is built on each call.
     */
    @Override
    public UserPortraitContract.UserPortraitPresenter getPresenter() {
        return new UserPortraitPresenterImpl(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.user_portrait_detail_fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        childFragmentManager = getChildFragmentManager();
        // Without arguments both ids stay null and are passed to the presenter as null.
        if (getArguments() != null) {
            loupanId = getArguments().getString("loupanId");
            userType = getArguments().getString("userType");
        }
        trendCardView = view.findViewById(R.id.trend_card_view);
        secondaryTrendCardView = view.findViewById(R.id.secondary_trend_card_view);
        refreshLayout = view.findViewById(R.id.refresh_layout_6);
        scrollView = view.findViewById(R.id.scroll_view_2);
        overviewContainer = view.findViewById(R.id.overview_container);
        pieContainer = view.findViewById(R.id.pie_container);
        sexContainer = view.findViewById(R.id.sex_container);
        rankContainer = view.findViewById(R.id.rank_container);
        customContainer = view.findViewById(R.id.custom_container);
        typeContainer = view.findViewById(R.id.type_container);
        ownerYearContainer = view.findViewById(R.id.owner_year_container);
        trusteeshipContainer = view.findViewById(R.id.trusteeship_container);

        // Every slot gets a fragment, even those later left hidden by the user-type branch, so the
        // refresh callbacks can null-check without caring about the type.
        overviewFragment = findOrCreate(R.id.overview_container, UserPortraitOverviewFragment.newInstance());
        pieFragment = findOrCreate(R.id.pie_container, UserPortraitPieChartFragment.newInstance());
        sexPieFragment = findOrCreate(R.id.sex_container, UserPortraitPieChartFragment.newInstance());
        rankFragment = findOrCreate(R.id.rank_container, UserPortraitRankFragment.newInstance(userType));
        chartFragment = findOrCreate(R.id.custom_container, UserPortraitChartFragment.newInstance());
        typePieFragment = findOrCreate(R.id.type_container, UserPortraitPieChartFragment.newInstance());
        ownerYearPieFragment = findOrCreate(R.id.owner_year_container, UserPortraitPieChartFragment.newInstance());
        trusteeshipPieFragment = findOrCreate(R.id.trusteeship_container, UserPortraitPieChartFragment.newInstance());

        // These four cards are added for every user type.
        setFragment(overviewFragment, R.id.overview_container);
        setFragment(pieFragment, R.id.pie_container);
        setFragment(sexPieFragment, R.id.sex_container);
        setFragment(rankFragment, R.id.rank_container);
        // Exactly CUSTOM shows the rent-type chart card and hides the owner-year and trusteeship
        // pies; any other value, null included, does the reverse. Only the fragments of the
        // visible containers are added.
        if ("CUSTOM".equals(userType)) {
            customContainer.setVisibility(View.VISIBLE);
            ownerYearContainer.setVisibility(View.GONE);
            trusteeshipContainer.setVisibility(View.GONE);
            setFragment(chartFragment, R.id.custom_container);
        } else {
            customContainer.setVisibility(View.GONE);
            ownerYearContainer.setVisibility(View.VISIBLE);
            trusteeshipContainer.setVisibility(View.VISIBLE);
            setFragment(ownerYearPieFragment, R.id.owner_year_container);
            setFragment(trusteeshipPieFragment, R.id.trusteeship_container);
        }
        // The type pie is added in both branches.
        setFragment(typePieFragment, R.id.type_container);

        ZoRefreshHeaderView zoRefreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(zoRefreshHeaderView);
        // A pull re-runs the whole fetch; the animation stops when one of the callbacks that calls
        // finishRefresh arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout2) {
                if (mPresenter != null) {

                    mPresenter.getData();
                }
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops EventBus from delivering to loadMoreRankList once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refreshOverView(UserPortraitOverviewModel overviewModel) {
        // This callback ends the refresh animation whether or not the overview model is
        // non-null. Other modules arriving end it as well.
        refreshLayout.finishRefresh();
        if (null != overviewModel && null != overviewFragment) {
            overviewFragment.setModuleName(overviewModel.getTitle());
            overviewFragment.setTipsData(overviewModel.getTips());
            overviewFragment.setData(overviewModel.getLabel(), overviewModel.getValue());
            overviewFragment.setModuleUpdateTime(overviewModel.getUpdateTime());
        }
    }

    @Override
    public void refreshPieView(PieChartBean pieChartBean) {
        // Stops the pull animation whether or not the bean is null, like the overview, type, rank
        // and sex callbacks.
        refreshLayout.finishRefresh();
        if (null != pieChartBean && null != pieFragment) {
            pieFragment.setModelListData(pieChartBean);
            pieFragment.setModuleName(pieChartBean.getTitle());
            pieFragment.setTipsData(pieChartBean.getTips());
            pieFragment.setModuleUpdateTime(pieChartBean.getUpdateTime());
        }
    }

    @Override
    public void refreshChartView(ChartBean chartBean) {
        // This callback and the owner-year, trusteeship and bar-chart callbacks never stop the
        // pull animation.
        if (null != chartBean && null != chartFragment) {
            // A new listener is set on each chart refresh; a rent-type pick in the chart card
            // updates the presenter's rent type.
            chartFragment.setOnOrganSelectListener(new UserPortraitChartFragment.OnSelectListener() {
                @Override
                public void onSelect(String rentType) {
                    mPresenter.setRentType(rentType);
                }
            });
            chartFragment.setModuleName(chartBean.getTitle());
            chartFragment.setTipsData(chartBean.getTips());
            chartFragment.setModelListData(chartBean);
            chartFragment.setModuleUpdateTime(chartBean.getUpdateTime());
        }
    }

    @Override
    public void refreshTypePieView(PieChartBean pieChartBean) {
        refreshLayout.finishRefresh();
        if (null != pieChartBean && null != typePieFragment) {
            typePieFragment.setModelListData(pieChartBean);
            typePieFragment.setModuleName(pieChartBean.getTitle());
            typePieFragment.setTipsData(pieChartBean.getTips());
            typePieFragment.setModuleUpdateTime(pieChartBean.getUpdateTime());
        }
    }

    @Override
    public void refreshRankListView(UserPortraitRankModel rankModel) {
        refreshLayout.finishRefresh();
        // With no rank fragment the container is left as it is.
        if (null == rankFragment) {
            return;
        }

        // A missing model or missing rows hides the whole rank card instead of showing an empty
        // list.
        if (null != rankModel && null != rankModel.getBodyData()) {
            rankContainer.setVisibility(View.VISIBLE);
            // Fewer than 5 rows turns load-more off. A full first page of 5 turns it back on; a
            // longer, expanded list leaves it as it is.
            if (rankModel.getBodyData().size() < 5) {
                rankFragment.setShowLoadMore(false);
            } else if (rankModel.getBodyData().size() == 5) {
                rankFragment.setShowLoadMore(true);
            }
            // Kept so later pages can be appended to this same row list.
            mRankModel = rankModel;
            rankFragment.setModelListData(mRankModel);
            rankFragment.setModuleName(mRankModel.getTitle());
            rankFragment.setTipsData(rankModel.getTips());
            rankFragment.setModuleUpdateTime(mRankModel.getUpdateTime());
        } else {
            rankContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadMoreRankView(UserPortraitRankModel model) {
        // New rows are appended to the rows already shown and the whole grown model is handed back
        // to the fragment.
        if (model != null && model.getBodyData() != null && rankFragment != null) {
            mRankModel.getBodyData().addAll(model.getBodyData());
            rankFragment.setModelListData(mRankModel);
        }
    }

    @Override
    public void refreshPieViewSex(PieChartBean pieChartBean) {
        refreshLayout.finishRefresh();
        if (null != pieChartBean && null != sexPieFragment) {
            sexPieFragment.setModelListData(pieChartBean);
            sexPieFragment.setModuleName(pieChartBean.getTitle());
            sexPieFragment.setTipsData(pieChartBean.getTips());
            sexPieFragment.setModuleUpdateTime(pieChartBean.getUpdateTime());
        }

    }

    @Override
    public void refreshPieOwnerYearView(PieChartBean pieChartBean) {
        // Data for this card is applied even when its container was hidden by the user-type branch
        // in initViews.
        if (null != pieChartBean && null != ownerYearPieFragment) {
            ownerYearPieFragment.setModelListData(pieChartBean);
            ownerYearPieFragment.setModuleName(pieChartBean.getTitle());
            ownerYearPieFragment.setTipsData(pieChartBean.getTips());
            ownerYearPieFragment.setModuleUpdateTime(pieChartBean.getUpdateTime());
        }
    }

    @Override
    public void refreshPieOwnerTrusteeshipView(PieChartBean pieChartBean) {
        if (null != pieChartBean && null != trusteeshipPieFragment) {
            trusteeshipPieFragment.setModelListData(pieChartBean);
            trusteeshipPieFragment.setModuleName(pieChartBean.getTitle());
            trusteeshipPieFragment.setTipsData(pieChartBean.getTips());
            trusteeshipPieFragment.setModuleUpdateTime(pieChartBean.getUpdateTime());
        }
    }

    @Override
    public void responseBarChart(int flag, ChartBean chartBean) {
        // Flag 0 drives the main trend card and flag 1 the secondary one; a null bean hides that
        // card, and any other flag is ignored.
        switch (flag) {
            case 0:
                if (chartBean == null) {
                    trendCardView.setVisibility(View.GONE);
                } else {
                    trendCardView.setVisibility(View.VISIBLE);
                    trendCardView.setData(chartBean);
                }
                break;
            case 1:
                if (chartBean == null) {
                    secondaryTrendCardView.setVisibility(View.GONE);
                } else {
                    secondaryTrendCardView.setVisibility(View.VISIBLE);
                    secondaryTrendCardView.setData(chartBean);
                }
                break;
            default:
        }
    }

    /**
     * Delivered on the main thread; the option's isCustom flag is passed to the presenter's
     * setRankListAll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadMoreRankList(CustomOption customOption) {
        if (customOption != null) {
            mPresenter.setRankListAll(customOption.isCustom());
        }
    }
}
