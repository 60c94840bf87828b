/*
 * Supplies the two pages of a ViewPager of approval applications, each an independent
 * pull-to-refresh list with its own dataList and adapter. Page 0 is bound to status "1" and page 1
 * to status "2". That status, the user type from the constructor, and the page's list, adapter and
 * view are handed to an ApprovalRefreshListener, which becomes the list's refresh listener.
 * Tapping a row opens ApprovalApplyDetailActivity with the row's id and work_status.
 */
package com.zaldevex.android.manager.preorders;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.content.res.ColorStateList;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ApprovalBean;
import com.zaldevex.android.manager.bean.ApprovalBean.Data;

import java.util.ArrayList;
import java.util.List;

public class ManagerPagerAdapter extends PagerAdapter {
	private FragmentActivity activity;
	private String userType;
	/**
	 * Overwritten on each instantiateItem call, so it refers only to the listener of the most
	 * recently created page.
	 */
	private ApprovalRefreshListener refreshListener;

	public ManagerPagerAdapter(FragmentActivity preDealFragment, String type) {
		this.activity = preDealFragment;
		this.userType = type;
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {

		// instantiateItem returns the inflated root view as the page key, so a page matches its
		// key only by identity.
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		View rootView = View.inflate(activity, R.layout.listview_pulltorefresh, null);
		PullToRefreshListView listView = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_list);
		listView.setDividerPadding(0);

		// 设置为双向拉刷新
		listView.setMode(PullToRefreshBase.Mode.BOTH);

		// 刷新时文字说明
		listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");// 刚上拉时，显示的提示
		listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");// 刷新时
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");// 上拉达到一定距离时，显示的提示

		// Each page gets a fresh list that is captured by its adapter, its refresh listener and
		// its click handler, so the two pages never share rows.
		final List<Data> dataList = new ArrayList<ApprovalBean.Data>();
		CommonAdapter2<Data> adapter = new CommonAdapter2<ApprovalBean.Data>(activity, dataList, R.layout.item_approval_list) {

			@Override
			public void convert(ViewHolder2 holder, Data t) {
			}

			@Override
			public void convert(ViewHolder2 holder, Data t, int position) {
				holder.setText(R.id.tv_house_num, t.house_code);
				holder.setText(R.id.tv_house_address, t.house_address);
				holder.setText(R.id.tv_keeper_name, t.guanjia);
				// action_type 1 shows the up icon; every other value, including 0, shows the down
				// icon.
				if (t.action_type == 1) {
					holder.setImageResource(R.id.iv_up_down, R.drawable.ic_up_apply_m);
				} else {
					holder.setImageResource(R.id.iv_up_down, R.drawable.ic_down_apply_m);
				}
				holder.setText(R.id.tv_approval_state, ApprovalActivity.ApprovalState(t.work_status));
				// Only work_status 1 changes the state text colour; other rows get the layout's colour back.
				TextView stateView = (TextView) holder.getView(R.id.tv_approval_state);
				// Rows are recycled, so the layout's original colours are captured once, on the
				// first bind of each view and before any override. Later binds restore the colour
				// from this tag.
				if (stateView.getTag(R.id.tv_approval_state) == null) {
					stateView.setTag(R.id.tv_approval_state, stateView.getTextColors());
				}
				if (t.work_status == 1) {
					holder.setTextColor(R.id.tv_approval_state, activity.getResources().getColor(R.color.color_ff6666));
				} else {
					stateView.setTextColor((ColorStateList) stateView.getTag(R.id.tv_approval_state));
				}
			}
		};
		String status="";
		if (position == 0) {
			status = "1";
		} else if (position == 1) {
			status = "2";
		}
		refreshListener = new ApprovalRefreshListener(dataList, activity, adapter, listView, status, userType);
		listView.setOnRefreshListener(refreshListener);
		listView.setAdapter(adapter);
		// Enters the refreshing state without scrolling the header into view. The listener is
		// attached just above so that the refresh this triggers is delivered to it.
		listView.setRefreshing(false);
		adapter.notifyDataSetChanged();
		((ViewPager) container).addView(rootView, 0);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				VdsAgent.onItemClick(this, arg0, arg1, position, arg3);
				Intent intent = new Intent(activity, ApprovalApplyDetailActivity.class);
				// The position includes the list's header row, hence the -1 when indexing
				// dataList.
				intent.putExtra("id", dataList.get(position - 1).id);
				intent.putExtra("work_status", dataList.get(position - 1).work_status);
				activity.startActivity(intent);
			}
		});
		return rootView;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		ViewGroup viewGroup = (ViewGroup) container;
		viewGroup.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the ViewPager treat every page as gone on notifyDataSetChanged, so
		// both pages are rebuilt with fresh empty lists.
		return POSITION_NONE;
	}

}
