/*
 * Shows an owner's personal profile. setOwnerInfo loads the avatar as a circular bitmap and fills
 * eleven text views. A click on the edit control forwards the four values read from the arguments
 * to the edit screen. fetchIntents has to run before a click; otherwise the forwarded bundle
 * carries nulls and a zero.
 */
package com.gallera.housekeeperhire.fragment.ownerhousepic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseDetailModel;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class OwnerHouseOwnerInfoFragment extends GodFragment {
    @BindView(13093)
    CircleImageView mIvHeadPic;
    @BindView(15076)
    ZOTextView mTvAgeValue;
    @BindView(15103)
    ZOTextView mTvAihaoValue;
    @BindView(15994)
    ZOTextView mTvHyValue;
    @BindView(16297)
    ZOTextView mTvMoneyValue;
    @BindView(16331)
    ZOTextView mTvMzValue;
    @BindView(16902)
    ZOTextView mTvSchoolValue;
    @BindView(16968)
    ZOTextView mTvSexValue;
    @BindView(17171)
    ZOTextView mTvSyValue;
    @BindView(17413)
    ZOTextView mTvUsername;
    @BindView(17484)
    ZOTextView mTvXlValue;
    @BindView(17565)
    ZOTextView mTvZyValue;
    private String ownerPortraitId;
    private String busOppNum;
    private String renewBusOppNum;
    /**
     * Read with getInt, so it is 0 when the key is absent.
     */
    private int sourceFrom;

    /**
     * The int parameter sits third, between the two string groups. Swapping busOppNum and
     * renewBusOppNum at a call site compiles without error, because both are strings tied to
     * fetchIntents only by key.
     */
    public static OwnerHouseOwnerInfoFragment newInstance(String ownerPortraitId, String busOppNum, int sourceFrom, String renewBusOppNum) {
        OwnerHouseOwnerInfoFragment fragment = new OwnerHouseOwnerInfoFragment();
        Bundle args = new Bundle();
        args.putString("busOppNum", busOppNum);
        args.putString("renewBusOppNum", renewBusOppNum);
        args.putString("ownerPortraitId", ownerPortraitId);
        args.putInt("sourceFrom", sourceFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle){
        ownerPortraitId = bundle.getString("ownerPortraitId");
        busOppNum = bundle.getString("busOppNum");
        sourceFrom = bundle.getInt("sourceFrom");
        renewBusOppNum = bundle.getString("renewBusOppNum");
    }

    /**
     * 设置业主信息
     * @param ownerInfo
     * @param img
     */
    public void setOwnerInfo(OwnerHouseDetailModel.OwnerInfo ownerInfo, String img) {
        // One drawable covers three cases: fallback when img is null, error when loading fails,
        // and placeholder while loading. dontAnimate skips the load animation, and the circle
        // transform is applied to the bitmap before it reaches the view.
        Glide.with(mContext)
                .load(img)
                .asBitmap()
                .dontAnimate()
                .transform(new GlideCircleTransform(mContext))
                .fallback(R.drawable.owner_house_owner_info_fragment_drawable)
                .error(R.drawable.owner_house_owner_info_fragment_drawable)
                .placeholder(R.drawable.owner_house_owner_info_fragment_drawable)
                .into(mIvHeadPic);

        // The image request is already issued by this point and completes asynchronously while
        // these fields fill. A null ownerInfo throws here, after that request has been made.
        mTvUsername.setText(ownerInfo.getName());
        mTvSexValue.setText(ownerInfo.getGender());
        mTvMzValue.setText(ownerInfo.getNation());
        mTvXlValue.setText(ownerInfo.getEducation());
        mTvZyValue.setText(ownerInfo.getOccupation());
        mTvHyValue.setText(ownerInfo.getMaritalCondition());
        mTvAgeValue.setText(ownerInfo.getAge());
        mTvAihaoValue.setText(ownerInfo.getHobby());
        mTvSchoolValue.setText(ownerInfo.getGraduatedFrom());
        mTvMoneyValue.setText(ownerInfo.getIncomeRange());
        mTvSyValue.setText(ownerInfo.getFertilityCondition());

    }

    @Override
    public int getLayoutId() {
        return R.layout.owner_house_owner_info_fragment_layout;
    }

    @OnClick({15632})
    public void onViewClicked(View view) {
        // Only the edit control's id is handled. The bundle carries no scroll flag; it sends
        // sourceFrom and renewBusOppNum in addition to the two ids.
        switch (view.getId()){
            case R.id.on_view_clicked_21:
                Bundle bundle = new Bundle();
                bundle.putString("ownerPortraitId", ownerPortraitId);
                bundle.putInt("sourceFrom", sourceFrom);
                bundle.putString("busOppNum", busOppNum);
                bundle.putString("renewBusOppNum", renewBusOppNum);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireOwnerPicEditActivity", bundle);
                break;
        }
    }

}
