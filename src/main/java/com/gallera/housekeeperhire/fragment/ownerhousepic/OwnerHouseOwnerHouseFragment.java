/*
 * Shows the house details of an owner record. It reads three ids from its arguments and embeds a
 * child fragment built from those same ids. It fills ten text views when setHouseInfo is called,
 * and opens the edit screen when the edit control is clicked. fetchIntents has to run before
 * initViews or any click, because both the child fragment and the click bundle read the stored
 * fields.
 */
package com.gallera.housekeeperhire.fragment.ownerhousepic;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.fragment.ownerotherhouse.OwnerOtherHouseFragment;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class OwnerHouseOwnerHouseFragment extends GodFragment {
    @BindView(15223)
    ZOTextView mTvBuildareaValue;
    @BindView(15449)
    ZOTextView mTvCqtypeValue;
    @BindView(15476)
    ZOTextView mTvCzPriceValue;
    @BindView(15478)
    ZOTextView mTvCzStyleValue;
    @BindView(15480)
    ZOTextView mTvCzTimeValue;
    @BindView(15569)
    ZOTextView mTvDesigndegreeValue;
    @BindView(15645)
    ZOTextView mTvEmptyDurationValue;
    @BindView(16156)
    ZOTextView mTvKzTimeValue;
    @BindView(16862)
    ZOTextView mTvRoominfoValue;
    @BindView(17340)
    ZOTextView mTvTowardValue;
    /**
     * Set from the arguments in fetchIntents. Each stays null if the fragment was created without
     * newInstance or its key was absent.
     */
    private String ownerPortraitId;
    private String busOppNum;
    private String houseCode;

    /**
     * Packs the three ids under the same keys that fetchIntents reads back. Renaming a key on only
     * one side leaves that field null instead of failing.
     */
    public static OwnerHouseOwnerHouseFragment newInstance(String ownerPortraitId, String busOppNum, String houseCode) {
        OwnerHouseOwnerHouseFragment fragment = new OwnerHouseOwnerHouseFragment();
        Bundle args = new Bundle();
        args.putString("ownerPortraitId", ownerPortraitId);
        args.putString("houseCode", houseCode);
        args.putString("busOppNum", busOppNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle){
        ownerPortraitId = bundle.getString("ownerPortraitId");
        busOppNum = bundle.getString("busOppNum");
        houseCode = bundle.getString("houseCode");
    }

    @Override
    public void initViews(View view) {
        // replace removes whatever already sits in the container, so running this again does not
        // stack a second child. commitAllowingStateLoss lets the commit go through even after
        // state has been saved, at the cost of the transaction being lost on restore.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.owner_house_owner_house_fragment_id, OwnerOtherHouseFragment.newInstance(ownerPortraitId, busOppNum, houseCode));
        ft.commitAllowingStateLoss();
    }

    @OnClick({15631})
    public void onViewClicked(View view) {
        // Only the edit control's id is handled, and any other id does nothing. The bundle sets
        // isScrollHouse and carries the owner and business ids, but not houseCode.
        switch (view.getId()){
            case R.id.on_view_clicked_20:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isScrollHouse", true);
                bundle.putString("ownerPortraitId", ownerPortraitId);
                bundle.putString("busOppNum", busOppNum);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireOwnerPicEditActivity", bundle);
                break;
        }
    }

    /**
     * 刷新房产信息
     * @param house
     */
    public void setHouseInfo(OwnerHouseDetailModel.HouseInfo house) {
        // Needs the bound views, so it must be called after binding and before unbind. A null
        // house throws at the first getter, before any view has changed.
        mTvRoominfoValue.setText(house.getHouseTypeInfo());
        mTvBuildareaValue.setText(house.getBuildingArea());
        mTvTowardValue.setText(house.getHouseFace());
        mTvDesigndegreeValue.setText(house.getDecorateType());
        mTvCqtypeValue.setText(house.getPropertyType());
        mTvKzTimeValue.setText(house.getPredictFreeDate());
        mTvCzStyleValue.setText(house.getLeaseTypeLast());
        mTvCzPriceValue.setText(house.getLeasePriceLast());
        mTvCzTimeValue.setText(house.getLeaseDurationLast());
        mTvEmptyDurationValue.setText(house.getVacancyPeriodStr());
    }

    @Override
    public int getLayoutId() {
        return R.layout.owner_house_owner_house_fragment_layout;
    }
}
