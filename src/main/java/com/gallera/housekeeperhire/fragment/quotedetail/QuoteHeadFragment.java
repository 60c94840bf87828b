/*
 * Renders the quote's progress steps in a list, where rows can run a countdown toward the quote's
 * invalid time and taps open the matching progress page. fetchIntents reads the arguments set by
 * getNewInstance, and initDatas creates the CountDownHelper. setQuoteHeaderInfo then builds the
 * adapter and registers a listener whose timer and jump callbacks go to startTimer and
 * jumpToProgressPage. Each countdown writes the remaining time back into that row's QuoteProgress
 * and refreshes the row. When it finishes, it asks a hosting QuoteDetailActivity to refresh.
 * onDestroy closes the timer.
 */
package com.gallera.housekeeperhire.fragment.quotedetail;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperhire.adapter.QuoteSchemeAdapter;
import com.gallera.housekeeperhire.busopp.survey.quotedetail.QuoteDetailActivity;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.CountDownHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;
import java.util.Objects;

public class QuoteHeadFragment extends GodFragment {

    @BindView(14611)
    RecyclerView mRvScheme;
    @BindView(12237)
    ConstraintLayout mConstraintBody;

    /**
     * Replaced on each non-empty setQuoteHeaderInfo call; both position callbacks index into its
     * data.
     */
    private QuoteSchemeAdapter schemeAdapter;
    private String quoteOrder;
    /**
     * An int flag where 1 means renewal; each jump bundle turns it into a boolean.
     */
    private int isRenew;
    private String flowType;

    /**
     * 报价单id
     */
    private String quoteOrderId;
    /**
     * One helper serves every row's countdown and is closed in onDestroy.
     */
    private CountDownHelper timer;

    /**
     * Replaces the id read from the arguments, so later jumps use the new value.
     */
    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    public static QuoteHeadFragment getNewInstance(
            String quoteOrderId,
            String quoteOrder,
            int isRenew,
            String flowType) {
        QuoteHeadFragment fragment = new QuoteHeadFragment();
        Bundle bundle = new Bundle();
        bundle.putString("quoteOrderId", quoteOrderId);
        bundle.putString("quoteOrder", quoteOrder);
        bundle.putInt("isRenew", isRenew);
        bundle.putString("flowType", flowType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initDatas() {
        // startTimer uses this helper, so a countdown requires initDatas to have run.
        timer = new CountDownHelper();
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        quoteOrderId = bundle.getString("quoteOrderId");
        quoteOrder = bundle.getString("quoteOrder");
        isRenew = bundle.getInt("isRenew");
        flowType = bundle.getString("flowType");
    }

    @Override
    public int getLayoutId() {
        return R.layout.quote_head_fragment;
    }

    public void setQuoteHeaderInfo(List<HireQuoteDetailModel.QuoteProgress> progressList) {
        // A null or empty list hides the whole header body and leaves any earlier adapter in
        // place.
        if (CollectionUtils.isEmpty(progressList)) {
            mConstraintBody.setVisibility(View.GONE);
            return;
        }
        mConstraintBody.setVisibility(View.VISIBLE);
        schemeAdapter = new QuoteSchemeAdapter(mContext, progressList);
        mRvScheme.setAdapter(schemeAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(mRvScheme.getItemAnimator())).setSupportsChangeAnimations(false);
        schemeAdapter.setOnSchemeListener(new QuoteSchemeAdapter.SchemeListener() {
            @Override
            public void timer(int position) {
                startTimer(position);
            }

            @Override
            public void jump(int position) {
                jumpToProgressPage(position);
            }
        });
    }

    /**
     * Looks up the tapped row and opens a destination chosen by its progress jump type (1 to 4);
     * any other type does nothing.
     */
    private void jumpToProgressPage(int adapterPosition) {
        HireQuoteDetailModel.QuoteProgress progress = (HireQuoteDetailModel.QuoteProgress) schemeAdapter.getDatas().get(adapterPosition);
        // A null entry at that position is ignored.
        if (progress == null) {
            return;
        }
        switch (progress.getProgressJumpType()) {
            case 1:
                // Type 1 passes the id, the order number and isXuyue, which is true only when
                // isRenew is 1.
                Bundle bundle1 = new Bundle();
                bundle1.putString("quoteOrderId", quoteOrderId);
                bundle1.putString("quoteOrder", quoteOrder);
                bundle1.putBoolean("isXuyue", isRenew == 1);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity", bundle1);
                break;
            case 2://跳转到调价进度页
                // Type 2 passes the id, isXuyue and flowType, but not the order number.
                Bundle bundle2 = new Bundle();
                bundle2.putString("quoteOrderId", quoteOrderId);
                bundle2.putBoolean("isXuyue", isRenew == 1);
                bundle2.putString("flowType", flowType);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/PriceAdjustmentProgressActivity", bundle2);
                break;
            case 3://跳转申诉记录页
                openAppealWeb(progress.getAppealRecordUrl());
                break;
            case 4:
                // Type 4 passes the order number and the renewal flag under the key isRenew rather
                // than isXuyue.
                Bundle bundle = new Bundle();
                bundle.putString("quoteOrder", quoteOrder);
                bundle.putBoolean("isRenew", isRenew == 1);
                ActivityRouter.open(mContext,
                        "zaldevexCustomer://zrBusOPPModule/QuoteProgressActivity",
                        bundle);
                break;
            default:
        }
    }

    /**
     * Opens the given url in the web module with an empty title and fixed flags: sharing,
     * back-to-main and the right text are off, the left back button is not hidden, and
     * isWebViewGoBack is on.
     */
    private void openAppealWeb(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("url", url);
        bundle.putBoolean("isShowShare", false);
        bundle.putString("shareContent", "");
        bundle.putString("shareImg", "");
        bundle.putBoolean("isBackMain", false);
        bundle.putBoolean("showRightText", false);
        bundle.putBoolean("hideLeftBack", false);
        bundle.putBoolean("isWebViewGoBack", true);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    private void startTimer(int position) {
        // A null entry at that position starts no countdown.
        HireQuoteDetailModel.QuoteProgress progress = (HireQuoteDetailModel.QuoteProgress) schemeAdapter.getDatas().get(position);
        if (progress == null) {
            return;
        }
        // Counts down from the row's stored invalid time, and each tick is written back into the
        // same QuoteProgress so the row redraws with the live value.
        timer.timeCount(progress.getQuoteInvalidTime(), new CountDownHelper.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                progress.setQuoteInvalidTime(millisUntilFinished);
                // Notifying only this position redraws one row per tick instead of the whole list.
                schemeAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFinish() {
                // Set to exactly zero at finish, whatever value the last tick left.
                progress.setQuoteInvalidTime(0L);
                schemeAdapter.notifyItemChanged(position);
                // Only a QuoteDetailActivity host is refreshed; under any other host the row
                // simply shows zero.
                if (mContext instanceof QuoteDetailActivity) {
                    QuoteDetailActivity activity = (QuoteDetailActivity) mContext;
                    activity.refresh();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the shared timer stops further ticks from reaching the adapter after the
        // fragment is destroyed.
        timer.closeTimer();
    }
}
