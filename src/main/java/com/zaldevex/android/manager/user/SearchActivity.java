/*
 * Shows a per-account search history for the screen that opened it and runs a search whose meaning
 * depends on the integer "type" extra. The title bar's search button and a tap on a history row
 * both go to handleSearch. For types 1, 2 and 5 it queries the server, and for types 3, 7, 8 and 9
 * it finishes at once with the key as an activity result. History rows come from DbManager, keyed
 * by user account and type, and live in historyList, which both the history adapter and the
 * owner-result adapter display. Server results replace the rows of that same list in place.
 */
package com.zaldevex.android.manager.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetUserInfoByCondition;
import com.zaldevex.android.manager.bean.OwnerInfo;
import com.zaldevex.android.manager.bean.SearchHistoryBean;
import com.zaldevex.android.manager.bean.ToDoBean;
import com.zaldevex.android.manager.busopp.AddBusoppActivity;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.main.NewMainActivity;
import com.zaldevex.android.manager.maintenance.MaintenanceActivity;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;
import com.zaldevex.android.manager.workorder.WorkOrderActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索、历史记录Activity
 */
public class SearchActivity extends BaseActivity{
	//type类型，区分搜索来源
	private int searchType;
	/**
	 * Shared row list holding saved keys, schedule lines or owner index strings, depending on the
	 * last action; it is cleared and refilled, never reassigned once created.
	 */
	private List<SearchHistoryBean> historyList;
	private ListView listView;
	//标题栏搜索框
	private CommonTitle titleBar;
	//清空数据
	private TextView clearDataView;
	private LinearLayout emptyView;
	private CommonAdapter2<SearchHistoryBean> adapter;
	private String constraint;
	/**
	 * Owner records from the last owner search; row i of the owner adapter reads element i.
	 */
	private List<OwnerInfo.OwnerInfoList> ownerInfoList = new ArrayList<OwnerInfo.OwnerInfoList>();
	/**
	 * Every owner search sends page 1, since no code here changes this value.
	 */
	private int pageNo=1;
	/**
	 * False while an owner search request is in flight; repeated owner searches are ignored until
	 * onSuccess or onError sets it back.
	 */
	private boolean searchEnabled = true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		// Becomes -1 when the extra is absent, which matches no case in either switch, so searches
		// then do nothing.
		searchType = getIntent().getIntExtra("type",-1);
		// 查询的内容
		constraint = getIntent().getStringExtra("Constraint");
		// bindViews must run before refreshHistory, which toggles the views it looks up;
		// refreshHistory also creates historyList, which the adapter below needs.
		bindViews();
		initTitleBar();
		refreshHistory();
		adapter = new CommonAdapter2<SearchHistoryBean>(SearchActivity.this,historyList,R.layout.item_search_history2) {
			@Override
			public void convert(ViewHolder2 holder, SearchHistoryBean t) {
				// The leading spaces indent the text inside the row.
				holder.setText(R.id.searchString,"   "+t.searchString);
			}
		};
		listView.setAdapter(adapter);
	}
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onStop() {
		super.onStop();
	}
	private void bindViews() {
		listView = (ListView) findViewById(R.id.listView);
		clearDataView = (TextView) findViewById(R.id.tv_cleanData);
		emptyView = (LinearLayout) findViewById(R.id.ll_no_data);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// The tapped row's text is searched again as a key, so for type 1 a schedule
				// result line is itself sent as a new title search; after an owner search this
				// listener is replaced by one that does nothing.
				handleSearch(adapter.getDatas().get(position).searchString);
			}
		});
		
		//清除搜索数据
		clearDataView.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Deletes only the entries for the current account and search type, then reloads
				// so the empty state appears.
				DbManager.getInstance().clearSearchHistory(SearchActivity.this,UserPreferences.getUser_account(),searchType);
				refreshHistory();
				com.zaldevex.android.manager.utils.ToastUtils2.showToast(SearchActivity.this,R.string.success,1);
			}
		});
	}
	private void initTitleBar() {
		titleBar = (CommonTitle) findViewById(R.id.commonTitle);
		titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
		titleBar.showSearchLayout(true);
		titleBar.setInputHint(R.string.content_hint);
		titleBar.showRightButton(false);
		titleBar.setLeftButtonType(1);
		
		titleBar.setSearch_button(false);
		titleBar.setOnSearchButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				String key = titleBar.getSearchKey();
				if (TextUtils.isEmpty(key)) {
					com.zaldevex.android.manager.utils.ToastUtils2.showToast(SearchActivity.this,R.string.content_hint,1);
				}else{
					// handleSearch runs first, but finish() does not stop this method, so for the
					// types that finish at once the key is still saved to history before the
					// activity closes.
					handleSearch(key);
					DbManager.getInstance().addSearchHistory(SearchActivity.this,UserPreferences.getUser_account(),key,searchType);
					refreshHistory();
				}
			}
		});
		// The per-type hint overrides the default set above; types not listed keep content_hint.
		switch (searchType) {
		case 1:
			titleBar.setInputHint(R.string.content_hint);
			break;
		case 2:
			titleBar.setInputHint(R.string.yzcx_hint);
			break;
		case 3:
			titleBar.setInputHint(R.string.dd_hint);
			break;
		case 5:
			titleBar.setInputHint(R.string.ssyz_hint);
			break;
		case 7:
			titleBar.setInputHint(R.string.jsgd_hint);
			break;
		case 9:
			titleBar.setInputHint(R.string.dd_hint);
			break;
		case 8:
			titleBar.setInputHint(R.string.please_input_house_code_address);
			break;
		default:
			break;
		}
	}
	/**
	 * 从不同的页面跳转到此搜索页面会向当前页面传递不同的type值，从而区分搜索
	 * @param key 搜索的关键字
	 */
	private void handleSearch(String key) {
		// 留入对应的跳转
		switch (searchType) {
		case 1:
			searchSchedule(key);
			break;
		case 2:
			searchOwners(key);
			break;
		case 3:
			finishWithResult(key, 3);
			break;
		case 5:
			searchOwnerByPhone(key);
			break;
		case 7:
			finishWithResult(key, 7);
			break;
		case 8:
			// 小区房屋搜索
			Intent intent = new Intent(this, MaintenanceActivity.class);
			intent.putExtra("searchKey", key);
			// Types 8 and 9 return the key under the "searchKey" extra, while types 3 and 7 use
			// the "SEARCH" bundle key; all four use result code 1028.
			this.setResult(1028, intent);
			finish();
			break;
		case 9:
			Intent reform = new Intent(this, NewMainActivity.class);
			reform.putExtra("searchKey", key);
			this.setResult(1028, reform);
			finish();
			break;
		default:
			break;
		}
	}
	/**
	 * 按照电话号码查询业主
	 * @param key
	 */
	private void searchOwnerByPhone(String key) {
		HashMap<String, String>map = new HashMap<String, String>();
		// An invalid number shows a toast and returns before any request is sent.
		if (StringUtils.phoneCheck(key)) {
			map.put("condition", key);
		}else{
			ToastUtils2.showToast("手机号有误!");
			return;
		}
		new NetRequest<GetUserInfoByCondition>(this, "user/getUserInfoByCondition", map, GetUserInfoByCondition.class) {
			@Override
			public void onSuccess(GetUserInfoByCondition response) {
				// A response with no data leaves the screen open with no message.
				if (response != null && response.data != null) {
					// 查询成功之后返回业主信息
					Intent intent = new Intent(SearchActivity.this, AddBusoppActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("getOwnerInfo", response.data);
					intent.putExtras(bundle);
					// Result code 291 carries the owner data back to the caller.
					SearchActivity.this.setResult(291, intent);
					SearchActivity.this.finish();
				}
			}
			@Override
			public void onError(BaseJson response, VolleyError volleyError){
				if (response != null && !TextUtils.isEmpty(response.error_message)) {
					com.zaldevex.android.manager.utils.ToastUtils2.showToast(SearchActivity.this,response.error_message,0);
				}
			}
		}.crmrequest();
	}
	/**
	 * 跳转到对应的页面并将搜索的内容展示或传递过去
	 * @param key
	 */
	private void finishWithResult(String key, int requestCode) {
		Intent intent = null;
		// handleSearch passes only 3 or 7 here, so one of these branches sets the intent.
		switch (requestCode) {
		case 3:
			intent = new Intent(this, NewMainActivity.class);
			break;
		case 7:
			intent = new Intent(this, WorkOrderActivity.class);
			break;
		default :
			break;
		}
		Bundle bundle = new Bundle();
		bundle.putString("SEARCH", key);
		intent.putExtras(bundle);
		this.setResult(1028, intent);
		finish();
	}
	private void refreshHistory() {
		// The first call comes from onCreate before the adapter exists, so the list is created
		// here and the notify below is skipped.
		if (historyList == null) {
			historyList = new ArrayList<SearchHistoryBean>();
		}else{
			historyList.clear();
		}
		// Each stored key becomes one row, in the order DbManager returns them.
		List<String> list = DbManager.getInstance().getSearchKey(SearchActivity.this,UserPreferences.getUser_account(),searchType);
		for (String str : list) {
			historyList.add(new SearchHistoryBean(str));
		}
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		if (historyList.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			clearDataView.setVisibility(View.GONE);
		}else{
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			clearDataView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 根据当日日程标题搜索
	 * @param searchKey
	 */
	private void searchSchedule(final String searchKey) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("keeperId",UserPreferences.getUser_account());
		map.put("searchTitle", searchKey);
		map.put("count", "10");
		new NetRequest<ToDoBean>(this,"orderUser/getScheduleByKeeperIdAndCondition", map, ToDoBean.class,true) {
			@Override
			public void onSuccess(ToDoBean response) {
				if (response != null && response.data != null) {
					historyList.clear();
					// Each day's entries are flattened into one row per view item, formatted as
					// date, start time and title separated by spaces, and a day whose view is null
					// adds nothing; for example, a day D with entries at 09:00 "Call" and 14:00
					// "Visit" yields the rows "D 09:00 Call" and "D 14:00 Visit".
					for (int i = 0; i < response.data.size(); i++) {
						if(response.data.get(i).view != null ){
							for (int j = 0; j < response.data.get(i).view.size(); j++) {
								historyList.add(new SearchHistoryBean(response.data.get(i).date + " " + response.data.get(i).view.get(j).startTime + " " + response.data.get(i).view.get(j).title));
							}
						}
					}
					adapter.notifyDataSetChanged();
					if (historyList.isEmpty()) {
						emptyView.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
						clearDataView.setVisibility(View.GONE);
					}else{
						emptyView.setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
						// The clear button stays hidden because these rows are server results, not
						// saved history.
						clearDataView.setVisibility(View.GONE);
					}
				}
			}
			@Override
			public void onError(BaseJson response, VolleyError volleyError) {
				if (response != null && response.error_message != null) {
					ToastUtils2.showToast(response.error_message);
				}
			}
		}.crmrequest();
	}
	/**
	 * 业主来访搜索业主
	 * @param key
	 */
	private void searchOwners(String key) {
		if (searchEnabled) {
			searchEnabled = false;
			// Kept so onError can put the history adapter back after the list was detached.
			final CommonAdapter2<SearchHistoryBean> previousAdapter = adapter;
			listView.setAdapter(null);
			adapter = new CommonAdapter2<SearchHistoryBean>(this,historyList,R.layout.item_search_yzcx) {
				@Override
				public void convert(ViewHolder2 holder, SearchHistoryBean t) {
					// Rows only hold their index as text; the real fields come from ownerInfoList
					// at the row position, and the bounds check skips rows without a matching
					// owner.
					if (holder.getPosition() < ownerInfoList.size()) {
						OwnerInfo.OwnerInfoList list = ownerInfoList.get(holder.getPosition());
						holder.setText(R.id.sfhthStr, list.contractCode);
						holder.setText(R.id.yzxmStr, list.ownerName);
						holder.setText(R.id.yzzhStr, list.loginName);
						holder.setText(R.id.yzdhStr, list.phone);
						holder.setText(R.id.wydzStr, list.address);
						holder.setText(R.id.qdhtrqStr, list.signDate);
					}
				}

			};
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("account", UserPreferences.getUser_account());
			map.put("content",key);
			map.put("pageNo", pageNo+"");
			map.put("channelCode", "all");
			map.put("pageSize", "20");
			map.put("order", "2");
			new NetRequest<OwnerInfo>(this,"hkApp/getOwnerInfo", map, OwnerInfo.class,true) {
				@Override
				public void onSuccess(OwnerInfo response) {
					searchEnabled = true;
					historyList.clear();
					// With no owners, ownerInfoList keeps its previous contents, the new adapter
					// is not attached, and the cleared list makes the empty view show below.
					if (response.data != null && response.data.list != null && response.data.list.size() > 0) {
						ownerInfoList.clear();
						listView.setAdapter(null);
						ownerInfoList.addAll(response.data.list);
						for (int i = 0; i < ownerInfoList.size(); i++) {
							// One placeholder row per owner with its index as text, so the row
							// count equals the size of ownerInfoList.
							historyList.add(new SearchHistoryBean(i+""));
						}
						listView.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						// This replaces the history click handler, so tapping an owner row no
						// longer starts a new search.
						listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							@Instrumented
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								VdsAgent.onItemClick(this, parent, view, position, id);
							}
						});
					}
					if (historyList.size() < 1) {
						emptyView.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
						clearDataView.setVisibility(View.GONE);
					}else{
						emptyView.setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
						clearDataView.setVisibility(View.GONE);
					}
					
				}
				@Override
				public void onError(BaseJson response, VolleyError volleyError) {
					// Re-enables searching and restores the history adapter detached at the start;
					// historyList was not touched, so the previous rows show again.
					searchEnabled = true;
					adapter = previousAdapter;
					listView.setAdapter(adapter);
					if (response != null && response.error_message != null) {
						ToastUtils2.showToast(response.error_message);
					}
				}
			}.crmrequest();
		}
	}

}
