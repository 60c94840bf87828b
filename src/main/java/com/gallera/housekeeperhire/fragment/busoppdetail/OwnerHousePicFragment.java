/*
 * Shows an owner and house portrait for a business opportunity. A factory packs the portrait model
 * and two identifiers into arguments, and fetchIntents unpacks them into fields. initViews then
 * fills the bound text views, rebuilds a row of tag labels and decides whether to show the
 * completion banner. Taps on the two action views open a detail page or an edit page through
 * ActivityRouter, passing the stored identifiers. With no portrait model, initViews changes
 * nothing and the views keep their layout defaults.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean.OwnerPicModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 业主房源画像Fragment
 */
public class OwnerHousePicFragment extends GodFragment {

    @BindView(15235)
    ZOTextView mTvBusoppNumValue;
    @BindView(16489)
    ZOTextView mTvOwnerIntentValue;
    @BindView(16039)
    ZOTextView mTvIntentPriceValue;
    @BindView(17502)
    ZOTextView mTvYhIntentValue;
    @BindView(16507)
    ZOTextView mTvOwnerTypeValue;
    @BindView(16789)
    ZOTextView mTvRentYearValue;
    @BindView(17477)
    ZOTextView mTvWtProxyValue;
    @BindView(16860)
    ZOTextView mTvRoomareaValue;
    @BindView(16862)
    ZOTextView mTvRoominfoValue;
    @BindView(15374)
    ZOTextView mTvComplete;
    @BindView(15377)
    ZOTextView mTvCompleteNum;
    @BindView(14175)
    RelativeLayout mRlComplete;
    @BindView(12689)
    FlowLayout mFlOwnerTags;
    /**
     * Filled by fetchIntents and read again by onViewClicked when it builds route arguments.
     */
    private String busOppNum;
    private String houseCode;
    private OwnerPicModel ownerPicModel;

    /**
     * 页面工厂
     *
     * @param picModel  业主画像信息
     * @param busOppNum 商机编号
     * @param houseCode 房源编码
     * @return OwnerHousePicFragment
     */
    public static OwnerHousePicFragment newInstance(OwnerPicModel picModel, String busOppNum, String houseCode) {
        // The argument keys written here must match the strings read in fetchIntents; a renamed
        // key on one side leaves the field null. picModel is stored as a Serializable.
        OwnerHousePicFragment fragment = new OwnerHousePicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("houseCode", houseCode);
        bundle.putSerializable("ownerInfo", picModel);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.owner_house_pic_fragment;
    }

    @Override
    public void fetchIntents(Bundle intents) {
        // Absent keys give null fields. A null ownerPicModel makes initViews skip all of its view
        // filling.
        this.busOppNum = intents.getString("busOppNum");
        this.houseCode = intents.getString("houseCode");
        ownerPicModel = (OwnerPicModel) intents.getSerializable("ownerInfo");
    }

    @Override
    public void initViews(View view) {
        if (ownerPicModel != null) {
            List<String> ownerMark = ownerPicModel.getOwnerMark();
            // No marks means the tag row is hidden entirely rather than shown empty.
            if (CollectionUtils.isEmpty(ownerMark)) {
                mFlOwnerTags.setVisibility(View.GONE);
            } else {
                mFlOwnerTags.setVisibility(View.VISIBLE);
                // Clearing first keeps each child's index equal to the loop index. Labels left
                // from an earlier call would make getChildAt(i) return an old label instead of the
                // new one.
                mFlOwnerTags.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(mContext);
                for (int i = 0; i < ownerMark.size(); i++) {
                    // inflate 挂到 mFlOwnerTags 后返回父布局，第 i 个子 View 即刚加入的标签
                    TextView inflate = (TextView) ((ViewGroup) inflater.inflate(R.layout.history_busopp_detail_user_fragment, mFlOwnerTags)).getChildAt(i);
                    String mark = ownerMark.get(i);
                    inflate.setText(mark);
                    // For marks ["有意向", "X"], the first label gets the highlighted drawable and
                    // color pair and the second gets the default pair.
                    if ("有意向".equals(mark)) {
                        inflate.setBackgroundResource(R.drawable.owner_house_pic_fragment_drawable);
                        inflate.setTextColor(ContextCompat.getColor(mContext, R.color.owner_house_pic_fragment_color));
                    } else {
                        inflate.setBackgroundResource(R.drawable.owner_house_pic_fragment_drawable_2);
                        inflate.setTextColor(ContextCompat.getColor(mContext, R.color.owner_house_pic_fragment_color_2));
                    }
                }
            }

            // Only a non-empty count replaces the text; otherwise the layout's text stays.
            if (!HousekeeperUtils.isEmpty(ownerPicModel.getBusOppCount())) {
                mTvBusoppNumValue.setText(ownerPicModel.getBusOppCount());
            }
            // Unlike the count above, these are set unconditionally; a null value shows as empty
            // text in a TextView.
            mTvOwnerIntentValue.setText(ownerPicModel.getOwnerIntention());
            mTvIntentPriceValue.setText(ownerPicModel.getIntentionalPrice());
            mTvYhIntentValue.setText(ownerPicModel.getIsAcceptAddRoom());
            mTvOwnerTypeValue.setText(ownerPicModel.getOwnerType());
            mTvRentYearValue.setText(ownerPicModel.getLeaseYears());
            mTvWtProxyValue.setText(ownerPicModel.getIsPrincipalAgent());
            mTvRoomareaValue.setText(ownerPicModel.getBuildingArea());
            mTvRoominfoValue.setText(ownerPicModel.getHouseTypeInfo());
            // This is an exact string comparison: "100" hides the banner, "60" shows "信息完善度只有60%",
            // and a null rate shows the text with "null" in place of the number.
            if ("100".equals(ownerPicModel.getCompletionRate())) {
                mRlComplete.setVisibility(View.GONE);
            } else {
                mRlComplete.setVisibility(View.VISIBLE);
                mTvCompleteNum.setText("信息完善度只有" + ownerPicModel.getCompletionRate() + "%");
            }
        }
    }

    @OnClick({15108, 15374})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The binding class attaches this handler to the
        // views with ids R.id.tv_all (detail page) and R.id.tv_complete (edit page); both branches pass
        // ownerPortraitId from ownerPicModel.
        switch (view.getId()) {
            case R.id.tv_all:
                // 打开房源画像详情
                Bundle bundle1 = new Bundle();
                // The detail page gets sourceFrom 1 and houseCode; the edit route below passes
                // neither.
                bundle1.putInt("sourceFrom", 1);
                bundle1.putString("busOppNum", busOppNum);
                bundle1.putString("houseCode", houseCode);
                bundle1.putString("ownerPortraitId", ownerPicModel.getOwnerPortraitId());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireOwnerHousepicDetailActivity", bundle1);
                break;
            case R.id.tv_complete:
                // 打开业主画像编辑
                Bundle bundle = new Bundle();
                bundle.putString("ownerPortraitId", ownerPicModel.getOwnerPortraitId());
                bundle.putString("busOppNum", busOppNum);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireOwnerPicEditActivity", bundle);
                break;
        }
    }
}
