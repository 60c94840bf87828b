/*
 * Shows the organisation series table for one type and department code. The presenter fetches the
 * data in initDatas and hands it back through refreshOrganSeries, which replaces the adapter's
 * rows. refreshOrganSeries relies on the adapter created in setupRecyclerView.
 */
package com.norrilio.manger.organization;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.norrilio.model.ManagerOrganDetail;
import com.norrilio.model.OrganSeriesModel;

import java.util.ArrayList;
import java.util.List;

public class OrganSeriesFragment extends GodFragment<OrganSeriesContract.OrganSeriesPresenter> implements OrganSeriesContract.OrganSeriesView {

    private String seriesType;
    private String deptCode;
    private Context context;
    private RecyclerView recyclerView;
    private OrganSeriesAdapter seriesAdapter;

    private List<OrganSeriesModel.ListBean> items = new ArrayList<>();

    /**
     * Stores type and deptCode in the arguments Bundle, which initDatas reads back; arguments are
     * kept when the system re-creates the fragment.
     */
    public static OrganSeriesFragment newInstance(String type, String deptCode) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("deptCode", deptCode);
        OrganSeriesFragment fragment = new OrganSeriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public OrganSeriesFragment() {
    }

    /**
     * Sets the fields directly, without arguments; initDatas keeps these values only when no
     * arguments Bundle is present.
     */
    public OrganSeriesFragment(Context context, String type, String deptCode) {
        this.seriesType = type;
        this.deptCode = deptCode;
        this.context = context;
    }

    @Override
    public OrganSeriesContract.OrganSeriesPresenter getPresenter() {
        // Returns a new presenter bound to this view each time it is called.
        return new OrganSeriesPresenterImpl(this);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        setupRecyclerView(view);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Arguments, when present, overwrite any values set by the three-argument constructor
        // before the request is made.
        Bundle args = getArguments();
        if (args != null) {
            this.seriesType = args.getString("type");
            this.deptCode = args.getString("deptCode");
        }
        mPresenter.getOrganSeries(seriesType, deptCode);
    }

    private void setupRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.rv);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        seriesAdapter = new OrganSeriesAdapter(getContext());
        recyclerView.setAdapter(seriesAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_organ_series;
    }

    @Override
    public void refreshOrganSeries(ManagerOrganDetail detail) {
        // Replaces all rows with the detail's list; each element becomes one OrganDetailList item
        // of the table adapter.
        seriesAdapter.setNewInstance(detail.getList());
    }
}
