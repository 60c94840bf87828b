/*
 * Shows two product-level renewal tables for an organisation: a rate-detail table with month and
 * product filters, and a trusteeship table. The viewGroupCode, pfMonth and pfProduct arguments
 * seed the presenter's filters in initViews. initDatas then requests both tables and the filter
 * options. setConditionData connects the two filters so that each choice is stored on the
 * presenter. A row tap in either table opens HireRenewalAnalysisActivity for that row's
 * organisation code. Only the rate-detail drill-down also forwards the current month and product
 * codes, using the same keys this factory writes.
 */
package com.norrilio.hirerenewalanalysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.gain.fragment.CommonTableExFilterFragment;
import com.norrilio.gain.fragment.CommonTableExFragment;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.ProductFilterBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class HireProductFragment extends GodFragment<ProductRenewalPresenter> implements ProductRenewalContract.ProductRenewalView {

    private FrameLayout rateDetailContainer, trusteeshipContainer;
    private CommonTableExFilterFragment rateDetailFragment;
    private CommonTableExFragment trusteeshipFragment;

    /**
     * Empty or null codes are stored in the arguments, but initViews ignores them, so the
     * presenter keeps its own values for those filters.
     */
    public static HireProductFragment newInstance(String viewGroupCode, String monthCode, String productCode) {
        Bundle args = new Bundle();
        args.putString("viewGroupCode", viewGroupCode);
        args.putString("pfMonth", monthCode);
        args.putString("pfProduct", productCode);
        HireProductFragment fragment = new HireProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hire_table_product;
    }

    @Override
    public ProductRenewalPresenter getPresenter() {
        return new ProductRenewalPresenter(this);
    }

    @Override
    public void initViews(View view) {
        // Each argument is copied only when non-empty; getArguments is assumed non-null, which
        // holds for instances made by newInstance.
        if (!TextUtils.isEmpty(getArguments().getString("viewGroupCode"))) {
            mPresenter.setViewGroupCode(getArguments().getString("viewGroupCode"));
        }
        if (!TextUtils.isEmpty(getArguments().getString("pfMonth"))) {
            mPresenter.setMonthCode(getArguments().getString("pfMonth"));
        }
        if (!TextUtils.isEmpty(getArguments().getString("pfProduct"))) {
            mPresenter.setProductCode(getArguments().getString("pfProduct"));
        }
        if (mPresenter != null) {
            mPresenter.dissmissProgress();
        }
        rateDetailContainer = view.findViewById(R.id.fl_rate_detail_product_container);
        trusteeshipContainer = view.findViewById(R.id.fl_trusteeship_container);
        rateDetailFragment = CommonTableExFilterFragment.newInstance();
        trusteeshipFragment = CommonTableExFragment.newInstance();
        setFragment(rateDetailFragment, R.id.fl_rate_detail_product_container);
        setFragment(trusteeshipFragment, R.id.fl_trusteeship_container);
    }

    public void setFragment(Fragment fragment, int id) {
        getChildFragmentManager().beginTransaction().replace(id, fragment).commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        if (mPresenter == null) {
            return;
        }
        // The tables arrive through setNumberTrusteeshipOrg and setRateDetailProdAndOrg. The
        // filter options arrive through setConditionData.
        mPresenter.getNumberTrusteeshipOrg();
        mPresenter.getRateDetailProdAndOrg();
        mPresenter.getConditionData();
    }

    @Override
    public void setRateDetailProdAndOrg(CommonTableExModel data) {
        rateDetailContainer.setVisibility(View.VISIBLE);
        rateDetailFragment.setModuleUpdateTime(data.getUpdateTime());
        rateDetailFragment.setTipsData(null);
        // The listener is rebuilt on every response and reads the presenter's month and product
        // codes when the row is tapped, not when the data arrives.
        rateDetailFragment.setChartModuleList(data, new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String id, String code) {
                Bundle bundle = new Bundle();
                bundle.putString("viewGroupCode", code);
                bundle.putString("currentKey", "productFragment");
                // Carry the current month and product filters into the drilled-down page
                if (!TextUtils.isEmpty(mPresenter.getMonthCode())) {
                    bundle.putString("pfMonth", mPresenter.getMonthCode());
                }
                if (!TextUtils.isEmpty(mPresenter.getProductCode())) {
                    bundle.putString("pfProduct", mPresenter.getProductCode());
                }
                ActivityRouter.open(HireProductFragment.this.getContext(), "zaldevexCustomer://housekeepermanagement/HireRenewalAnalysisActivity", bundle);
            }
        });
        rateDetailFragment.setModuleName(data.getTitle());
    }

    @Override
    public void setNumberTrusteeshipOrg(CommonTableExModel data) {
        trusteeshipContainer.setVisibility(View.VISIBLE);
        // Unlike the rate-detail table, this drill-down passes only the group code, so the opened
        // page starts with its own month and product defaults.
        trusteeshipFragment.setData(data, new CommonTableFragment.DeepClickListener() {
            @Override
            public void deep(String id, String code) {
                Bundle bundle = new Bundle();
                bundle.putString("viewGroupCode", code);
                bundle.putString("currentKey", "productFragment");
                ActivityRouter.open(HireProductFragment.this.getContext(), "zaldevexCustomer://housekeepermanagement/HireRenewalAnalysisActivity", bundle);
            }
        });
        trusteeshipFragment.setModuleName(data.getTitle());
    }

    @Override
    public void setConditionData(ProductFilterBean productFilterBean) {
        if (rateDetailFragment != null) {
            // Month choices go to the first filter and product types to the second. Each selection
            // updates only the presenter's stored code, and the rate-detail drill-down reads that
            // code. Nothing is shown when rateDetailFragment has not been created yet.
            rateDetailFragment.setFilterModuleList(productFilterBean.getMonth());
            rateDetailFragment.setOnOrganSelectListener(new CommonTableExFilterFragment.ItemSelectListener() {
                @Override
                public void onSelect(String code) {
                    mPresenter.setMonthCode(code);
                }
            });
            rateDetailFragment.setFilter2ModuleList(productFilterBean.getProductType());
            rateDetailFragment.setOnProductSelectListener(new CommonTableExFilterFragment.ItemSelectListener() {
                @Override
                public void onSelect(String code) {
                    mPresenter.setProductCode(code);
                }
            });
        }
    }
}
