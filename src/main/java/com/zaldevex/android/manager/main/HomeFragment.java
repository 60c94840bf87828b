/*
 * Drives a home screen. On each resume it rebuilds a four-cell shortcut grid from saved actions,
 * local defaults or server modules. It also sends three independent network requests: today's
 * to-do schedule, the keeper's evaluation and a target dashboard. Responses are written straight
 * into views, and the to-do response also schedules an alarm for each entry whose tag is not
 * already stored. The grid methods share actionList and actionPoolManager, while targetInfo and
 * evaluateData keep the latest responses for the click handlers that open detail screens. The view
 * fields set in initView are used by every request callback, so they must be set before those
 * callbacks run.
 */
package com.zaldevex.android.manager.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.bean.ActionItem;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.DeviceUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollGridView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ActionPoolManager;
import com.zaldevex.android.manager.bean.AlarmClockBean;
import com.zaldevex.android.manager.bean.GetAppBeEvaluateBean;
import com.zaldevex.android.manager.bean.ModuleBean;
import com.zaldevex.android.manager.bean.ToDoBean;
import com.zaldevex.android.manager.bean.ToShowTargetInfoBean;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.ActionEntryNavigator;
import com.zaldevex.android.manager.utils.AlarmTools;
import com.zaldevex.android.manager.utils.IntentUtils;

import java.util.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页Fragment
 *
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

	private TextView titleView;
	private ImageView addButton;
	private ListView listView;
	private NoScrollGridView gridView;

	private TextView usernameView;
	private TextView rankScoreView;
	private RatingBar ratingBar;
	private ImageView rightButton;
	//待办
	List<ToDoBean.data.view> toDoList = new ArrayList<>();
	/**
	 * Created on the first successful to-do load and kept afterwards, so later loads only notify
	 * it of changes.
	 */
	private ToDoAdapter toDoAdapter;

	/**
	 * Obtained once through ActionPoolManager.getManage() in initGridData; holds the saved user
	 * actions and other actions behind the grid.
	 */
	private ActionPoolManager actionPoolManager;
	/**
	 * Replaced by a new list on each initGridData call; the same list is saved, padded by
	 * bindGridAdapter and read by the grid click listener, so its positions match grid positions.
	 */
	private List<ActionItem> actionList;

	private LinearLayout keeperInfoLayout;

	private LinearLayout rootLayout;

	private CommonAdapter2<ActionItem> gridAdapter;
	private RelativeLayout noSubscribeLayout;
	/**
	 * Indexed by a to-do entry's remindType, so valid types are 0 to 8; the values are 0, 300,
	 * 900, 1800, 3600, 7200, 86400, 172800 and 604800, passed on as the alarm interval.
	 */
	private int[] remindIntervals = new int[]{0, 5 * 60, 15 * 60, 30 * 60, 60 * 60, 60 * 60 * 2, 60 * 60 * 24, 60 * 60 * 24 * 2, 60 * 60 * 24 * 7};
	/**
	 * Set by loadEvaluate and passed to the comment screen from onClick; null until the first
	 * evaluation response arrives.
	 */
	private GetAppBeEvaluateBean.Data evaluateData;
	private LinearLayout inventoryLayout;
	/**
	 * Latest successful dashboard response; card click listeners read this field at click time, so
	 * they pass the newest response rather than the one current when they were registered.
	 */
	private ToShowTargetInfoBean targetInfo;

	private LinearLayout targetEntry1Layout;
	private LinearLayout targetEntry3Layout;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflateView(R.layout.fragment_home_new);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
		titleView = (TextView) rootView.findViewById(R.id.title);
		addButton = (ImageView) rootView.findViewById(R.id.btn_add);
		listView = (ListView) rootView.findViewById(R.id.listview);
		gridView = (NoScrollGridView) rootView.findViewById(R.id.gridview);
		noSubscribeLayout = (RelativeLayout) rootView.findViewById(R.id.no_subscribe);
		rootLayout = (LinearLayout) rootView.findViewById(R.id.ll_root);
		// These views belong to the host activity's layout, not to rootView, so they are looked up
		// through getActivity().
		usernameView = (TextView) getActivity().findViewById(R.id.tv_username);
		rankScoreView= (TextView) getActivity().findViewById(R.id.tv_rank_score);
		rankScoreView= (TextView) getActivity().findViewById(R.id.tv_rank_score);
		ratingBar  = (RatingBar) getActivity().findViewById(R.id.ratingBar);
		rightButton = (ImageView) getActivity().findViewById(R.id.right_button);
		targetEntry1Layout = (LinearLayout) rootView.findViewById(R.id.ll_target_entry1);
		targetEntry3Layout = (LinearLayout) rootView.findViewById(R.id.ll_target_entry3);
		inventoryLayout = (LinearLayout) rootView.findViewById(R.id.ll_home_inventory);
		if (getActivity() != null) {
			keeperInfoLayout = (LinearLayout) getActivity().findViewById(R.id.ll_keeper_info);
			keeperInfoLayout.setOnClickListener(this);
		}

		rightButton.setOnClickListener(this);
		addButton.setOnClickListener(this);
		// Any to-do row opens the calendar screen; the clicked position does not pick an entry.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				IntentUtils.startCalendarActivity(getActivity());
			}
		});

		// The title is the month, day and weekday name of the current time in the default locale,
		// with the R.string.week text replaced by R.string.week2.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd E");
		String date = sdf.format(System.currentTimeMillis());
		date = date.replace(getString(R.string.week), getString(R.string.week2));
		titleView.setText(date);
	}

	/**
	 * Starts the grid setup and three requests; the requests do not wait on each other, so the
	 * to-do, evaluation and target callbacks can finish in any order.
	 */
	protected void loadData() {
		initGridData();
		//加载待办记录
		loadTodoList();
		//加载管家评价信息
		loadEvaluate();
		//加载目标看板信息
		loadTargetInfo();

	}

	/**
	 * 加载目标看板信息
	 */
	private void loadTargetInfo() {
		// Sent with the current user account; views change only when the response data carries no
		// error message.
		final Map<String, String> params = new HashMap<>();
		params.put("userAccount", UserPreferences.getUser_account());
		new NetRequest<ToShowTargetInfoBean>(getActivity(), "hkApp/getTargetInfo", params, ToShowTargetInfoBean.class, false) {

			@Override
			public void onSuccess(ToShowTargetInfoBean response) {

				if (response != null && TextUtils.isEmpty(response.data.error_message)) {
					//目标看板

					targetInfo= response;
					if (TextUtils.isEmpty(String.valueOf(response.data.ranking))){
						((TextView)rootView.findViewById(R.id.tv_rank)).setText("事业部排名： 未知");
					}else {
						((TextView)rootView.findViewById(R.id.tv_rank)).setText("事业部排名："+response.data.ranking);
					}
					// targetInfo is stored before this call, so the click listeners registered
					// inside it pass this response.
					updateTargetCards(response);
				}

			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				if (response != null) {
					if (response.error_message == null) {
                    }
				}
			}
		}.crmrequest();
	}

	/**
	 * 更新目标看板信息
	 * @param response
	 */
	private void updateTargetCards(ToShowTargetInfoBean response) {

		// Each of the four known housekeeperType values fills the same three cards
		// (tv_sf_target_ratio, tv_over30_storage_ratio, tv_sf_number) with its own metrics and
		// labels; any other value leaves them unchanged. A switch on a String needs
		// housekeeperType to be non-null.
		switch (response.data.housekeeperType) {
			// A null or empty rate string shows 0%, otherwise the raw string with % appended, e.g.
			// recTargetRate "85" shows 85%.
			case "ZHGJ":
				//顶部数据刷新
				//1、收房目标达成率
				//2、30天以上库存占比
				//3、已收房套数
				if (TextUtils.isEmpty(response.data.recTargetRate)) {
					((TextView) rootView.findViewById(R.id.tv_sf_target_ratio)).setText(0+"%");

				} else {
					((TextView) rootView.findViewById(R.id.tv_sf_target_ratio)).setText(response.data.recTargetRate+"%");
				}
				((TextView) rootView.findViewById(R.id.tv_sf_target_ratio_des)).setText("收房目标达成率");

				if (TextUtils.isEmpty(response.data.inventoryRate)) {
					((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio)).setText(0+"%");

				} else {
					((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio)).setText(response.data.inventoryRate+"%");
				}
				((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio_des)).setText("30天以上库存占比");

				if (TextUtils.isEmpty(String.valueOf(response.data.recHouseCount))) {
					((TextView) rootView.findViewById(R.id.tv_sf_number)).setText(0+"");

				} else {
					((TextView) rootView.findViewById(R.id.tv_sf_number)).setText(String.valueOf(response.data.recHouseCount));
				}
				((TextView) rootView.findViewById(R.id.tv_sf_number_des)).setText("已收房套数");


				// For this type, the first and third entries open the target kanban detail with
				// targetInfo, and the inventory block opens the home inventory screen.
				targetEntry1Layout.setOnClickListener(new View.OnClickListener() {  //全部目标

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						IntentUtils.startTrgetKanbanDetailActivity(getActivity(),targetInfo);
				}

				});
				inventoryLayout.setOnClickListener(new View.OnClickListener() {//房源库存

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);

						IntentUtils.startHomeInventoryActivity(getActivity());

					}

				});
				targetEntry3Layout.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						IntentUtils.startTrgetKanbanDetailActivity(getActivity(),targetInfo);
				}

				});
				break;
			// This type binds only rootLayout, so the whole root opens the kanban detail;
			// listeners that an earlier response of another type set on the entry or inventory
			// layouts stay in place.
			case "WLGJ":
				//顶部数据刷新
				if (TextUtils.isEmpty(response.data.saleTargetRate)) {
					((TextView) rootView.findViewById(R.id.tv_sf_target_ratio)).setText(0+"%");

				} else {
					((TextView) rootView.findViewById(R.id.tv_sf_target_ratio)).setText(response.data.saleTargetRate+"%");
				}
				((TextView) rootView.findViewById(R.id.tv_sf_target_ratio_des)).setText("出房目标达成率");

				if (TextUtils.isEmpty(response.data.followupRate)) {
					((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio)).setText(0+"%");

				} else {
					((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio)).setText(response.data.followupRate+"%");
				}
				((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio_des)).setText("约看跟进率");

				if (TextUtils.isEmpty(String.valueOf(response.data.saleHouseCount))) {
					((TextView) rootView.findViewById(R.id.tv_sf_number)).setText(0+"");

				} else {
					((TextView) rootView.findViewById(R.id.tv_sf_number)).setText(String.valueOf(response.data.saleHouseCount));
				}
				((TextView) rootView.findViewById(R.id.tv_sf_number_des)).setText("已出房间数");

				rootLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						IntentUtils.startTrgetKanbanDetailActivity(getActivity(),targetInfo);
				}

				});
				break;
			// Here the first card shows a plain order count with no percent sign, and the third
			// card reuses saleHouseCount.
			case "FWGJ":
				//顶部数据刷新
				if (TextUtils.isEmpty(""+response.data.orderCount)) {
					((TextView) rootView.findViewById(R.id.tv_sf_target_ratio)).setText(0+"");

				} else {
					((TextView) rootView.findViewById(R.id.tv_sf_target_ratio)).setText(response.data.orderCount+"");
				}
				((TextView) rootView.findViewById(R.id.tv_sf_target_ratio_des)).setText("租务工单数量");

				if (TextUtils.isEmpty(response.data.orderCompleteRate)) {
					((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio)).setText(0+"%");

				} else {
					((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio)).setText(response.data.orderCompleteRate+"%");
				}
				((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio_des)).setText("租务工单办结率");

				if (TextUtils.isEmpty(response.data.saleHouseCount+"")) {
					((TextView) rootView.findViewById(R.id.tv_sf_number)).setText(0+"");

				} else {
					((TextView) rootView.findViewById(R.id.tv_sf_number)).setText(response.data.saleHouseCount+"");
				}
				((TextView) rootView.findViewById(R.id.tv_sf_number_des)).setText("已出房间数");

				// For this type, the inventory block and the first entry both open the work order
				// screen, while the third entry opens the kanban detail.
				inventoryLayout.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						IntentUtils.startWorkOrderActivity(getActivity());
					}

				});
				targetEntry1Layout.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						IntentUtils.startWorkOrderActivity(getActivity());
					}

				});
				targetEntry3Layout.setOnClickListener(new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						IntentUtils.startTrgetKanbanDetailActivity(getActivity(),targetInfo);
					}

				});
				break;
			// The middle card shows monthTarget as a plain number rather than a rate, with "0" as
			// its fallback text.
			case "ZSGJ":
				//顶部数据刷新
				if (TextUtils.isEmpty(response.data.directTargetRate)) {
					((TextView) rootView.findViewById(R.id.tv_sf_target_ratio)).setText(0+"%");

				} else {
					((TextView) rootView.findViewById(R.id.tv_sf_target_ratio)).setText(response.data.directTargetRate+"%");
				}
				((TextView) rootView.findViewById(R.id.tv_sf_target_ratio_des)).setText("直收目标达成率");

				if (TextUtils.isEmpty(String.valueOf(response.data.monthTarget))) {
					((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio)).setText("0");

				} else {
					((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio)).setText(String.valueOf(response.data.monthTarget));
				}
				((TextView) rootView.findViewById(R.id.tv_over30_storage_ratio_des)).setText("当月直收目标");

				if (TextUtils.isEmpty(String.valueOf(response.data.directCount))) {
					((TextView) rootView.findViewById(R.id.tv_sf_number)).setText(0+"");

				} else {
					((TextView) rootView.findViewById(R.id.tv_sf_number)).setText(String.valueOf(response.data.directCount));
				}
				((TextView) rootView.findViewById(R.id.tv_sf_number_des)).setText("已直收套数");

				rootLayout.setOnClickListener(new View.OnClickListener() { //全部目标

					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						IntentUtils.startTrgetKanbanDetailActivity(getActivity(),targetInfo);
					}

				});
				break;
		}
	}

	/**
	 * 加载管家评价信息
	 */
	private void loadEvaluate() {
		// The account is sent under the key uid here, while the other requests use userAccount or
		// keeperId.
		final Map<String, String> params = new HashMap<>();
		params.put("uid",UserPreferences.getUser_account());
		new NetRequest<GetAppBeEvaluateBean>(getActivity(), "hkApp/getAppBeEvaluate",params, GetAppBeEvaluateBean.class, false) {

			@Override
			public void onSuccess(GetAppBeEvaluateBean response) {

				if (response != null) {
					// The latest response is cached here and passed to the comment screen.
					evaluateData = response.data;
					// Stored under the key getAppBeEvaluateBean in the shared
					// UserPreferences.paramCache map, while evaluateData keeps the same object for
					// onClick.
					UserPreferences.paramCache.put("getAppBeEvaluateBean", evaluateData);
					// Shown as group name, a hyphen, then user name, e.g. groupName A and userName
					// B give "A-B".
					usernameView.setText(response.data.groupName+"-"+response.data.userName);
					// An empty score hides the score text; otherwise the rating is the score
					// divided by 20, e.g. "90" gives 4.5 stars. A score that is not numeric throws
					// NumberFormatException from Float.valueOf.
					if (TextUtils.isEmpty(response.data.averageScore)) {
						rankScoreView.setVisibility(View.GONE);
					} else {
						rankScoreView.setVisibility(View.VISIBLE);
						rankScoreView.setText(response.data.averageScore);
						ratingBar.setRating(Float.valueOf(response.data.averageScore)/20);
					}
					rankScoreView.setText(response.data.averageScore);
					// tv_rank is written here only when ranking is empty; loadTargetInfo writes
					// tv_rank on every success, so whichever response arrives later decides the
					// text.
					if (TextUtils.isEmpty(response.data.ranking)) {
						((TextView)rootView.findViewById(R.id.tv_rank)).setText("事业部排名： 未知");
						if (!TextUtils.isEmpty(response.data.averageScore)) {
							ratingBar.setRating(Float.valueOf(response.data.averageScore)/20);
						}
					}

				}

			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				// Only server errors that carry a message reach the user, as a toast; other
				// failures show nothing.
				if (response != null) {
					if (response.error_message != null) {
                        ToastUtils2.showToast(response.error_message);
                    }
				}
			}
		}.crmrequest();
	}

	/**
     * 加载TODO list
     */

	private void loadTodoList() {
		// Asks for the keeper's schedule on today's date in yyyy-MM-dd form, with an empty title
		// filter.
		final Map<String, String> params = new HashMap<>();
		params.put("keeperId",UserPreferences.getUser_account());
        params.put("searchDate", new SimpleDateFormat("yyyy-MM-dd").format(new java.sql.Date(System.currentTimeMillis())));
        params.put("searchTitle","");
		new NetRequest<ToDoBean>(getActivity(), "orderUser/getScheduleByKeeperIdAndCondition", params, ToDoBean.class,true) {

			@Override
			public void onSuccess(ToDoBean response) {

				// Only the first day entry of response.data is read, so an empty data list is
				// skipped.
				if (response != null && response.data != null  && !response.data.isEmpty() && response.data.get(0).view != null ) {
					// Each entry becomes an alarm record, and the database is queried by the
					// record's tag so an alarm is sent only when no stored alarm has that tag.
					for (ToDoBean.data.view view : response.data.get(0).view) {
						String time;
						// When isAllDay is 0 the entry's startTime is used. Otherwise the alarm
						// time is fixed at 08:00 of that date. The string must match
						// "yyyy-MM-dd HH:mm" or parsing fails.
						if (view.isAllDay==0){
							// For example, day date D with startTime 09:30 gives "D 09:30".
							time = response.data.get(0).date +" "+ view.startTime;
						}else {
							time = response.data.get(0).date+" 08:00";
						}

						AlarmClockBean alarmClockBean = new AlarmClockBean();
						SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd HH:mm");
						List<AlarmClockBean> alarmClockBeanList = null;
						try {
							Date date = simpleDateFormat.parse(time);
							alarmClockBean.detail =view.remark;
							// remindType must be within 0 to 8 to index remindIntervals.
							alarmClockBean.interval = remindIntervals[view.remindType];
							// The parsed instant is stored as epoch milliseconds in string form.
							alarmClockBean.time = ""+date.getTime();
							alarmClockBean.title = view.title;
							// The tag is the bean's toString() taken after detail, interval, time
							// and title have been set.
							alarmClockBean.tag= alarmClockBean.toString();
							alarmClockBeanList = DbManager.getInstance().QueryAlarm(getActivity(),"tag = ? ", new String[]{alarmClockBean.tag});

						} catch (ParseException e) {
							e.printStackTrace();
							// An entry whose time string does not parse is skipped, so no alarm is
							// sent or looked up for it.
							continue;
						}

						// A null or empty list means no alarm with this tag exists yet, so the
						// alarm is sent.
						if (alarmClockBeanList == null||alarmClockBeanList.size()<1){
							// sendAlarmClock receives the unparsed time string and the interval,
							// not the bean built above.
							AlarmTools.sendAlarmClock(getActivity(),time,remindIntervals[view.remindType],view.title,view.remark);
						}
                    }
					//更新所有的闹钟
					AlarmTools.reSetAlarmClock(getActivity());
					toDoList.clear();
					toDoList.addAll(response.data.get(0).view);
					// An empty day shows the no-schedule layout instead of the list.
					if (toDoList.size()<1) {
						noSubscribeLayout.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
					} else {
						noSubscribeLayout.setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
					}
                    // The adapter is set on the list in both branches, so the first load binds it
                    // and later loads bind the same instance again.
                    if (toDoAdapter == null) {
						toDoAdapter = new ToDoAdapter();
                    } else {
						toDoAdapter.notifyDataSetChanged();
                    }

					listView.setAdapter(toDoAdapter);
				}

			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				if (response != null) {
					if (response.error_message != null) {
                        ToastUtils2.showToast(response.error_message);
                    }
				}
			}
		}.crmrequest();

	}

	/**
	 * Builds the home shortcut grid. Saved user actions are reused after a version check; with
	 * none saved, city code 310000 gets a fixed default set built locally, and any other city code
	 * asks the server for modules.
	 */
	public void initGridData() {
		actionList = new ArrayList<ActionItem>();
		actionList.clear();
		if (actionPoolManager == null) {
			actionPoolManager = ActionPoolManager.getManage();
		}
		// A non-empty saved list goes to checkGridVersion; an empty one builds defaults.
		actionList.addAll(actionPoolManager.getUserAction());
		if (actionList.size() < 1) {
			// In this branch the other pool is built from fixed action ids, some chosen by
			// UserPreferences.userType: type 0 also gets 1 and 27, type 1 gets 16, type 3 gets 27,
			// and types 2 and 4 do not get 25.
			if ("310000".equals(UserPreferences.cityCode)) {
				if (UserPreferences.userType == 0) {
					actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(1)}));
				} else if (1 == UserPreferences.userType) {
					actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(16)}));
				}
				actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(18)}));
				actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(22)}));

				actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(20)}));

				if (2 != UserPreferences.userType && 4 != UserPreferences.userType) {
					actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(25)}));
				}
				actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(26)}));

				actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(3)}));

				actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(23)}));

				actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(28)}));

				actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(30)}));

				if (UserPreferences.userType == 0 || 3 == UserPreferences.userType) {
					actionList.addAll(ActionPoolManager.getActionList(new String[]{String.valueOf(27)}));
				}
				actionPoolManager.saveOtherAction(actionList);
				//初始化常用功能
				actionList.clear();
				// The grid itself is reset to ids 7, 11, 4 and 15 in that order, and each gets its
				// list position as order id before being saved as the user actions.
				actionList.addAll(ActionPoolManager.getActionList(new String[]{
						String.valueOf(7),
						String.valueOf(11),
						String.valueOf(4),
						String.valueOf(15),
				}));
				for (int i = 0; i < actionList.size(); i++) {
					actionList.get(i).setOrderId(i);
				}
				actionPoolManager.saveUserAction(actionList);
				// Binds right away here, while the server branch binds only once the module
				// request succeeds.
				bindGridAdapter();
			} else {
				loadHomeModules();
 }
		} else {
			//校验版本
			checkGridVersion();
		}
	}

	/**
	 * 根据角色动态加载宫格
	 */
	private void loadHomeModules() {
			// The role code is the int stored under type in the zaldevex shared preferences, sent
			// as -1 when nothing was stored.
			SharedPreferences sharedPreferences = UserPreferences.appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE);
			int roleType = sharedPreferences.getInt("type", -1);
			final Map<String, String> params = new HashMap<>();
			params.put("keeperId",UserPreferences.getUser_account());
			params.put("roleCode",""+roleType);
			new NetRequest<ModuleBean>(getActivity(), "orderUser/getHomePageModule", params, ModuleBean.class,true) {

				@Override
				public void onSuccess(ModuleBean response) {
					actionList.clear();
					// At most the first four server modules fill the slot at their own index;
					// under city code 440300 a module with code 3 is skipped and its slot stays
					// null, e.g. codes 1, 3, 5, 6 give 1, null, 5, 6.
					String[] moduleCodes = new String[4];
					for (int i = 0; i < response.getData().size() && i<4; i++) {
						if ("440300".equals(UserPreferences.cityCode) && "3".equals(response.getData().get(i).getModuleCode())) {
							continue;
						}
						moduleCodes[i] = response.getData().get(i).getModuleCode();
					}
					actionList.addAll(ActionPoolManager.getActionList(moduleCodes));
					// Order ids follow the list returned by getActionList, not the slot indexes.
					for (int i = 0; i < actionList.size(); i++) {
						actionList.get(i).setOrderId(i);
					}
					actionPoolManager.saveUserAction(actionList);
					bindGridAdapter();
					// The chosen codes are passed on so the full-module request can keep them out
					// of the other pool.
					loadAllModules(moduleCodes);

				}

				@Override
				public void onError(BaseJson response, VolleyError error) {
					if (response != null) {
						if (response.error_message != null) {
                            ToastUtils2.showToast(response.error_message);
                        }
					}
				}
			}.crmrequest();

		}


	/**
	 * Requests every module for the role and saves the codes not already on the grid as the other
	 * actions.
	 */
	private void loadAllModules(final String[] moduleCodes) {
		SharedPreferences sharedPreferences = UserPreferences.appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE);
		int roleType = sharedPreferences.getInt("type", -1);
		final Map<String, String> params = new HashMap<>();
		params.put("roleCode",""+roleType);
		new NetRequest<ModuleBean>(getActivity(), "orderUser/getAllModule", params, ModuleBean.class,true) {

			@Override
			public void onSuccess(ModuleBean response) {
				// Codes keep the index they have in the response, so excluded codes leave null
				// slots; the array has room for 50 entries.
				String[] moduleCodeTemp = new String[50];
				for (int i = 0; i < response.getData().size(); i++) {
					String moduleCode = response.getData().get(i).getModuleCode();
					if (moduleCodes.length > 0) {
						// A module is written into its slot unless an entry of moduleCodes
						// equals it.
						if (!Arrays.asList(moduleCodes).contains(moduleCode)) {
							moduleCodeTemp[i] = moduleCode;
						}
					} else {
						moduleCodeTemp[i] = moduleCode;
					}
				}
				actionPoolManager.saveOtherAction(ActionPoolManager.getActionList(moduleCodeTemp));

			}
			@Override
			public void onError(BaseJson response, VolleyError error) {
				if (response != null) {
					if (response.error_message != null) {
                        ToastUtils2.showToast(response.error_message);
                    }
				}
			}
		}.crmrequest();

	}

	@Override
	public void onResume() {
		// loadData runs before super.onResume(), so the grid and all three requests are refreshed
		// each time the fragment resumes.
		loadData();
		super.onResume();
	}

	/**
	 * 比较上次记录的版本号和最新版本号
	 */
	private void checkGridVersion() {
		SharedPreferences sharedPreferences = UserPreferences.appContext.getSharedPreferences("zaldevex", Context.MODE_PRIVATE);
		// -1 means no version was ever stored; a stored version below the app's current version
		// code also counts as outdated.
		int lastUpdateVer = sharedPreferences.getInt("updateHomeVersion", -1);
		int currentVer = DeviceUtils.getVersionCode(UserPreferences.appContext);

		if (lastUpdateVer == -1 || lastUpdateVer < currentVer) {
			//删除所有内容
			actionPoolManager.deleteAllAction();
			//更新version 版本号
			sharedPreferences.edit().putInt("updateHomeVersion", currentVer).commit();

			// The new version is committed synchronously first, so if initGridData comes back here
			// the versions match and it binds instead of deleting again.
			initGridData();

		} else {
			bindGridAdapter();
		}

	}

	private class ToDoAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return toDoList.size();
		}

		@Override
		public ToDoBean.data.view getItem(int position) {
			return toDoList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0.
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view = getActivity().getLayoutInflater().inflate(R.layout.item_to_do, null);
			TextView titleTextView = (TextView) view.findViewById(R.id.title);
			View bottomDivider = view.findViewById(R.id.bottom_divider);
			String itemName;
			ToDoBean.data.view item = getItem(position);
			// Timed entries show start and end before the title, all-day entries only startTime,
			// e.g. "09:00-10:00  Meeting" versus "08:00  Meeting".
			if (item.isAllDay==0){
				itemName= item.startTime+"-"+item.endTime+"  "+item.title;
			}else {
				itemName= item.startTime+"  "+item.title;
			}

			titleTextView.setText(itemName);
			// The last row hides its divider with GONE; a single-row list instead hides it with
			// INVISIBLE, which keeps its space. For three rows, only row 2 hides it.
			if (position == toDoList.size() - 1) {
				bottomDivider.setVisibility(View.GONE);
			} else {
				bottomDivider.setVisibility(View.VISIBLE);
			}

			if (toDoList.size() == 1) {
				bottomDivider.setVisibility(View.INVISIBLE);
			}

			return view;
		}
	}

	/**
	 * 绑定宫格adapter
	 */
	private void bindGridAdapter() {
		// Pads the grid to four cells with placeholder items of id 0 named R.string.add, e.g. two
		// saved actions get two placeholders; with four or more nothing is added. Callers invoke
		// saveUserAction before this, so the placeholders are added after that call.
		int size = actionList.size();
		for (int i = 0; i < 4 - size; i++) {
			ActionItem item = new ActionItem();
			item.setId(0);
			item.setName(getString(R.string.add));
			actionList.add(item);
		}

		for (ActionItem actionItem : actionList) {
			// Drawables are looked up by id for every item, placeholders included.
			actionItem.setDrawable(ActionPoolManager.getDrawableById(actionItem.getId()));
		}

		gridAdapter = new CommonAdapter2<ActionItem>(getActivity(), actionList, R.layout.item_newhome_action) {
			@Override
			public void convert(ViewHolder2 holder, ActionItem item) {
				holder.setText(R.id.tv_text, item.getName());
				Drawable drawable = item.getDrawable();
				// The item id is kept as the text view's tag.
				holder.setTag(R.id.tv_text, item.getId());
				if (drawable != null) {
					// Bounds are set to the drawable's minimum size before it is passed as the top
					// compound drawable, since compound drawables are drawn at their bounds.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					holder.setCompoundDrawables(R.id.tv_text, null, drawable, null, null);
				}
			}
		};
		gridView.setAdapter(gridAdapter);
		// A transparent selector removes the default grid highlight.
		gridView.setSelector(new ColorDrawable(0));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// The bound check keeps clicks inside actionList; placeholder cells pass id 0 to
				// ActionEntryNavigator.
				if (position < actionList.size()) {
					int actionId = actionList.get(position).getId();
					if (getActivity()!=null){
						new ActionEntryNavigator().ActionEntry(getActivity(), actionId);
					}
				}
			}
		});
	}


	/**
	 * Handles the three clicks registered in initView; ll_keeper_info passes evaluateData, which
	 * is still null before loadEvaluate first succeeds.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.right_button:
				IntentUtils.startNewsActivity(getActivity());
				break;
			case R.id.btn_add:
				IntentUtils.startAddToDoActivity(getActivity());
				break;
			case R.id.ll_keeper_info:
				IntentUtils.startCommentActivity(getActivity(),evaluateData);
				break;

		}
	}
}
