/*
 * Hosts a final-check quality screen whose data and logic sit in a
 * FinalCheckContracts.FinalCheckPresenter, while the activity carries out view requests: it
 * installs the list adapter, shows the score, enables or disables the commit button and reports
 * whether it is still active. The presenter is created in initViews; the activity then starts it,
 * asks it to reload data on every onResume, forwards commit taps to it, and asks it whether
 * leaving needs a confirmation dialog. Callers open the screen with one of the two lunch methods,
 * which put the order id and state into the intent that getExtraData returns.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.view.ConfirmDialog2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FinalCheckQualityActivity extends GodActivity
        implements FinalCheckContracts.FinalCheckView

{


    /**
     * Null until the presenter registers; each call site below checks it, so calls made before
     * registration are skipped instead of failing.
     */
    private FinalCheckContracts.FinalCheckPresenter presenter;
    @BindView(R.id.mIvBack)
    ImageView   mIvBack;
    @BindView(R.id.mMiddleTitle)
    TextView    mMiddleTitle;
    @BindView(R.id.mRightTitle)
    TextView    mRightTitle;
    @BindView(R.id.mRightImg)
    ImageView   mRightImg;
    @BindView(R.id.mRightTitleToRight)
    TextView    mRightTitleToRight;
    @BindView(R.id.mEdtSearch)
    EditText    mEdtSearch;
    @BindView(R.id.mIvClear)
    ImageView   mIvClear;
    @BindView(R.id.mMiddleSearch)
    LinearLayout mMiddleSearch;
    @BindView(R.id.mCommonTitles)
    ReformCommonTitles mCommonTitles;
    @BindView(R.id.mViewTopLine)
    View        mViewTopLine;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.mViewLineBottomGradient)
    View     mViewLineBottomGradient;
    @BindView(R.id.mTvScoreLeft)
    TextView mTvScoreLeft;
    @BindView(R.id.mTvScore)
    TextView mTvScore;
    @BindView(R.id.mTvScoreRight)
    TextView mTvScoreRight;
    @BindView(R.id.mBtnCommit)
    TextView mBtnCommit;

    /**
     * Puts the order number as a long under "jcOrderId" and the check point under "orderState";
     * the other overload also adds "finalNum".
     */
    public static void lunch(Activity activity, long orderNumber, String checkPoint) {
        Intent intent = new Intent(activity, FinalCheckQualityActivity.class);
        intent.putExtra("jcOrderId", orderNumber);
        intent.putExtra("orderState", checkPoint);
        activity.startActivity(intent);
    }

    public static void lunch(Activity activity, long orderNumber, int finalCheckNum, String checkPoint) {
        Intent intent = new Intent(activity, FinalCheckQualityActivity.class);
        intent.putExtra("jcOrderId", orderNumber);
        intent.putExtra("finalNum", finalCheckNum);
        intent.putExtra("orderState", checkPoint);
        activity.startActivity(intent);
    }

    @OnClick({R.id.mBtnCommit})
    public void click(final View view) {

        // Only the commit button is routed here by the binding, so this switch has a single case.
        switch (view.getId()) {
            case R.id.mBtnCommit:
                if (presenter != null) {
                    presenter.commit();
                }
                break;
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_final_check_quality;
    }

    @Override
    public void initViews() {
        initTitles();

        // the presenter registers itself through setPresenter
        new FinalCheckQualityPresenter(this);
        // Guards the case where no presenter was registered during construction.
        if (presenter != null) {
            presenter.start();
        }
    }

    /**
     * 初始化标题.
     */
    private void initTitles() {
        mCommonTitles.showLeftButton(true, 0);
        mCommonTitles.showRightButton(false);
        mCommonTitles.setMiddleTitle(getResources().getString(R.string.finalcheck_quality_title));
        // The title bar's back arrow goes through onBackPressed, so it follows the same
        // confirmation rule as the system back key.
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so data is fetched again after leaving and coming
        // back, not only once at start.
        if (presenter != null) {
            presenter.getNetData();
        }
    }

    @Override
    public void onBackPressed() {
        // A missing presenter is treated like one that asks for confirmation, so the dialog is
        // shown unless a presenter reports that none is needed. Only the positive button finishes;
        // cancel leaves the screen open.
        if (presenter == null || presenter.getShowConfirmDialog()) {
            ConfirmDialog2.newBuilder(mContext)
                    .setContent(mContext.getResources().getString(R.string.finalcheck_is_quit))
                    .setTitle("温馨提示")
                    .setBtnCancelText("取消")
                    .setBtnConfirmText("确定")
                    .setOnConfirmClickListener(new ConfirmDialog2.OnConfirmClickListener() {
                        @Override
                        public void onClick(View view, boolean isPositive) {
                            if (isPositive) {
                                finish();
                            }
                        }
                    }).show();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void setPresenter(FinalCheckContracts.FinalCheckPresenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A new LinearLayoutManager is set alongside each adapter, so repeated calls replace both.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(adapter);
    }

    @Override
    public void setScore(String score) {
        mTvScore.setText(score);
    }

    @Override
    public void setCommitEnable(boolean enable) {
        mBtnCommit.setEnabled(enable);
    }


    @Override
    public boolean isActive() {
        // Reports inactive as soon as finishing starts, before the activity is destroyed.
        return !isFinishing();
    }
}
