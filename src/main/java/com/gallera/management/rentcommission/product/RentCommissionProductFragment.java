/*
 * Shows the product line commission screen as two child list fragments, one for detail data and
 * one for sign time data. initViews looks up both children by tag, and initDatas asks the
 * presenter for both data sets with no group code. Each update callback then fills its matching
 * child with the model and fixed display settings.
 */
package com.gallera.management.rentcommission.product;

import android.view.View;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.fragment.ManagementCityListFragment;
import com.gallera.management.model.ManagementCityModel;

/**
 * 出佣 产品线
 */

public class RentCommissionProductFragment extends GodFragment<RentCommissionProductContract.ProductPresenterContract> implements RentCommissionProductContract.ProductViewContract {

    /**
     * These are null when the layout holds no child with the matching tag, and the update methods
     * then drop the result.
     */
    private ManagementCityListFragment detailFragment;
    private ManagementCityListFragment signTimeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.hsm_rent_commission_product_fragment;
    }

    @Override
    public RentCommissionProductContract.ProductPresenterContract getPresenter() {
        return new RentCommissionProductPresenter(this);
    }

    @Override
    public void initViews(View view) {
        detailFragment = (ManagementCityListFragment) getChildFragmentManager().findFragmentByTag("commissionProductDetail");
        signTimeFragment = (ManagementCityListFragment) getChildFragmentManager().findFragmentByTag("commissionProductSignTime");
    }

    @Override
    public void initDatas() {
        // An empty code makes the presenter leave viewGroupCode out of the request body.
        mPresenter.requestDetail("");
        mPresenter.requestSignTime("");
    }

    @Override
    public void updateDetail(ManagementCityModel module) {
        if (detailFragment != null){
            detailFragment.setData(module);
            // Tips are set only for a non-null model, but the title, hide flag and fragment data
            // are set in either case.
            if (module != null){
                detailFragment.setTipsData(module.getTips());
            }
            detailFragment.setIvTitleVisible(true);
            detailFragment.setIsHide(true);
            detailFragment.setFragmentData("","","","","",true);
        }
    }

    @Override
    public void updateSignTime(ManagementCityModel module) {
        if (signTimeFragment != null){
            signTimeFragment.setData(module);
            if (module != null){
                signTimeFragment.setTipsData(module.getTips());
            }
            signTimeFragment.setIvTitleVisible(true);
            signTimeFragment.setIsHide(true);
            signTimeFragment.setFragmentData("","","","","",true);
        }
    }
}
