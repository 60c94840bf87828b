/*
 * Builds a four-page pager of order lists, where each page is a pull-to-refresh list of Data rows
 * drawn with the item_order_cancel layout. instantiateItem creates a fresh list, row adapter and
 * OrderCancelRefreshListener for the requested position. The listener is keyed by a filter string
 * ("", "dbl", "blz" or "ybj") and the current searchText. Rows keep a phone number or their Data
 * object as view tags, so the shared itemClickListener can dial or open a detail screen. Because
 * getItemPosition returns POSITION_NONE, search and notifyDataChanged make the ViewPager rebuild
 * every page.
 */
package com.zaldevex.android.manager.backrent;

import android.graphics.Color;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.OrderCancelInfoBean.Data;
import com.zaldevex.android.manager.newsign.DealPagerAdapter;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 退租工单页面适配器
 */
public class OrderCancelPagerAdapter extends PagerAdapter {

	/**
	 * Read only while a page is being instantiated, so a change reaches the lists only after the
	 * pages are rebuilt by search.
	 */
	String searchText = "";
	FragmentActivity activity;
	/**
	 * Overwritten by every instantiateItem call, so it holds the listener of the page built most
	 * recently, which may be a neighbour of the visible page.
	 */
	OrderCancelRefreshListener refreshListener;

	public OrderCancelPagerAdapter(FragmentActivity activity) {
		this.activity = activity;
	}

	/**
	 * The object returned by instantiateItem is the inflated page view itself, so an identity
	 * comparison is enough.
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// Fixed at four, one per case in the switch of instantiateItem; adding a page needs a new
		// case there too.
		return 4;
	}

	/**
	 * Builds all four row adapters, then the switch attaches only the one for this position.
	 * Example: position 1 wires dblList and dblAdapter to a listener created with filter "dbl" and
	 * the current searchText.
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		/********* 各个type的数据源和Adapter ***********/
		final List<Data> aList = new ArrayList<Data>();
		// Row binder for page 0; only the three-argument convert does work, and the two-argument
		// override is left empty.
		final CommonAdapter2<Data> aAdapter = new CommonAdapter2<Data>(activity, aList, R.layout.item_order_cancel) {

			@Override
			public void convert(ViewHolder2 viewHolder, Data data) {
			}

			@Override
			public void convert(ViewHolder2 holder, Data data, int position) {
				if (data != null) {
					// On this page the unread marker follows isView, while page 1 uses read for
					// the same marker.
					holder.setVisibility(R.id.iv_untreat, data.isView == 0 ? View.VISIBLE : View.GONE);
					// A null or empty userName is replaced by a fixed placeholder label.
					holder.setText(R.id.tv_contact_name, StringUtils.isEmpty(data.userName) ? "\u672a\u77e5" : data.userName);
					// Either of two specific state strings gets colour #46b2fe; any other value,
					// null included, gets #ff6633.
					if ("\u5f85\u8ddf\u8fdb".equals(data.subOrderState) || "\u8ddf\u8fdb\u4e2d".equals(data.subOrderState)) {
						holder.setTextColor(R.id.btn_state, Color.parseColor("#46b2fe"));
					} else {
						holder.setTextColor(R.id.btn_state, Color.parseColor("#ff6633"));
					}
					
					// isBlank values 1 and 2 each show the marker with a different drawable; any
					// other value, such as 0, hides it, which also resets a recycled row.
					if (1 == data.isBlank) {
						holder.setVisibility(R.id.isBlank, View.VISIBLE);
						holder.setImageResource(R.id.isBlank, R.drawable.is_blank);
					} else if (2 == data.isBlank) {
						holder.setVisibility(R.id.isBlank, View.VISIBLE);
						holder.setImageResource(R.id.isBlank, R.drawable.is_blank_zr);
					} else {
						holder.setVisibility(R.id.isBlank, View.GONE);
					}
					
					// Only the exact value "kh" selects ic_khfq; null or any other source falls
					// back to ic_gjfq.
					if ("kh".equals(data.rentbackSource)) {
						holder.setImageResource(R.id.iv_source, R.drawable.ic_khfq);
					} else {
						holder.setImageResource(R.id.iv_source, R.drawable.ic_gjfq);
					}
					holder.setText(R.id.btn_state, data.subOrderState);
					holder.setText(R.id.tv_contact_num, data.contractCode);
					holder.setText(R.id.tv_address, data.adress);
					holder.setText(R.id.tv_cancel_date, data.actualBackRentDate);
					// The phone number travels as the view tag and itemClickListener reads it back
					// on tap; the whole Data is tagged on rl_root the same way.
					holder.setTag(R.id.iv_contact_number, data.userPhone);
					holder.setOnClickListener(R.id.iv_contact_number, itemClickListener);
					holder.setTag(R.id.rl_root, data);
					holder.setOnClickListener(R.id.rl_root, itemClickListener);
				}
			}
		};

		// Page 1 list and binder; they match page 0 except for the unread check and the trimmed
		// state comparison.
		final List<Data> dblList = new ArrayList<Data>();
		final CommonAdapter2<Data> dblAdapter = new CommonAdapter2<Data>(activity, dblList, R.layout.item_order_cancel) {

			@Override
			public void convert(ViewHolder2 viewHolder, Data data) {
			}

			@Override
			public void convert(ViewHolder2 holder, Data data, int position) {
				if (data != null) {
					holder.setVisibility(R.id.iv_untreat, data.read == 0 ? View.VISIBLE : View.GONE);
					holder.setText(R.id.tv_contact_name, StringUtils.isEmpty(data.userName) ? "\u672a\u77e5" : data.userName);
					// Only the first state string is compared after trim, so a value with
					// surrounding spaces still matches it; the null check guards that trim.
					if ((data.subOrderState != null && "\u5f85\u8ddf\u8fdb".equals(data.subOrderState.trim())) || "\u8ddf\u8fdb\u4e2d".equals(data.subOrderState)) {
						holder.setTextColor(R.id.btn_state, Color.parseColor("#46b2fe"));
					} else {
						holder.setTextColor(R.id.btn_state, Color.parseColor("#ff6633"));
					}
					
					if (1 == data.isBlank) {
						holder.setVisibility(R.id.isBlank, View.VISIBLE);
						holder.setImageResource(R.id.isBlank, R.drawable.is_blank);
					} else if (2 == data.isBlank) {
						holder.setVisibility(R.id.isBlank, View.VISIBLE);
						holder.setImageResource(R.id.isBlank, R.drawable.is_blank_zr);
					} else {
						holder.setVisibility(R.id.isBlank, View.GONE);
					}
					
					if ("kh".equals(data.rentbackSource)) {
						holder.setImageResource(R.id.iv_source, R.drawable.ic_khfq);
					} else {
						holder.setImageResource(R.id.iv_source, R.drawable.ic_gjfq);
					}
					holder.setText(R.id.btn_state, data.subOrderState);
					holder.setText(R.id.tv_contact_num, data.contractCode);
					holder.setText(R.id.tv_address, data.adress);
					holder.setText(R.id.tv_cancel_date, data.actualBackRentDate);
					holder.setTag(R.id.iv_contact_number, data.userPhone);
					holder.setOnClickListener(R.id.iv_contact_number, itemClickListener);
					holder.setTag(R.id.rl_root, data);
					holder.setOnClickListener(R.id.rl_root, itemClickListener);
				}
			}
		};

		final List<Data> blzList = new ArrayList<Data>();
		// Pages 2 and 3 skip the unread marker and the state test and always colour the state
		// #ff6633.
		final CommonAdapter2<Data> blzAdapter = new CommonAdapter2<Data>(activity, blzList, R.layout.item_order_cancel) {

			@Override
			public void convert(ViewHolder2 viewHolder, Data data) {
			}

			@Override
			public void convert(ViewHolder2 holder, Data data, int position) {
				if (data != null) {
					holder.setTextColor(R.id.btn_state, Color.parseColor("#ff6633"));
					
					if (1 == data.isBlank) {
						holder.setVisibility(R.id.isBlank, View.VISIBLE);
						holder.setImageResource(R.id.isBlank, R.drawable.is_blank);
					} else if (2 == data.isBlank) {
						holder.setVisibility(R.id.isBlank, View.VISIBLE);
						holder.setImageResource(R.id.isBlank, R.drawable.is_blank_zr);
					} else {
						holder.setVisibility(R.id.isBlank, View.GONE);
					}
					
					holder.setText(R.id.tv_contact_name, StringUtils.isEmpty(data.userName) ? "\u672a\u77e5" : data.userName);
					holder.setText(R.id.btn_state, data.subOrderState);
					holder.setText(R.id.tv_contact_num, data.contractCode);
					holder.setText(R.id.tv_address, data.adress);
					holder.setText(R.id.tv_cancel_date, data.actualBackRentDate);
					holder.setTag(R.id.iv_contact_number, data.userPhone);
					holder.setOnClickListener(R.id.iv_contact_number, itemClickListener);
					if ("kh".equals(data.rentbackSource)) {
						holder.setImageResource(R.id.iv_source, R.drawable.ic_khfq);
					} else {
						holder.setImageResource(R.id.iv_source, R.drawable.ic_gjfq);
					}
					holder.setTag(R.id.rl_root, data);
					holder.setOnClickListener(R.id.rl_root, itemClickListener);
				}
			}
		};

		final List<Data> ybjList = new ArrayList<Data>();
		final CommonAdapter2<Data> ybjAdapter = new CommonAdapter2<Data>(activity, ybjList, R.layout.item_order_cancel) {

			@Override
			public void convert(ViewHolder2 viewHolder, Data data) {
			}

			@Override
			public void convert(ViewHolder2 holder, Data data, int position) {
				if (data != null) {
					holder.setTextColor(R.id.btn_state, Color.parseColor("#ff6633"));
					
					if (1 == data.isBlank) {
						holder.setVisibility(R.id.isBlank, View.VISIBLE);
						holder.setImageResource(R.id.isBlank, R.drawable.is_blank);
					} else if (2 == data.isBlank) {
						holder.setVisibility(R.id.isBlank, View.VISIBLE);
						holder.setImageResource(R.id.isBlank, R.drawable.is_blank_zr);
					} else {
						holder.setVisibility(R.id.isBlank, View.GONE);
					}
					
					holder.setText(R.id.tv_contact_name, StringUtils.isEmpty(data.userName) ? "\u672a\u77e5" : data.userName);
					holder.setText(R.id.btn_state, data.subOrderState);
					holder.setText(R.id.tv_contact_num, data.contractCode);
					holder.setText(R.id.tv_address, data.adress);
					holder.setText(R.id.tv_cancel_date, data.actualBackRentDate);
					holder.setTag(R.id.iv_contact_number, data.userPhone);
					holder.setOnClickListener(R.id.iv_contact_number, itemClickListener);
					if ("kh".equals(data.rentbackSource)) {
						holder.setImageResource(R.id.iv_source, R.drawable.ic_khfq);
					} else {
						holder.setImageResource(R.id.iv_source, R.drawable.ic_gjfq);
					}
					holder.setTag(R.id.rl_root, data);
					holder.setOnClickListener(R.id.rl_root, itemClickListener);
				}
			}
		};
		/********* 各个type不一样的实例 ***********/
		// 实例化一个pager
		View pager = View.inflate(activity, R.layout.item_deal, null);
		// 得到pager里面的listview
		PullToRefreshListView listView = (PullToRefreshListView) pager.findViewById(R.id.listview);
		listView.setDividerPadding(0);
		// 两种刷新模式
		listView.setMode(PullToRefreshBase.Mode.BOTH); 
		// The three labels are set only on the proxy for the bottom end (includeStart false,
		// includeEnd true), so the pull-down header keeps its defaults.
		listView.getLoadingLayoutProxy(false, true).setPullLabel("\u4e0a\u62c9\u52a0\u8f7d");
		listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("\u6b63\u5728\u52a0\u8f7d");
		listView.getLoadingLayoutProxy(false, true).setReleaseLabel("\u677e\u5f00\u52a0\u8f7d");
		
		// The position selects which list and adapter pair and which filter string go to the
		// listener; each case repeats the same four steps in the same order.
		switch (position) {
		case 0:
			// The listener gets the list and adapter it works on, plus the filter and the value
			// searchText has at this moment.
			refreshListener = new OrderCancelRefreshListener(aList, activity, aAdapter, listView, "", searchText);
			listView.setOnRefreshListener(refreshListener);
			listView.setAdapter(aAdapter);
			// The listener is attached before setRefreshing(false) puts the list into its
			// refreshing state without scrolling the header, so that state change has a listener
			// to reach.
			listView.setRefreshing(false);
			aAdapter.notifyDataSetChanged();
			break;
		case 1:
			refreshListener = new OrderCancelRefreshListener(dblList, activity, dblAdapter, listView, "dbl", searchText);
			listView.setOnRefreshListener(refreshListener);
			listView.setAdapter(dblAdapter);
			listView.setRefreshing(false);
			dblAdapter.notifyDataSetChanged();
			break;
		case 2:
			refreshListener = new OrderCancelRefreshListener(blzList, activity, blzAdapter, listView, "blz", searchText);
			listView.setOnRefreshListener(refreshListener);
			listView.setAdapter(blzAdapter);
			listView.setRefreshing(false);
			blzAdapter.notifyDataSetChanged();
			break;
		case 3:
			refreshListener = new OrderCancelRefreshListener(ybjList, activity, ybjAdapter, listView, "ybj", searchText);
			listView.setOnRefreshListener(refreshListener);
			listView.setAdapter(ybjAdapter);
			listView.setRefreshing(false);
			ybjAdapter.notifyDataSetChanged();
			break;
		}
		((ViewGroup) container).addView(pager, 0);
		// The page view goes in at index 0 of the container and is returned as the key that
		// isViewFromObject and destroyItem receive.
		return pager;
	}
	
	/**
	 * Shared by every row of every page; it dispatches on the clicked view id and reads back what
	 * convert stored in the view tag.
	 */
	OnClickListener itemClickListener = new OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View v) {
			// Passes the click to VdsAgent before any handling.
			VdsAgent.onClick(this, v);
			switch (v.getId()) {
			// 联系人电话
			case R.id.iv_contact_number:
				// Nothing happens when the tagged number is null or empty.
				String phone = (String) v.getTag();
				if(!StringUtils.isEmpty(phone)){
					IntentUtils.callPhone(activity, phone);	
				}
				break;
			
			// 整个主布局的点击
			case R.id.rl_root:
				// The tag is the Data set in convert; an item with an empty backRentOrderId does
				// nothing.
				Data data = (Data) v.getTag();
				final String backRentOrderId = data.backRentOrderId;
				if (!StringUtils.isEmpty(backRentOrderId)) {
					
					// 客户发起 和 已办结的工单直接跳转详情页面
					if (data.read == 0) {
						// Only items whose read field is 0 trigger this call, with the fixed
						// argument "4", before navigating.
						DealPagerAdapter.whetherHasReadItem(activity, data.backRentOrderId, "4");
					}
					// A "kh" source or one specific orderState opens the detail screen by id
					// alone; other items open it with the whole Data object.
					if ("kh".equals(data.rentbackSource) || "\u5df2\u529e\u7ed3".equals(data.orderState)) {
						IntentUtils.startOrderCancelDetailActivity(activity, backRentOrderId);
					} else {
						IntentUtils.startOrderCancelDetailActivity(activity, data);
					}
				}
				break;
				
			default:
				break;
			}
		}
	};

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the page view that instantiateItem added and returned for this position.
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes the ViewPager destroy and re-instantiate all pages on
		// each notifyDataSetChanged, which is how new search text and fresh lists reach them.
		return POSITION_NONE;
	}

	public void notifyDataChanged() {
		// Public wrapper that rebuilds every page through getItemPosition.
		notifyDataSetChanged();
	}
	
	public void search(String mWd) {
		// The text must be stored before the notify call, because the rebuilt pages read
		// searchText while being instantiated.
		searchText = mWd;
		notifyDataSetChanged();
	}
}
