/*
 * Shows an honour ranking screen with switchable tabs. initData asks okRankingPresenter for data,
 * and setTab turns the returned tabs into labels whose clicks pass the tab index back through
 * setTabIndex. setRankData fills the three top headings, the current person's row and the ranking
 * list, with tabIndex choosing which metric is shown. okRankingPresenter must be set by
 * createPresenter before initData runs.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.LabelsView;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.MeetingActivityHonorOKRRankingAdapter;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRankingMo;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRankingTabMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

public class MeetingActivityHonorOKRRankingActivity extends MeetingBaseActivity implements View.OnClickListener, OkRankingContract.View2 {

    /**
     * Set by buildPresenter or setPresenter; initData uses it unchecked, while the tab listener
     * checks it for null.
     */
    private OkRankingPresenter okRankingPresenter;
    private ImageView ivClose;
    private TextView tvTitle;
    private LabelsView labelsView;
    private PictureView pictureHead;
    private TextView tvHead1;
    private TextView tvHead2;
    private TextView tvHead3;
    private TextView tvRank;
    private TextView tvName;
    private ImageView ivUpDown;
    private TextView tvRingRatio;
    private TextView tvDeptGroup;
    private TextView tvRentCount;
    private TextView tvText;
    private RecyclerView rvList;
    /**
     * Reused across setTab calls and cleared each time.
     */
    private List<String> tabNames = new ArrayList<>();

    @Override
    protected BasePresenter2 createPresenter() {
        return buildPresenter();
    }

    /**
     * Keeps a typed OkRankingPresenter reference, because the base class only sees
     * BasePresenter2.
     */
    protected OkRankingContract.Presenter buildPresenter() {
        okRankingPresenter = new OkRankingPresenter(this);
        return okRankingPresenter;
    }

    @Override
    protected void initData() {
        getIntent().getStringExtra("title");
        getIntent().getStringExtra("meetingCode");
        getIntent().getStringExtra("meetingRole");
        getIntent().getStringExtra("stepCode");

        // Needs okRankingPresenter to be set already by createPresenter; no intent values are
        // passed on.
        okRankingPresenter.getData();
    }

    @Override
    protected void initView() {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tv_commonmettingactionbar_title);
        tvTitle.setText("荣誉排行");
        labelsView = (LabelsView) findViewById(R.id.labelsView);
        tvHead1 = (TextView) findViewById(R.id.tv_top_head_1);
        tvHead2 = (TextView) findViewById(R.id.tv_top_head_2);
        tvHead3 = (TextView) findViewById(R.id.tv_top_head_3);
        tvRank = (TextView) findViewById(R.id.tv_list_rank);
        pictureHead = (PictureView) findViewById(R.id.img_list_head);
        tvName = (TextView) findViewById(R.id.tv_list_name);
        ivUpDown = (ImageView) findViewById(R.id.iv_list_rank_top_bottom);
        tvRingRatio = (TextView) findViewById(R.id.tv_list_ring_ratio);
        tvDeptGroup = (TextView) findViewById(R.id.tv_list_dept_group);
        tvRentCount = (TextView) findViewById(R.id.tv_list_rent_count);
        tvText = (TextView) findViewById(R.id.tv_list_text);
        rvList = (RecyclerView) findViewById(R.id.rv_list);

    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setTab(List<MeetingActivityOKRankingTabMo> tabList) {
        if (tabList == null) {
            return;
        }
        // Clearing first stops repeated setTab calls from adding duplicate labels.
        tabNames.clear();
        for (int i = 0; i < tabList.size(); i++) {
            tabNames.add(tabList.get(i).getName());
        }
        labelsView.setLabels(tabNames);

        // Each call replaces the label listener.
        labelsView.setOnItemClick(new LabelsView.OnLabelClickListener() {
            @Override
            public void onClick(int position, String text) {
                // Every label click passes its position to the presenter, but only the two named
                // tabs also send a tracking event.
                if (okRankingPresenter != null) {
                    okRankingPresenter.setTabIndex(position);
                }
                if ("出房量".equals(text)) {
                    TrackManager.trackEvent("meetingOKRSale");
                } else if ("出房目标达成率".equals(text)) {
                    TrackManager.trackEvent("meetingOKRReach");
                }
            }
        });
    }

    @Override
    public void setRankData(MeetingActivityOKRankingMo mo, int tabIndex) {
        if (mo == null) {
            return;
        }

        List<String> headList = mo.getHeadList();
        // A null head list stops before the current row and the list are filled. The next lines
        // need at least three entries, because a shorter list makes get throw
        // IndexOutOfBoundsException.
        if (headList == null) {
            return;
        }
        // A null or empty heading is shown as an empty string.
        tvHead1.setText(TextUtils.isEmpty(headList.get(0)) ? "" : headList.get(0));
        tvHead2.setText(TextUtils.isEmpty(headList.get(1))? "" : headList.get(1));
        tvHead3.setText(TextUtils.isEmpty(headList.get(2))? "" : headList.get(2));

        MeetingActivityOKRankingMo.CurrentBean current = mo.getCurrent();
        if (current != null) {
            String rank = current.getRank();
            String name = current.getName();
            String headImg = current.getHeadUrl();
            String deptGroup = current.getDeptGroup();
            String rentCount = current.getRentCount();
            String rentTargetReachRate = current.getRentTargetReachRate();
            String text = current.getText();
            int upOrDown = current.getUpOrDown();
            String ringRatio = current.getRingRatio();

            tvRank.setText(rank);
            pictureHead.setImageUri(headImg).display();
            tvName.setText(name);

            // A value of 1 shows the up icon with the ratio in red, 0 shows "持平" in grey, and -1
            // shows the down icon with the ratio in green. Any other value leaves the icon and
            // text from before.
            if (upOrDown == 1) {
                ivUpDown.setImageResource(R.drawable.icon_ot_up);
                tvRingRatio.setText(ringRatio);
                tvRingRatio.setTextColor(mContext.getResources().getColor(R.color.common_red_color));
            } else if (upOrDown == 0) {
                ivUpDown.setImageResource(R.drawable.icon_ot_black);
                tvRingRatio.setText("持平");
                tvRingRatio.setTextColor(mContext.getResources().getColor(R.color.common_b3b3b3));
            } else if (upOrDown == -1) {
                ivUpDown.setImageResource(R.drawable.icon_ot_down);
                tvRingRatio.setText(ringRatio);
                tvRingRatio.setTextColor(mContext.getResources().getColor(R.color.common_green_color));
            }

            tvDeptGroup.setText(deptGroup);
            // Tab 0 shows the rent count, and any other index shows the target reach rate instead;
            // for example, tabIndex 1 shows rentTargetReachRate.
            if (tabIndex == 0) {
                tvRentCount.setText(rentCount);
            } else {
                tvRentCount.setText(rentTargetReachRate);
            }

            tvText.setText(text);
        }

        List<MeetingActivityOKRankingMo.MeetingActivityOKRankingData> rankList = mo.getList();

        // A new adapter is built on each call and given tabIndex so its rows show the same metric
        // as the current row.
        MeetingActivityHonorOKRRankingAdapter adapter = new MeetingActivityHonorOKRRankingAdapter(mContext, rankList, tabIndex);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvList.setHasFixedSize(true);
        // Nested scrolling is off, so the list scrolls with the page instead of by itself.
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);

    }

    public void setPresenter(OkRankingContract.Presenter presenter) {
        // The cast throws ClassCastException unless the presenter is an OkRankingPresenter.
        okRankingPresenter = (OkRankingPresenter) presenter;
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_activity_honout_ok_ranking;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the close button acts here; every click is still reported to both trackers.
        if (R.id.iv_close == v.getId()) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
