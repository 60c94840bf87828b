/*
 * Shows the acceptance details of one category with a total cost line under a pull-to-refresh
 * list. getInstance decides whether the category is broadband and stores that flag and the
 * dispatch order id in the arguments; onCreateView reads them back before building anything.
 * initViews picks a broadband or a normal adapter from the flag. loadData queries the same
 * endpoint and parses the reply into the matching type. A successful reply goes through refreshUi,
 * and every path ends in finishRefresh, which stops the pull indicator. Pulling down calls
 * onRefresh, which repeats the load.
 */
package com.zaldevex.android.manager.configure;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.DetailBroadbandData;
import com.zaldevex.android.manager.bean.DetailCategoryData;
import com.zaldevex.android.manager.bean.DetailNormalData;
import com.zaldevex.android.manager.utils.FormatUtils;
import com.zaldevex.android.manager.view.XListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class CheckDetailNormalFragment extends Fragment implements XListView.XListViewListener {

	/**
	 * Replaced by the server's list on each successful normal load and handed to the adapter in
	 * refreshUi.
	 */
	private List<DetailNormalData.Data.Details> details = new ArrayList<DetailNormalData.Data.Details>();
	/**
	 * Holds at most one entry, because the broadband reply carries a single info object.
	 */
	private List<DetailBroadbandData.Data.BroadbandInfo> broadbandInfos = new ArrayList<DetailBroadbandData.Data.BroadbandInfo>();
	/**
	 * Chooses the reply type, the adapter and the item layout.
	 */
	private boolean hasBroadband = false;

	private int dispatchOrderId;
	private XListView listView;
	private TextView totalText;
	private DetailAdapter adapter;
	private BroadbandAdapter broadbandAdapter;
	private DetailCategoryData.Data.Category category;
	private Context context;
	/**
	 * Total cost from the latest successful reply, displayed with the currency suffix.
	 */
	private double totalCost;

	/**
	 * 任务分类
	 * 
	 * @param category
	 */
	public static CheckDetailNormalFragment getInstance(DetailCategoryData.Data.Category category) {
		// Category is set on this instance only; hasBroadband and dispatchOrderId are also kept
		// in the arguments so they survive recreation.
		CheckDetailNormalFragment fragment = new CheckDetailNormalFragment();
		fragment.category = category;
		// Only an exact match on the category name sets the broadband flag; every other category
		// uses the normal detail layout.
		if("宽带".equals(category.dispatchordername)){
			fragment.hasBroadband=true;
		}
		fragment.dispatchOrderId = category.dispatchorderid;
		Bundle args = new Bundle();
		args.putBoolean("hasBroadband", fragment.hasBroadband);
		args.putInt("dispatchOrderId", fragment.dispatchOrderId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host activity, used as the context for both requests and both adapters.
		context = getActivity();
		Bundle args = getArguments();
		if (args != null) {
			hasBroadband = args.getBoolean("hasBroadband", false);
			dispatchOrderId = args.getInt("dispatchOrderId");
		}
		View view = View.inflate(getActivity(), R.layout.pager_checkdetail_all,
				null);
		// Views and adapters must exist before loadData, because its callbacks use listView and
		// the adapters.
		initViews(view);
		loadData(true);
		return view;
	}

	/**
	 * 加载住宅设备信息
	 * 
	 * @param fristIn
	 */
	private void loadData(boolean fristIn) {
		Map<String, String> paramMap = new HashMap<>();
		// The numeric id is sent as its decimal string.
		paramMap.put("dispatchorderid", "" + dispatchOrderId);
		paramMap.put("userCode", UserPreferences.getUser_account());
		// Both branches call the same path; only the response class and the success handling
		// differ.
		if (hasBroadband) {
			new NetRequest<DetailBroadbandData>(context, "/accept/queryDetail",paramMap, DetailBroadbandData.class) {

				@Override
				public void onSuccess(DetailBroadbandData response) {
					// A null response, a non-zero code or an error never reaches refreshUi, so those
					// paths stop the refresh indicator themselves.
					if (response != null) {
						if (response.error_code == 0) {
							// Empties the list before adding, so a refresh replaces the single
							// entry instead of appending.
							if (broadbandInfos != null && broadbandInfos.size() > 0) {
								broadbandInfos.removeAll(broadbandInfos);
							}
							// A reply without broadband info leaves the list empty but still
							// updates the total.
							if (response.data.broadbandInfo != null) {
								broadbandInfos.add(response.data.broadbandInfo);
							}
							totalCost = response.data.totalcost;
							refreshUi();
						} else {
							ToastUtils2.showToast(response.message);
							finishRefresh();
						}
					} else {
						finishRefresh();
					}
				}

				@Override
				public void onError(BaseJson errorResponse,VolleyError error) {
					if (errorResponse != null&& !TextUtils.isEmpty(errorResponse.error_message)) {
						ToastUtils2.showToast(errorResponse.error_message);
					}
					finishRefresh();
				}
			}.crmrequest();
		} else {
			new NetRequest<DetailNormalData>(context,"/accept/queryDetail",paramMap, DetailNormalData.class) {

				@Override
				public void onSuccess(DetailNormalData response) {
					if (response != null) {
						// The normal reply is checked on its code field, while the broadband reply
						// uses error_code.
						if (response.code == 0) {
							if (details != null && details.size() > 0) {
								details.removeAll(details);
							}
							// The field now points to the server's list; refreshUi passes that
							// list to the adapter through setDatas.
							details=response.data.details;
							totalCost = response.data.totalcost;
							refreshUi();
						} else {
							ToastUtils2.showToast(response.message);
							finishRefresh();
						}
					} else {
						finishRefresh();
					}
				}

				@Override
				public void onError(BaseJson errorResponse,VolleyError error) {
					if (errorResponse != null&& !TextUtils.isEmpty(errorResponse.error_message)) {
						ToastUtils2.showToast(errorResponse.error_message);
					}
					finishRefresh();
				}
			}.crmrequest();
		}
	}

	/**
	 * 初始化控件
	 * 
	 * @param view
	 */
	private void initViews(View view) {
		listView = (XListView) view.findViewById(R.id.ll_household_broadband);
		totalText = (TextView) view.findViewById(R.id.tv_things_fitment_type_name);
		listView.noAddFooterView(true);
		if (hasBroadband) {
			broadbandAdapter = new BroadbandAdapter(context, broadbandInfos, R.layout.item_checkdetial_broadband);
			listView.setAdapter(broadbandAdapter);
		} else {
			adapter = new DetailAdapter(context, details, R.layout.item_checkdetail_normal);
			listView.setAdapter(adapter);
		}
		// Only pull-down refresh is enabled, so onLoadMore is not triggered by the list.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
	}

	/**
	 * Pushes the current list into whichever adapter matches the flag, writes the formatted total
	 * followed by the currency sign, then stops the refresh indicator.
	 */
	protected void refreshUi() {
		if (hasBroadband) {
			broadbandAdapter.setDatas(broadbandInfos);
			broadbandAdapter.notifyDataSetChanged();
		} else {
			adapter.setDatas(details);
			adapter.notifyDataSetChanged();
		}
		totalText.setText(FormatUtils.decimalFormat(totalCost) + "元");
		finishRefresh();
	}

	private void finishRefresh() {
		// Both the refresh and load-more indicators are stopped, whichever one was running.
		listView.stopRefresh();
		listView.stopLoadMore();
		//设置下拉刷新最后更新时间
		listView.setRefreshTime(new Date().toLocaleString());
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		// Repeats the full query; the flag passed to loadData does not change its behaviour.
		loadData(false);
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// This and the next three lifecycle hooks only forward the event to the analytics agent
		// after the normal fragment handling.
		VdsAgent.onFragmentHiddenChanged(this, hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		VdsAgent.onFragmentPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		VdsAgent.onFragmentResume(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg != null) {
				switch (msg.what) {

				}
			}
		}
	};

}
