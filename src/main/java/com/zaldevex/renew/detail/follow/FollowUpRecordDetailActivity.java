/*
 * Shows the detail of one follow-up order: base info, a tip, call-record details with a play
 * button, and three flex-wrapped shot-screen lists (WeChat, call and other). fetchIntents reads
 * the order code from the followupOrderCode intent extra. initViews binds the views and the play
 * listener, and initDatas asks the presenter to build the adapters and then load the detail for
 * that code. The presenter answers through the View2 methods, which set text, toggle each section
 * and store the recording URL that the play button later passes to playRecord.
 */
package com.zaldevex.renew.detail.follow;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.zaldevex.R;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.NotDragSeekBar;
import com.gallera.commonlib.utils.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FollowUpRecordDetailActivity extends GodActivity<FollowUpDetailPresenter> implements FollowUpDetailContract.View2 {

    private CommonTitleView titleView;
    private TextView followUpTipText;
    private LinearLayout basicInfoLayout;
    private TextView baseInfoPrimaryText;
    private LinearLayout baseInfoSecondaryLayout;
    private TextView baseInfoSecondaryText;
    private LinearLayout callRecordSection;
    private ConstraintLayout playerContainer;
    private ImageView playButton;
    private TextView startTimeText;
    private NotDragSeekBar progressSeekBar;
    private TextView totalDurationText;
    private LinearLayout weChatSection;
    private RecyclerView weChatList;
    private LinearLayout otherShotSection;
    private RecyclerView otherShotList;
    private LinearLayout callShotSection;
    private RecyclerView callShotList;
    private LinearLayout callTimeLayout;
    private TextView callTimeText;
    private LinearLayout callDurationLayout;
    private TextView callDurationText;
    private LinearLayout callResultLayout;
    private TextView callResultText;
    /**
     * Null if the extra is missing. It is passed unchanged to getFollowUpDetail.
     */
    private String followUpOrderCode;
    /**
     * Set only by setCallRecordInfo. Until then a tap on the play button is recorded for analytics
     * and nothing plays.
     */
    private String recordUrl;

    @Override
    public FollowUpDetailPresenter getPresenter() {
        // Builds a new presenter bound to this view each time it is called.
        return new FollowUpDetailPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        this.followUpOrderCode = getIntent().getStringExtra("followupOrderCode");
    }

    @Override
    public int getLayoutId() {
        return R.layout.deal_renew_activity_follow_up_record_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        // 绑定控件
        bindViews();
        // setListeners uses playButton, so bindViews must run first.
        setListeners();
    }

    private void bindViews() {
        titleView = findViewById(R.id.title_view);
        followUpTipText = findViewById(R.id.tv_jeuclaim);
        basicInfoLayout = findViewById(R.id.lya_load);
        baseInfoPrimaryText = findViewById(R.id.tv_prijtl);
        baseInfoSecondaryLayout = findViewById(R.id.lacty_from);
        baseInfoSecondaryText = findViewById(R.id.tv_sub_time);
        callTimeLayout = findViewById(R.id.ld_houndtime);
        callTimeText = findViewById(R.id.tv_sub_pakeup);
        callDurationLayout = findViewById(R.id.ld_breg);
        callDurationText = findViewById(R.id.tv_zehkes);
        callResultLayout = findViewById(R.id.lr_stundd);
        callResultText = findViewById(R.id.tv_zehk123);
        callRecordSection = findViewById(R.id.lni_new);
        playerContainer = findViewById(R.id.cl_callplayer);
        playButton = findViewById(R.id.iv_tall);
        startTimeText = findViewById(R.id.tv_90);
        progressSeekBar = findViewById(R.id.svb_progress_playing);
        totalDurationText = findViewById(R.id.tv_totalsec);
        weChatSection = findViewById(R.id.lyw_partner);
        weChatList = findViewById(R.id.rv_wxshotscreen);
        callShotSection = findViewById(R.id.lye_nbve);
        callShotList = findViewById(R.id.rv_callshotscreen);
        otherShotSection = findViewById(R.id.lw_warn);
        otherShotList = findViewById(R.id.rv_othershotscreen);
    }

    private void setListeners() {
        playButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                VdsAgent.onClick(this, v);
                if (!TextUtils.isEmpty(recordUrl)) {
                    // A null or empty URL skips playback, while the analytics calls still run for
                    // every click.
                    mPresenter.playRecord(FollowUpRecordDetailActivity.this, recordUrl);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // initAdapter runs before the detail request is made for the stored code.
        mPresenter.initAdapter();
        mPresenter.getFollowUpDetail(followUpOrderCode);

    }

    @Override
    public void setAdapter(FollowUpShotScreenDetailAdapter weChatShotScreenDetailAdapter, FollowUpShotScreenDetailAdapter callShotScreenDetailAdapter, FollowUpShotScreenDetailAdapter otherShotScreenDetailAdapter) {
        // Each list gets its own FlexboxLayoutManager, which wraps items onto a new row when one
        // fills up. A RecyclerView cannot share its layout manager instance with another.
        weChatList.setLayoutManager(new FlexboxLayoutManager(this));
        weChatList.setAdapter(weChatShotScreenDetailAdapter);
        callShotList.setLayoutManager(new FlexboxLayoutManager(this));
        callShotList.setAdapter(callShotScreenDetailAdapter);
        otherShotList.setLayoutManager(new FlexboxLayoutManager(this));
        otherShotList.setAdapter(otherShotScreenDetailAdapter);
    }

    @Override
    public void setFollowUpTip(String content) {
        // The tip is hidden for null or empty content, and the text is set either way.
        followUpTipText.setVisibility(!TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);
        followUpTipText.setText(content);
    }

    @Override
    public void setCallRecordVisible(boolean visible) {
        callRecordSection.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWeChatShotScreenVisible(boolean visible) {
        weChatSection.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCallShotScreenVisible(boolean visible) {
        callShotSection.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOtherShotScreenVisible(boolean visible) {
        otherShotSection.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBaseInfo(String followType, String recordTime) {
        baseInfoPrimaryText.setText(followType);
        baseInfoSecondaryText.setText(recordTime);
    }

    @Override
    public void setCallRecordInfo(String followType, String recordTime, String recordResult, String recordUrl, long durationSeconds) {
        // Each row is hidden when its text is empty. The first argument fills the call-time row
        // and the second the duration row. For example, an empty recordResult hides only the
        // result row.
        callTimeLayout.setVisibility(TextUtils.isEmpty(followType) ? View.GONE : View.VISIBLE);
        callTimeText.setText(followType);
        callDurationLayout.setVisibility(TextUtils.isEmpty(recordTime) ? View.GONE : View.VISIBLE);
        callDurationText.setText(recordTime);
        callResultLayout.setVisibility(TextUtils.isEmpty(recordResult) ? View.GONE : View.VISIBLE);
        callResultText.setText(recordResult);
        // The player display restarts at 00:00, and the total comes from durationSeconds through
        // DateUtils. Only the URL is kept for the play button.
        startTimeText.setText("00:00");
        totalDurationText.setText(DateUtils.getCountTimeByLong1(durationSeconds));
        this.recordUrl = recordUrl;
    }
}
