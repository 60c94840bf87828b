/*
 * Shows the current user's clues as a two-level list: each group is a clue status with its count,
 * and the children are the clues of whichever status group is open. Each onResume checks the
 * user's role and then either builds the list or shows a blocking notice that sends the user back
 * to the business-opportunity screen. A counts request fills titleData, builds the adapter and
 * loads status "0" into clueItems; opening another group clears clueItems and reloads it for that
 * status. Both lists are fields read directly by the inner adapter, and the optional search
 * condition is added to both requests.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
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
import com.zaldevex.android.manager.bean.GetClewTotalNumByStatus;
import com.zaldevex.android.manager.bean.QueryClewListByKeeper;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Hosted by BusinessManagerActivity, which it casts its activity to for the badge, phone-click
 * logging and navigation back to the opportunity fragment.
 */
public class MyClueFragment extends BaseFragment implements View.OnClickListener {
	private ImageView clearButton;

	private EditText searchEdit;
	private ExpandableListView clueList;

	private ClueListAdapter adapter;
	/**
	 * Status groups from the counts request, in server order; group positions in the list index
	 * this list directly.
	 */
	private List<GetClewTotalNumByStatus.TitleDataEntity> titleData = new ArrayList<GetClewTotalNumByStatus.TitleDataEntity>();
	/**
	 * One shared child list for whichever group is loaded; the adapter reports it as the children
	 * of every group, so it only matches the open group.
	 */
	private List<QueryClewListByKeeper.ItemDataEntity> clueItems = new ArrayList<QueryClewListByKeeper.ItemDataEntity>();

	private BusinessManagerActivity businessActivity;

	private TwoButtonDialog dialog;

	/**
	 * Keeps the refusal dialog from being stacked again when onResume runs while it is still up.
	 */
	private boolean isShowing = false;
	/**
	 * Search condition sent as "condition" by both list requests when not empty; set from outside
	 * through setConditions.
	 */
	private String conditions;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = View.inflate(getActivity(), R.layout.fragment_myclue, null);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		businessActivity = (BusinessManagerActivity) getActivity();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs the full role check and reload on every resume, so returning from a detail or
		// search screen refreshes the counts and the first group.
		refreshClueList();
	}

	private void refreshClueList() {
		// Only the two role names listed here may see the list; any other role gets the notice
		// instead.
		if (("直收管家".equals(UserPreferences.roleName)) || ("综合管家".equals(UserPreferences.roleName))) {
			initViews();
			queryBOTListByMyClue("");
		} else if (!isShowing) {
			// Not cancelable, so the only way out is the button, which clears isShowing and
			// switches the host activity to the opportunity fragment.
			final ConfirmDialog cd = new ConfirmDialog(getActivity(), "我懂", null);
			cd.setCancelable(false);
			isShowing = true;
			cd.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
				@Override
				public void onClick() {
					cd.dismiss();
					isShowing = false;
					((BusinessManagerActivity) getActivity()).goToBusopFragment();
				}
			});
			cd.show();
			// The content is set after show(), following the order this dialog class is used with
			// here.
			cd.setContent("对不起，您无法使用该功能");
		}

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initViews() {
		clueList = (ExpandableListView) rootView.findViewById(R.id.mybusop_cluelist);
		clueList.setGroupIndicator(null);
		// Tapping a header reloads clueItems for that group's state. It returns false so the list
		// still does its own expand or collapse.
		clueList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			@Instrumented
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				VdsAgent.onGroupClick(this, parent, v, groupPosition, id);
				String status = String.valueOf(titleData.get(groupPosition).state);
				clueItems.clear();
				loadClueList(status);
				VdsAgent.handleClickResult(new Boolean(false));
				return false;
			}
		});

		// Collapses every other group when one opens, so only one group shows children at a time.
		// The shared clueItems list depends on this.
		clueList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				for (int i = 0; i < adapter.getGroupCount(); i++) {
					if (groupPosition != i) {
						clueList.collapseGroup(i);
					}
				}
			}
		});
		// Reads the position tags that getGroupView and getChildView store on their views. A group
		// header stores -1 under R.id.groupView, so long-pressing a header does nothing. A child
		// row opens the stick dialog for the clue at its child position.
		clueList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int groupPosition, long id) {
				boolean result = false;
				if ((view != null)) {
					int childPosition = (Integer) view.getTag(R.id.childView);
					int position = (Integer) view.getTag(R.id.groupView);
					if (position != -1) {
						showStickDialog(clueItems.get(childPosition).isTop, clueItems.get(childPosition).clewId);
						result = true;
					}
				}
				return result;
			}
		});

	}

	/**
	 * Asks to pin the clue when isTop is 0 and to unpin it otherwise. Both answers call the same
	 * toggle request, and the dialog is kept in a field so the confirm handler can dismiss it.
	 */
	public void showStickDialog(int isTop, final Long clewId) {
		dialog = new TwoButtonDialog(getActivity(), "确定", "取消");
		dialog.show();
		if (isTop == 0) {
			dialog.setTitle("是否置顶");
		} else {
			dialog.setTitle("是否取消置顶");
		}
		dialog.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {
			@Override
			public void onClick() {
				clewStick(clewId);
				dialog.dismiss();
			}
		});

	}

	/**
	 * Fetches the clues for one status and replaces clueItems only on a non-null response, then
	 * redraws. Failures are left to NetRequest's default handling, so the old items stay cleared
	 * if the caller emptied them.
	 */
	protected void loadClueList(String status) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("clewStatus", status);
		if (!StringUtils.isEmpty(conditions)) {
			map.put("condition", conditions);
		}

		// The anonymous subclass supplies the callbacks, and crmrequest() sends it.
		NetRequest<QueryClewListByKeeper> request = new NetRequest<QueryClewListByKeeper>(getActivity(), "clew/queryClewListByKeeper", map, QueryClewListByKeeper.class) {

			@Override
			public void onSuccess(QueryClewListByKeeper jsonResult) {
				if ((jsonResult != null) && (jsonResult.data != null)) {
					if (!clueItems.isEmpty()) {
						clueItems.clear();
					}
					clueItems.addAll(jsonResult.data);
					adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				super.onError(response, error);
			}
		};
		request.crmrequest();
	}

	/**
	 * 按状态查询线索数量
	 */
	public void queryBOTListByMyClue(String string) {
		HashMap<String, String> map = new HashMap<String, String>();
		if (!StringUtils.isEmpty(conditions)) {
			map.put("condition", conditions);
		}

		NetRequest<GetClewTotalNumByStatus> request = new NetRequest<GetClewTotalNumByStatus>(getActivity(), "clew/getClewTotalNumByStatus",
				map, GetClewTotalNumByStatus.class, true) {

			@Override
			public void onSuccess(GetClewTotalNumByStatus jsonResult) {
				if (jsonResult.data != null) {
					if (!titleData.isEmpty()) {
						titleData.clear();
					}
					titleData.addAll(jsonResult.data);
					adapter = new ClueListAdapter(MyClueFragment.this.getActivity());
					if (adapter != null) {
						clueList.setAdapter(adapter);
						clueItems.clear();
						loadClueList("0");
						clueList.expandGroup(0);
					}
					// The badge shows the count of the group whose stateName equals "待处理". If no
					// group matches, the badge is left unchanged.
					for (int i = 0; i < jsonResult.data.size(); i++) {
						if ("待处理".equals(jsonResult.data.get(i).stateName)) {
							businessActivity.setBadgeViewClue(jsonResult.data.get(i).countNum);
						}
					}
				}
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				super.onError(response, error);
				// Sets the badge to 0 on failure so no stale count is shown.
				businessActivity.setBadgeViewClue(0);
			}
		};
		request.crmrequest();

	}

	/**
	 * Used for new clues in the default branch of a row tap. The detail screen opens with mode "1"
	 * only after the server accepts the looked-over mark, so a failed request leaves the user on
	 * the list.
	 */
	private void markLookedAndOpen(final Long clewId, final String firstSource, final String secondSource) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("clewId", Long.toString(clewId));
		NetRequest<BaseJson> request = new NetRequest<BaseJson>(getActivity(), "clew/changeClewHasLookOver", map, BaseJson.class) {

			@Override
			public void onSuccess(BaseJson jsonResult) {
				IntentUtils.startMyClueDetailActivityForResult(MyClueFragment.this.getActivity(), clewId, firstSource, secondSource, "1");
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				super.onError(response, error);
			}
		};
		request.crmrequest();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.middle_edittext: // 中间搜索框
			Intent intent = new Intent(getActivity(), SearchBusinessActivity.class);
			// Request code 1028 identifies the search result when it comes back to this fragment.
			startActivityForResult(intent, 1028);
			break;
		case R.id.clear_button: // 清除搜索框
			searchEdit.setText("");
			clearButton.setVisibility(View.INVISIBLE);
			// Re-queries from the counts step so the list goes back to the first group.
			queryBOTListByMyClue("");
			break;
		}
	}

	/**
	 * 列表置顶 接口
	 */
	public void clewStick(Long clewId) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("clewId", Long.toString(clewId));
		NetRequest<BaseJson> request = new NetRequest<BaseJson>(getActivity(), "clew/changeClewTopOrUnTop", map, BaseJson.class) {

			@Override
			public void onSuccess(BaseJson jsonResult) {
				ToastUtils2.showToast("操作成功");
				refreshClueList();
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				super.onError(response, error);
				if (response != null && !StringUtils.isEmpty(response.error_message)) {
					ToastUtils2.showToast(response.error_message);
				}
			}
		};
		request.crmrequest();
	}

	// 二级列表，线索列表适配器
	class ClueListAdapter extends BaseExpandableListAdapter {
		private Context context;

		public ClueListAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getGroupCount() {
			return titleData.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Same count for every group; correct only for the expanded group whose status was
			// last loaded.
			return clueItems.size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return titleData.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return clueItems.get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Ids are positions, so hasStableIds holds only while the lists keep their order
			// between refreshes.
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

		/**
		 * 一级列表，TitleView
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			GroupHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_mybototalist, null);
				holder = new GroupHolder();
				holder.stateText = (TextView) convertView.findViewById(R.id.tv_mybo_state);
				holder.countText = (TextView) convertView.findViewById(R.id.tv_mybo_countnum);
				holder.indicatorIcon = (ImageView) convertView.findViewById(R.id.iv_indicator);
				holder.groupView = (LinearLayout) convertView.findViewById(R.id.ll_group_view);
				convertView.setTag(holder);
			} else {
				holder = (GroupHolder) convertView.getTag();
			}

			// The arrow points up for an open group and down for a closed one.
			if (isExpanded) {
				holder.indicatorIcon.setImageResource(R.drawable.list_btn_up);
			} else {
				holder.indicatorIcon.setImageResource(R.drawable.list_btn_down);
			}
			// The tags are set on each bind, including recycled views. The -1 under R.id.groupView
			// is what the long-click listener uses to skip headers.
			holder.groupView.setTag(R.id.childView, groupPosition);
			holder.groupView.setTag(R.id.groupView, -1);
			holder.stateText.setTextColor(getResources().getColor(R.color.blue_));
			holder.stateText.setText(titleData.get(groupPosition).stateName);
			// The count is followed by a unit suffix, for example 5 gives "5条".
			holder.countText.setText(String.valueOf(titleData.get(groupPosition).countNum) + "条");
			return convertView;
		}

		/**
		 * 二级列表，线索列表ItemView
		 */
		@Override
		public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			ClueChildHolder childHolder;
			if (convertView == null) {
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_clue_list, null);
				childHolder = new ClueChildHolder();
				childHolder.userNameText = (TextView) convertView.findViewById(R.id.tv_clue_user_name);
				childHolder.childContainer = (RelativeLayout) convertView.findViewById(R.id.ll_child_view);
				childHolder.phoneText = (TextView) convertView.findViewById(R.id.tv_clue_phone);
				childHolder.outTimeIcon = (ImageView) convertView.findViewById(R.id.iv_clue_is_outime);
				childHolder.addressText = (TextView) convertView.findViewById(R.id.tv_clue_address);
				childHolder.remarkText = (TextView) convertView.findViewById(R.id.tv_clue_remark);
				childHolder.houseNumText = (TextView) convertView.findViewById(R.id.tv_clue_housenum);
				childHolder.clickZone = (LinearLayout) convertView.findViewById(R.id.child_click_zone);
				childHolder.houseNumLayout = (LinearLayout) convertView.findViewById(R.id.ll_clue_housenum);
				childHolder.phoneIcon = (ImageView) convertView.findViewById(R.id.iv_clue_phone);
				childHolder.topIcon = (ImageView) convertView.findViewById(R.id.iv_clue_top);
				childHolder.newIcon = (ImageView) convertView.findViewById(R.id.iv_clue_new);
				childHolder.surveyIcon = (ImageView) convertView.findViewById(R.id.iv_has_survey);
				convertView.setTag(childHolder);
			} else {
				childHolder = (ClueChildHolder) convertView.getTag();
			}
			// Both tags hold the child position here. The non-negative R.id.groupView value marks
			// the row as a clue for the long-click listener.
			childHolder.childContainer.setTag(R.id.childView, childPosition);
			childHolder.childContainer.setTag(R.id.groupView, childPosition);
			childHolder.phoneText.setText(clueItems.get(childPosition).ownerPhone);
			childHolder.remarkText.setText(clueItems.get(childPosition).remark);
			childHolder.addressText.setText(clueItems.get(childPosition).address);

			// The urgent suffix and red name appear only for overdue clues in the state 0 group.
			// An overdue clue in any other group gets the plain dark name.
			if ((1 == clueItems.get(childPosition).isOutTime) && (titleData.get(groupPosition).state == 0)) {
				childHolder.userNameText.setText(clueItems.get(childPosition).ownerName + "(加急!)");
				childHolder.userNameText.setTextColor(Color.parseColor("#FF0000"));
			} else {
				childHolder.userNameText.setText(clueItems.get(childPosition).ownerName);
				childHolder.userNameText.setTextColor(Color.parseColor("#111111"));
			}

			// House number and survey icon belong to state 1 only. Both are hidden explicitly
			// otherwise because rows are recycled across groups.
			if (1 == titleData.get(groupPosition).state) {
				childHolder.houseNumLayout.setVisibility(View.VISIBLE);
				childHolder.houseNumText.setText(clueItems.get(childPosition).houseNum);
				if (1 == clueItems.get(childPosition).hasSurveyPic) {
					childHolder.surveyIcon.setVisibility(View.VISIBLE);
				} else {
					childHolder.surveyIcon.setVisibility(View.GONE);
				}
			} else {
				childHolder.houseNumLayout.setVisibility(View.GONE);
				childHolder.surveyIcon.setVisibility(View.GONE);
			}

			// 线索置顶
			if (1 == clueItems.get(childPosition).isTop) {
				childHolder.topIcon.setVisibility(View.VISIBLE);
			} else {
				childHolder.topIcon.setVisibility(View.GONE);
			}

			// 线索是否已查看
			if (1 == clueItems.get(childPosition).isNew) {
				if (0 == titleData.get(groupPosition).state) {
					childHolder.newIcon.setVisibility(View.VISIBLE);
				} else {
					childHolder.newIcon.setVisibility(View.GONE);
				}
			} else {
				childHolder.newIcon.setVisibility(View.GONE);
			}

			// Listeners are replaced on every bind so they capture this row's current child
			// position, not the one from an earlier use of the recycled view.
			childHolder.phoneText.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					ViewUtils.callContactsPhone(getActivity(), clueItems.get(childPosition).ownerPhone);
				}
			});

			childHolder.phoneIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					ViewUtils.callContactsPhone(getActivity(), clueItems.get(childPosition).ownerPhone);
					// Besides dialing, the phone icon reports the call to the host activity with
					// this clue's id and phone number. Tapping the number text only dials.
					businessActivity.saveClickPhoneMessage(2, clueItems.get(childPosition).clewId, 1, clueItems
							.get(childPosition).ownerPhone);
				}
			});

			childHolder.clickZone.setOnClickListener(new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					// The destination depends on the group's state. State 1 opens the
					// business-opportunity detail by house and opportunity id with "3". State 2
					// opens the clue detail with "0". Any other state opens it with "1", first
					// marking new clues as looked over.
					if (1 == titleData.get(groupPosition).state) {
						IntentUtils.startBusinessDetailActivityForResult(getActivity(), clueItems.get(childPosition).houseId,
								clueItems.get(childPosition).busOppId, "3");

					} else if (2 == titleData.get(groupPosition).state) {
						IntentUtils.startMyClueDetailActivityForResult(getActivity(), clueItems.get(childPosition).clewId,
								clueItems.get(childPosition).clewFirstSourceName, clueItems.get(childPosition).clewSecondSourceName, "0");
					} else {
						if (1 == clueItems.get(childPosition).isNew) {
							markLookedAndOpen(clueItems.get(childPosition).clewId, clueItems.get(childPosition).clewFirstSourceName,
									clueItems.get(childPosition).clewSecondSourceName);
						} else {
							IntentUtils.startMyClueDetailActivityForResult(getActivity(), clueItems.get(childPosition).clewId,
									clueItems.get(childPosition).clewFirstSourceName, clueItems.get(childPosition).clewSecondSourceName, "1");
						}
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
		 * 二级列表，线索列表ItemView控件集合
		 */
		class ClueChildHolder {
			public RelativeLayout childContainer;
			public TextView userNameText;
			public TextView phoneText;
			public ImageView outTimeIcon;
			public TextView addressText;
			public TextView houseNumText;
			public TextView remarkText;
			public LinearLayout clickZone;
			public LinearLayout houseNumLayout;
			public ImageView phoneIcon;
			public ImageView topIcon;
			public ImageView newIcon;
			public ImageView surveyIcon;
		}

		/**
		 * 一级列表，TitleView控件集合
		 */
		class GroupHolder {
			public LinearLayout groupView;
			public TextView stateText;
			public TextView countText;
			public ImageView indicatorIcon;
		}
	}

	/**
	 * Only stores the value. The next counts or clue request picks it up, and nothing here
	 * triggers a reload.
	 */
	public void setConditions(String conditions) {
		this.conditions = conditions;
	}

}
