/*
 * Lists house shelving applications in one of two modes chosen by the "TYPE" extra. The value
 * "down" shows a search box and fills the list only from keyword searches. Any other value hides
 * the search box and loads paged results straight away. Both modes share dataList and one adapter,
 * and each network callback rewrites dataList, notifies the adapter and ends the pull-to-refresh
 * animation. Pull gestures go through toRefresh, which picks searchHouses or getlistData by mode,
 * and a tapped row opens ApprovalApplyShelveActivity with the same TYPE and that row's data.
 */
package com.zaldevex.android.manager.preorders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ApprovalBean;
import com.zaldevex.android.manager.bean.ApprovalBean.Data;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批申请 - 申请列表 - 上架列表页
 */
public class ApprovalShelveListActivity extends BaseActivity {

	private PullToRefreshListView listView;
	private LinearLayout searchLayout;
	/**
	 * Only the exact value "down" selects search mode, so null or any other string means the paged
	 * mode.
	 */
	private String type;
	private EditText searchInput;
	private CommonAdapter2<Data> adapter;
	private List<Data> dataList = new ArrayList<ApprovalBean.Data>();
	private CommonTitle commonTitle;
	/**
	 * One-based page number sent by getlistData. It is reset to 1 on pull-down and raised by one
	 * on each pull-up.
	 */
	int page=1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_approval_shelve_list);

		initView();
		initAdapter();
		setupSearchListener();

	}

	public void initView() {
		type = getIntent().getStringExtra("TYPE");
		searchLayout = (LinearLayout) findViewById(R.id.search_layout_);
		listView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_list);
		searchInput = (EditText) findViewById(R.id.input_edittext_seachkey);
		commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
		commonTitle.setFocusable(true);
		commonTitle.setFocusableInTouchMode(true); // 让下面的按钮 不再获取焦点 这样就不会弹出键盘
		commonTitle.showRightButton(false);

		// In "down" mode nothing is requested here, so the list stays empty until the user submits
		// a search.
		if ("down".equals(type)) {
			commonTitle.setMiddleText("房源下架");
			searchLayout.setVisibility(View.VISIBLE);

		} else {
			commonTitle.setMiddleText("房源上架");
			getlistData();
			searchLayout.setVisibility(View.GONE);

		}

		commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				ApprovalShelveListActivity.this.finish();
			}
		});

		// 下拉刷新、上拉加载更多
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");// 刚上拉时，显示的提示
		listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");// 刷新时
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");// 上拉达到一定距离时，显示的提示

		// OnRefreshListener2 splits the two gestures, so pull-down can restart at page 1 while
		// pull-up advances the page before the shared toRefresh call.
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				//下拉加载，page重新为1
				page=1;
				toRefresh();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				//上拉加载
				page++;
				toRefresh();
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				VdsAgent.onItemClick(this, arg0, arg1, position, arg3);
				Intent intent = new Intent(ApprovalShelveListActivity.this, ApprovalApplyShelveActivity.class);
				intent.putExtra("TYPE", type);
				// The position counts the header row the pull-to-refresh list adds above the data,
				// so list position 1 maps to dataList index 0.
				intent.putExtra("ApprovalBeanData", dataList.get(position - 1));
				startActivity(intent);
			}
		});

	}
	/**
	 * 刷新时根据类型调用接口
	 */

	public void toRefresh() {
		if ("down".equals(type)) {
			searchHouses();
			// searchHouses sends no page, so the counter is put back to 1 after the search is
			// issued. A pull-up in this mode therefore never lets it climb past 2.
			page=1;
		} else {
			getlistData();

		}
	}

	public void initAdapter() {
		adapter = new CommonAdapter2<ApprovalBean.Data>(ApprovalShelveListActivity.this, dataList, R.layout.item_approval_list) {
			@Override
			public void convert(ViewHolder2 holder, Data t) {
				holder.setText(R.id.tv_house_num, t.house_code);
				holder.setText(R.id.tv_house_address, t.house_address);
				holder.setText(R.id.tv_keeper_name, t.guanjia);
				// The up/down icon is hidden on every row. The state label shows only outside
				// search mode, where ApprovalActivity.ApprovalState turns work_status into its
				// text.
				holder.setVisibility(R.id.iv_up_down, View.GONE);
				if ("down".equals(type)) {
					holder.setVisibility(R.id.tv_approval_state, View.GONE);
				} else {
					holder.setVisibility(R.id.tv_approval_state, View.VISIBLE);
					holder.setText(R.id.tv_approval_state, ApprovalActivity.ApprovalState(t.work_status));
				}
			}

		};
		listView.setAdapter(adapter);
	};

	private void setupSearchListener() {
		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action is handled: it hides the soft keyboard, runs
				// the search and returns true to consume the action. Other actions return false so
				// default handling still applies.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					((InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					searchHouses();
					return true;
				}
				return false;
			}
		});
	}

	private void searchHouses() {
		Map<String, String> params = new HashMap<String, String>();
		String input = searchInput.getText().toString();
		// An empty box sends no filter at all. Otherwise the first character chooses the field:
		// "A102" starts with an English letter and goes out as house_code, while input starting
		// with any other character goes out as house_address.
		if (!StringUtils.isEmpty(input)) {
			page=1;
			if (StringUtils.isEnglish(input.substring(0, 1))) {
				params.put("house_code", input);
			} else {
				params.put("house_address", input);
			}
		}

		NetRequest<ApprovalBean> searchRequest = new NetRequest<ApprovalBean>(ApprovalShelveListActivity.this, "?_p=api_houseShelf&_a=searchHouse", params, ApprovalBean.class, true) {
			@Override
			public void onSuccess(ApprovalBean approvalBean) {
				// Search results replace the list rather than add to it, and the list is cleared
				// even when data is null.
				dataList.clear();
				if (approvalBean.data != null) {
					dataList.addAll(approvalBean.data);
					adapter.notifyDataSetChanged();
				}
				listView.onRefreshComplete();
			}

			@Override
			public void onError(BaseJson paramResponseInfo, VolleyError paramVolleyError) {
				// The list is emptied and the message shown only when the server sent a non-empty
				// error message. Other failures keep the current rows and just stop the refresh
				// animation.
				if (paramResponseInfo != null && !StringUtils.isEmpty(paramResponseInfo.error_message)) {
					dataList.clear();
					adapter.notifyDataSetChanged();
					ToastUtils2.showToast(paramResponseInfo.error_message);
				}
				listView.onRefreshComplete();
			}
		};
		searchRequest.request();
	}

	/**
	 * 请求接口
	 */
	public void getlistData() {
		Map<String, String> params = new HashMap<String, String>();

		// The job title picks user_type: the first literal sends "2", the second sends "3", and
		// any other title, null included, sends "1".
		if ("业务经理".equals(UserPreferences.jobTitle)) {
			params.put("user_type", "2");
		} else if ("总监".equals(UserPreferences.jobTitle)) {
			params.put("user_type", "3");
		} else {
			params.put("user_type", "1");
		}
		params.put("is_ok", "1");
		params.put("apply_type", "2");
		params.put("apply_status", "3");
		params.put("page", String.valueOf(page));
		params.put("length", "20");

		NetRequest<ApprovalBean> searchRequest = new NetRequest<ApprovalBean>(ApprovalShelveListActivity.this, "?_p=api_houseShelf&_a=getShelfApplyList", params, ApprovalBean.class, true) {
			@Override
			public void onSuccess(ApprovalBean approvalBean) {
				if(approvalBean.data==null){
					listView.onRefreshComplete();
				}else{
				// Page 1 replaces the list and later pages append. For example, after page 1
				// brings 20 rows, a pull-up loads page 2 and the list grows to 40. A null data
				// field leaves the list as it was and only ends the refresh.
				if (page == 1) {
					dataList.clear();
					dataList.addAll(approvalBean.data);

				} else {
					dataList.addAll(approvalBean.data);
				}
				adapter.notifyDataSetChanged();
				listView.onRefreshComplete();
				}
			}

			@Override
			public void onError(BaseJson paramResponseInfo, VolleyError paramVolleyError) {
				// Failures keep the rows already shown, and the toast appears only when the server
				// supplied a message.
				if (paramResponseInfo != null && !StringUtils.isEmpty(paramResponseInfo.error_message)) {
					ToastUtils2.showToast(paramResponseInfo.error_message);
				}
				listView.onRefreshComplete();
			}
		};
		searchRequest.request();
	}

}
