/*
 * Shows the business tables and a line chart for one organisation. newInstance packs isInDetail,
 * type, deptCode and naviName into the arguments, and fetchIntents reads them back. initViews and
 * initDatas then pass them to an OrganBusinessPresenter, and bindAdapter puts a given table
 * adapter on the list. The chart sits in a child-fragment container and is reused if the child
 * manager already holds one. refresh reloads both the tables and the chart.
 */
package com.norrilio.manger.organization;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.norrilio.manger.chart.ManagerChartLineFragment;

/**
 * 经营分析表格
 */

public class OrganBusinessDetailFragment extends GodFragment<OrganBusinessPresenter> implements OrganBusinessContract.OrganBusinessDetailContractView {
    private boolean isInDetail;
    private String type;
    private String deptCode;
    private String naviName;
    private RecyclerView recyclerView;
    private ManagerChartLineFragment chartFragment;

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        // A missing bundle leaves all four fields at their defaults, false and null.
        if (bundle != null) {
            isInDetail = bundle.getBoolean("isInDetail");
            type = bundle.getString("type");
            deptCode = bundle.getString("deptCode");
            naviName = bundle.getString("naviName");
        }
    }
    /**
     * These keys must match the ones fetchIntents reads. A null deptCode or type is passed on to
     * the presenter and the chart as null.
     */
    public static OrganBusinessDetailFragment newInstance(boolean isInDetail, String type, String deptCode, String naviName) {
        Bundle args = new Bundle();
        args.putBoolean("isInDetail", isInDetail);
        args.putString("type", type);
        args.putString("deptCode", deptCode);
        args.putString("naviName", naviName);
        OrganBusinessDetailFragment fragment = new OrganBusinessDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initViews(View view) {
        super.initViews(view);
        // recyclerView is assigned before the presenter is asked to set up the list, because
        // bindAdapter uses this field.
        recyclerView = view.findViewById(R.id.recycler_view_31);
        ImageView viewById = view.findViewById(R.id.view_by_id);
        viewById.setVisibility(View.GONE);
        mPresenter.initRecyclerView(isInDetail);
    }

    @Override
    public OrganBusinessPresenter getPresenter() {
        return new OrganBusinessPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Loads the tables first and then places the chart; both use the type and deptCode taken
        // from the arguments.
        mPresenter.getData(isInDetail, type,deptCode);
        showChart();
    }

    /**
     * Reuses a chart fragment already in the container, such as one restored by the child manager;
     * otherwise builds a new one and adds it into the container.
     */
    private void showChart() {
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.organ_business_detail_fragment_id);
        if (existing instanceof ManagerChartLineFragment) {
            chartFragment = (ManagerChartLineFragment) existing;
            return;
        }
        chartFragment = ManagerChartLineFragment.newInstance(type, deptCode, naviName);
        setCurrentFragment(chartFragment, R.id.organ_business_detail_fragment_id);
    }

    public void setCurrentFragment(Fragment fragment, int resId) {
        if (fragment == null) return;
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Adds only a fragment that is not yet added, so repeated calls don't stack copies.
        // commitAllowingStateLoss does not throw after state is saved, as a plain commit would,
        // but the add can then be lost on restore.
        if (!fragment.isAdded()) transaction.add(resId, fragment).commitAllowingStateLoss();
    }

    public void refresh() {
        // Either field can still be null before the view is built or the chart is placed, and that
        // step is then skipped.
        if (mPresenter != null) mPresenter.getData(isInDetail, type,deptCode);
        if (chartFragment != null) chartFragment.refresh();
    }

    @Override
    public void bindAdapter(OrganBusinessDetailAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getDataSuccess() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.organ_business_detail_fragment;
    }
}
