/*
 * Fills a card describing one cancellation request on a business opportunity from a single
 * BusinessDetailCancelInfo object. newInstance stores the object in the arguments under
 * "businessDetailCancelInfo", fetchIntents reads it back under the same key into cancelInfo, and
 * initViews copies its fields into the ButterKnife-bound views. The house, reason and rejection
 * rows collapse when their text is empty, so the card shows only lines that carry data.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.BusinessDetailCancelInfo;

/**
 * 商机详情取消申请 item
 */
public class BusoppDetailCancelApplyItemFragment extends GodFragment {

    /**
     * Stays null until fetchIntents runs, and initViews does nothing while it is null.
     */
    private BusinessDetailCancelInfo cancelInfo;

    @BindView(R2.id.tv_cancel_state)
    TextView mTvCancelState;
    @BindView(R2.id.tv_cancel_housewhere)
    TextView mTvCancelHouseWhere;
    @BindView(R2.id.tv_cancel_reason)
    TextView mTvCancelReason;
    @BindView(R2.id.tv_cancel_remark)
    TextView mTvCancelRemark;
    @BindView(R2.id.tv_cancel_operator)
    TextView mTvCancelOperator;
    @BindView(R2.id.tv_cancel_time)
    TextView mTvCancelTime;
    @BindView(R2.id.tv_disagree_reason)
    TextView mTvDisagreeReason;
    @BindView(R2.id.rl_disagree_reason)
    RelativeLayout mRlDisagreeReason;
    @BindView(R2.id.tv_disagree_person)
    TextView mTvDisagreePerson;
    @BindView(R2.id.rl_disagree_person)
    RelativeLayout mRlDisagreePerson;
    @BindView(R2.id.rl_house)
    RelativeLayout mRlHouse;
    @BindView(R2.id.rl_reason)
    RelativeLayout mRlReason;

    /**
     * The bundle key here must match the one read in fetchIntents, or cancelInfo stays null and
     * the card is left unfilled.
     */
    public static BusoppDetailCancelApplyItemFragment newInstance(BusinessDetailCancelInfo cancelInfo) {
        BusoppDetailCancelApplyItemFragment fragment = new BusoppDetailCancelApplyItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("businessDetailCancelInfo", cancelInfo);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        cancelInfo = (BusinessDetailCancelInfo) bundle.getSerializable("businessDetailCancelInfo");
    }

    @Override
    public void initViews(View mRoot) {
        // Returning early leaves every bound view as the layout inflated it, including the default
        // visibility of the optional rows.
        if (cancelInfo == null) {
            return;
        }

        mTvCancelState.setText(cancelInfo.getCancelStatusName());
        if (!HousekeeperUtils.isEmpty(cancelInfo.getHouseWhereAbout())) {
            mRlHouse.setVisibility(View.VISIBLE);
            mTvCancelHouseWhere.setText(cancelInfo.getHouseWhereAbout());
        } else {
            mRlHouse.setVisibility(View.GONE);
        }

        if (!HousekeeperUtils.isEmpty(cancelInfo.getCancelReason())) {
            mRlReason.setVisibility(View.VISIBLE);
            mTvCancelReason.setText(cancelInfo.getCancelReason());
        } else {
            mRlReason.setVisibility(View.GONE);
        }

        // Remark, operator and time have no enclosing row to hide, so they are set even when their
        // text is empty.
        mTvCancelRemark.setText(cancelInfo.getCancelRemark());
        mTvCancelOperator.setText(cancelInfo.getKeeperName());
        mTvCancelTime.setText(cancelInfo.getCancelCreateDate());

        // The rejecter's name and the reason must both be present; if either is empty, both rows
        // are hidden together, so a half-filled rejection never appears.
        if (!HousekeeperUtils.isEmpty(cancelInfo.getRejectReason()) && !HousekeeperUtils.isEmpty(cancelInfo.getRejectName())) {
            mRlDisagreePerson.setVisibility(View.VISIBLE);
            mRlDisagreeReason.setVisibility(View.VISIBLE);
            mTvDisagreePerson.setText(cancelInfo.getRejectName());
            mTvDisagreeReason.setText(cancelInfo.getRejectReason());
        } else {
            mRlDisagreePerson.setVisibility(View.GONE);
            mRlDisagreeReason.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_business_detail_cancel_apply_item;
    }
}
