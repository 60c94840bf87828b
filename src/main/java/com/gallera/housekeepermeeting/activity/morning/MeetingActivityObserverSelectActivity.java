/*
 * Lists meetings for an observer to pick from. initData and every pull-to-refresh call getData on
 * the presenter returned by createPresenter2. The presenter reports back through setTitle, through
 * fillLayoutData for the date, banner and total, through showMeetingList for the rows, and through
 * setRefresh for the spinner. An inline BaseQuickAdapter binds each row, labelling and coloring it
 * by meeting status. For a status-2 meeting the row rebinds itself every second so the shown
 * duration advances. A row's enter button opens the button URL through ActivityRouter.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.MeetingHomeBaseActivity;
import com.gallera.housekeepermeeting.model.ObserverSelectMeetingItemModel;
import com.gallera.housekeepermeeting.model.ObserverSelectMeetingModel;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class MeetingActivityObserverSelectActivity extends MeetingHomeBaseActivity implements
		ObserverSelectMeetingContract.View2 {
	private TextView titleText;
	private ImageView rightIcon;
	private ImageView backIcon;
	private TextView hiddenText;
	private TextView dateText;
	private ImageView bannerImage;
	private TextView bannerTitleText;
	private TextView bannerSubtitleText;
	private TextView totalLabel;
	private TextView totalText;
	private TextView totalUnitText;
	private RecyclerView meetingRecycler;
	/**
	 * Pull-to-refresh container. Load-more is switched off in initView, so only the refresh
	 * gesture reloads data.
	 */
	private SwipeScrollViewDataLayout swipeLayout;

	@Override
	protected BasePresenter2 createPresenter() {
		return createPresenter2();
	}

	public void setPresenter(ObserverSelectMeetingContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public boolean isActive() {
		return !MeetingActivityObserverSelectActivity.this.isFinishing();
	}

	/**
	 * Returns the presenter field when it is set, otherwise a new ObserverSelectMeetingPresenter.
	 * This method never assigns the field, so while it is null each call builds a separate
	 * presenter.
	 */
	protected ObserverSelectMeetingContract.Presenter createPresenter2() {

		return (ObserverSelectMeetingContract.Presenter) (null == presenter ? new ObserverSelectMeetingPresenter(this) : presenter);

	}

	@Override
	protected void initData() {
		// Starts the first load. The presenter used here comes from the same null check as
		// createPresenter.
		createPresenter2().getData();
	}

	@Override
	protected void initView() {
		backIcon = (ImageView) findViewById(R.id.gp_return);
		titleText = (TextView) findViewById(R.id.title_top_tv);
		rightIcon = (ImageView) findViewById(R.id.iv_top_right);
		hiddenText = (TextView) findViewById(R.id.tv_top_right);
		// The top-bar text slot is hidden and the back icon is shown, so the header uses only the
		// icons.
		hiddenText.setVisibility(View.GONE);

		hiddenText.setVisibility(View.GONE);
		backIcon.setVisibility(View.VISIBLE);

		backIcon.setOnClickListener(this::onBackClick);
		dateText = (TextView) findViewById(R.id.tv_meeting_date);
		bannerImage = (ImageView) findViewById(R.id.iv_promotion_pic);
		bannerTitleText = (TextView) findViewById(R.id.tv_promotion_title);
		bannerSubtitleText = (TextView) findViewById(R.id.tv_promotion_subtitle);
		totalLabel = (TextView) findViewById(R.id.tv_meeting_total_label);
		totalText = (TextView) findViewById(R.id.tv_meeting_total);
		totalUnitText = (TextView) findViewById(R.id.tv_meeting_total_unit);
		meetingRecycler = (RecyclerView) findViewById(R.id.ry_meeting_list);
		swipeLayout = (SwipeScrollViewDataLayout) findViewById(R.id.scv_observer_select);
		// A pull reloads everything through getData. Stopping the spinner is left to setRefresh.
		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				createPresenter2().getData();
			}
		});
		swipeLayout.setCanLoadMore(false);

		setupFonts();
	}

	/**
	 * Finishes the activity between the two analytics hooks, so both still record the tap.
	 */
	private void onBackClick(View view) {
		VdsAgent.lambdaOnClick(view);
		finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	private void setupFonts() {
		// Loads the font from assets each time this runs. It is applied only to the date and the
		// total numbers.
		Typeface typeface = Typeface.createFromAsset(getAssets(), "DINAlternateBold.ttf");
		dateText.setTypeface(typeface);
		totalText.setTypeface(typeface);
	}

	@Override
	public Intent getExtraData() {
		return getIntent();
	}

	@Override
	public void setTitle(String title) {
		titleText.setText(title);
	}

	@Override
	public void fillLayoutData(ObserverSelectMeetingModel meetingModel, String date) {
		// The date is set before the null check, so it still shows when the model is null.
		dateText.setText(date);
		if (meetingModel == null) {
			return;
		}
		// With no banner, the previous image and texts stay as they were. A failed image load
		// shows the placeholder drawable.
		if (meetingModel.banner != null) {
			Glide.with(this)
					.load(meetingModel.banner.img)
					.error(R.drawable.ic_morning_fw_banner_placehloder)
					.into(bannerImage);
			bannerTitleText.setText(meetingModel.banner.title);
			bannerSubtitleText.setText(meetingModel.banner.sub_title);
		}
		if (!TextUtils.isEmpty(String.valueOf(meetingModel.getMyTotal()))) {
			totalText.setText(String.valueOf(meetingModel.getMyTotal()));
			totalLabel.setVisibility(View.VISIBLE);
			totalText.setVisibility(View.VISIBLE);
			totalUnitText.setVisibility(View.VISIBLE);
		} else {
			totalLabel.setVisibility(View.GONE);
			totalText.setVisibility(View.GONE);
			totalUnitText.setVisibility(View.GONE);
		}
	}

	@Override
	public void setRefresh(boolean isRefresh) {
		swipeLayout.setRefreshing(isRefresh);
	}

	@Override
	public void showMeetingList(List<ObserverSelectMeetingItemModel> list) {
		// Every call builds a new adapter over the given list, replacing the old one instead of
		// updating it.
		meetingRecycler.setAdapter(new BaseQuickAdapter<ObserverSelectMeetingItemModel, BaseViewHolder>(R.layout.meeting_observer_select_meeting_item, list) {
			@Override
			protected void convert(BaseViewHolder baseViewHolder, ObserverSelectMeetingItemModel observerSelectMeetingItemModel) {
				bindItem(baseViewHolder, observerSelectMeetingItemModel);
			}

			protected void bindItem(BaseViewHolder holder, ObserverSelectMeetingItemModel item) {
				// The rate label, step time and status are hidden when their strings are empty.
				// setText still runs on the hidden views.
				holder.setText(R.id.tv_place_name, item.getOrgName())
						.setText(R.id.tv_meeting_order_name, item.getHostName())
						.setGone(R.id.tv_observer_rate_label, TextUtils.isEmpty(item.getThisWeekMeetingRate()))
						.setText(R.id.tv_observer_rate_label, item.getThisWeekMeetingRate())
						.setGone(R.id.tv_customer_step_time, TextUtils.isEmpty(item.getCustomerStepAverageTime()))
						.setGone(R.id.tv_meeting_status, TextUtils.isEmpty(item.getMeetingStatusName()))
						.setText(R.id.tv_customer_step_time, item.getCustomerStepAverageTime());
				// Status 2 shows elapsed time from getDurationOnTime. For 125000 ms, 125000 /
				// 60000 = 2 and 125000 % 60000 / 1000 = 5, so it prints "name | 2:5", since %d
				// adds no zero padding.
				if (2 == item.getMeetingStatus()) {
					holder.setTextColorRes(R.id.tv_meeting_status, R.color.FF5A8A);
					holder.setText(R.id.tv_meeting_status,
							String.format("%1$s | %2$d:%3$d",item.getMeetingStatusName(),item.getDurationOnTime() / 60000L,item.getDurationOnTime() % 60000L / 1000L));
					// Posts a rebind one second later. That rebind runs bindItem again, which
					// posts again. A status-2 row therefore refreshes once a second while the
					// activity is active and the item keeps status 2.
					holder.itemView.postDelayed(() -> refreshCountdown(holder),1000L);
				} else if( 4 == item.getMeetingStatus()){
					holder.setText(R.id.tv_meeting_status,
									String.format("%1$s | %2$d:%3$d",item.getMeetingStatusName(),
											item.getDurationMillisecond() / 60000L,item.getDurationMillisecond() % 60000L / 1000L))
							.setTextColorRes(R.id.tv_meeting_status, R.color.color_666666);
				} else{
					holder.setText(R.id.tv_meeting_status, item.getMeetingStatusName());
					// Other statuses show only the name. Status 1 uses the same FF5A8A color as
					// status 2.
					holder.setTextColorRes(R.id.tv_meeting_status, 1 == item.getMeetingStatus() ? R.color.FF5A8A : R.color.color_666666);
				}

				// Rows without a button hide it. Statuses 1 and 2 get the red background and
				// color, while all others get the white background and grey text.
				if (item.getButton() == null) {
					holder.setGone(R.id.tv_enter_meeting, true);
				} else {
					holder.setBackgroundResource(R.id.tv_enter_meeting, 1 == item.getMeetingStatus()
									|| 2 == item.getMeetingStatus() ? R.drawable.bg_enter_meeting_red : R.drawable.bg_enter_meeting_white)
							.setTextColorRes(R.id.tv_enter_meeting, 1 == item.getMeetingStatus()
									|| 2 == item.getMeetingStatus() ? R.color.FF5A8A : R.color.color_666666)
							.setText(R.id.tv_enter_meeting, item.getButton().getName())
							.setGone(R.id.tv_enter_meeting, false)
							.getView(R.id.tv_enter_meeting).setOnClickListener(view -> onButtonClick(item, view));
				}
			}

			/**
			 * 刷新会议进行时长
			 * @param holder
			 */
			private void refreshCountdown(BaseViewHolder holder) {
				// Ends the once-a-second loop once the activity is finishing.
				if (MeetingActivityObserverSelectActivity.this.isActive()){
					meetingRecycler.getAdapter().notifyItemChanged(holder.getAdapterPosition());
				}
			}

			private void onButtonClick(ObserverSelectMeetingItemModel meetingItemModel, View view) {
				VdsAgent.lambdaOnClick(view);
				// An empty URL means the tap opens nothing, but it is still tracked.
				if (!TextUtils.isEmpty(meetingItemModel.getButton().getUrl())) {
					ActivityRouter.open(getViewContext(), meetingItemModel.getButton().getUrl());
				}
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_meeting_morning_obsever_select_new;
	}

	@Override
	public Context getViewContext() {
		return this;
	}
}
