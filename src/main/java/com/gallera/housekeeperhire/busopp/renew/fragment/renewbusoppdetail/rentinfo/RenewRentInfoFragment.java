/*
 * Shows the tenant list for one business opportunity. The number given to newInstance is stored in
 * the argument bundle, read back in fetchIntents and handed to the presenter in initDatas. The
 * presenter's success callback fills the RecyclerView with the model's custom room infos, or hides
 * the whole body layout when there are none.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.rentinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewRentInfoAdapter;
import com.gallera.housekeeperhire.model.renew.RentCustomInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

/**
 * 商机详情-租客信息
 */
public class RenewRentInfoFragment extends GodFragment<RenewRentInfoPresenter> implements RentInfoContract.RentInfoViewContract {
    @BindView(R2.id.rv_rent)
    RecyclerView mRvRent;
    @BindView(R2.id.ll_rentbody)
    LinearLayout mLlRentbody;

    private String busOppNum;

    /**
     * The bundle key must match the one fetchIntents reads; otherwise busOppNum stays null and the
     * request goes out without a number.
     */
    public static RenewRentInfoFragment newInstance(String busOppNum){
        RenewRentInfoFragment renewFragment = new RenewRentInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        renewFragment.setArguments(bundle);
        return renewFragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        busOppNum = bundle.getString("busOppNum");
    }

    @Override
    public RenewRentInfoPresenter getPresenter() {
        return new RenewRentInfoPresenter(this);
    }

    @Override
    public void initDatas() {
        mPresenter.getRentCustomInfos(busOppNum);
    }

    @Override
    public void getRentCustomInfosSuccess(RentCustomInfoModel data) {
        // A null model or an empty room list hides the section instead of showing an empty list,
        // and the early return skips adapter setup.
        if(data==null || CollectionUtils.isEmpty(data.getCustomRoomInfos())){
            mLlRentbody.setVisibility(View.GONE);
            return;
        }
        //租客tab
        RenewRentInfoAdapter renewRentInfoAdapter = new RenewRentInfoAdapter(data.getCustomRoomInfos());
        mRvRent.setAdapter(renewRentInfoAdapter);
        // With nested scrolling off, the list scrolls with its scrolling parent rather than on its
        // own.
        mRvRent.setNestedScrollingEnabled(false);
        mLlRentbody.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_renewrentinfo;
    }
}
