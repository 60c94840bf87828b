/*
 * Organisation tab. It hosts the detail fragment and the performance chart fragment in two
 * containers, plus a stock-bonus list fragment if one is found by tag. initDatas fires the three
 * presenter requests. Each matching update callback either hides the container when data is
 * missing or forwards the data to its child fragment.
 */
package com.gallera.management.rentcommission.organization;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.RentCommissionOrgDetailModule;

/**
 * 描述：出房绩效-组织
 */
public class RentCommissionOrgFragment extends GodFragment<RentCommissionOrgContract.RentCommissionOrgPresenter>
        implements RentCommissionOrgContract.RentCommissionOrgView {

    private FrameLayout orgDetailContainer;
    private RentCommissionOrgDetailFragment detailFragment;

    private FrameLayout performanceContainer;
    private RentCommissionOrgPerformanceFragment performanceFragment;

    private ManagementCityListFragment stockBonusFragment;

    @Override
    public int getLayoutId() {
        return R.layout.house_rent_commission_org_fragment;
    }

    public static RentCommissionOrgFragment newInstance() {
        return new RentCommissionOrgFragment();
    }

    @Override
    public RentCommissionOrgContract.RentCommissionOrgPresenter getPresenter() {
        // Builds a new presenter bound to this view on each call.
        return new RentCommissionOrgPresenter(this);
    }

    @Override
    public void initViews(View contentView) {
        orgDetailContainer = (FrameLayout) contentView.findViewById(R.id.rl_detail_content);
        performanceContainer = (FrameLayout)contentView.findViewById(R.id.fl_performance_container);
        // Child fragments are added only when their container holds none, so running initViews
        // again reuses the existing copy in each container.
        Fragment existingDetail = getChildFragmentManager().findFragmentById(R.id.rl_detail_content);
        // instanceof is also false for null, so a container with no matching fragment gets a new
        // one.
        if (existingDetail instanceof RentCommissionOrgDetailFragment) {
            detailFragment = (RentCommissionOrgDetailFragment) existingDetail;
        } else {
            detailFragment = RentCommissionOrgDetailFragment.newInstance();
            setFragment(detailFragment, R.id.rl_detail_content);
        }
        Fragment existingPerformance = getChildFragmentManager().findFragmentById(R.id.fl_performance_container);
        if (existingPerformance instanceof RentCommissionOrgPerformanceFragment) {
            performanceFragment = (RentCommissionOrgPerformanceFragment) existingPerformance;
        } else {
            performanceFragment = RentCommissionOrgPerformanceFragment.newInstance();
            setFragment(performanceFragment, R.id.fl_performance_container);
        }
        // Null when no child fragment carries this tag. The stock-bonus callback then does
        // nothing.
        stockBonusFragment = (ManagementCityListFragment) getChildFragmentManager().findFragmentByTag("commissionOrgStockBonus");
    }

    /**
     * fragment加载
     *
     * @param fragment
     * @param id
     */
    public void setFragment(Fragment fragment, int id) {
        // Uses the child fragment manager, so these fragments are tied to this fragment's
        // lifecycle. commitAllowingStateLoss lets the add run even after state is saved.
        getChildFragmentManager().beginTransaction().add(id, fragment).commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        // All three requests pass an empty subheading, and their results come back through the
        // update methods below.
        mPresenter.requestCommissionDetail("");
        mPresenter.requestCommissionPerformance("");
        mPresenter.requestCommissionStockBonus("");
    }

    @Override
    public void updateCommissionOrdDetail(RentCommissionOrgDetailModule data) {
        // A null result hides the whole detail container. A later non-null result shows it again
        // before forwarding the data.
        if (data == null){
            orgDetailContainer.setVisibility(View.GONE);
        }else {
            orgDetailContainer.setVisibility(View.VISIBLE);
            detailFragment.setData(data);
        }
    }

    @Override
    public void updateCommissionOrdPerformance(ChartBean data) {
        // Uses the same check as the performance fragment's own guard, so the container is hidden
        // rather than showing an empty chart.
        if (data == null || data.getChartData() == null || data.getChartData().size() == 0){
            performanceContainer.setVisibility(View.GONE);
        }else {
            performanceContainer.setVisibility(View.VISIBLE);
            performanceFragment.setData(data);
        }
    }

    @Override
    public void updateCommissionStockBonus(ManagementCityModel data) {
        if (stockBonusFragment != null) {
            stockBonusFragment.setData(data);
            // setData receives the model even when it is null, but tips and top data are passed
            // only when it is not null. The display flags below are set on every call.
            if (data != null) {
                stockBonusFragment.setTipsData(data.getTips());
                stockBonusFragment.setTopData(data.getBaseData());
            }
            stockBonusFragment.setIvTitleVisible(true);
            stockBonusFragment.setIsHide(true);
            stockBonusFragment.setFragmentData("", "", "", "", "", true);
        }
    }
}
