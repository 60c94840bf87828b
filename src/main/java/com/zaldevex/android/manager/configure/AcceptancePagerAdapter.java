/*
 * Supplies the two pages of the acceptance pager. Each page is a pull-to-refresh list that pulls
 * from both ends. It is backed by an AcceptanceAdapter and a PagerRefreshListener, both created
 * with a type string taken from the page position. The inflated page view is itself the page key,
 * so isViewFromObject compares identities and destroyItem removes that view. Because
 * getItemPosition returns POSITION_NONE, pages are rebuilt on each data-set change.
 */
package com.zaldevex.android.manager.configure;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;

public class AcceptancePagerAdapter<VolleyError> extends PagerAdapter{
	private FragmentActivity activity;
	/**
	 * Overwritten on every instantiateItem, so it holds only the listener of the page built most
	 * recently.
	 */
	private PagerRefreshListener refreshListener;
	public AcceptancePagerAdapter(FragmentActivity activity) {
		this.activity=activity;
	}

	@Override
	public int getCount() {
		// Fixed at two pages, matching the two tabs of the hosting screen.
		return 2;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// instantiateItem returns the page view itself, so a page matches only its own view,
		// compared by identity.
		return arg0==arg1;
	}
	@Override
	public Object instantiateItem(View container, int position) {
		View view = View.inflate(activity , R.layout.listview_pulltorefresh, null);
		PullToRefreshListView mPullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.pulltorefresh_list);
		mPullRefreshListView.setDividerPadding(0);
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);					//设置下拉刷新，上拉加载
		mPullRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
		mPullRefreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
		mPullRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
		// The same list object is passed both to the adapter and to the refresh listener for this
		// page.
		ArrayList list = new ArrayList();
		String type="";
		// Position 0 gives type "0" and position 1 gives "1"; any other position would leave the
		// type empty, but getCount limits positions to those two.
		if(position==0){
			type="0";		
		}else if(position==1){
			type="1";			
		}
		AcceptanceAdapter pagerAdapter =new AcceptanceAdapter(activity,list,type);
		pagerAdapter.initAdapter();
		refreshListener = new PagerRefreshListener(list,activity,pagerAdapter.adapter,mPullRefreshListView,type);
	    mPullRefreshListView.setOnRefreshListener(refreshListener);
		mPullRefreshListView.setAdapter(pagerAdapter.adapter);
		mPullRefreshListView.setRefreshing(false);		//进入页面自动刷新
		pagerAdapter.adapter.notifyDataSetChanged();
		// 当用户点击每个item项时，触发的方法
		mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				VdsAgent.onItemClick(this, adapterView, view, i, l);
			}
		});
		((ViewPager)container).addView(view,0);
		// The view is the key object that ViewPager later hands to isViewFromObject and
		// destroyItem.
		return view;
	}

	/**
	 * Removes the view that instantiateItem returned for this position.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewGroup)container).removeView((View) object);
		LogUtils.e("PagerAdapter", "destroyItem="+position);
	}

	@Override
	public int getItemPosition(Object object) {
		// Every notifyDataSetChanged destroys and rebuilds
		// both pages.
		return PagerAdapter.POSITION_NONE;
	}
}
