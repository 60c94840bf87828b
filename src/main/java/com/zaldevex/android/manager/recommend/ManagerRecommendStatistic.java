/*
 * Shows a manager's recommendation statistics: six download counts for yesterday, last week, this
 * week, last month, this month and this year, above a list of recommended managers filtered by one
 * of those periods. After the view is created, onActivityCreated binds the views, requests the
 * counts, then requests the list for yesterday. Tapping the header opens a popup with two radio
 * groups; a pick updates the title and reloads the list with a filter code from 1 to 6. The title
 * text also serves as the record of the current period when the popup reopens.
 */
package com.zaldevex.android.manager.recommend;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ManagerRecommendBean;
import com.zaldevex.android.manager.bean.RecommendStatisticBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagerRecommendStatistic extends BaseFragment implements
		View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = View.inflate(getActivity(),
				R.layout.viewpager_manager_recommend_statistic, null);
		return rootView;

	}

	/**
	 * The order matters: findView must fill the view fields before fillData's callback writes into
	 * them, and the list starts on filter "1", the same period as the yesterday title.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		findView();
		fillData();
		getKeeperRecommendData("1");
	}

	// 按日期筛选推荐管家
	private void getKeeperRecommendData(String inquireType) {
		// 初始化数据
		dataList = new ArrayList<>();
		// Keeps the list this request belongs to, so its callback can tell whether a newer call
		// has since replaced dataList.
		final List<ManagerRecommendBean.Data> requestList = dataList;

		// 网络访问接口获取数据
		Map<String, String> params = new HashMap<>();
		params.put("interfaceId", "96");
		params.put("inquire_id", UserPreferences.getGroupCode());
		params.put("rank_type", "1");
		params.put("filter_type", inquireType);
		new NetRequest<ManagerRecommendBean>(getActivity(),
				"interfaceTransfer/transfer", params,
				ManagerRecommendBean.class) {
			@Override
			public void onSuccess(ManagerRecommendBean data) {
				// A reply is used only if no later call has swapped dataList. For example, if the
				// user picks week (2) and then month (4) before the first reply arrives, the week
				// data is dropped instead of being mixed into the month list.
				if (data != null && data.data != null && requestList == dataList) {
					dataList.addAll(data.data);
					if (adapter != null) {
						// The adapter holds a reference to dataList, so setting it again after
						// addAll makes the list show the new rows.
						listView.setAdapter(adapter);
					}
				}
			}

			@Override
			public void onError(BaseJson baseJson, VolleyError error) {
				if (baseJson != null
						&& !StringUtils.isEmpty(baseJson.error_message)) {
					ToastUtils2.showToast(baseJson.error_message);
				}
			}
		}.crmrequest();

		// This runs right after the request is queued, so the adapter wraps the list that the
		// success callback fills later.
		adapter = new CommonAdapter2<ManagerRecommendBean.Data>(
				getActivity(), dataList,
				R.layout.listitem_manager_recommend) {
			@Override
			public void convert(ViewHolder2 holder, ManagerRecommendBean.Data t) {
				holder.setText(R.id.tv_item_manager_recommend_name, t.showname);
				holder.setText(R.id.tv_item_manager_recommend_city, t.appxzl);
				holder.setVisibility(R.id.tv_item_manager_recommend_status, View.INVISIBLE);
			}
		};

	}

	// 获取统计数据
	@Override
	protected void fillData() {
		Map<String, String> params = new HashMap<>();
		params.put("interfaceId", "63");
		params.put("inquire_id", UserPreferences.getGroupCode());
		params.put("rank_type", "1");
		new NetRequest<RecommendStatisticBean>(getActivity(),
				"interfaceTransfer/transfer", params,
				RecommendStatisticBean.class) {
			@Override
			public void onSuccess(RecommendStatisticBean data) {
				if (data != null && data.data != null) {
					// An empty yesterday count is treated as no data: all six labels keep their
					// current text rather than being partly filled.
					if (StringUtils.isEmpty(data.data.downloadNum_yes)) {
						return;
					}
					showStatistic(data.data);
				}
			}

			@Override
			public void onError(BaseJson baseJson, VolleyError error) {
				if (baseJson != null
						&& !StringUtils.isEmpty(baseJson.error_message)) {
					ToastUtils2.showToast(baseJson.error_message);
				}
			}
		}.crmrequest();

	}

	private void showStatistic(RecommendStatisticBean.Data data) {
		yesText.setText(data.downloadNum_yes);
		lastWeekText.setText(data.downloadNum_lastweek);
		weekText.setText(data.downloadNum_week);
		lastMonthText.setText(data.downloadNum_lastmonth);
		monthText.setText(data.downloadNum_month);
		yearText.setText(data.downloadNum_year);
	}

	/**
	 * Needs rootView from onCreateView. Only the header is clickable; the title text is read back
	 * later to choose which radio button to preselect.
	 */
	@Override
	protected void findView() {
		yesText = (TextView) rootView
				.findViewById(R.id.tv_download_num_count);// 昨日
		lastWeekText = (TextView) rootView
				.findViewById(R.id.tv_download_num_last_week);// 上周
		weekText = (TextView) rootView
				.findViewById(R.id.tv_download_num_count_week);// 本周
		lastMonthText = (TextView) rootView
				.findViewById(R.id.tv_download_num_last_month);// 上月
		monthText = (TextView) rootView
				.findViewById(R.id.tv_download_num_count_month);// 本月
		yearText = (TextView) rootView
				.findViewById(R.id.tv_download_num_count_year);// 今年

		titleText = (TextView) rootView.findViewById(R.id.iv_recommond_title);
		headerLayout = (RelativeLayout) rootView.findViewById(R.id.rl_recommend);
		listView = (ListView) rootView.findViewById(R.id.lv_recommond);
		headerLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rl_recommend) {
			showDatePopView(headerLayout);
		}

		// Every click is reported to the analytics helper, whether or not it opened the popup.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * 打开显示时间的单选按钮
	 */
	private void showDatePopView(View view) {
		// A new popup and new radio groups are inflated on each tap. Their listeners therefore act
		// on the field values from the latest showing.
		popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_manager_recommend_statistic, null);

		popupWindow = new PopupWindow(popupView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.showAsDropDown(view);
		popupWindow.setOutsideTouchable(true);
		// Together with focusable and outside-touchable, a background drawable lets taps outside
		// the popup close it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// A touch that reaches the popup root and not a radio button closes it. The field
				// is cleared so the next tap on the header builds a new one.
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
					return true;
				}
				return false;
			}
		});

		primaryGroup = (RadioGroup) popupView
				.findViewById(R.id.primaryGroup);
		secondaryGroup = (RadioGroup) popupView
				.findViewById(R.id.secondaryGroup);

		// 根据当前标题选中对应的时间段
		switch (titleText.getText().toString()) {
		case "昨日推荐":
			primaryGroup.check(R.id.rb_popview_manager_rank_yesterday);
			break;
		case "本周推荐":
			primaryGroup.check(R.id.rb_popview_manager_rank_week);
			break;
		case "上周推荐":
			primaryGroup.check(R.id.rb_popview_manager_rank_last_week);
			break;
		case "本月推荐":
			primaryGroup.check(R.id.rb_popview_manager_rank_month);
			break;
		case "上月推荐":
			primaryGroup.check(R.id.rb_popview_manager_rank_last_month);
			break;
		case "本年推荐":
			primaryGroup.check(R.id.rb_popview_manager_rank_this_year);
			break;
		}

		primaryGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				VdsAgent.onCheckedChanged(this, group, checkedId);
				// Each case closes the popup, sets the title string that the switch above matches
				// on, and reloads with that period's code.
				switch (checkedId) {
				case R.id.rb_popview_manager_rank_yesterday:// 昨日
					// Clearing the other group keeps a single choice across both groups. That
					// group's listener then fires with -1, which matches no case and only reaches
					// the tracking call.
					secondaryGroup.clearCheck();
					popupWindow.dismiss();
					titleText.setText("昨日推荐");
					getKeeperRecommendData("1");
					break;
				case R.id.rb_popview_manager_rank_week:// 本周
					secondaryGroup.clearCheck();
					popupWindow.dismiss();
					titleText.setText("本周推荐");
					getKeeperRecommendData("2");
					break;
				case R.id.rb_popview_manager_rank_month:// 本月
					popupWindow.dismiss();
					titleText.setText("本月推荐");
					getKeeperRecommendData("4");
					break;
				case R.id.rb_popview_manager_rank_last_week:// 上周
					secondaryGroup.clearCheck();
					popupWindow.dismiss();
					titleText.setText("上周推荐");
					getKeeperRecommendData("3");
					break;
				case R.id.rb_popview_manager_rank_last_month:// 上月
					popupWindow.dismiss();
					titleText.setText("上月推荐");
					getKeeperRecommendData("5");
					break;
				case R.id.rb_popview_manager_rank_this_year:// 本年
					popupWindow.dismiss();
					titleText.setText("本年推荐");
					getKeeperRecommendData("6");
					break;
				}
				SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
			}
		});

		// Handles the month, last month and year buttons when they sit in the second group. It
		// clears the first group so that only one period is checked.
		secondaryGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						VdsAgent.onCheckedChanged(this, group, checkedId);
						switch (checkedId) {
						case R.id.rb_popview_manager_rank_month:// 本月
							primaryGroup.clearCheck();
							popupWindow.dismiss();
							titleText.setText("本月推荐");
							getKeeperRecommendData("4");
							break;
						case R.id.rb_popview_manager_rank_last_month:// 上月
							primaryGroup.clearCheck();
							popupWindow.dismiss();
							titleText.setText("上月推荐");
							getKeeperRecommendData("5");
							break;
						case R.id.rb_popview_manager_rank_this_year:// 本年
							primaryGroup.clearCheck();
							popupWindow.dismiss();
							titleText.setText("本年推荐");
							getKeeperRecommendData("6");
							break;
						}
						SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
					}
				});

	}

	/**
	 * Reassigned each time the popup is shown; set to null when a touch on the popup root closes
	 * it.
	 */
	private PopupWindow popupWindow;
	private View popupView;
	private TextView yesText;
	private TextView lastWeekText;
	private TextView weekText;
	private TextView lastMonthText;
	private TextView monthText;
	private TextView yearText;
	private RadioGroup primaryGroup;
	private RadioGroup secondaryGroup;
	/**
	 * Replaced on every list request; its identity is what getKeeperRecommendData's callbacks
	 * compare to reject stale replies.
	 */
	private List<ManagerRecommendBean.Data> dataList;
	private CommonAdapter2<ManagerRecommendBean.Data> adapter;
	private ListView listView;
	private TextView titleText;
	private RelativeLayout headerLayout;
}
