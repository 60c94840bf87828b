/*
 * Shows an owner and house summary for a historical opportunity. newInstance stores the owner
 * model, the opportunity number and the house code as arguments, fetchIntents restores them, and
 * initViews copies the model's fields into the bound views. Owner tags are rebuilt as label chips
 * in a flow layout, and the "有意向" tag gets a highlighted style. The detail link opens a read-only
 * owner portrait screen using the stored identifiers.
 */
package com.gallera.housekeeperhire.historybusopp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean.OwnerPicModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 历史商机详情页，业主相关片段
 */
public class HistoryBusoppDetailOwnerHousePicFragment extends GodFragment {

    @BindView(15235)
    ZOTextView mTvBusoppNumValue;//累计商机

    @BindView(16489)
    ZOTextView mTvOwnerIntentValue;//业主意愿

    @BindView(16039)
    ZOTextView mTvIntentPriceValue;//意向租金

    @BindView(17502)
    ZOTextView mTvYhIntentValue;//是否接受添加

    @BindView(16507)
    ZOTextView mTvOwnerTypeValue;//业主类型

    @BindView(16789)
    ZOTextView mTvRentYearValue;//租赁年限

    @BindView(17477)
    ZOTextView mTvWtProxyValue;//是否委托

    @BindView(16860)
    ZOTextView mTvRoomareaValue;//面积

    @BindView(16862)
    ZOTextView mTvRoominfoValue;//户型

    /**
     * Receives one inflated label per owner tag.
     */
    @BindView(12689)
    FlowLayout mFlOwnerTags;//业主标签

    private String busOppNum;
    private String houseCode;
    private OwnerPicModel ownerInfo;

    /**
     * The keys here must match those read in fetchIntents, and OwnerPicModel must be Serializable
     * to be stored this way.
     */
    public static HistoryBusoppDetailOwnerHousePicFragment newInstance(OwnerPicModel ownerInfo, String busOppNum, String houseCode) {
        HistoryBusoppDetailOwnerHousePicFragment fragment = new HistoryBusoppDetailOwnerHousePicFragment();

        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", busOppNum);
        bundle.putString("houseCode", houseCode);
        bundle.putSerializable("ownerInfo", ownerInfo);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        busOppNum = bundle.getString("busOppNum");
        houseCode = bundle.getString("houseCode");
        ownerInfo = (OwnerPicModel) bundle.getSerializable("ownerInfo");
    }


    @Override
    public void initViews(View view) {
        // With no model, every value view keeps its layout default.
        if (ownerInfo == null) return;

        //1 业主标签
        List<String> ownerMark = ownerInfo.getOwnerMark();
        if (CollectionUtils.isEmpty(ownerMark)) {
            mFlOwnerTags.setVisibility(View.GONE);
        } else {
            mFlOwnerTags.setVisibility(View.VISIBLE);
            // Clearing first keeps child indexes aligned with tag indexes and stops chips from
            // piling up if this runs again. For tags ["有意向", "A"], the first pass adds child 0 and
            // the second adds child 1.
            mFlOwnerTags.removeAllViews();

            LayoutInflater from = LayoutInflater.from(mContext);
            for (int i = 0; i < ownerMark.size(); i++) {
                // Inflating with the flow layout as root attaches the new label and returns the
                // flow layout itself, which is why the label just added is fetched as child i.
                ViewGroup viewGroup = (ViewGroup) from.inflate(R.layout.hire_item_busopp_lable, mFlOwnerTags);
                // The cast assumes the root of the item layout is a TextView.
                TextView childAt = (TextView) viewGroup.getChildAt(i);

                String text = ownerMark.get(i);
                childAt.setText(text);

                // An exact text match selects the highlighted background and colour, and every
                // other tag gets the plain label style.
                if ("有意向".equals(text)) {
                    childAt.setBackgroundResource(R.drawable.hire_busopp_selected_shape);
                    childAt.setTextColor(ContextCompat.getColor(mContext, R.color.hire_audit_process_4));
                } else {
                    childAt.setBackgroundResource(R.drawable.hire_busopp_lable_shape);
                    childAt.setTextColor(ContextCompat.getColor(mContext, R.color.hire_busopp_label));
                }
            }
        }


        //2 累计商机
        if (!HousekeeperUtils.isEmpty(ownerInfo.getBusOppCount())) {
            mTvBusoppNumValue.setText(ownerInfo.getBusOppCount());
        }

        //3 业主意愿
        mTvOwnerIntentValue.setText(ownerInfo.getOwnerIntention());

        //4 意向租金
        mTvIntentPriceValue.setText(ownerInfo.getIntentionalPrice());

        //5 是否接受添加
        mTvYhIntentValue.setText(ownerInfo.getIsAcceptAddRoom());

        //6 业主类型
        mTvOwnerTypeValue.setText(ownerInfo.getOwnerType());

        //7 租赁年限
        mTvRentYearValue.setText(ownerInfo.getLeaseYears());

        //8 是否委托
        mTvWtProxyValue.setText(ownerInfo.getIsPrincipalAgent());

        //9 面积、10户型
        mTvRoomareaValue.setText(ownerInfo.getBuildingArea());
        mTvRoominfoValue.setText(ownerInfo.getHouseTypeInfo());
    }

    @OnClick(15108)
    public void onViewClicked(View view) {
        int id = view.getId();
        // Compares against the detail-link id, so any other view passed in is ignored.
        if (id == R.id.tv_detail) {
            //查看业主画像详情
            Bundle bundle = new Bundle();
            bundle.putInt("sourceFrom", 1);
            bundle.putString("busOppNum", busOppNum);
            bundle.putString("houseCode", houseCode);
            // Falls back to a null portrait id when no model was passed, so the link still opens
            // after initViews returned early.
            bundle.putString("ownerPortraitId", ownerInfo == null ? null : ownerInfo.getOwnerPortraitId());
            // Opens the portrait screen in read-only mode.
            bundle.putBoolean("isEditable", false);//非编辑态

            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireOwnerHousepicDetailActivity", bundle);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_history_busopp_detail_owner_housepic;
    }
}
