/*
 * Fills a follow-up questionnaire card for one business opportunity and offers two links out of
 * it. newInstance stores a BusinessDetailFollowQuestion under "businessDetailFollowQuestion", and
 * fetchIntents reads it into question. initViews turns the record's coded string fields into
 * labels, shows the completion rate and decides whether the prompt to complete the data appears.
 * initViews also records whether the record belongs to the signed-in account, and onViewClicked
 * later passes that flag to the detail page, so the clicks rely on initViews having run first.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.BusinessDetailFollowQuestion;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Locale;

/**
 * 商机详情跟进问询 item
 */
public class BusoppDetailFollowQuestionItemFragment extends GodFragment {

    @BindView(R2.id.tv_intention_level)
    TextView mTvIntentionLevel;
    @BindView(R2.id.tv_type)
    TextView mTvType;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.tv_time_limit)
    TextView mTvTimeLimit;
    @BindView(R2.id.tv_optimize)
    TextView mTvOptimize;
    @BindView(R2.id.tv_agent)
    TextView mTvAgent;
    @BindView(R2.id.tv_percent)
    TextView mTvPercent;
    @BindView(R2.id.ll_complete)
    LinearLayout mLlComplete;

    private BusinessDetailFollowQuestion question;
    /**
     * Set only in initViews by comparing the record's userId with
     * UserPreferences.getUser_account(). It is false when userId is empty.
     */
    private boolean isOwnedByCurrentUser;

    public static BusoppDetailFollowQuestionItemFragment newInstance(BusinessDetailFollowQuestion question) {
        BusoppDetailFollowQuestionItemFragment fragment = new BusoppDetailFollowQuestionItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("businessDetailFollowQuestion", question);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        question = (BusinessDetailFollowQuestion) bundle.getSerializable("businessDetailFollowQuestion");
    }

    @Override
    public void initViews(View mRoot) {
        String[] strLevelArr = {"未完善", "非常有意向", "有意向", "一般", "没有意向"};
        // An empty intention maps to index 0 (未完善); otherwise the string is parsed as the index,
        // so "2" gives 有意向.
        mTvIntentionLevel.setText(strLevelArr[HousekeeperUtils.isEmpty(question.getOwnerIntention()) ? 0 : Integer.parseInt(question.getOwnerIntention())]);
        String[] strTypeArr = {"未完善", "收益型", "服务型", "安全型", "省心型"};
        // Uses the same scheme as the intention level, but the empty case is replaced by "0"
        // before parsing; "3" shows 安全型.
        mTvType.setText(strTypeArr[Integer.parseInt(HousekeeperUtils.isEmpty(question.getOwnerType()) ? "0" : question.getOwnerType())]);
        mTvPrice.setText(HousekeeperUtils.isEmpty(question.getIntentionalPrice()) ? "未完善" :
                question.getIntentionalPrice());
        String[] strLimitArr = {"未完善", "1年", "2年", "3年", "4年", "5年及以上"};
        // Each year count is its own index, and "5" maps to 5年及以上, the last entry.
        mTvTimeLimit.setText(strLimitArr[HousekeeperUtils.isEmpty(question.getLeaseYears()) ? 0 : Integer.parseInt(question.getLeaseYears())]);
        // Only the exact string "1" shows 是, and any other non-empty value shows 否. The agent row
        // below uses the same rule.
        mTvOptimize.setText(HousekeeperUtils.isEmpty(question.getIsAcceptAddRoom()) ? "未完善" : question.getIsAcceptAddRoom().equals("1") ? "是" : "否");
        mTvAgent.setText(HousekeeperUtils.isEmpty(question.getIsPrincipalAgent()) ? "未完善" : question.getIsPrincipalAgent().equals("1") ? "是" : "否");

        // %d takes the integer completion rate and %% prints a literal percent sign, so a rate of
        // 60 reads 商机信息完备 60%  快去完善信息吧！.
        mTvPercent.setText(String.format(Locale.CHINA, "商机信息完备 %d%%  快去完善信息吧！", question.getCompletionRate()));
        // 无 userId、非本人或完成率为 100 时隐藏

        mLlComplete.setVisibility(View.GONE);

        // The prompt starts hidden and becomes visible only in the branch that sets flag1 false
        // and flag2 true: a matching account with a rate other than 100. A rate of exactly 100
        // keeps it hidden even for the owner.
        boolean flag1 = true;
        boolean flag2 = false; // 可见

        if (HousekeeperUtils.isEmpty(question.getUserId())) {
            isOwnedByCurrentUser = false;
            flag1 = false;
            flag2 = false;
        } else {
            if (question.getUserId().equals(UserPreferences.getUser_account()) && question.getCompletionRate() != 100) {
                flag1 = false;
                flag2 = true;
            }

            isOwnedByCurrentUser = question.getUserId().equals(UserPreferences.getUser_account());
        }

        if (!flag1 && flag2) {
            mLlComplete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_business_detail_follow_question_item;
    }

    @OnClick({R2.id.tv_to_complete, R2.id.tv_detail_page})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_to_complete) {
            // Opens the edit screen for this opportunity, passing its id as a string together with
            // the record's detail object.
            BusoppNavigator.startEditFollowUpDetailActivity(getActivity(), String.valueOf(question.getBusOppId()),
                    "", question.getBusOppDetail19Mo(), 0, 0);
        } else if (id == R.id.tv_detail_page) {
            Bundle bundle = new Bundle();
            bundle.putString("busOppId", String.valueOf(question.getBusOppId()));
            // isVisible carries the ownership result from initViews; until initViews runs it is
            // the default false.
            bundle.putBoolean("isVisible", isOwnedByCurrentUser);
            bundle.putInt("updateFlag", 0);
            bundle.putInt("validFlag", 0);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage19", bundle);
        }
    }
}
