/*
 * Shows a steward's recommendation statistics: one request fills six period totals, another fills
 * an expandable ranking of groups, and clicking a group loads that group's members into a child
 * list that every group shares. onActivityCreated runs findView, which wires the list listeners
 * and adds a header spacer, then fillData for the totals and addRankTypeByStewardType for the
 * ranking. The role text in UserPreferences picks the rank_type code for each request, and the
 * date popup changes filterType and reloads the ranking. A top panel slides up or back on drags
 * and flings, tracked by three flags that animateHide and animateBack always set together.
 */
package com.zaldevex.android.manager.recommend;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.R2;
import com.zaldevex.android.manager.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.bean.ManagerRecommendBean;
import com.zaldevex.android.manager.bean.RecommendStatisticBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管家推荐统计(总监)
 */
public class DirectorRecommendStatistic extends BaseFragment {


	@BindView(R2.id.tv_statistic_date)		TextView tvStatisticDate;
	@BindView(R2.id.iv_pick_date)			ImageView ivPickDate;
	@BindView(R2.id.rl_pick_date)			RelativeLayout rlPickDate;
	@BindView(R2.id.ll_gone_view)			LinearLayout goneView;
	@BindView(R2.id.tv_yesterday_recommend)	TextView tvYesterdayRecommend;
	@BindView(R2.id.tv_week_recommend)		TextView tvWeekRecommend;
	@BindView(R2.id.tv_month_recommend)		TextView tvMonthRecommend;
	@BindView(R2.id.tv_year_recommend)		TextView tvYearRecommend;
	@BindView(R2.id.tv_group_rank)			TextView tvGroupRank;
	@BindView(R2.id.tv_group_recommend_num)	TextView tvGroupRecommendNum;
	@BindView(R2.id.tv_personal_recommend_num)		TextView tvPersonalRecommendNum;
	@BindView(R2.id.lv_keeper_recommend_rank)		ExpandableListView lvKeeperRecommendRank;
	@BindView(R2.id.tv_my_group_name)		TextView tvMyGroupName;
	@BindView(R2.id.tv_last_week_recommend)	TextView tvLastWeekRecommend;
	@BindView(R2.id.tv_last_month_recommend)	TextView tvLastMonthRecommend;

	/**
	 * Replaced by a new instance on each successful ranking load; getKeeperRecommendData calls
	 * notifyDataSetChanged on it, which works because groups, and so group clicks, exist only
	 * after an adapter has been set.
	 */
	private RecommendRankAdapter rankAdapter;
	private PopupWindow datePopupWindow;
	/**
	 * Rows of the ranking, refilled in place by getManagerRecommendData; the adapter reads this
	 * field directly rather than holding a copy.
	 */
	private List<ManagerRecommendBean.Data> groupList = new ArrayList<>();
	/**
	 * Members of the last clicked group. The adapter returns these for whichever group it is asked
	 * about, which is why only one group is kept expanded; getKeeperRecommendData swaps in a fresh
	 * list for each request.
	 */
	private List<ManagerRecommendBean.Data> childList = new ArrayList<>();
	Unbinder unbinder;
	/**
	 * Starts at "1", the code the date picker assigns to 昨日推荐, and is overwritten by each date
	 * choice before the ranking reloads.
	 */
	private String filterType = "1";
	/**
	 * Read once when the fragment is constructed, so later preference changes are not seen by the
	 * ranking requests.
	 */
	private String groupCode = UserPreferences.getGroupCode();
	private View headerView;
	/**
	 * Default only until findView replaces it with a value derived from the platform touch slop.
	 */
	int touchSlop = 10;
	/**
	 * goneViewHidden and hideRequested are always true together and goneViewShown is their
	 * opposite; both animate methods set all three right after starting their animation.
	 */
	private boolean goneViewHidden = false;
	private boolean hideRequested = false;
	private boolean goneViewShown = true;
	AnimatorSet hideAnimator, showAnimator;
	private RadioGroup dateRadioGroup;
	private RadioGroup typeRadioGroup;
	private View datePopView;
	/**
	 * Classifies a gesture only on release by comparing the release Y with the down Y; moves are
	 * ignored, and returning false leaves scrolling and clicks to the list.
	 */
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		float downY = 0, startY = 0;
		int dragCount = 0, touchCount = 0;
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					downY = event.getY();
					startY = event.getY();
					dragCount = 0;
					touchCount = 0;
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// With touchSlop 21, pressing at y=500 and releasing at 470 gives 30 > 21 and
					// hides; releasing at 520 gives -20, inside the slop, so nothing happens.
					touchCount = 0;
					dragCount = 0;
					// startY greater than the release Y by more than touchSlop means the finger moved up,
					// which hides the panel; a downward drag restores it only after a hide.
					if ((int)(startY - event.getY()) > touchSlop && goneViewShown) {
						animateHide();
					} else if ((int)(startY - event.getY()) < -touchSlop && hideRequested) {
						animateBack();
					}
					break;
			}
			return false;
		}
	};
	/**
	 * Acts only during flings, comparing the first visible position with the one from the previous
	 * callback to decide direction.
	 */
	AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener(){
		int lastFirstVisible = 0, scrollState = 0;
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			this.scrollState = scrollState;
		}
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			// Position 0 is the header spacer, so nothing happens while it is still in view; a
			// fling moving the first visible item from 2 to 5 hides the panel, and one moving it
			// from 5 to 3 restores it.
			if (firstVisibleItem > 0) {
				if (firstVisibleItem > lastFirstVisible && scrollState == SCROLL_STATE_FLING) {
					if(goneViewShown) {
						animateHide();
					}
				} else {
					if (firstVisibleItem < lastFirstVisible && scrollState == SCROLL_STATE_FLING) {
						animateBack();
					}
				}
			}
			// Updated on every callback, including at position 0, so each comparison uses the
			// value from the immediately preceding callback.
			lastFirstVisible = firstVisibleItem;
		}
	};

	@Override
	protected void findView() {
		// Scaled to 90% and truncated, e.g. a platform slop of 24 gives (int)21.6 = 21 pixels.
		touchSlop = (int)(ViewConfiguration.get(getActivity()).getScaledTouchSlop() * 0.9);
		lvKeeperRecommendRank.setGroupIndicator(null);
		// Loads the clicked group's members by its show_id; the rank code depends on the role text
		// and, for 总经理, on whether the city code equals "110000". A role matching none of the
		// three sends no request. Returning false lets the list expand or collapse the group
		// itself.
		lvKeeperRecommendRank.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				String showId = groupList.get(groupPosition).show_id;
				childList.clear();
				if(UserPreferences.getStewardType().contains("总监")) {
					getKeeperRecommendData(showId, "1", filterType);
				} else if(UserPreferences.getStewardType().contains("副总")) {
					getKeeperRecommendData(showId, "2", filterType);
				} else if(UserPreferences.getStewardType().contains("总经理")) {
					if("110000".equals(UserPreferences.getCityCode())) {
						getKeeperRecommendData(showId, "4", filterType);
					} else {
						getKeeperRecommendData(showId,"2", filterType);
					}
				}
				return false;
			}
		});
		// Collapses every other group so only one is open, since all groups report the same shared
		// child list.
		lvKeeperRecommendRank.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				for (int i = 0; i < rankAdapter.getGroupCount(); i++) {
					if (groupPosition != i) {
						lvKeeperRecommendRank.collapseGroup(i);
					}
				}
			}
		});

		// A transparent spacer of height x131 added as the list header; it is added here, before
		// any adapter is set in a network callback, and it makes list position 0 the spacer, which
		// the scroll listener relies on.
		headerView = new View(getActivity());
		headerView.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.x131)));
		headerView.setBackgroundColor(Color.parseColor("#00000000"));
		lvKeeperRecommendRank.addHeaderView(headerView);
		lvKeeperRecommendRank.setOnTouchListener(touchListener);
		lvKeeperRecommendRank.setOnScrollListener(scrollListener);
	}

	/**
	 * Does nothing unless a hide has happened. Cancels a running hide, ignores the call if a show
	 * is already running, then animates translationY back to 0 over 400 ms; at the end it adds the
	 * panel height back to topMargin, undoing the cut made when a hide starts.
	 */
	private void animateBack() {
		if(!goneViewHidden) return;
		if (hideAnimator != null && hideAnimator.isRunning()) {
			hideAnimator.cancel();
		}
		if ( showAnimator != null && showAnimator.isRunning()) {
			return;
		}
		showAnimator = new AnimatorSet();
		ObjectAnimator back = ObjectAnimator.ofFloat(goneView, "translationY", goneView.getTranslationY(), 0);
		List<Animator> animatorList = new ArrayList<>();
		animatorList.add(back);
		showAnimator.setDuration(400);
		showAnimator.playTogether(animatorList);
		showAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)goneView.getLayoutParams();
				layoutParams.topMargin += goneView.getHeight();
				goneView.setLayoutParams(layoutParams);
				goneView.clearAnimation();
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		showAnimator.start();
		goneViewHidden = false;
		hideRequested = false;
		goneViewShown = true;
	}

	/**
	 * Callers check goneViewShown before calling. Cancels a running show, ignores the call if a
	 * hide is already running, and slides translationY from its current value to minus the panel
	 * height over 400 ms. When the animation starts, the panel height is taken off topMargin: for
	 * a 120 px panel at margin 0, the margin becomes -120 until animateBack's end restores 0.
	 */
	private void animateHide() {
		if ( showAnimator != null && showAnimator.isRunning()) {
			showAnimator.cancel();
		}
		if (hideAnimator != null && hideAnimator.isRunning()) {
			return;
		}
		hideAnimator = new AnimatorSet();
		ObjectAnimator hide = ObjectAnimator.ofFloat(goneView, "translationY", goneView.getTranslationY(), -goneView.getHeight());
		List<Animator> animatorList = new ArrayList<>();
		animatorList.add(hide);
		hideAnimator.setDuration(400);
		hideAnimator.playTogether(animatorList);
		hideAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)goneView.getLayoutParams();
				layoutParams.topMargin -= goneView.getHeight();
				goneView.setLayoutParams(layoutParams);
				goneView.clearAnimation();
			}
			@Override
			public void onAnimationEnd(Animator animation) {
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		hideAnimator.start();
		// Flags change as soon as the animation starts, not when it ends, so the touch and scroll
		// listeners see the new state during the slide.
		goneViewHidden = true;
		hideRequested = true;
		goneViewShown = false;
	}

	/**
	 * Writes the six period totals into their labels; called only after fillData has checked that
	 * the yesterday value is non-empty and the views are still bound.
	 */
	private void showStatistics(RecommendStatisticBean.Data data) {
		tvYesterdayRecommend.setText(data.downloadNum_yes);
		tvLastWeekRecommend.setText(data.downloadNum_lastweek);
		tvWeekRecommend.setText(data.downloadNum_week);
		tvLastMonthRecommend.setText(data.downloadNum_lastmonth);
		tvMonthRecommend.setText(data.downloadNum_month);
		tvYearRecommend.setText(data.downloadNum_year);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding clears the bound views, which is why the network callbacks check a view for
		// null before touching the UI.
		unbinder.unbind();
	}

	@OnClick(R2.id.rl_pick_date)
	public void onViewClicked() {
		showDatePopView(rlPickDate);
	}

	/**
	 * Builds a new popup on each call, full width and dropped below the given view. Touching the
	 * popup's own root view dismisses it and clears the field.
	 */
	private void showDatePopView(View v) {
		datePopView = LayoutInflater.from(getActivity()).inflate(R.layout.director_statistic_date_radio, null);
		datePopupWindow = new PopupWindow(datePopView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		datePopupWindow.setFocusable(true);
		datePopupWindow.showAsDropDown(v);
		datePopupWindow.setOutsideTouchable(true);
		datePopupWindow.setBackgroundDrawable(new BitmapDrawable());

		datePopView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(datePopupWindow != null && datePopupWindow.isShowing()) {
					datePopupWindow.dismiss();
					datePopupWindow = null;
					return true;
				}
				return false;
			}
		});

		dateRadioGroup = (RadioGroup)datePopView.findViewById(R.id.radiogroup_date);
		typeRadioGroup = (RadioGroup)datePopView.findViewById(R.id.radiogroup_type);
		// Pre-checks the radio button matching the current label text, and a text outside the six
		// leaves none checked. This runs before the listener is attached, so it does not trigger a
		// reload.
		switch(tvStatisticDate.getText().toString()) {
			case "昨日推荐" :
				dateRadioGroup.check(R.id.radiobtn_yesterday_recommend);
				break;
			case "本周推荐" :
				dateRadioGroup.check(R.id.radiobtn_week_recommend);
				break;
			case "上周推荐" :
				dateRadioGroup.check(R.id.radiobtn_last_week_recommend);
				break;
			case "本月推荐" :
				dateRadioGroup.check(R.id.radiobtn_month_recommend);
				break;
			case "上月推荐" :
				dateRadioGroup.check(R.id.radiobtn_last_month_recommend);
				break;
			case "本年推荐" :
				dateRadioGroup.check(R.id.radiobtn_year_recommend);
				break;
		}
		dateRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Each choice dismisses the popup, relabels the header and stores codes "1" to "6"
				// in the order yesterday, this week, last week, this month, last month, this year,
				// then reloads the ranking for the caller's role.
				switch (checkedId) {
					case R.id.radiobtn_yesterday_recommend:
						datePopupWindow.dismiss();
						tvStatisticDate.setText("昨日推荐");
						filterType = "1";
						addRankTypeByStewardType(filterType);
						break;
					case R.id.radiobtn_week_recommend:
						datePopupWindow.dismiss();
						tvStatisticDate.setText("本周推荐");
						filterType = "2";
						addRankTypeByStewardType(filterType);
						break;
					case R.id.radiobtn_last_week_recommend:
						datePopupWindow.dismiss();
						tvStatisticDate.setText("上周推荐");
						filterType = "3";
						addRankTypeByStewardType(filterType);
						break;
					case R.id.radiobtn_month_recommend:
						datePopupWindow.dismiss();
						tvStatisticDate.setText("本月推荐");
						filterType = "4";
						addRankTypeByStewardType(filterType);
						break;
					case R.id.radiobtn_last_month_recommend:
						datePopupWindow.dismiss();
						tvStatisticDate.setText("上月推荐");
						filterType = "5";
						addRankTypeByStewardType(filterType);
						break;
					case R.id.radiobtn_year_recommend:
						datePopupWindow.dismiss();
						tvStatisticDate.setText("本年推荐");
						filterType = "6";
						addRankTypeByStewardType(filterType);
						break;
				}
			}
		});
		typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Type selection does not change the shown data
			}
		});
	}

	/**
	 * Maps the role to the ranking rank_type: 总监 "2", 副总 "3", 总经理 "5" when the city code is
	 * "110000" and "3" otherwise. An unmatched role sends nothing. The query always uses the
	 * groupCode field.
	 */
	private void addRankTypeByStewardType(String filterType) {
		if(UserPreferences.getStewardType().contains("总监")) {
			getManagerRecommendData(groupCode, "2", filterType);
		} else if(UserPreferences.getStewardType().contains("副总")) {
			getManagerRecommendData(groupCode, "3", filterType);
		} else if(UserPreferences.getStewardType().contains("总经理")) {
			if("110000".equals(UserPreferences.getCityCode())) {
				getManagerRecommendData(groupCode, "5", filterType);
			} else {
				getManagerRecommendData(groupCode, "3", filterType);
			}
		}
	}

	/**
	 * Requests interface 96 through the transfer endpoint. On success it refills groupList and
	 * sets a brand-new adapter on the list. On failure it shows a toast only when the server
	 * supplied a non-empty message.
	 */
	private void getManagerRecommendData(String groupCode, String rankType, String filterType) {
		Map<String, String> param = new HashMap<>();
		param.put("interfaceId", "96");
		param.put("inquire_id", groupCode);
		param.put("rank_type", rankType);
		param.put("filter_type", filterType);
		NetRequest<ManagerRecommendBean> request = new NetRequest<ManagerRecommendBean>(getActivity(), "interfaceTransfer/transfer", param, ManagerRecommendBean.class) {

			@Override
			public void onSuccess(ManagerRecommendBean response) {
				// A null list means the view was unbound after the request was sent, so the
				// response is dropped.
				if(response != null && response.data != null && lvKeeperRecommendRank != null) {
					if(!groupList.isEmpty()) {
						groupList.clear();
					}
					groupList.addAll(response.data);
					rankAdapter = new RecommendRankAdapter();
					if(rankAdapter != null) {
						lvKeeperRecommendRank.setAdapter(rankAdapter);
					}
				}
			}

			@Override
			public void onError(com.jaltero.baselibrary.bean.BaseJson errorData, VolleyError error) {
				if(errorData != null && !CommonUtils.isEmpty(errorData.error_message)) {
					ToastUtils2.showToast(errorData.error_message);
				}
			}
		};
		request.crmrequest();
	}

	/**
	 * Uses the same interface as the ranking, with the clicked group's show_id as inquire_id, and
	 * starts a new child list before sending.
	 */
	private void getKeeperRecommendData(String groupCode, String rankType, String filterType) {
		childList = new ArrayList<>();
		// Captures the list this request owns. If group A is clicked and then group B before A
		// answers, childList now points to B's list, so A's response fails the identity check and
		// is discarded.
		final List<ManagerRecommendBean.Data> requestChildList = childList;
		Map<String, String> param = new HashMap<>();
		param.put("interfaceId", "96");
		param.put("inquire_id", groupCode);
		param.put("rank_type", rankType);
		param.put("filter_type", filterType);
		NetRequest<ManagerRecommendBean> request = new NetRequest<ManagerRecommendBean>(getActivity(), "interfaceTransfer/transfer", param, ManagerRecommendBean.class) {

			@Override
			public void onSuccess(ManagerRecommendBean response) {
				if(response != null && response.data != null && requestChildList == childList) {
					// A response is appended only if childList is still the list created for it.
					childList.addAll(response.data);
					rankAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onError(com.jaltero.baselibrary.bean.BaseJson errorData, VolleyError error) {
				if(errorData != null && !CommonUtils.isEmpty(errorData.error_message)) {
					ToastUtils2.showToast(errorData.error_message);
				}
			}
		};
		request.crmrequest();
	}

	/**
	 * Reads groupList and childList directly from the fragment. Every group reports the same child
	 * count, so the children appear under whichever single group is open.
	 */
	class RecommendRankAdapter extends BaseExpandableListAdapter {

		@Override
		public int getGroupCount() {
			return groupList.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return childList.size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupList.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return childList.get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			GroupViewHolder groupViewHolder = null;
			if(convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.group_rank_item_statistic_layout, null);
				groupViewHolder = new GroupViewHolder();
				groupViewHolder.layout = (LinearLayout)convertView.findViewById(R.id.ll_parent);
				groupViewHolder.titleView = (TextView)convertView.findViewById(R.id.tv_title);
				groupViewHolder.nameText = (TextView)convertView.findViewById(R.id.tv_name);
				groupViewHolder.detailText = (TextView)convertView.findViewById(R.id.tv_detail);
				groupViewHolder.arrowIcon = (ImageView)convertView.findViewById(R.id.iv_arrow_icon);
				convertView.setTag(groupViewHolder);
			} else {
				groupViewHolder = (GroupViewHolder)convertView.getTag();
			}
			// A group row stores -1 under slide_edit_delete, while a child row stores its child
			// position there.
			groupViewHolder.layout.setTag(R.id.position, groupPosition);
			groupViewHolder.layout.setTag(R.id.slide_edit_delete, -1);
			groupViewHolder.nameText.setText(groupList.get(groupPosition).showname);
			groupViewHolder.detailText.setText(groupList.get(groupPosition).appxzl);
			// The arrow image reflects whether the group is currently expanded.
			if(!isExpanded) {
				groupViewHolder.arrowIcon.setImageResource(R.drawable.base_ic_arr_list);
			} else {
				groupViewHolder.arrowIcon.setImageResource(R.drawable.manager_ic_rank_list_arr);
			}
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			ChildViewHolder childViewHolder = null;
			if(convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.child_rank_item_statistic_layout, null);
				childViewHolder = new ChildViewHolder();
				childViewHolder.layout = (LinearLayout)convertView.findViewById(R.id.ll_child_parent);
				childViewHolder.titleView = (TextView)convertView.findViewById(R.id.tv_child_title);
				childViewHolder.nameText = (TextView)convertView.findViewById(R.id.tv_child_name);
				childViewHolder.detailText = (TextView)convertView.findViewById(R.id.tv_detail);
				convertView.setTag(childViewHolder);
			} else {
				childViewHolder = (ChildViewHolder)convertView.getTag();
			}
			// Both tags hold the child position, and the row text comes from the shared child list
			// regardless of groupPosition.
			childViewHolder.layout.setTag(R.id.position, childPosition);
			childViewHolder.layout.setTag(R.id.slide_edit_delete, childPosition);
			childViewHolder.nameText.setText(childList.get(childPosition).showname);
			childViewHolder.detailText.setText(childList.get(childPosition).appxzl);
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		class GroupViewHolder {
			public LinearLayout layout;
			public TextView titleView;
			public TextView nameText;
			public TextView detailText;
			public ImageView arrowIcon;
		}
		class ChildViewHolder {
			public LinearLayout layout;
			public TextView titleView;
			public TextView nameText;
			public TextView detailText;
		}
	}

	@Override
	protected void fillData() {
		Map<String, String> param = new HashMap<>();
		param.put("interfaceId", "63");
		if(UserPreferences.getStewardType().contains("总监")) {
			param.put("inquire_id", UserPreferences.getGroupCode());
			param.put("rank_type", "2");
		} else if(UserPreferences.getStewardType().contains("副总")) {
			param.put("inquire_id", UserPreferences.getGroupCode());
			param.put("rank_type", "3");
		} else if(UserPreferences.getStewardType().contains("总经理")) {
			param.put("inquire_id", UserPreferences.getCityCode());
			param.put("rank_type", "4");
		}
		NetRequest<RecommendStatisticBean> request = new NetRequest<RecommendStatisticBean>(getActivity(), "interfaceTransfer/transfer", param, RecommendStatisticBean.class) {

			@Override
			public void onSuccess(RecommendStatisticBean response) {
				if(response != null && response.data != null && !CommonUtils.isEmpty(response.data.downloadNum_yes) && tvYesterdayRecommend != null) {
					showStatistics(response.data);
				}
			}

			@Override
			public void onError(com.jaltero.baselibrary.bean.BaseJson errorData, VolleyError error) {
				if(errorData != null && !CommonUtils.isEmpty(errorData.error_message)) {
					ToastUtils2.showToast(errorData.error_message);
				}
			}
		};
		request.crmrequest();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = View.inflate(getActivity(), R.layout.director_statistic, null);
		unbinder = ButterKnife.bind(this, rootView);
		return rootView;
	}

	/**
	 * findView runs first so the header and listeners exist before either request's callback sets
	 * an adapter or fills the labels.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		findView();
		fillData();
		addRankTypeByStewardType(filterType);
	}
}
