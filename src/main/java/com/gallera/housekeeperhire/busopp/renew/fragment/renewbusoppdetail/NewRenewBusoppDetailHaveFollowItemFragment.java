/*
 * Shows the newest follow-up record of a renewal business opportunity as a card. newInstance packs
 * the record, the total record count and the opportunity number into arguments, and fetchIntents
 * reads them back into fields. initViews then copies them into the bound text views. Tapping the
 * see-more count logs an analytics event and opens the full follow record list for the same
 * opportunity.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.renew.activity.RenewFollowRecordListActivity;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.umeng.analytics.MobclickAgent;

import java.util.Locale;

public class NewRenewBusoppDetailHaveFollowItemFragment extends GodFragment {
    @BindView(R2.id.tv_owner_intention_value)
    TextView mTvOwnerIntentionValue;
    @BindView(R2.id.tv_follow_mode_value)
    TextView mTvFollowModeValue;
    @BindView(R2.id.tv_remark_value)
    TextView mTvRemarkValue;
    @BindView(R2.id.tv_below_keeper_value)
    TextView mTvBelowKeeperValue;
    @BindView(R2.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R2.id.tv_create_name)
    TextView mTvCreateName;
    @BindView(R2.id.tv_follow_see_more)
    TextView mTvFollowSeeMore;

    /**
     * Null when the caller passed no record; initViews and the click handler both return early in
     * that case.
     */
    private RenewBusoppDetailModel.LatestFollow latestFollow;
    /**
     * Total number of follow records, used only for the see-more count.
     */
    private int size;
    private String busOppNum;

    @Override
    public void fetchIntents(Bundle bundle) {
        // Keys must match those written in newInstance exactly; a missing int key yields 0 and a
        // missing object key yields null.
        latestFollow = (RenewBusoppDetailModel.LatestFollow) bundle.getSerializable("latestFollow");
        size = bundle.getInt("size");
        busOppNum = bundle.getString("busOppNum");
    }

    public static NewRenewBusoppDetailHaveFollowItemFragment newInstance(RenewBusoppDetailModel.LatestFollow latestFollow, int size, String busOppNum) {
        NewRenewBusoppDetailHaveFollowItemFragment fragment = new NewRenewBusoppDetailHaveFollowItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("latestFollow", latestFollow);
        bundle.putInt("size", size);
        bundle.putString("busOppNum", busOppNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_renew_busopp_detail_item_have_follow;
    }

    @Override
    public void initViews(View view) {
        // With no record the layout keeps its default texts, including the see-more label.
        if (latestFollow == null) {
            return;
        }
        mTvOwnerIntentionValue.setText(latestFollow.getCustomerIntentName());
        mTvFollowModeValue.setText(latestFollow.getFollowTypeName());
        mTvRemarkValue.setText(latestFollow.getRemark());
        // The below-keeper field and the creator field both show the creator name.
        mTvBelowKeeperValue.setText(latestFollow.getCreateName());
        mTvCreateName.setText(latestFollow.getCreateName());
        mTvCreateTime.setText(latestFollow.getCreateTime());
        // With size 5 this shows 共5条, the total count of records.
        mTvFollowSeeMore.setText(String.format(Locale.getDefault(), "共%d条", size));
    }

    /**
     * 查看更多
     */
    @OnClick(R2.id.tv_follow_see_more)
    public void onViewClicked() {
        // The event is logged before the null check, so taps are counted even when nothing opens.
        MobclickAgent.onEvent(mContext, "home_detail_addgj1");
        if (latestFollow == null) {
            return;
        }
        Intent intent = new Intent(mContext, RenewFollowRecordListActivity.class);
        intent.putExtra("busOppNum", busOppNum);
        // The record is sent under the key followType, not under latestFollow as in the fragment
        // arguments.
        intent.putExtra("followType", latestFollow);
        mContext.startActivity(intent);
    }
}
