/*
 * Shows one organization's business tables in a list and a line chart in a child fragment.
 * newInstance writes the arguments and fetchIntents reads them back; they decide whether the
 * screen is a detail view and which type, department and navigation name to load. initViews
 * prepares the list through the presenter, and initDatas requests the table data and then attaches
 * the chart. refresh reloads both.
 */
package com.norrilio.hireperformance.organ;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.norrilio.R;
import com.norrilio.hireperformance.chart.ManagerChartLineFragment;

public class OrganBusinessDetailFragment extends GodFragment<OrganBusinessPresenter> implements OrganBusinessContract.View2 {

    private ManagerChartLineFragment lineChartFragment;
    private RecyclerView recyclerView;
    private boolean isInDetail;
    private String type;
    private String deptCode;
    private String naviName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_organ_business_detail;
    }

    /**
     * Packs all four values into the arguments bundle, which the fragment framework keeps across
     * recreation, so fetchIntents can read them back.
     */
    public static OrganBusinessDetailFragment newInstance(boolean isInDetail, String type, String deptCode, String naviName) {
        Bundle args = new Bundle();
        args.putBoolean("isInDetail",isInDetail);
        args.putString("type", type);
        args.putString("deptCode", deptCode);
        args.putString("naviName", naviName);
        OrganBusinessDetailFragment fragment = new OrganBusinessDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(@Nullable Bundle bundle) {
        super.fetchIntents(bundle);

        // With no bundle, the fields keep their defaults: false for isInDetail and null for the
        // strings.
        if (bundle != null) {
            isInDetail = bundle.getBoolean("isInDetail");
            type = bundle.getString("type");
            deptCode = bundle.getString("deptCode");
            naviName = bundle.getString("naviName");
        }
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        recyclerView = rootView.findViewById(R.id.rvSecond);
        ImageView ivTips = rootView.findViewById(R.id.view_by_id);
        ivTips.setVisibility(View.GONE);

        // isInDetail must already be set by fetchIntents at this point. bindAdapter installs
        // adapters on recyclerView, which is assigned just above.
        mPresenter.initRecyclerView(isInDetail);
    }

    @Override
    public OrganBusinessPresenter getPresenter() {
        return new OrganBusinessPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();

        mPresenter.getData(isInDetail, type, deptCode);
        // The chart is attached after the table request is sent, and addChartFragment reuses an
        // existing chart instead of adding a second one.
        addChartFragment();
    }

    private void addChartFragment() {
        // A chart already in the container, such as one restored by the child manager, is reused.
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.fragment_chart);
        if (existing instanceof ManagerChartLineFragment) {
            lineChartFragment = (ManagerChartLineFragment) existing;
            return;
        }
        // A new chart receives the same type, department and navigation name as this fragment.
        lineChartFragment = ManagerChartLineFragment.newInstance(type, deptCode, naviName);
        setCurrentFragment(lineChartFragment, R.id.fragment_chart);
    }

    public void setCurrentFragment(Fragment fragment, int containerViewId) {
        if (fragment == null) {
            return;
        }
        FragmentManager manager = getChildFragmentManager();
        // 手动开启一个FragmentTransaction事务
        FragmentTransaction transaction = manager.beginTransaction();
        // 尚未添加时才执行 add
        if (!fragment.isAdded()) {
            // commitAllowingStateLoss lets the add go through even after the host's state has been
            // saved, with the risk that the transaction is not restored.
            transaction.add(containerViewId, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Reloads the tables with the original arguments and asks the chart to reload too; each part
     * is skipped if it does not exist yet.
     */
    public void refresh() {
        if (mPresenter != null) {
            mPresenter.getData(isInDetail, type, deptCode);

        }
        if (lineChartFragment != null) {
            lineChartFragment.refresh();
        }
    }

    @Override
    public void bindAdapter(OrganBusinessDetailAdapter adapter) {
        // A new LinearLayoutManager is set each time an adapter is bound, and recyclerView must
        // already have been assigned by initViews.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void getDataSuccess() {
    }
}
