/*
 * Shows the newest memo of a historical opportunity. newInstance stores the memo model, the bind
 * id and the recall opportunity id, fetchIntents restores them, and initViews fills the total
 * count, the memo fields and the audio player. With a zero total only a no-memo message is shown.
 * Otherwise each labelled field is hidden when empty, and the memo text is clamped to two lines
 * with a link that expands it. The total link opens the full memo list for the stored ids, and the
 * lifecycle callbacks pause, resume and release the audio player.
 */
package com.gallera.housekeeperhire.historybusopp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.BusinessDetailNewestRemark;
import com.gallera.housekeeperhire.view.AudioPlayerView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Locale;

/**
 * 历史商机详情页，最新备忘录片段
 */
public class HistoryBusoppDetailRemarkFragment extends GodFragment {

    @BindView(16740)
    TextView mTvRemark;

    @BindView(16139)
    TextView mTvKeeperValue;

    @BindView(16125)
    TextView mTvKeeper;

    @BindView(17263)
    TextView mTvTimeValue;

    @BindView(17244)
    TextView mTvTime;

    @BindView(16751)
    TextView mTvRemarkValue;

    @BindView(11817)
    AudioPlayerView mApvAudioPlayer;

    @BindView(16492)
    TextView mTvOwnerIntention;

    @BindView(16493)
    TextView mTvOwnerIntentionTip;

    @BindView(15965)
    TextView mTvHouseState;

    @BindView(15966)
    TextView mTvHouseStateTip;

    @BindView(17320)
    TextView mTvTotal;

    @BindView(15108)
    TextView mTvAll;

    @BindView(12109)
    ConstraintLayout mClHaveRemark;

    @BindView(16367)
    TextView mTvNoRemark;

    /**
     * These two ids are used only to open the full memo list.
     */
    private String bindId;
    private String recallBusOppId;
    private BusinessDetailNewestRemark remark;

    /**
     * The keys must match fetchIntents, and the memo model must be Serializable to be stored.
     */
    public static HistoryBusoppDetailRemarkFragment newInstance(BusinessDetailNewestRemark remark, String bindId, String recallBusOppId) {
        HistoryBusoppDetailRemarkFragment fragment = new HistoryBusoppDetailRemarkFragment();

        Bundle bundle = new Bundle();
        bundle.putString("bindId", bindId);
        bundle.putString("recallBusOppId", recallBusOppId);
        bundle.putSerializable("busoppDetailRemarkModel", remark);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        bindId = bundle.getString("bindId");
        recallBusOppId = bundle.getString("recallBusOppId");
        remark = (BusinessDetailNewestRemark) bundle.getSerializable("busoppDetailRemarkModel");
    }

    @Override
    public void initViews(View view) {
        // With no model nothing is filled, but the audio lifecycle callbacks still reach the bound
        // player.
        if (remark == null) return;

        //1 总记录条数
        String total = String.format(Locale.CHINA, "共%d条记录", remark.getTotal());
        mTvTotal.setText(total);

        // When the total is zero, the memo text field is shown as the no-memo message instead of
        // in the detail block.
        if (remark.getTotal() == 0) {
            //无最新备忘录
            mClHaveRemark.setVisibility(View.GONE);
            mTvNoRemark.setVisibility(View.VISIBLE);
            mTvNoRemark.setText(remark.getRemark());
        } else {
            //有最新备忘录
            mClHaveRemark.setVisibility(View.VISIBLE);
            mTvNoRemark.setVisibility(View.GONE);

            //2 业主意愿
            String ownerIntention = remark.getOwnerIntention();
            if (HousekeeperUtils.isEmpty(ownerIntention)) {
                mTvOwnerIntentionTip.setVisibility(View.GONE);
                mTvOwnerIntention.setVisibility(View.GONE);
            } else {
                mTvOwnerIntentionTip.setVisibility(View.VISIBLE);
                mTvOwnerIntention.setVisibility(View.VISIBLE);
                mTvOwnerIntention.setText(ownerIntention);
            }

            //3 房源状态
            String houseState = remark.getHouseState();
            if (HousekeeperUtils.isEmpty(houseState)) {
                mTvHouseStateTip.setVisibility(View.GONE);
                mTvHouseState.setVisibility(View.GONE);
            } else {
                mTvHouseStateTip.setVisibility(View.VISIBLE);
                mTvHouseState.setVisibility(View.VISIBLE);
                mTvHouseState.setText(houseState);
            }

            //4 管家员
            if (HousekeeperUtils.isEmpty(remark.getKeeperName())) {
                mTvKeeperValue.setVisibility(View.GONE);
                mTvKeeper.setVisibility(View.GONE);
            } else {
                mTvKeeperValue.setVisibility(View.VISIBLE);
                mTvKeeper.setVisibility(View.VISIBLE);
                mTvKeeperValue.setText(remark.getKeeperName());
            }

            //5 时间
            if (HousekeeperUtils.isEmpty(remark.getCreateTime())) {
                mTvTimeValue.setVisibility(View.GONE);
                mTvTime.setVisibility(View.GONE);
            } else {
                mTvTimeValue.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.VISIBLE);
                mTvTimeValue.setText(remark.getCreateTime());
            }

            //6 备忘录
            if (HousekeeperUtils.isEmpty(remark.getRemark())) {
                mTvRemarkValue.setVisibility(View.GONE);
                mTvRemark.setVisibility(View.GONE);
            } else {
                mTvRemarkValue.setVisibility(View.VISIBLE);
                mTvRemark.setVisibility(View.VISIBLE);
                mTvRemarkValue.setText(remark.getRemark());
            }

            // getLineCount is 0 until the text view has been laid out. Posting the check runs it
            // after layout, once the final text has been set.
            mTvRemarkValue.post(this::updateRemarkLines);
        }

        //7 语音
        if (HousekeeperUtils.isEmpty(remark.getSoundUrl())) {
            mApvAudioPlayer.setVisibility(View.GONE);
        } else {
            mApvAudioPlayer.setVisibility(View.VISIBLE);
            mApvAudioPlayer.setMLength(remark.getSoundDuration());
            mApvAudioPlayer.setMUrl(remark.getSoundUrl());
        }
    }

    private void updateRemarkLines() {
        // Text that wraps to 5 lines is clamped to 2 and the expand link is shown. Text of 2 lines
        // or fewer leaves the link hidden.
        if (mTvRemarkValue.getLineCount() > 2) {
            //大于两行
            mTvRemarkValue.setMaxLines(2);
            mTvAll.setVisibility(View.VISIBLE);
        } else {
            mTvAll.setVisibility(View.GONE);
        }
    }

    @OnClick({17320, 15108})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The total link opens the list screen. The second branch expands the memo in place.
        if (id == R.id.tv_total) {
            Bundle bundle = new Bundle();
            bundle.putString("recallBusOppId", recallBusOppId);
            bundle.putString("bindId", bindId);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HistoryBusoppRemarkListActivity", bundle);
        } else if (id == R.id.tv_detail) {
            // Integer.MAX_VALUE removes the line limit, and the link is hidden because there is
            // nothing left to expand.
            mTvRemarkValue.setMaxLines(Integer.MAX_VALUE);
            mTvAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //语音暂停播放
        mApvAudioPlayer.onPause();
        mApvAudioPlayer.showPauseView();
    }

    @Override
    public void onResume() {
        super.onResume();
        //语音继续播放
        mApvAudioPlayer.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放语音播放资源
        mApvAudioPlayer.onDestory();
    }

    /**
     * The layout must contain every view bound by the annotated fields above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.hire_fragment_history_busopp_detail_remark;
    }
}
