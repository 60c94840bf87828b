/*
 * Supplies four ViewPager pages, each a pull-to-refresh list of acceptance orders. The page
 * position picks a status code that, with the current keyword and jcType, goes into an
 * AcceptanceSiteListener handed the page's orders list, adapter and list view. Pages 0–1 bind rows
 * with an adapter that also wires the serve button; pages 2–3 only recolor it. changeType and
 * onSearchKey store a filter and call notifyDataSetChanged, and since getItemPosition returns
 * POSITION_NONE the pages are rebuilt with listeners carrying the new values. Row clicks share one
 * listener that routes by view id to ActivityNavigator.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MonitorBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 验收点页列表
 * 
 */
public class AcceptanceSiteAdapter extends PagerAdapter {

	private FragmentActivity activity;
	/**
	 * These four fields are overwritten on every instantiateItem call, so they refer to whichever
	 * page was built last, not to the page on screen.
	 */
	private PullToRefreshListView listView;
	private String selectedId;
	private String status;
	private String keyword;
	/**
	 * Stays "empty" until changeType is called; it is passed to each new listener and to the
	 * reform-items screen.
	 */
	private String jcType = "empty";
	private List<MonitorBean.Data.Orders> orders;
	private CommonAdapter2<MonitorBean.Data.Orders> adapter1;
	private CommonAdapter2<MonitorBean.Data.Orders> adapter2;
	private AcceptanceSiteListener refreshListener;

	public AcceptanceSiteAdapter(FragmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public int getCount() {
		// Fixed at four, matching the four status cases in instantiateItem.
		return 4;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// Inflated without a parent; the view is attached to the container by hand further down.
		View view = View
				.inflate(activity, R.layout.pull_list_refresh, null);
		listView = (PullToRefreshListView) view.findViewById(R.id.list);
		listView.setDividerPadding(0);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		// The (false, true) proxy targets only the pull-up loading layout at the list end, so only
		// load-more gets these labels.
		listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载");
		listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载");
		// Both adapters below wrap this same list instance, so whatever the listener puts into it
		// shows through the attached adapter.
		orders = new ArrayList<MonitorBean.Data.Orders>();
		adapter1 = new CommonAdapter2<MonitorBean.Data.Orders>(activity,
				orders, R.layout.monitor_item) {

			// Left empty; rows are bound in the overload that also takes the position.
			@Override
			public void convert(ViewHolder2 holder,
					MonitorBean.Data.Orders order) {

			}

			@Override
			public void convert(ViewHolder2 holder,
					MonitorBean.Data.Orders order, int position) {
				setContentViewData(holder, order, position);
				holder.setTextColor(R.id.monitoitem_serve_iv, activity
						.getResources().getColor(R.color.square_monitor_btn));
				// The order id is stored as the tag so clickListener can read it back from the
				// clicked view.
				holder.setTag(R.id.monitoitem_serve_iv, order.jcOrderId);
				holder.setOnClickListener(R.id.monitoitem_serve_iv, clickListener);
			}
		};
		adapter2 = new CommonAdapter2<MonitorBean.Data.Orders>(activity,
				orders, R.layout.monitor_item) {

			@Override
			public void convert(ViewHolder2 holder,
					MonitorBean.Data.Orders order) {

			}

			@Override
			public void convert(ViewHolder2 holder,
					MonitorBean.Data.Orders order, int position) {
				setContentViewData(holder, order, position);
				holder.setTextColor(R.id.monitoitem_serve_iv, activity
						.getResources().getColor(R.color.square_temporary_monitoring_text));
			}

		};

		// Example: position 2 sets "dsh", which goes to a listener built with adapter2 below.
		switch (position) {
		case 0:
			status = "dzg";
			break;
		case 1:
			status = "zgz";
			break;
		case 2:
			status = "dsh";
			break;
		case 3:
			status = "shwc";
			break;
		}

		if (position == 0 || position == 1) {
			refreshListener = new AcceptanceSiteListener(orders,
					activity, adapter1, listView, status,keyword,jcType);
			listView.setOnRefreshListener(refreshListener);
			// With the handmark library this enters refreshing state without scrolling the header
			// into view, which runs the listener's refresh for the first load.
			listView.setRefreshing(false);
			listView.setAdapter(adapter1);
			adapter1.notifyDataSetChanged();
		} else if (position == 2 || position == 3) {
			refreshListener = new AcceptanceSiteListener(orders,
					activity, adapter2, listView, status,keyword,jcType);
			listView.setOnRefreshListener(refreshListener);
			listView.setRefreshing(false);
			listView.setAdapter(adapter2);
			adapter2.notifyDataSetChanged();
		}

		// Index 0 puts the page first among the container's children.
		container.addView(view, 0);
		return view;
	}

	/**
	 * 绑定订单条目数据
	 * 
	 */
	public void
			setContentViewData(ViewHolder2 holder,
					MonitorBean.Data.Orders order, int position) {

		// Shared by both adapters, so any change here affects all four pages.
		holder.setText(R.id.monitoritem_code_tv, "收房合同号：" + order.hireContractCode);
		holder.setTag(R.id.monitoritem_ticket_btn, order.jcOrderId);
		holder.setOnClickListener(R.id.monitoritem_ticket_btn, clickListener);
		holder.setText(R.id.monitoritem_swd_tv, order.houseSourceCode);
		holder.setText(R.id.monitoritem_room_tv, order.ratingAddress);
		holder.setText(R.id.monitoritem_room_style, order.roomName);
		holder.setVisibility(R.id.monitoritem_entry_tag_tv,View.GONE);
		holder.setText(R.id.monitoritem_type_tv, order.productVersion);

		// Unlike the other tags, which hold jcOrderId strings, this one holds the whole order;
		// clickListener casts each tag to match.
		holder.setTag(R.id.monitoritem_contact_iv, order);
		holder.setOnClickListener(R.id.monitoritem_contact_iv, clickListener);
		holder.setTag(R.id.monitoritem_monitrec_btn, order.jcOrderId);
		holder.setOnClickListener(R.id.monitoritem_monitrec_btn, clickListener);
		holder.setTag(R.id.acceptitem_rectify_iv, order.jcOrderId);
		holder.setOnClickListener(R.id.acceptitem_rectify_iv, clickListener);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// Makes the pager drop and re-instantiate every page on notifyDataSetChanged, which is how
		// a new keyword or type reaches fresh listeners.
		return PagerAdapter.POSITION_NONE;
	}

	public void changeType(String type) {
		this.jcType = type;
		this.notifyDataSetChanged();
	}
	
	public void onSearchKey(String keyword) {
		this.keyword = keyword;
		this.notifyDataSetChanged();
	}

	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			if (v.getId() == R.id.monitoritem_ticket_btn) {
				// Holds only the id of the most recent click, read back from the view tag.
				selectedId = (String) v.getTag();
				ActivityNavigator.startTicketListActivity(activity, selectedId);
			} else if (v.getId() == R.id.monitoritem_contact_iv) {
				MonitorBean.Data.Orders order = (MonitorBean.Data.Orders) v
						.getTag();
				ActivityNavigator.startContractInfoActivity(activity, order);
			} else if (v.getId() == R.id.monitoritem_monitrec_btn) {
				selectedId = (String) v.getTag();
				ActivityNavigator.startMonitoRecordActivity(activity, selectedId);
			} else if (v.getId() == R.id.acceptitem_rectify_iv) {
				selectedId = (String) v.getTag();
				// "0" for the rectify button here and "1" for the serve button below, each with
				// the current jcType.
				ActivityNavigator.startReformItemsActivity(activity, selectedId,"0",jcType);
			} else if (v.getId() == R.id.monitoitem_serve_iv){
				selectedId = (String) v.getTag();
				ActivityNavigator.startReformItemsActivity(activity, selectedId,"1",jcType);
			}
			// Runs after navigation, so the click is recorded once whichever branch matched.
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		}
	};

}
