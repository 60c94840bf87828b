/*
 * Shows the owner's intentions about letting the house. setOwnerIntent copies ten values from the
 * model into text views. A click on the edit control opens the edit screen with the isScrollIntent
 * flag and the two ids read from the arguments. fetchIntents has to run before a click for those
 * ids to be set.
 */
package com.gallera.housekeeperhire.fragment.ownerhousepic;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class OwnerHouseOwnerIntentFragment extends GodFragment {
    @BindView(15315)
    ZOTextView mTvChanquanValue;
    @BindView(15743)
    ZOTextView mTvFirstChannelValue;
    @BindView(16037)
    ZOTextView mTvIntentOwnerValue;
    @BindView(16039)
    ZOTextView mTvIntentPriceValue;
    @BindView(16097)
    ZOTextView mTvJingpinPriceValue;
    @BindView(16507)
    ZOTextView mTvOwnerTypeValue;
    @BindView(16789)
    ZOTextView mTvRentYearValue;
    @BindView(17479)
    ZOTextView mTvWtproxyJieshouValue;
    @BindView(17504)
    ZOTextView mTvYhroomJieshouValue;
    @BindView(17506)
    ZOTextView mTvYidiValue;
    /**
     * Both stay null when the fragment is built without newInstance or a key is missing from the
     * arguments.
     */
    private String ownerPortraitId;
    private String busOppNum;

    /**
     * Both keys must match the ones fetchIntents reads, or the fields stay null.
     */
    public static OwnerHouseOwnerIntentFragment newInstance(String ownerPortraitId, String busOppNum) {
        OwnerHouseOwnerIntentFragment fragment = new OwnerHouseOwnerIntentFragment();
        Bundle args = new Bundle();
        args.putString("ownerPortraitId", ownerPortraitId);
        args.putString("busOppNum", busOppNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle){
        ownerPortraitId = bundle.getString("ownerPortraitId");
        busOppNum = bundle.getString("busOppNum");
    }

    /**
     * 设置业主意愿信息
     * @param ownerIntent
     */
    public void setOwnerIntent(OwnerHouseDetailModel.OwnerIntent ownerIntent) {
        // Requires bound views and a non-null ownerIntent. Each getter's value goes straight to
        // its view with no formatting or defaulting.
        mTvOwnerTypeValue.setText(ownerIntent.getOwnerType());
        mTvYidiValue.setText(ownerIntent.getIsAllopatry());
        mTvIntentPriceValue.setText(ownerIntent.getIntentionalPrice());
        mTvIntentOwnerValue.setText(ownerIntent.getOwnerIntention());
        mTvChanquanValue.setText(ownerIntent.getIsCommonProperty());
        mTvRentYearValue.setText(ownerIntent.getLeaseYears());
        mTvFirstChannelValue.setText(ownerIntent.getChannel());
        mTvWtproxyJieshouValue.setText(ownerIntent.getIsPrincipalAgent());
        mTvYhroomJieshouValue.setText(ownerIntent.getIsAcceptAddRoom());
        mTvJingpinPriceValue.setText(ownerIntent.getCompetingProductsPrices());

    }

    @Override
    public int getLayoutId() {
        return R.layout.owner_house_owner_intent_fragment_layout;
    }

    @OnClick({15633})
    public void onViewClicked(View view) {
        // Only the edit control's id is handled. isScrollIntent is set where the house panel sets
        // isScrollHouse, and this bundle carries only this one flag.
        switch (view.getId()){
            case R.id.on_view_clicked_22:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isScrollIntent", true);
                bundle.putString("ownerPortraitId", ownerPortraitId);
                bundle.putString("busOppNum", busOppNum);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireOwnerPicEditActivity", bundle);
                break;
        }
    }
}
