/*
 * Shows one owner's satisfaction score and evaluation time. The phone number travels from
 * newInstance through the fragment arguments into fetchIntents, and initDatas uses it to ask
 * OwnerEvaluationPresenter for the score. queryNpsScoreSuccess then switches between the detail
 * block and the empty-state text.
 */
package com.gallera.housekeeperhire.fragment.renewownerhousepic.renewownerevaluation;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.renew.RenewOwnerEvaluationModel;

public class RenewOwnerHouseOwnerEvaluationFragment extends GodFragment<OwnerEvaluationPresenter> implements RenewOwnerEvaluationContract.View2 {

    @BindView(16480)
    ZOTextView mTvOwnerEvaluationSatisfactionScore;//满意度评分
    @BindView(16477)
    ZOTextView mTvOwnerEvaluationDate;//评价时间
    @BindView(14147)
    RelativeLayout mRlBody;//满意度信息
    @BindView(16371)
    ZOTextView mTvNone;//无满意度信息
    /**
     * Read from the arguments by fetchIntents and passed unchanged to the query, so a missing
     * "ownerPhone" argument leaves it null.
     */
    private String ownerPhone;

    @Override
    public void fetchIntents(Bundle bundle) {
        ownerPhone = bundle.getString("ownerPhone");
    }

    /**
     * Stores the phone under the same "ownerPhone" key that fetchIntents reads, so the two keys
     * must stay in step.
     */
    public static RenewOwnerHouseOwnerEvaluationFragment newInstance(String ownerPhone) {
        RenewOwnerHouseOwnerEvaluationFragment fragment = new RenewOwnerHouseOwnerEvaluationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ownerPhone", ownerPhone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_owner_house_owner_evaluation_fragment;
    }

    @Override
    public OwnerEvaluationPresenter getPresenter() {
        return new OwnerEvaluationPresenter(this);
    }

    @Override
    public void initDatas() {
        mPresenter.queryNpsScore(ownerPhone);
    }

    @Override
    public void queryNpsScoreSuccess(RenewOwnerEvaluationModel renewOwnerEvaluationModel) {
        // A null model means there is nothing to show, so the detail block is hidden and the
        // empty-state text is shown; a non-null model flips both.
        if(renewOwnerEvaluationModel != null){
            mRlBody.setVisibility(View.VISIBLE);
            mTvNone.setVisibility(View.GONE);
            // An empty score falls back to the "no rating yet" label, while the evaluation time is
            // set as received with no such fallback.
            if(HousekeeperUtils.isEmpty(renewOwnerEvaluationModel.getNpsScore())){
                mTvOwnerEvaluationSatisfactionScore.setText("暂无评分");
            } else {
                mTvOwnerEvaluationSatisfactionScore.setText(renewOwnerEvaluationModel.getNpsScore());
            }
            mTvOwnerEvaluationDate.setText(renewOwnerEvaluationModel.getEvaluateTime());
        } else {
            mRlBody.setVisibility(View.GONE);
            mTvNone.setVisibility(View.VISIBLE);
        }
    }
}
