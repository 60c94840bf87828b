/*
 * Shows the signed-in keeper's business opportunities as an expandable list, with one header per
 * follow-up state from busopp/queryBOTotalList and, under the open header, that state's
 * opportunities from busopp/queryBOListByKeeper. Each resume re-checks the steward type: allowed
 * types get the list wired and the totals reloaded, and other types get a blocking dialog that
 * sends the host activity elsewhere. The headers read groupList and the rows read childList.
 * childList is refilled for whichever state was last requested, and expanding one group collapses
 * the others. The hide, revive and stick actions call the server and then either patch the local
 * lists and counters or reload everything.
 */
package com.zaldevex.android.manager.busopp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.dialog.TwoButtonDialog;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetBusinessList;
import com.zaldevex.android.manager.bean.MyBoTotalBean;
import com.zaldevex.android.manager.bean.UpdateBusOppRevive;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的商机列表
 */
public class MyBusopFragment extends BaseFragment implements View.OnClickListener {

	/**
	 * Inflated once in onCreateView; initListView looks the list up through it, so the list can
	 * only be wired after the view exists.
	 */
	private View rootView;
	private ExpandableListView busopListView;
	private BusopAdapter busopAdapter;
	private TwoButtonDialog stickDialog;
	private EditText searchEditText;
	private ImageView clearIcon;
	/**
	 * Search text set from outside through setConditions. Both list requests send it only when it
	 * is non-empty, and a change shows up only on the next query.
	 */
	private String condition;
	private DecimalFormat ratioFormat;
	/**
	 * Headers, one per state, replaced as a whole on each successful totals reply; the adapter
	 * reads it directly rather than from a copy.
	 */
	private List<MyBoTotalBean.Data> groupList = new ArrayList<MyBoTotalBean.Data>();
	/**
	 * Rows under the open header. A single list serves every group, so getChildrenCount returns
	 * its size whatever group is asked about, and every reload clears it before refilling.
	 */
	private List<GetBusinessList.Data> childList = new ArrayList<GetBusinessList.Data>();
	private BusinessManagerActivity businessActivity;
	/**
	 * Rows hidden since the last totals reload; getGroupView subtracts it from the state "6"
	 * header's server count.
	 */
	private int hiddenCount;
	/**
	 * Rows revived since the last totals reload; getGroupView adds it to the state "0" header's
	 * server count and badge.
	 */
	private int reviveCount;
	/**
	 * Incremented by each child-list request. A reply applies only if its captured value still
	 * equals this.
	 */
	private int childLoadSeq;
	/**
	 * Keeps repeated resumes from stacking deny dialogs; cleared when the dialog's button is
	 * pressed.
	 */
	private boolean denyDialogShown = false;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so the root's layout params come from the container it is later
		// added to, not from the layout file.
		rootView = View.inflate(getActivity(), R.layout.fragment_mybusop, null);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cast requires the host to be a BusinessManagerActivity; the badge, phone-click
		// logging and fragment switching all go through this reference.
		businessActivity = (BusinessManagerActivity) getActivity();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from the detail or search screen rewires the list
		// and reloads the totals.
		checkStewardType();
	}

	/**
	 * 检查管家类型并加载信息
	 */
	public void checkStewardType() {
		// 只有直收管家和综合管家可使用该功能，其他管家弹出提示
		if ("直收管家".equals(UserPreferences.stewardType) || "综合管家".equals(UserPreferences.stewardType)) {
			// initListView must come first: queryBOTotalList's success handler sets the adapter on
			// busopListView and expands a group on it.
			initListView();
			queryBOTotalList();

		} else {
			// Without this flag, each resume while the user is blocked would open another dialog
			// on top of the first.
			if (!denyDialogShown) {
				final ConfirmDialog denyDialog = new ConfirmDialog(
						getActivity(), "我懂", null);
				// Not cancelable, so the only way out is the button, which moves to another page.
				denyDialog.setCancelable(false);
				denyDialogShown = true;
				denyDialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
					@Override
					public void onClick() {
						denyDialog.dismiss();
						denyDialogShown = false;
						((BusinessManagerActivity) getActivity())
								.goToBusopFragment();
					}
				});
				denyDialog.show();
				// The content is set after show(); the dialog is created with a null message.
				denyDialog.setContent("对不起，您无法使用该功能");

			}
		}

	}

	/**
	 * 我的商机列表请求
	 */
	public void queryBOTotalList() {
		// keeperId is always sent; condition is added only when the search text is non-empty, so
		// an empty search returns the unfiltered totals.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("keeperId", UserPreferences.getUser_account());
		if (!StringUtils.isEmpty(condition)) {
			map.put("condition", condition);
		}
		new NetRequest<MyBoTotalBean>(getActivity(),
				"busopp/queryBOTotalList", map, MyBoTotalBean.class) {

			@Override
			public void onSuccess(MyBoTotalBean response) {

				// With a null data field nothing changes: the old groups, counters and badge stay
				// as they were.
				if (response.data != null) {
					if (!groupList.isEmpty()) {
						groupList.clear();
					}
					groupList.addAll(response.data);
					// Fresh server counts already include earlier hides and revives, so the local
					// adjustments start again from zero.
					hiddenCount = 0;
					reviveCount = 0;

					// A new adapter on each reply replaces the old one on the list. The old
					// adapter's expanded state is dropped and group 0 is then opened explicitly.
					busopAdapter = new BusopAdapter(getActivity());
					if (busopAdapter != null) {
						busopListView.setAdapter(busopAdapter);
						childList.clear();
						// Always asks for trackState "0" here, whatever state group 0 holds.
						// expandGroup(0) then fires onGroupExpand, which collapses every other
						// group.
						loadBusinessList("0", condition);
						busopListView.expandGroup(0);
					}

					// 设置带待跟进商机数小红点
					for (int i = 0; i < response.data.size(); i++) {
						if ("待跟进".equals(response.data.get(i).stateName)) {
							businessActivity
									.setBadgeViewBusiness(Integer
											.valueOf(response.data.get(i).countNum));
						}
					}
				}

			}
			@Override
			public void onError(BaseJson baseRsp,VolleyError error){
				super.onError(baseRsp, error);
				// Any totals failure clears the badge. A toast follows only when the server gave a
				// message.
				businessActivity.setBadgeViewBusiness(0);
				if(baseRsp == null || StringUtils.isEmpty(baseRsp.error_message)){
					return;
				}
				ToastUtils2.showToast(baseRsp.error_message);
			}
		}.crmrequest();
	}

	/**
	 * 初始化，配置listview
	 */
	private void initListView() {
		busopListView = (ExpandableListView) rootView
				.findViewById(R.id.mybusop_explist);

		// Passing null removes the built-in arrow; getGroupView draws its own up/down icon
		// instead.
		busopListView.setGroupIndicator(null);
		busopListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			@Instrumented
			public boolean onGroupClick(ExpandableListView parent, View view,
					int groupPosition, long id) {
				VdsAgent.onGroupClick(this, parent, view, groupPosition, id);
				// The clicked header's state becomes the trackState of the new child request, and
				// the rows are cleared first so old rows don't stay while it loads.
				String state = groupList.get(groupPosition).state;
				childList.clear();
				loadBusinessList(state, condition);
				VdsAgent.handleClickResult(new Boolean(false));
				// Returning false lets the list do its normal expand or collapse. Collapsing an
				// open header therefore still triggers a child reload.
				return false;
			}

		});

		busopListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			@Instrumented
			public boolean onChildClick(ExpandableListView parent, View view,
					int groupPosition, int childPosition, long id) {
				// Child taps are only passed to the analytics agent. Row navigation is handled by
				// clickZone's listener in getChildView.
				VdsAgent.onChildClick(this, parent, view, groupPosition,
						childPosition, id);
				VdsAgent.handleClickResult(new Boolean(false));
				return false;
			}
		});

		busopListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
				// Keeps at most one group open, which is what lets the single childList stand for
				// that group's rows.
				for (int i = 0; i < busopAdapter.getGroupCount(); ++i) {
					if (groupPosition != i) {// 伸展列表与当前点击的列表不是同一个时，这个列表关闭
						busopListView.collapseGroup(i);
					}
				}
			}
		});

		busopListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				boolean flag = false;
				// Both tags are set by the adapter. Headers carry -1 under groupView, and child
				// rows carry their position under both keys.
				final int index = (Integer) view.getTag(R.id.childView);
				int groupViewTag = (Integer) view.getTag(R.id.groupView);

				// A long press on a header opens nothing and returns false, so the event is not
				// consumed. On a child row it opens the stick dialog and consumes the event.
				if (groupViewTag != -1) {
					showStickDialog(childList.get(index).isKey,
							childList.get(index).busOppId);
					flag = true;
				}

				return flag;
			}

		});

		busopListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});
	}

	/**
	 * 将该商机标记已查看，并进入详情页面
	 */
	private void markLookedAndOpenDetail(final Long houseId,
			final Long busOppId) {
		// Opening the detail page is tied to this request's success. If marking as read fails, the
		// detail page does not open.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("busOppId", Long.toString(busOppId));
		new NetRequest<BaseJson>(getActivity(),
				"busopp/changeBusOppHasLookOver", map, BaseJson.class) {

			@Override
			public void onSuccess(BaseJson response) {
				// Detail is opened for a result with source "3", the same value both direct detail
				// paths in getChildView use.
				IntentUtils.startBusinessDetailActivityForResult(
						getActivity(), houseId, busOppId, "3");
			}

			@Override
			public void onError(BaseJson baseRsp, VolleyError error) {
				super.onError(baseRsp, error);
			}
		}.crmrequest();
	}

	/**
	 * 根据跟进状态请求商机列表
	 * 
	 * @param trackState
	 * @param condition
	 */
	private void loadBusinessList(String trackState, String condition) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("keeperId", UserPreferences.getUser_account());
		map.put("trackState", trackState);
		if (!StringUtils.isEmpty(condition)) {
			map.put("condition", condition);
		}
		// Example: tapping state "1" and then state "2" gives seq 1 and 2. If the state "1" reply
		// comes last, 1 differs from childLoadSeq 2 and it is dropped.
		final int seq = ++childLoadSeq;
		new NetRequest<GetBusinessList>(getActivity(),
				"busopp/queryBOListByKeeper", map, GetBusinessList.class) {

			@Override
			public void onSuccess(GetBusinessList response) {
				// Only the latest request's reply is shown; an older one would mix states.
				if (seq != childLoadSeq) {
					return;
				}
				// An empty reply leaves childList cleared and the adapter is not notified, so rows
				// cleared by the caller may still be drawn until the next refresh.
				if (response == null || response.data.isEmpty()) {
					return;
				}
				// Appends rather than replaces; every caller clears childList first.
				childList.addAll(response.data);
				busopAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(BaseJson baseRsp, VolleyError error) {
				super.onError(baseRsp, error);
				if (baseRsp == null
						|| StringUtils.isEmpty(baseRsp.error_message)) {
					return;
				}
				ToastUtils2.showToast(baseRsp.error_message);
			}
		}.crmrequest();
	}

	@Override
	protected void onFirstShow() {

	}

	@Override
	protected void onLazyLoad() {

	}

	/**
	 * 长按弹出是否置顶/取消置顶
	 */
	public void showStickDialog(final int isKey, final Long busOppId) {
		// A new dialog on each long press; the field holds the latest one so the positive listener
		// can dismiss it.
		stickDialog = new TwoButtonDialog(getActivity(), "确定", "取消");
		stickDialog.show();
		// isKey 0 means the row is not stuck yet: the title asks to stick it, and confirming sends
		// "1". Any other value asks to unstick it and sends "0".
		if (isKey == 0) {
			stickDialog.setTitle("是否置顶");
		} else {
			stickDialog.setTitle("是否取消置顶");
		}
		stickDialog
				.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {

					@Override
					public void onClick() {

						if (isKey == 0) {
							busStick(busOppId, "1");
						} else {
							busStick(busOppId, "0");
						}

						stickDialog.dismiss();

					}
				});

	}

	/**
	 * 商机置顶/取消置顶请求，成功后重新加载列表
	 * 
	 * @param busOppId
	 * @param isStick
	 */
	public void busStick(Long busOppId, String isStick) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("keeperId", UserPreferences.getUser_account());
		map.put("busOppId", Long.toString(busOppId));
		map.put("isStick", isStick);
		new NetRequest<BaseJson>(getActivity(), "busopp/modifyBOStick", map,
				BaseJson.class) {

			@Override
			public void onSuccess(BaseJson response) {
				ToastUtils2.showToast("操作成功");
				// Success re-runs the whole resume path, which rebuilds listeners, the adapter and
				// both lists, so the sticky order comes from the server.
				checkStewardType();
			}

			@Override
			public void onError(BaseJson baseRsp, VolleyError error) {
				super.onError(baseRsp, error);
				if (baseRsp == null
						|| StringUtils.isEmpty(baseRsp.error_message)) {
					return;
				}
				ToastUtils2.showToast(baseRsp.error_message);
			}
		}.crmrequest();
	}

	/**
	 * 从app中隐藏商机
	 */
	private void hideFromApp(final Long busOppId, final String appShow,
			final int position) {

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("busOppId", String.valueOf(busOppId));
		// Always sends "0"; the appShow argument is not put into the request.
		map.put("isAppShow", "0");
		// The row object is taken when the button is pressed, not when the reply arrives. A later
		// reload cannot point the removal at a different row.
		final GetBusinessList.Data item = childList.get(position);
		new NetRequest<BaseJson>(getActivity(),
				"busopp/updateBusOppShowStatusOnApp", map, BaseJson.class) {

			@Override
			public void onSuccess(BaseJson response) {
				// The row is removed locally and the header count is adjusted locally; the totals
				// are not refetched.
				hiddenCount++;
				// item is the row tapped, so the right row goes even when the list has shifted or
				// been reloaded since. hiddenCount lowers the state "6" count shown until the next
				// reload.
				childList.remove(item);
				busopAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(BaseJson baseRsp, VolleyError error) {
				super.onError(baseRsp, error);
			}

		}.crmrequest();
	}
	
	/**
	 * 重新激活商机
	 */
	private void reviveBusOpp(final Long busOppId, final String state, final int position) {
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("busOppId", String.valueOf(busOppId));
		// Captured for the same reason as in hideFromApp: the position may no longer match once
		// the reply returns.
		final GetBusinessList.Data item = childList.get(position);
		new NetRequest<UpdateBusOppRevive>(getActivity(),
				"busopp/updateBusOppRevive", map, UpdateBusOppRevive.class) {

			@Override
			public void onSuccess(UpdateBusOppRevive response) {
				reviveCount++;
				// Same rule as hiding. reviveCount raises the state "0" group's shown count and
				// the badge.
				childList.remove(item);
				busopAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(BaseJson baseRsp, VolleyError error) {
				super.onError(baseRsp, error);
			}

		}.crmrequest();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.middle_edittext: {
			Intent intent = new Intent(getActivity(),
					SearchBusinessActivity.class);
			// Request code 1028 identifies the search screen's result when it returns to this
			// fragment or its host.
			startActivityForResult(intent, 1028);
			break;
		}
		case R.id.clear_button: {
			searchEditText.setText("");
			clearIcon.setVisibility(View.INVISIBLE);
			// The list reloads without changing condition, so the reload uses whatever condition
			// was last set through setConditions.
			queryBOTotalList();
			break;
		}
		}
	}

	@Override
	public void onDestroy() {
		// Only hiddenCount is reset here. reviveCount is reset when fresh counts are loaded.
		hiddenCount = 0;
		super.onDestroy();
	}

	class BusopAdapter extends BaseExpandableListAdapter {

		private Context context;

		public BusopAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getGroupCount() {

			// One header per state entry from the last successful totals reply.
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
			// The group position is ignored; every group draws its rows from the one shared
			// childList.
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
			// Ids are plain positions; the list uses them to keep expansion state across data
			// changes.
			return true;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			GroupHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.item_mybototalist, null);
				holder = new GroupHolder();
				holder.stateText = (TextView) convertView
						.findViewById(R.id.tv_mybo_state);
				holder.countText = (TextView) convertView
						.findViewById(R.id.tv_mybo_countnum);
				holder.indicatorIcon = (ImageView) convertView
						.findViewById(R.id.iv_indicator);
				holder.groupLayout = (LinearLayout) convertView
						.findViewById(R.id.ll_group_view);
				convertView.setTag(holder);
			} else {
				holder = (GroupHolder) convertView.getTag();
			}
			if (isExpanded) {
				holder.indicatorIcon.setImageResource(R.drawable.list_btn_up);
			} else {
				holder.indicatorIcon.setImageResource(R.drawable.list_btn_down);
			}
			// grounding 1 paints the state name red; every other value paints it blue.
			if (groupList.get(groupPosition).grounding == 1) {
				holder.stateText
						.setTextColor(getResources().getColor(R.color.red));
			} else {
				holder.stateText.setTextColor(getResources().getColor(
						R.color.blue_));
			}

			// 状态名称，部分状态附带比例
			ratioFormat = new DecimalFormat("##0.00");
			// Only these three states show a ratio. Example: ratio "0.1234" becomes 12.34 and
			// reads "待跟进(12.34%)". The string "0" skips parsing and shows "0.00%".
			if ("待跟进".equals(groupList.get(groupPosition).stateName)
					|| "首次跟进".equals(groupList.get(groupPosition).stateName)
					|| "实勘".equals(groupList.get(groupPosition).stateName)) {
				if ("0".equals(groupList.get(groupPosition).ratio)) {
					holder.stateText.setText(groupList.get(groupPosition).stateName + "("
							+ "0.00%" + ")");
				} else {
					holder.stateText.setText(groupList.get(groupPosition).stateName + "("
							+ ratioFormat.format(Float
									.valueOf(groupList.get(groupPosition).ratio) * 100)
							+ "%" + ")");
				}

			} else {
				holder.stateText
						.setText(groupList.get(groupPosition).stateName);
			}

			// Header tags for the long-click handler: the -1 under groupView marks a header, so a
			// long press there shows no stick dialog.
			holder.groupLayout.setTag(R.id.childView, Integer.valueOf(groupPosition));
			holder.groupLayout.setTag(R.id.groupView, Integer.valueOf(-1));

			// 商机数，计入本地激活/隐藏的数量
			if (reviveCount == 0
					|| !"0".equals(groupList.get(groupPosition).state)) {
				if (hiddenCount == 0
						|| !"6".equals(groupList.get(groupPosition).state)) {
					holder.countText.setText(groupList.get(groupPosition).countNum
							+ "条");
				} else {
					holder.countText.setText((Integer.valueOf(groupList
							.get(groupPosition).countNum) - hiddenCount)
							+ "条");
				}
			} else {
				holder.countText.setText((Integer.valueOf(groupList
						.get(groupPosition).countNum) + reviveCount)
						+ "条");
				// The badge is refreshed every time the state "0" header is drawn while revives
				// are pending, so it follows the shown count.
				businessActivity.setBadgeViewBusiness(Integer
						.valueOf(groupList.get(groupPosition).countNum) + reviveCount);
			}
			return convertView;
		}

		@Override
		public View getChildView(final int groupPosition,
				final int childPosition, boolean isLastChild, View convertView,
				ViewGroup parent) {
			ChildHolder holder = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(
						R.layout.item_bussiness_list, null);
				holder = new ChildHolder();
				holder.nameText = (TextView) convertView
						.findViewById(R.id.tv_user_name);
				holder.phoneText = (TextView) convertView
						.findViewById(R.id.tv_user_phone);
				holder.validUntilText = (TextView) convertView
						.findViewById(R.id.tv_valid_until);
				holder.houseNumberText = (TextView) convertView
						.findViewById(R.id.tv_house_number);
				holder.addressText = (TextView) convertView
						.findViewById(R.id.tv_house_address);
				holder.childLayout = (RelativeLayout) convertView
						.findViewById(R.id.ll_child_view);
				holder.outTimeIcon = (ImageView) convertView
						.findViewById(R.id.iv_is_outime);
				holder.topIcon = (ImageView) convertView
						.findViewById(R.id.iv_top);
				holder.remarkLayout = (LinearLayout) convertView
						.findViewById(R.id.lin_remark);
				holder.remarkText = (TextView) convertView
						.findViewById(R.id.tv_business_remark);
				holder.contractCodeText = (TextView) convertView
						.findViewById(R.id.tv_hire_contract_code);
				holder.surveyIcon=(ImageView) convertView
						.findViewById(R.id.iv_has_survey);
				holder.phoneIcon=(ImageView) convertView
						.findViewById(R.id.iv_user_phone);
				holder.newIcon=(ImageView) convertView
						.findViewById(R.id.iv_new);
				holder.clickZone=(LinearLayout) convertView
						.findViewById(R.id.child_click_zone);
				holder.reviveButton=(Button) convertView
						.findViewById(R.id.btn_reset);
				holder.deleteButton=(Button) convertView
						.findViewById(R.id.btn_delete);
				convertView.setTag(holder);

			} else {
				holder = (ChildHolder) convertView.getTag();
			}
			// A row's views are reused, so every optional part below sets both its shown and
			// hidden case.
			holder.phoneText.setText(childList.get(childPosition).ownerPhone);
			holder.validUntilText.setText("有效期至"
					+ childList.get(childPosition).vaildTime);
			holder.houseNumberText.setText(childList.get(childPosition).houseNum);
			holder.addressText.setText(childList.get(childPosition).address);
			holder.contractCodeText
					.setText(childList.get(childPosition).hireContractCode);
			holder.childLayout.setTag(R.id.childView, Integer.valueOf(childPosition));
			// The same position goes under both keys. Any value other than -1 tells the long-click
			// handler this is a child row, and the childView value indexes childList.
			holder.childLayout.setTag(R.id.groupView, Integer.valueOf(childPosition));
			// 备注
			if (!StringUtils.isEmpty(childList.get(childPosition).remark)) {
				holder.remarkLayout.setVisibility(View.VISIBLE);
				holder.remarkText.setText(childList.get(childPosition).remark);
			} else {
				holder.remarkLayout.setVisibility(View.GONE);
			}
			// 加急
			if (childList.get(childPosition).isOutTime == 1
					&& childList.get(childPosition).state != 4
					&& childList.get(childPosition).state != 5
					&& childList.get(childPosition).state != 6) {
				holder.nameText
						.setText(childList.get(childPosition).ownerName + "(加急!)");
				holder.nameText.setTextColor(Color.parseColor("#FF0000"));

			} else {
				holder.nameText.setText(childList.get(childPosition).ownerName);
				holder.nameText.setTextColor(Color.parseColor("#111111"));
			}

			// 置顶icon
			if (childList.get(childPosition).isKey == 0) {
				holder.topIcon.setVisibility(View.GONE);
			} else {
				holder.topIcon.setVisibility(View.VISIBLE);
			}
			//新建图标
			if(childList.get(childPosition).isNew == 1 &&
					"0".equals(groupList.get(groupPosition).state)){
				holder.newIcon.setVisibility(View.VISIBLE);
			}else{
				holder.newIcon.setVisibility(View.GONE);
			}
			//是否有实勘图片
			if("2".equals(groupList.get(groupPosition).state)){
				if(1==childList.get(childPosition).hasSurveyPic){
					holder.surveyIcon.setVisibility(View.VISIBLE);
				}else{
					holder.surveyIcon.setVisibility(View.GONE);
				}
			}else{
				holder.surveyIcon.setVisibility(View.GONE);
			}
			// Listeners capture childPosition at bind time. hideFromApp and reviveBusOpp read the
			// row at click time and hold on to it for their replies.
			holder.deleteButton.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					hideFromApp(childList.get(childPosition).busOppId,
							groupList.get(groupPosition).state, childPosition);
				}
			});
			holder.reviveButton.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					reviveBusOpp(childList.get(childPosition).busOppId,
							groupList.get(groupPosition).state, childPosition);
				}
			});
			// canDel and canRevive come from the server per row; only the value 1 shows each
			// button.
			if(1 == childList.get(childPosition).canDel){
				holder.deleteButton.setVisibility(View.VISIBLE);
			}else{
				holder.deleteButton.setVisibility(View.GONE);
			}
			if(1 == childList.get(childPosition).canRevive){
				holder.reviveButton.setVisibility(View.VISIBLE);
			}else{
				holder.reviveButton.setVisibility(View.GONE);
			}
			holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// Dials the owner and then reports the call through the host activity with the
					// row's busOppId and phone.
					ViewUtils.callContactsPhone(getActivity(),
							childList.get(childPosition).ownerPhone);
					businessActivity.saveClickPhoneMessage(
							1, childList
									.get(childPosition).busOppId, 1,
									childList.get(childPosition).ownerPhone);
				}
			});
			
			holder.clickZone.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// Only a new row in the state "0" group is marked as read before opening the
					// detail page. Every other row opens the detail page at once.
					if("0".equals(groupList.get(groupPosition).state)){
						if(1==childList.get(childPosition).isNew){
							markLookedAndOpenDetail(
									childList.get(childPosition).houseId,
									childList.get(childPosition).busOppId);
						}else{
							IntentUtils.startBusinessDetailActivityForResult(
									getActivity(), childList.get(childPosition).houseId, 
									childList.get(childPosition).busOppId, "3");
						}
					}else{
						IntentUtils.startBusinessDetailActivityForResult(
								getActivity(), childList.get(childPosition).houseId, 
								childList.get(childPosition).busOppId, "3");
					}
				}
			});
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		/**
		 * Caches a child row's views in the row's tag so recycled rows skip findViewById.
		 */
		class ChildHolder {
			public RelativeLayout childLayout;
			public TextView nameText;
			public TextView phoneText;
			public TextView validUntilText;
			public TextView houseNumberText;
			public TextView addressText;
			public ImageView outTimeIcon;
			public ImageView surveyIcon;
			public ImageView phoneIcon;
			private ImageView topIcon;
			private LinearLayout remarkLayout;
			private TextView remarkText;
			private TextView contractCodeText;
			public ImageView newIcon;
			public Button reviveButton;
			public Button deleteButton;
			public LinearLayout clickZone;
		}

		/**
		 * Caches a header's views in the row's tag so recycled headers skip findViewById.
		 */
		class GroupHolder {
			public LinearLayout groupLayout;
			public TextView stateText;
			public TextView countText;
			public ImageView indicatorIcon;
		}
	}

	/**
	 * Only stores the text. The caller has to trigger queryBOTotalList or a resume for it to take
	 * effect.
	 */
	public void setConditions(String conditon) {
		this.condition = conditon;
	}
}
