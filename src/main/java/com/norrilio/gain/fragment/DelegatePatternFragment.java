/*
 * Builds a screen from three child fragments: an arc chart at the top plus two ranking tables,
 * filled from a presenter's responses. initViews reads the view group code and tab type from the
 * arguments, adds the children and wires pull-to-refresh. initDatas then hands both values to the
 * presenter and requests the product filter and the HTTP data. The presenter answers through the
 * response callbacks, which push data into the child fragment fields, so those callbacks rely on
 * initViews having run first. finishRefresh ends the pull-to-refresh animation.
 */
package com.norrilio.gain.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireProductModel;
import com.norrilio.model.GainHomeChartModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 代理模式
 */
public class DelegatePatternFragment extends GodFragment<GainProductContract.GainProductPresenter> implements
        GainProductContract.GainProductView {

    private SmartRefreshLayout refreshLayout;
    private ArcSeekBarFragment arcSeekBarFragment;
    private CommonTableExFragment hireDoneTable;
    private CommonTableExFragment productDoneTable;

    private String viewGroupCode;
    private int tabType;

    /**
     * Stores both values under the keys "viewGroupCode" and "tabType", which initViews reads back,
     * so the keys here and there must stay identical.
     */
    public static DelegatePatternFragment newInstance(String viewGroupCode, int tabType) {
        DelegatePatternFragment fragment = new DelegatePatternFragment();
        Bundle args = new Bundle();
        args.putString("viewGroupCode", viewGroupCode);
        args.putInt("tabType", tabType);
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public GainProductContract.GainProductPresenter getPresenter() {
        return new GainProductPresenterImpl(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (getArguments() != null) {
            viewGroupCode = getArguments().getString("viewGroupCode");
            // A missing key gives -1. With no arguments at all the fields keep their defaults
            // instead: tabType 0 and viewGroupCode null.
            tabType = getArguments().getInt("tabType", -1);
        }
        refreshLayout = view.findViewById(R.id.refreshLayout);

        arcSeekBarFragment = ArcSeekBarFragment.newInstance();
        hireDoneTable = CommonTableExFragment.newInstance();
        productDoneTable = CommonTableExFragment.newInstance();

        // Each child is added to its own container in one transaction per call.
        setFragment(arcSeekBarFragment, R.id.container_top_arc);
        setFragment(productDoneTable, R.id.container_top_product);
        setFragment(hireDoneTable, R.id.container_top_hire);

        ZoRefreshHeaderView header = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Guards the refresh callback against a missing presenter. initDatas calls
                // mPresenter without such a guard.
                if (mPresenter != null) {
                    mPresenter.requestHttpData();
                }
            }
        });

    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Both values are set on the presenter before the two requests below are issued.
        mPresenter.setTabType(tabType);
        mPresenter.setViewGroupCode(viewGroupCode);
        mPresenter.requestProductFilter();
        mPresenter.requestHttpData();

    }

    @Override
    public void responseProductFilter(GainHireProductModel data) {
        if (arcSeekBarFragment != null) {
            arcSeekBarFragment.setFilterModuleList(data.getProductTypeList());
            // The listener is installed again on every filter response. A chosen product type goes
            // straight to the presenter.
            arcSeekBarFragment.setOnOrganSelectListener(new ArcSeekBarFragment.OnSelectListener() {
                @Override
                public void onSelect(String filterProductType) {
                    mPresenter.setProductFilter(filterProductType);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return com.norrilio.R.layout.fragment_delegate_pattern_layout;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 设置fragment
     */
    public void setFragment(Fragment fragment, int viewId) {
        getChildFragmentManager().beginTransaction().add(viewId, fragment).commitAllowingStateLoss();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void responseTopChart(GainHomeChartModel data) {
        // Copies the tips, title, chart list and progress bar parts of the chart model into the
        // arc fragment.
        arcSeekBarFragment.setTipsData(data.getTipsModel());
        arcSeekBarFragment.setModuleName(data.getTitle());
        arcSeekBarFragment.setChartModuleList(data.getChartVO());
        arcSeekBarFragment.setProgressModel(data.getProcessBar());
    }

    @Override
    public void responseHireDoneRank(CommonTableExModel data) {
        hireDoneTable.setModuleName(data.getTitle());
        hireDoneTable.setContainerParentBg(ContextCompat.getDrawable(mContext, com.norrilio.R.drawable.shape_gain_home_table_bg));
        // Only the hire table clears its tips by passing null; the product table below leaves its
        // tips as they were.
        hireDoneTable.setTipsData(null);
        // Tapping into a row opens the hire detail route with the row's name, the row's second
        // value as "code", and this fragment's tabType as "currentKey".
        hireDoneTable.setData(data, new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String name, String inOrOut) {
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("code", inOrOut);
                bundle.putInt("currentKey", tabType);
                ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity", bundle);
            }
        });
    }

    @Override
    public void responseProductDoneRank(CommonTableExModel data) {
        productDoneTable.setModuleName(data.getTitle());
        productDoneTable.setContainerParentBg(ContextCompat.getDrawable(mContext, com.norrilio.R.drawable.shape_gain_home_table_bg));
        // Drilling into a row uses the same route and bundle keys as the hire table.
        productDoneTable.setData(data, new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String name, String inOrOut) {
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("code", inOrOut);
                bundle.putInt("currentKey", tabType);
                ActivityRouter.open(getContext(), "zaldevexCustomer://achievement/GainHireDetailActivity", bundle);
            }
        });
    }

    @Override
    public void finishRefresh() {
        // Stops the refresh header animation started by a pull.
        refreshLayout.finishRefresh();
    }
}
