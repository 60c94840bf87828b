/*
 * Fragment that shows the owner portrait of a renew business opportunity. newInstance stores the
 * opportunity number, house code and group name as arguments, and fetchIntents reads them back.
 * initViews hides the group and shows the detail link only for the "new_portrait" group, and
 * initDatas asks OwnerPicPresenter to load the portrait. A loaded model fills six text fields and
 * keeps three values, which the detail link later sends to the owner house detail screen.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.ownerpic;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.renew.RenewOwnerPicModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 续租商机 业主画像
 *
 */
public class RenewOwnerPicFragment extends GodFragment<OwnerPicPresenter> implements RenewOwnerPicContract.RenewOwnerPicView {

    @BindView(R2.id.tv_sex_value)
    ZOTextView mTvSexValue;
    @BindView(R2.id.tv_xueli_value)
    ZOTextView mTvXueliValue;
    @BindView(R2.id.tv_minzu_value)
    ZOTextView mTvMinzuValue;
    @BindView(R2.id.tv_age_value)
    ZOTextView mTvAgeValue;
    @BindView(R2.id.tv_aihao_value)
    ZOTextView mTvAihaoValue;
    @BindView(R2.id.tv_school_value)
    ZOTextView mTvSchoolValue;
    @BindView(R2.id.tv_house_num)
    ZOTextView mTvHouseNum;
    @BindView(R2.id.tv_house_allnum)
    ZOTextView mTvHouseAllnum;
    @BindView(R2.id.tv_pj_num)
    ZOTextView mTvPjNum;
    @BindView(R2.id.tv_pj_allnum)
    ZOTextView mTvPjAllnum;
    @BindView(R2.id.tv_gd_num)
    ZOTextView mTvGdNum;
    @BindView(R2.id.tv_gd_allnum)
    ZOTextView mTvGdAllnum;
    @BindView(R2.id.tv_gd_time)
    ZOTextView mTvGdTime;
    @BindView(R2.id.tv_gd_content)
    ZOTextView mTvGdContent;
    @BindView(R2.id.group)
    Group mGroup;
    @BindView(R2.id.ll_body)
    LinearLayout mLlBody;
    @BindView(R2.id.tv_detail)
    ZOTextView mTvDetail;
    /**
     * The renew opportunity number from the arguments. It is used for loading and is sent as
     * renewBusOppNum on click.
     */
    private String busOppNum;
    private String houseCode;
    private String groupName;
    /**
     * This and the next two fields are set only in getOwnerpicSuccess with a non-null model. Until
     * then they are null, and a click sends them as null.
     */
    private String ownerPortraitId;
    private String ownerPhone;
    /**
     * The opportunity number from the response. On click it is sent as busOppNum, while the
     * argument number goes under renewBusOppNum.
     */
    private String bizBusOppNum;

    /**
     * houseId is stored as houseCode and groupId as groupName. fetchIntents reads back these same
     * three keys.
     */
    public static RenewOwnerPicFragment newInstance(String busOppNum, String houseId, String groupId) {
        RenewOwnerPicFragment fragment = new RenewOwnerPicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("houseCode", houseId);
        bundle.putString("groupName", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public OwnerPicPresenter getPresenter() {
        return new OwnerPicPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        busOppNum = bundle.getString("busOppNum");
        houseCode = bundle.getString("houseCode");
        groupName = bundle.getString("groupName");
    }

    @Override
    public void initViews(View view) {
        mGroup.setVisibility(View.GONE);
        // Only an exact "new_portrait" match shows the detail link; a null or different group name
        // hides it.
        mTvDetail.setVisibility("new_portrait".equals(groupName) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initDatas() {
        // busOppNum has already been set by fetchIntents by the time this request is made.
        mPresenter.getOwnerpic(busOppNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ownerpic_layout;
    }

    @Override
    public void getOwnerpicSuccess(RenewOwnerPicModel mode) {
        // A null model hides the whole body instead of showing empty fields.
        if (mode == null) {
            mLlBody.setVisibility(View.GONE);
        } else {
            mLlBody.setVisibility(View.VISIBLE);
            ownerPortraitId = mode.getOwnerPortraitId();
            ownerPhone = mode.getOwnerPhone();
            bizBusOppNum = mode.getBizBusOppNum();
            // Each model string is written straight into its text field, with no formatting
            // applied.
            mTvSexValue.setText(mode.getGender());
            mTvXueliValue.setText(mode.getEducation());
            mTvMinzuValue.setText(mode.getNation());
            mTvAgeValue.setText(mode.getAge());
            mTvAihaoValue.setText(mode.getHobby());
            mTvSchoolValue.setText(mode.getGraduatedFrom());
        }
    }

    @OnClick({R2.id.tv_detail})
    public void onViewClicked(View view) {
        // Checks the id because the method is declared as a handler for a list of ids, even though
        // only tv_detail is bound.
        if (view.getId() == R.id.tv_detail) {
            Bundle bundle = new Bundle();
            bundle.putInt("sourceFrom", 2);
            // The two opportunity numbers change roles here: the response's bizBusOppNum goes out
            // as busOppNum, and the argument's number goes as renewBusOppNum.
            bundle.putString("busOppNum", bizBusOppNum);
            bundle.putString("houseCode", houseCode);
            bundle.putString("ownerPortraitId", ownerPortraitId);
            bundle.putString("ownerPhone", ownerPhone);
            bundle.putString("renewBusOppNum", busOppNum);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireOwnerHousepicDetailActivity", bundle);
        }
    }
}
