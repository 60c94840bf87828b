/*
 * Screen for the OKR step of a meeting. It reads title, meetingCode, meetingRole and stepCode from
 * the launch intent, hands the three codes to initParams, then asks the OkrPresenter for data. The
 * presenter is created through createPresenter and kept in presenter3. It calls back into
 * setMyOKR, setGjData, setMyDetail and getNewSignResult to fill the my-OKR list, the GJ list, the
 * rank and ring-ratio block and the new-sign ranking. initView must bind every widget before
 * initData and these callbacks run, because they write straight into the fields. Clicks on the
 * right text, the check-OKR text and the flow-next text go through onClick to the presenter or to
 * getFlowNext.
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
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.adapter.MeetingActivityOKRDetailAdapter;
import com.gallera.housekeepermeeting.adapter.MeetingActivityOKRGJAdapter;
import com.gallera.housekeepermeeting.adapter.MeetingOutHousePbAdapter;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingBaseActivity;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRDetailMo;
import com.gallera.housekeepermeeting.model.NewSignTargetModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MeetingActivityOKRActivity extends MeetingBaseActivity implements View.OnClickListener,
		OkrContract.View2 {

	/**
	 * Typed presenter used by initData and by every click branch. It is filled by stopRecording or
	 * setPresenter and stays null until one of them runs.
	 */
	private OkrPresenter presenter3;

	/**
	 * Builds the presenter through stopRecording, which also stores it in presenter3, so initData
	 * and onClick use this same instance.
	 */
	@Override
	protected BasePresenter2 createPresenter() {
		return stopRecording();
	}

	protected OkrContract.Presenter stopRecording() {
		presenter3 = new OkrPresenter(this);
		return presenter3;
	}

	private TextView titleText;

	private TextView rightText;
	private RecyclerView myOkrRecycler;
	private TextView rankTitleText;
	private TextView rankText;
	private TextView subtitleText;
	private ImageView arrowImage;
	private TextView ringText;
	private TextView checkOkrText;
	private TextView moreText;
	private RecyclerView gjRecycler;
	private TextView flowNextText;
	private TextView groupRateText;
	private TextView timeProgressText;
	private ReMeasureRecyclerView rankRecycler;
	/**
	 * Codes taken from the launch intent. stepCode4 is reused later when the right text is
	 * clicked.
	 */
	private String meetingCode4;
	private String meetingRole4;
	private String stepCode4;

	@Override
	protected void initData() {
		String title = getIntent().getStringExtra("title");
		meetingCode4 = getIntent().getStringExtra("meetingCode");
		meetingRole4 = getIntent().getStringExtra("meetingRole");
		stepCode4 = getIntent().getStringExtra("stepCode");

		// Runs before getData, so the codes are already handed over when the request starts.
		initParams(meetingCode4, meetingRole4, stepCode4);

		// A missing or empty title extra falls back to "OKR".
		titleText.setText(TextUtils.isEmpty(title) ? "OKR" : title);
		// Guard so initData does not call getData when no presenter has been created.
		if (presenter3 != null) {
			presenter3.getData();
		}
	}

	@Override
	public void getNewSignResult(NewSignTargetModel response) {
		// A null response leaves every widget unchanged. An empty rate or progress string shows
		// "-" instead.
		if (response != null) {
			if (!TextUtils.isEmpty(response.getGroupTargetAchieveRate())) {
				groupRateText.setText(response.getGroupTargetAchieveRate());
			} else {
				groupRateText.setText("-");
			}
			if (!TextUtils.isEmpty(response.getTimeProgress())) {
				timeProgressText.setText(response.getTimeProgress());
			} else {
				timeProgressText.setText("-");
			}
			if (response.getList() != null && response.getList().size() > 0) {
				rankRecycler.setVisibility(View.VISIBLE);
				// Finds the largest keeperTargetAchieve, starting from 0, and hands it to the
				// adapter through setMaxTargetData. For values 0.4, 0.9 and 0.7 it passes 0.9. If
				// no value is above 0 it passes 0.
				double maxTarGet = 0;
				for (NewSignTargetModel.SignTargetList bean : response.getList()) {
					if (bean.getKeeperTargetAchieve() > maxTarGet) {
						maxTarGet = bean.getKeeperTargetAchieve();
					}
				}
				MeetingOutHousePbAdapter pbAdapter = new MeetingOutHousePbAdapter(this,response.getList());
				pbAdapter.setMaxTargetData(maxTarGet);
				rankRecycler.setAdapter(pbAdapter);
			} else {
				// A null or empty list hides the ranking rather than showing an empty list.
				rankRecycler.setVisibility(View.GONE);
			}
		}

	}

	@Override
	protected void initView() {
		titleText = (TextView) findViewById(R.id.title_top_tv);
		rightText = (TextView) findViewById(R.id.tv_top_right);
		myOkrRecycler = (RecyclerView) findViewById(R.id.ry_my_okr);
		rankTitleText = (TextView) findViewById(R.id.tv_rank_my_title);
		rankText = (TextView) findViewById(R.id.tv_rank_my_rank);
		subtitleText = (TextView) findViewById(R.id.tv_rank_my_sub_title);
		arrowImage = (ImageView) findViewById(R.id.iv_arrow);
		ringText = (TextView) findViewById(R.id.tv_ring_ration);
		checkOkrText = (TextView) findViewById(R.id.tv_check_okr);
		moreText = (TextView) findViewById(R.id.tv_check_more_cityReport);
		gjRecycler = (RecyclerView) findViewById(R.id.ry_cityData_top);
		flowNextText = (TextView) findViewById(R.id.tv_flow2next);
		groupRateText = (TextView) findViewById(R.id.tv_group_target_achieverate_value);
		timeProgressText = (TextView) findViewById(R.id.tv_timeprgress_value);
		rankRecycler = (ReMeasureRecyclerView) findViewById(R.id.rv_newsign_list);
		// Listeners are attached only after all views are found, because setClickListeners uses
		// rightText, checkOkrText and flowNextText.
		setClickListeners();

		initTimers();

	}

	private void setClickListeners() {
		rightText.setOnClickListener(this);
		checkOkrText.setOnClickListener(this);
		flowNextText.setOnClickListener(this);
	}

	@Override
	public Intent getExtraData() {
		return getIntent();
	}

	/**
	 * 设置我的OKR
	 *
	 * @param adapter
	 */
	@Override
	public void setMyOKR(MeetingActivityOKRDetailAdapter adapter) {
		// Each call installs a fresh vertical layout manager together with the adapter the
		// presenter built.
		LinearLayoutManager manager = new LinearLayoutManager(getViewContext(), RecyclerView.VERTICAL, false);
		myOkrRecycler.setLayoutManager(manager);
		myOkrRecycler.setAdapter(adapter);
	}

	/**
	 * 设置管家数据
	 *
	 * @param adapter
	 */
	@Override
	public void setGjData(MeetingActivityOKRGJAdapter adapter) {
		LinearLayoutManager manager = new LinearLayoutManager(getViewContext(), RecyclerView.VERTICAL, false);
		gjRecycler.setLayoutManager(manager);
		gjRecycler.setAdapter(adapter);
	}

	@Override
	public void setMyDetail(MeetingActivityOKRDetailMo.RankAndRingRatioBean data) {
		if (data == null) {
			return;
		}
		String title1 = data.getTitle1();
		String title2 = data.getTitle2();
		int upDown = data.getUpOrDown();
		data.getRingRatio();
		int rank = data.getRank();
		String ringString = data.getRingString();

		rankTitleText.setText(title1);
		// rank is an int, so joining it with an empty string turns it into text for setText.
		rankText.setText(rank + "");
		subtitleText.setText(title2);
		//upDown 1升 -1降 0平
		if (upDown == 1) {
			// For a rise, the subtitle and the ring text share the FF5C5C color, and the ring text
			// shows ringString.
			subtitleText.setTextColor(mContext.getResources().getColor(R.color.FF5C5C));
			arrowImage.setImageResource(R.drawable.ic_arrow_up);
			ringText.setText(ringString);
			ringText.setTextColor(mContext.getResources().getColor(R.color.FF5C5C));
		} else if (upDown == 0) {
			subtitleText.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
			arrowImage.setImageResource(R.drawable.ic_rank_pingpan);
			ringText.setText("持平");
			ringText.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
		} else if (upDown == -1) {
			subtitleText.setTextColor(mContext.getResources().getColor(R.color.no_rank_check));
			arrowImage.setImageResource(R.drawable.ic_arrow_down);
			ringText.setText(ringString);
			ringText.setTextColor(mContext.getResources().getColor(R.color.no_rank_check));
		}

	}

	/**
	 * Replaces presenter3. Because of the cast, only an OkrPresenter may be passed.
	 */
	public void setPresenter(OkrContract.Presenter presenter) {

		presenter3 = (OkrPresenter) presenter;

	}

	@Override
	public boolean isActive() {
		return !MeetingActivityOKRActivity.this.isFinishing();
	}

	@Override
	public void onClick(View v) {
		// Analytics hooks wrap the dispatch: one runs before the branch checks and one after, for
		// every clicked view.
		VdsAgent.onClick(this, v);
		if (R.id.tv_top_right == v.getId()) {
			// The right-text click passes the current stepCode and the view itself to the
			// presenter.
			presenter3.onRightTextClick(stepCode4, rightText);
		} else if (R.id.tv_check_okr == v.getId()) {
			presenter3.onCheckOkr();
			TrackManager.trackEvent("meetingViewOKR");
		} else if (R.id.tv_flow2next == v.getId()) {
			getFlowNext();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Left empty, so the header title comes only from the intent extra set in initData.
	 */
	@Override
	public void setTitle(String title) {
	}

	/**
	 * @return Android上下文
	 */
	@Override
	public Context getViewContext() {
		return this;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_meeting_morning_okr;
	}
}
