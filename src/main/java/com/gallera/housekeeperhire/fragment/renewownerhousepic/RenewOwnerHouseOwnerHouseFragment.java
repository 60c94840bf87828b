/*
 * Shows text fields and survey photos taken from a HouseInfo, and hosts an OwnerOtherHouseFragment
 * in a child container. The three ids given to newInstance travel through the arguments bundle,
 * are read back in fetchIntents, and are forwarded to the child in initViews. initViews relies on
 * fetchIntents having filled those fields first, otherwise the child receives nulls. House data
 * arrives later through setHouseInfo. Tapping a photo opens a preview screen through
 * ActivityRouter, passing the full photo list and the tapped position.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewHousePicAdapter;
import com.gallera.housekeeperhire.fragment.ownerotherhouse.OwnerOtherHouseFragment;
import com.gallera.housekeeperhire.model.RenewBusOppHousePicture;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

public class RenewOwnerHouseOwnerHouseFragment extends GodFragment {
    /**
     * These three ids are copied from the arguments bundle and are kept only to be forwarded to
     * the child fragment.
     */
    private String busOppNum;
    private String houseCode;
    private String ownerPortraitId;

    @BindView(14569)
    ReMeasureRecyclerView mRvPhotoList;

    @BindView(15223)
    ZOTextView mTvBuildareaValue;

    @BindView(15449)
    ZOTextView mTvCqtypeValue;

    @BindView(15640)
    TextView mTvEmpty;

    @BindView(15647)
    TextView mTvEmptyValue;

    @BindView(16862)
    ZOTextView mTvRoominfoValue;

    @BindView(17340)
    ZOTextView mTvTowardValue;

    /**
     * The bundle keys used here must match the ones read in fetchIntents.
     */
    public static RenewOwnerHouseOwnerHouseFragment newInstance(String ownerPortraitId, String busOppNum, String houseCode) {
        RenewOwnerHouseOwnerHouseFragment fragment = new RenewOwnerHouseOwnerHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ownerPortraitId", ownerPortraitId);
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("houseCode", houseCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle savedInstanceState) {
        // Bundle.getString returns null for a key that is absent, so a missing argument reaches
        // the child fragment as null.
        this.ownerPortraitId = savedInstanceState.getString("ownerPortraitId");
        this.busOppNum = savedInstanceState.getString("busOppNum");
        this.houseCode = savedInstanceState.getString("houseCode");
    }

    @Override
    public void initViews(View mRootView) {
        // Using replace means that running initViews again swaps out the child instead of stacking
        // a second copy. commitAllowingStateLoss lets the commit go through even after state has
        // been saved, but the change may then be lost on restore.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.owner_house_owner_house_fragment_id, OwnerOtherHouseFragment.newInstance(this.ownerPortraitId, this.busOppNum, this.houseCode));
        transaction.commitAllowingStateLoss();
    }

    /**
     * houseInfo must not be null; each value is shown exactly as the getter returns it.
     */
    public void setHouseInfo(OwnerHouseDetailModel.HouseInfo houseInfo) {
        this.mTvRoominfoValue.setText(houseInfo.getHouseTypeInfo());
        this.mTvBuildareaValue.setText(houseInfo.getBuildingArea());
        this.mTvTowardValue.setText(houseInfo.getHouseFace());
        this.mTvCqtypeValue.setText(houseInfo.getPropertyType());
        bindPhotos(houseInfo.getSurveyPicture());
    }

    private void bindPhotos(final RenewBusOppHousePicture surveyPicture) {
        // Hides the photo list when there is no survey picture or no zone pictures. The next call
        // that has photos makes it visible again.
        if (surveyPicture == null || CollectionUtils.isEmpty(surveyPicture.getZonePictures())) {
            this.mRvPhotoList.setVisibility(View.GONE);
            return;
        }
        this.mRvPhotoList.setVisibility(View.VISIBLE);
        RenewHousePicAdapter adapter = new RenewHousePicAdapter(surveyPicture.getZonePictures());
        // The lambda captures surveyPicture, so a tap reads its list from the same object the
        // adapter was built from.
        adapter.setOnItemClickListener(position -> onPhotoClicked(surveyPicture, position));
        this.mRvPhotoList.setAdapter(adapter);
    }

    private void onPhotoClicked(RenewBusOppHousePicture surveyPicture, int pos) {
        openPhotoPreview(pos, surveyPicture.getZonePictures());
    }

    private void openPhotoPreview(int parentPos, ArrayList<MeasureHouseInfoModel.ZonePicture> photoList) {
        Bundle bundle = new Bundle();
        // pos is the adapter position reported by the click. The list is stored as Serializable,
        // so its elements must be serializable for the bundle to be delivered.
        bundle.putInt("parentPosition", parentPos);
        bundle.putSerializable("pics", photoList);
        ActivityRouter.open(this.mContext, "zaldevexCustomer://zrBusOPPModule/HireHireSurveyMeasureBigPicsActivity", bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_owner_house_owner_house_fragment;
    }
}
