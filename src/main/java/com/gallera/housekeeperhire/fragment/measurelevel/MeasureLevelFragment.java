/*
 * Shows a keeper's measurement rank and accuracy figures. initDatas asks the presenter to load
 * data, and the result comes back through getLevelDataResult. That method stores the model and
 * fills in the top tip, the five-step rank track, the rate, average and minimum figures, and the
 * bottom tip. parseRankLevel turns the rank string into a position from 0 to 5, and applyRankLevel
 * paints the track for that position. The click handler reads the stored model and topTipUrl from
 * the last result, so both explanation popups do nothing until data has arrived.
 */
package com.gallera.housekeeperhire.fragment.measurelevel;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.measuredata.MeasureLevelModel;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.view.dialog.MeasureLevelDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class MeasureLevelFragment extends GodFragment<MeasureLevelPresenter> implements MeasureLevelContract.View2 {

    @BindView(R2.id.tv_tip)
    TextView mTvTip;
    @BindView(R2.id.tv_more)
    TextView mTvMore;
    @BindView(R2.id.rl_tip)
    RelativeLayout mRlTip;
    @BindView(R2.id.tv_updatatoptime)
    TextView mTvUpdatatoptime;
    @BindView(R2.id.ll_level)
    LinearLayout mLlLevel;
    @BindView(R2.id.iv_1)
    ImageView mIv1;
    @BindView(R2.id.view_1)
    View mView1;
    @BindView(R2.id.tv_1)
    TextView mTv1;
    @BindView(R2.id.view_left_2)
    View mViewLeft2;
    @BindView(R2.id.iv_2)
    ImageView mIv2;
    @BindView(R2.id.view_right_2)
    View mViewRight2;
    @BindView(R2.id.tv_2)
    TextView mTv2;
    @BindView(R2.id.view_left_3)
    View mViewLeft3;
    @BindView(R2.id.iv_3)
    ImageView mIv3;
    @BindView(R2.id.view_right_3)
    View mViewRight3;
    @BindView(R2.id.tv_3)
    TextView mTv3;
    @BindView(R2.id.view_left_4)
    View mViewLeft4;
    @BindView(R2.id.iv_4)
    ImageView mIv4;
    @BindView(R2.id.view_right_4)
    View mViewRight4;
    @BindView(R2.id.tv_4)
    TextView mTv4;
    @BindView(R2.id.view_left_5)
    View mViewLeft5;
    @BindView(R2.id.iv_5)
    ImageView mIv5;
    @BindView(R2.id.tv_5)
    TextView mTv5;
    @BindView(R2.id.tv_nonelevel)
    TextView mTvNonelevel;
    @BindView(R2.id.tv_dq_time)
    TextView mTvDqTime;
    @BindView(R2.id.tv_rate_data)
    TextView mTvRateData;
    @BindView(R2.id.tv_junzhi_data)
    TextView mTvJunzhiData;
    @BindView(R2.id.tv_zuidi_data)
    TextView mTvZuidiData;
    @BindView(R2.id.tv_jj_time)
    TextView mTvJjTime;
    @BindView(R2.id.tv_jl_result)
    TextView mTvJlResult;
    @BindView(R2.id.tv_bottomtip)
    ZOTextView mTvBottomtip;
    @BindView(R2.id.ll_tip)
    LinearLayout mLlTip;
    /**
     * Last non-null result from the presenter. Both explanation click branches return early while
     * it is null, so they do nothing before the first load finishes.
     */
    private MeasureLevelModel rankModel;
    /**
     * Link opened by a tap on tv_more. It is written only when a result carries a non-empty top
     * tip message.
     */
    private String topTipUrl;
    //等级说明对话框
    private MeasureLevelDialog rankExplainDialog;
    /**
     * Created once in initViews and reused for every current-data popup instead of being built on
     * each click.
     */
    private TitleDescDialog loadingDialog;

    /**
     * Attaches an empty Bundle, so getArguments() returns that bundle rather than null even though
     * no extras are passed.
     */
    public static MeasureLevelFragment newInstance() {
        MeasureLevelFragment fragment = new MeasureLevelFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a presenter with this fragment as its view, which is how getLevelDataResult gets
     * called back.
     */
    @Override
    public MeasureLevelPresenter getPresenter() {
        return new MeasureLevelPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_measure_level;
    }

    @Override
    public void initViews(View view) {
        loadingDialog = new TitleDescDialog(getContext());
    }

    @Override
    public void initDatas() {
        // Starts the request. Its result arrives asynchronously through getLevelDataResult, not as
        // a return value.
        mPresenter.getLevelData();
    }

    @OnClick({R2.id.tv_more, 15252, 15622, 16099})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Branches on the clicked view's id. The tip link opens only when a URL exists, and the
        // two explanation popups need a loaded rankModel.
        if (id == R.id.tv_more) {
            //顶部提示详情
            if (!HousekeeperUtils.isEmpty(topTipUrl)) {
                Bundle bundle = new Bundle();
                // The router gets the tip URL and isHideTitle set to false, so the web page keeps
                // its title bar.
                bundle.putString("url", topTipUrl);
                bundle.putBoolean("isHideTitle", false);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            }
        } else if (id == R.id.on_view_clicked_16) {
            //等级说明
            if (rankModel == null) {
                return;
            }
            // The rank dialog is built on first use and then reused. Its text and list are reset
            // from the current rankModel on every tap, so a refreshed result shows on the next
            // open.
            if (rankExplainDialog == null) {
                rankExplainDialog = new MeasureLevelDialog(mContext);
            }
            rankExplainDialog.setContent(rankModel.getRankExplainText());
            rankExplainDialog.setData(rankModel.getRankExplainList());
            rankExplainDialog.show();
        } else if (id == R.id.on_view_clicked_19) {
            //当前数据提示
            if (rankModel == null) {
                return;
            }
            // Reuses the dialog from initViews, with the fixed title 当前数据 and the model's
            // correctness explanation as its body.
            HouseRoomUtils.showRuleDialog(loadingDialog, "当前数据", rankModel.getCorrectExplain());
        }
    }

    @Override
    public void getLevelDataResult(MeasureLevelModel data) {
        // A null result leaves the screen and the stored rankModel unchanged.
        if (data == null) return;
        // Stored before any view update, so later taps on the click handlers use this result.
        this.rankModel = data;
        //顶部提示
        if (!HousekeeperUtils.isEmpty(data.getTopTipMessage())) {
            mRlTip.setVisibility(View.VISIBLE);
            topTipUrl = data.getTopTipUrl();
            mTvTip.setText(data.getTopTipMessage());
            // The more link shows only when both a message and a URL are present. An empty message
            // hides the whole tip row, whatever the URL is.
            if (!HousekeeperUtils.isEmpty(topTipUrl)) {
                mTvMore.setVisibility(View.VISIBLE);
            } else {
                mTvMore.setVisibility(View.GONE);
            }
        } else {
            mRlTip.setVisibility(View.GONE);
        }
        // The same update time fills three labels: the header, the current-data section and
        // tv_jj_time.
        mTvUpdatatoptime.setText(data.getUpdateTime());
        //等级
        if (HousekeeperUtils.isEmpty(data.getRank())) {
            mLlLevel.setVisibility(View.GONE);
            mTvNonelevel.setVisibility(View.VISIBLE);
        } else {
            mLlLevel.setVisibility(View.VISIBLE);
            int rankLevelIndex = parseRankLevel(data.getRank());
            applyRankLevel(rankLevelIndex);
            mTvNonelevel.setVisibility(View.GONE);
        }
        //正确率数据
        mTvDqTime.setText(data.getUpdateTime());
        // The font asset is loaded again on every result and is applied only to the three numeric
        // figures.
        Typeface font = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        mTvRateData.setTypeface(font);
        mTvRateData.setText(data.getCorrectRate());
        mTvJunzhiData.setTypeface(font);
        mTvJunzhiData.setText(data.getCorrectScoreAve());
        mTvZuidiData.setTypeface(font);
        mTvZuidiData.setText(data.getCorrectScoreMin());
        mTvJjTime.setText(data.getUpdateTime());
        // The bottom tip row follows the same rule as the top tip and is visible only with a
        // non-empty message.
        if (!HousekeeperUtils.isEmpty(data.getBottomTipMessage())) {
            mTvBottomtip.setText(data.getBottomTipMessage());
            mLlTip.setVisibility(View.VISIBLE);
        } else {
            mLlTip.setVisibility(View.GONE);
        }

    }

    /**
     * 返回当前等级角标
     */
    private int parseRankLevel(String rank) {
        // Returns the rank's 1-based position in the fixed order -2, -1, 1, 2, 3, or 0 for an
        // empty or unmatched string.
        if (HousekeeperUtils.isEmpty(rank)) {
            return 0;
        }
        String[] rankType = new String[]{"-2", "-1", "1", "2", "3"};
        int index = -1;
        for (int i = 0, len = rankType.length; i < len; i++) {
            String item = rankType[i];
            // This is an exact string comparison, so "01" or " 1" does not match and ends up as 0.
            if (rank.equals(item)) {
                index = i;
                break;
            }
        }
        // Shifts the result to 1-based. A match at i = 2 ("1") gives 3, and no match (index still
        // -1) gives 0.
        index++;
        return index;
    }

    /**
     * 应用当前等级状态
     */
    private void applyRankLevel(int index) {

        // Paints the track for index 0..5. For step k, the icon uses R.drawable.measure_level_fragment_drawable once index >= k,
        // otherwise R.drawable.measure_level_fragment_drawable_2. The connector after step k turns f6a411 only when index > k. The
        // label gets shape_rank_current only when index == k. Example: index 3 lights icons 1-3
        // and the connectors through view_left_3, and highlights tv_3. Every view is set in both
        // branches, so a later result fully replaces an earlier one.
        if (index >= 1) {
            mIv1.setBackgroundResource(R.drawable.measure_level_fragment_drawable);
        } else {
            mIv1.setBackgroundResource(R.drawable.measure_level_fragment_drawable_2);
        }

        // Step 1 has a single connector. It lights from index 2 upward, the same rule as the right
        // connectors of steps 2 to 4.
        if (index > 1) {
            mView1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f6a411));
        } else {
            mView1.setBackgroundColor(ContextCompat.getColor(mContext, R.color.e6e6e6));
        }

        if (index == 1) {
            mTv1.setBackgroundResource(R.drawable.shape_rank_current);
        } else {
            mTv1.setBackground(null);
        }

        if (index >= 2) {
            mViewLeft2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f6a411));
            mIv2.setBackgroundResource(R.drawable.measure_level_fragment_drawable);
        } else {
            mViewLeft2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.e6e6e6));
            mIv2.setBackgroundResource(R.drawable.measure_level_fragment_drawable_2);
        }
        if (index > 2) {
            mViewRight2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f6a411));
        } else {
            mViewRight2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.e6e6e6));
        }
        if (index == 2) {
            mTv2.setBackgroundResource(R.drawable.shape_rank_current);
        } else {
            mTv2.setBackground(null);
        }

        if (index >= 3) {
            mViewLeft3.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f6a411));
            mIv3.setBackgroundResource(R.drawable.measure_level_fragment_drawable);
        } else {
            mViewLeft3.setBackgroundColor(ContextCompat.getColor(mContext, R.color.e6e6e6));
            mIv3.setBackgroundResource(R.drawable.measure_level_fragment_drawable_2);
        }
        if (index > 3) {
            mViewRight3.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f6a411));
        } else {
            mViewRight3.setBackgroundColor(ContextCompat.getColor(mContext, R.color.e6e6e6));
        }
        if (index == 3) {
            mTv3.setBackgroundResource(R.drawable.shape_rank_current);
        } else {
            mTv3.setBackground(null);
        }

        if (index >= 4) {
            mViewLeft4.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f6a411));
            mIv4.setBackgroundResource(R.drawable.measure_level_fragment_drawable);
        } else {
            mViewLeft4.setBackgroundColor(ContextCompat.getColor(mContext, R.color.e6e6e6));
            mIv4.setBackgroundResource(R.drawable.measure_level_fragment_drawable_2);
        }
        if (index > 4) {
            mViewRight4.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f6a411));
        } else {
            mViewRight4.setBackgroundColor(ContextCompat.getColor(mContext, R.color.e6e6e6));
        }
        if (index == 4) {
            mTv4.setBackgroundResource(R.drawable.shape_rank_current);
        } else {
            mTv4.setBackground(null);
        }

        // Step 5 has no right connector, so its left connector, icon and label all switch
        // together, and only index 5 lights them.
        if (index == 5) {
            mViewLeft5.setBackgroundColor(ContextCompat.getColor(mContext, R.color.f6a411));
            mIv5.setBackgroundResource(R.drawable.measure_level_fragment_drawable);
            mTv5.setBackgroundResource(R.drawable.shape_rank_current);
        } else {
            mViewLeft5.setBackgroundColor(ContextCompat.getColor(mContext, R.color.e6e6e6));
            mIv5.setBackgroundResource(R.drawable.measure_level_fragment_drawable_2);
            mTv5.setBackground(null);
        }
    }
}
