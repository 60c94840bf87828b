/*
 * Builds the five pages of an order ViewPager, each a pull-to-refresh list for one group of
 * orders, and handles the row actions they share. instantiateItem gives each page fresh data lists
 * and row adapters. It hands the page's list and adapter to a refresher object, which fills them
 * using the current search keyword. Row buttons carry their data in view tags and all go through
 * one click listener, which opens dialogs or detail screens. Confirming a dialog sends a
 * NetRequest. After a successful change or a new search, notifyDataSetChanged rebuilds every page,
 * because getItemPosition returns POSITION_NONE, so the lists load again.
 */
package com.zaldevex.android.manager.adapter;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.TwoButtonDialog;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.bean.SeeOrderBean;
import com.zaldevex.android.manager.bean.SignOrderBean;
import com.zaldevex.android.manager.lookorders.AllOrderRefresher;
import com.zaldevex.android.manager.lookorders.SeeOrderRefresher;
import com.zaldevex.android.manager.lookorders.SignOrderRefresher;
import com.zaldevex.android.manager.newsign.DealPagerAdapter;
import com.zaldevex.android.manager.ui.base.dialog.EditNameDialog;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages are plain views, not fragments; the view returned by instantiateItem is also the key the
 * pager hands back to isViewFromObject and destroyItem.
 */
public class OrderPagerAdapter extends PagerAdapter {

	/**
	 * Static, so all instances share it; each constructor call replaces the value, and the static
	 * callDialogShow takes its own activity instead.
	 */
	public static FragmentActivity activity;
	/**
	 * Holds the most recent EditNameDialog, shared by the close, edit-name and delete flows;
	 * request callbacks dismiss whichever dialog this field holds when they return.
	 */
	private EditNameDialog reasonDialog;

	public OrderPagerAdapter(FragmentActivity mainActivity) {
		this.activity = mainActivity;
	}

	/** 分配确认弹出框 */
	private TwoButtonDialog confirmDialog;

	/**
	 * A page matches its key only by identity, since instantiateItem returns the container view
	 * itself.
	 */
	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	/**
	 * Fixed at five pages, one for each case of the switch in instantiateItem.
	 */
	@Override
	public int getCount() {
		return 5;
	}

	/**
	 * Creates five row adapters with their own empty lists on every call, then the switch on
	 * position attaches one of them with its refresher, list and click handling.
	 */
	@Override
	public Object instantiateItem(View view, int position) {
		final List<GetOrderList.Data> dataList = new ArrayList<GetOrderList.Data>();
		// Page 0 adapter for pending orders of type GetOrderList.Data.
		final CommonAdapter2<GetOrderList.Data> adapter1 = new CommonAdapter2<GetOrderList.Data>(
				activity, dataList, R.layout.item_order_list) {
			// The two-argument convert is left empty; rows are bound through the three-argument
			// overload.
			@Override
			public void convert(ViewHolder2 holder, GetOrderList.Data item) {
			}

			@Override
			public void convert(ViewHolder2 holder, GetOrderList.Data data, int position) {
				// Hides the divider, bottom bar, action row and fourth title row, so page-0 rows
				// show contact details and the icon buttons only.
				holder.setVisibility(R.id.diver_view, View.GONE);
				holder.setVisibility(R.id.bottom_lin, View.GONE);
				holder.setVisibility(R.id.rl_order_action, View.GONE);
				holder.setVisibility(R.id.ll_title_four, View.GONE);
				holder.setText(R.id.tv_contact_name, data.userName);
				holder.setText(R.id.tv_consult_num, data.preHouseCount);
				holder.setText(R.id.tv_submit_name, data.submitterTypeStr);//提交人
				holder.setText(R.id.tv_submit_time, data.firtPreHouseTime);
				// Remaining time comes from TimeUtils2.formatTime applied to surplusPreTime.
				holder.setText(R.id.tv_rest_time,TimeUtils2.formatTime(data.surplusPreTime));
				// Each clickable view's tag carries what clickListener needs: user id for edit and
				// message, phone for calling, order number for transfer, and the whole item for
				// the detail row.
				holder.setTag(R.id.tv_order_edit, data.userId);
				holder.setOnClickListener(R.id.tv_order_edit, clickListener);
				holder.setTag(R.id.iv_order_phone, data.userPhone);
				holder.setOnClickListener(R.id.iv_order_phone, clickListener);
				holder.setTag(R.id.iv_order_message, data.userId);
				holder.setOnClickListener(R.id.iv_order_message, clickListener);
				holder.setTag(R.id.iv_order_transfer, data.preOrderNum);
				holder.setOnClickListener(R.id.iv_order_transfer, clickListener);
				holder.setTag(R.id.rl_order_detail,data);
				holder.setOnClickListener(R.id.rl_order_detail, clickListener);
				// The red dot shows only while read is 0, so any other value hides it.
				holder.setVisibility(R.id.iv_red_dot, data.read==0?View.VISIBLE:View.GONE);
			}
		};
		final List<SeeOrderBean.Data> orderData = new ArrayList<SeeOrderBean.Data>();
		// Page 1 adapter for appointment orders: the title labels become viewing time, place and
		// listings, and the finish and close buttons are shown.
		final CommonAdapter2<SeeOrderBean.Data> adapter2 = new CommonAdapter2<SeeOrderBean.Data>(
				activity, orderData, R.layout.item_order_list) {
			@Override
			public void convert(ViewHolder2 holder, SeeOrderBean.Data item) {
			}

			@Override
			public void convert(ViewHolder2 holder, SeeOrderBean.Data data, int position) {
				holder.setVisibility(R.id.iv_order_transfer, View.GONE);
				holder.setVisibility(R.id.ll_title_four, View.GONE);
				holder.setVisibility(R.id.rl_order_detail, View.VISIBLE);
				holder.setVisibility(R.id.order_finish, View.VISIBLE);
				holder.setVisibility(R.id.order_close, View.VISIBLE);
				holder.setText(R.id.tv_title_one, "约看时间：");
				holder.setText(R.id.tv_title_two, "约看地点：");
				holder.setText(R.id.tv_title_three, "约看房源：");
				holder.setText(R.id.tv_consult_num,String.valueOf(data.houseCount));
				holder.setText(R.id.tv_contact_name, data.userName);
				// The submitter views are reused for seeTime and seeAddress, and tv_rest_time
				// shows houseCount, the same number as tv_consult_num.
				holder.setText(R.id.tv_submit_name, data.seeTime);
				holder.setText(R.id.tv_submit_time, data.seeAddress);
				holder.setText(R.id.tv_rest_time,String.valueOf(data.houseCount));
				holder.setTag(R.id.tv_order_edit, data.userId);
				holder.setOnClickListener(R.id.tv_order_edit, clickListener);
				holder.setTag(R.id.iv_order_phone, data.userPhone);
				holder.setOnClickListener(R.id.iv_order_phone, clickListener);
				holder.setTag(R.id.iv_order_message, data.userId);
				holder.setOnClickListener(R.id.iv_order_message, clickListener);
				// Finish and close buttons both carry orderCode; clickListener finishes at once
				// but asks for a reason before closing.
				holder.setTag(R.id.order_finish, data.orderCode);
				holder.setOnClickListener(R.id.order_finish, clickListener);
				holder.setTag(R.id.order_close, data.orderCode);
				holder.setOnClickListener(R.id.order_close, clickListener);
				holder.setText(R.id.order_finish_reason, "完成原因：" + data.finishDescr);
				holder.setVisibility(R.id.iv_red_dot, data.read==0?View.VISIBLE:View.GONE);
			}
		};

		final List<SeeOrderBean.Data> finishOrderData = new ArrayList<SeeOrderBean.Data>();
		// Page 2 adapter, same fields as page 1 but with the bottom bar hidden, the finish reason
		// shown, and no finish, close or detail handlers.
		final CommonAdapter2<SeeOrderBean.Data> adapter3 = new CommonAdapter2<SeeOrderBean.Data>(
				activity, finishOrderData, R.layout.item_order_list) {
			@Override
			public void convert(ViewHolder2 holder, SeeOrderBean.Data item) {
			}

			@Override
			public void convert(ViewHolder2 holder, SeeOrderBean.Data data, int position) {
				holder.setVisibility(R.id.iv_order_transfer, View.GONE);
				holder.setVisibility(R.id.ll_title_four, View.GONE);
				holder.setVisibility(R.id.bottom_lin, View.GONE);
				holder.setVisibility(R.id.order_finish_reason, View.VISIBLE);
				holder.setText(R.id.tv_title_one, "约看时间：");
				holder.setText(R.id.tv_title_two, "约看地点：");
				holder.setText(R.id.tv_title_three, "约看房源：");
				holder.setText(R.id.tv_consult_num,String.valueOf(data.houseCount));
				holder.setText(R.id.tv_contact_name, data.userName);
				holder.setText(R.id.tv_submit_name,data.seeTime);
				holder.setText(R.id.tv_submit_time, data.seeAddress);
				holder.setText(R.id.tv_rest_time,String.valueOf(data.houseCount));
				holder.setText(R.id.order_finish_reason, "完成原因："+ data.finishDescr);
				holder.setTag(R.id.tv_order_edit, data.userId);
				holder.setTag(R.id.iv_order_phone, data.userPhone);
				holder.setOnClickListener(R.id.tv_order_edit, clickListener);
				holder.setOnClickListener(R.id.iv_order_phone, clickListener);
				holder.setTag(R.id.iv_order_message, data.userId);
				holder.setOnClickListener(R.id.iv_order_message, clickListener);
			}
		};

		final List<SignOrderBean.SignData> signFinishData = new ArrayList<SignOrderBean.SignData>();
		// Page 3 adapter for signed orders; only the first title row stays, labelled as signing
		// time.
		final CommonAdapter2<SignOrderBean.SignData> signFinishAdapter = new CommonAdapter2<SignOrderBean.SignData>(
				activity, signFinishData, R.layout.item_order_list) {
			@Override
			public void convert(ViewHolder2 holder, SignOrderBean.SignData item) {
			}

			@Override
			public void convert(ViewHolder2 holder, SignOrderBean.SignData data, int position) {
				holder.setVisibility(R.id.iv_order_transfer, View.GONE);
				holder.setVisibility(R.id.ll_title_two, View.GONE);
				holder.setVisibility(R.id.ll_title_three, View.GONE);
				holder.setVisibility(R.id.ll_title_four, View.GONE);
				holder.setVisibility(R.id.order_no_pay, View.VISIBLE);
				holder.setText(R.id.tv_contact_name, data.userName);
				holder.setText(R.id.tv_consult_num,String.valueOf(data.houseCount));
				holder.setText(R.id.tv_title_one, "签约时间：");
				holder.setText(R.id.tv_submit_name, data.firstSignTime);
				// The unpaid label is built by CommonUtils.secToTime from surplusPayTime,
				// converted with Integer.valueOf, and contractStatus.
				holder.setText(R.id.order_no_pay,CommonUtils.secToTime(Integer.valueOf(data.surplusPayTime),data.contractStatus));
				holder.setTag(R.id.tv_order_edit, data.userId);
				holder.setTag(R.id.iv_order_phone, data.userPhone);
				holder.setOnClickListener(R.id.tv_order_edit, clickListener);
				holder.setOnClickListener(R.id.iv_order_phone, clickListener);
				holder.setTag(R.id.iv_order_message, data.userId);
				holder.setOnClickListener(R.id.iv_order_message, clickListener);
			}

		};
		final List<SignOrderBean.SignData> payFinishData = new ArrayList<SignOrderBean.SignData>();
		// Page 4 adapter for signed orders whose label depends on tradeStatus.
		final CommonAdapter2<SignOrderBean.SignData> payFinishAdapter = new CommonAdapter2<SignOrderBean.SignData>(
				activity, payFinishData, R.layout.item_order_list) {
			@Override
			public void convert(ViewHolder2 holder, SignOrderBean.SignData item) {
			}

			@Override
			public void convert(ViewHolder2 holder, SignOrderBean.SignData data, int position) {
				holder.setVisibility(R.id.iv_order_transfer, View.GONE);
				holder.setVisibility(R.id.ll_title_two, View.GONE);
				holder.setVisibility(R.id.ll_title_three, View.GONE);
				holder.setVisibility(R.id.ll_title_four, View.GONE);
				holder.setText(R.id.tv_contact_name, data.userName);
				holder.setText(R.id.tv_consult_num,String.valueOf(data.houseCount));
				holder.setText(R.id.tv_title_one, "签约时间：");
				holder.setText(R.id.tv_submit_name, data.firstSignTime);
				// tradeStatus 1 shows the delivery button and hides the unpaid label; 0 does the
				// reverse and fills the label with contractStatusStr; any other value leaves both
				// views as they were.
				if(data.tradeStatus==1){
					holder.setVisibility(R.id.order_pay_delivery, View.VISIBLE);
					holder.setVisibility(R.id.order_no_pay, View.GONE);
				} else if(data.tradeStatus==0){
					holder.setVisibility(R.id.order_no_pay, View.VISIBLE);
					holder.setVisibility(R.id.order_pay_delivery, View.GONE);
					holder.setText(R.id.order_no_pay,data.contractStatusStr);
				}
				holder.setTag(R.id.tv_order_edit, data.userId);
				holder.setTag(R.id.iv_order_phone, data.userPhone);
				holder.setOnClickListener(R.id.tv_order_edit, clickListener);
				holder.setOnClickListener(R.id.iv_order_phone, clickListener);
				holder.setTag(R.id.iv_order_message, data.userId);
				holder.setOnClickListener(R.id.iv_order_message, clickListener);
				// The delivery button carries contractCode, which clickListener passes to the
				// handover screen.
				holder.setTag(R.id.order_delivery, data.contractCode);
				holder.setOnClickListener(R.id.order_delivery, clickListener);
			}

		};

		// Each page inflates its own item_deal layout; this container is both the page view and
		// its key.
		View container = View.inflate(activity, R.layout.item_deal, null);
		final PullToRefreshListView listview = (PullToRefreshListView) container
				.findViewById(R.id.listview);
		listview.setDividerPadding(0);
		// BOTH enables pull-down refresh and pull-up loading; the labels below are set on the end
		// (bottom) loading layout only.
		listview.setMode(PullToRefreshBase.Mode.BOTH);
		listview.getLoadingLayoutProxy(false,true).setPullLabel("上拉加载");
		listview.getLoadingLayoutProxy(false,true).setRefreshingLabel("正在加载");
		listview.getLoadingLayoutProxy(false,true).setReleaseLabel("松开加载");
		// The second string given to each refresher differs by page: "" for page 0, "0" and "1"
		// for pages 1 and 2, "1" and "2" for pages 3 and 4. The keyword is read when the refresher
		// is built.
		switch (position) {
		case 0:
			// Refresher fields are overwritten when a page is rebuilt, and pages 1 and 2 (or 3 and
			// 4) share one field, so it keeps the one made last.
			allOrderRefresher = new AllOrderRefresher(dataList,activity,adapter1,listview,"",keyword);
			listview.setOnRefreshListener(allOrderRefresher);
			listview.setAdapter(adapter1);
			// Starts an initial refresh, which calls the refresher just registered, without
			// scrolling the loading header into view.
			listview.setRefreshing(false);
			adapter1.notifyDataSetChanged();
			// Only page 0 supports long-press, which opens the delete dialog; returning false
			// leaves the event unconsumed.
			listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					// List positions run one ahead of the data list, so the first order arrives as
					// position 1 and maps to index 0.
					String preCode = dataList.get(position - 1).preOrderNum;
					showDeleteDialog(preCode);
					return false;
				}
			});
			break;
		case 1:
			seeOrderRefresher = new SeeOrderRefresher(orderData,activity,adapter2, listview,"0",keyword);
			listview.setOnRefreshListener(seeOrderRefresher);
			listview.setAdapter(adapter2);
			listview.setRefreshing(false);
			adapter2.notifyDataSetChanged();
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Reports the click to the instrumentation agent before handling it; every
					// item click listener below does the same.
					VdsAgent.onItemClick(this, parent, view, position, id);
					SeeOrderBean.Data item = orderData.get(position - 1);
					// Opens the viewing detail with source "1"; page 2 passes "2" for the same
					// screen.
					IntentUtils.startSeeDetailActivity(activity,item, "1");
					//没有标记为已读的数据进行网络标记为已读
					if(item.read==0){
						// Marks the order read on the server only; item.read is not changed here,
						// so the red dot stays until the list reloads.
						DealPagerAdapter.whetherHasReadItem(activity,item.orderCode,"1");
					}
				}
			});
			break;
		case 2:
			seeOrderRefresher = new SeeOrderRefresher(finishOrderData, activity,adapter3,listview,"1",keyword);
			listview.setOnRefreshListener(seeOrderRefresher);
			listview.setAdapter(adapter3);
			listview.setRefreshing(false);
			adapter3.notifyDataSetChanged();
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					VdsAgent.onItemClick(this, parent, view, position, id);
					SeeOrderBean.Data item = finishOrderData.get(position - 1);
					IntentUtils.startSeeDetailActivity(activity, item, "2");
				}
			});
			break;
		case 3:
			signOrderRefresher = new SignOrderRefresher(signFinishData, activity, signFinishAdapter, listview, "1",keyword);
			listview.setOnRefreshListener(signOrderRefresher);
			listview.setAdapter(signFinishAdapter);
			listview.setRefreshing(false);
			signFinishAdapter.notifyDataSetChanged();
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					VdsAgent.onItemClick(this, parent, view, position, id);
					SignOrderBean.SignData item = signFinishData.get(position - 1);
					IntentUtils.startSignDetailActivity(activity, item, "3");
				}
			});
			break;
		case 4:
			signOrderRefresher = new SignOrderRefresher(payFinishData, activity,payFinishAdapter, listview, "2",keyword);
			listview.setOnRefreshListener(signOrderRefresher);
			listview.setAdapter(payFinishAdapter);
			listview.setRefreshing(false);
			payFinishAdapter.notifyDataSetChanged();
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					VdsAgent.onItemClick(this, parent, view, position, id);
					SignOrderBean.SignData item = payFinishData.get(position - 1);
					IntentUtils.startSignDetailActivity(activity, item, "4");
				}
			});
			break;

		}

		((ViewPager) view).addView(container, 0);
		return container;
	}

	/**
	 * Removes the page view that instantiateItem added; its lists and adapters go with it.
	 */
	@Override
	public void destroyItem(View view, int position, Object obj) {
		((ViewGroup) view).removeView((View) obj);
	}

	/** 每次刷新都重新创建页面 */
	@Override
	public int getItemPosition(Object obj) {
		// Makes search and successful edits reach the refreshers, which only read the keyword when
		// a page is built.
		return POSITION_NONE;
	}

	/**
	 * One listener serves the row buttons of all pages; it dispatches by view id and casts the tag
	 * to the type the matching adapter stored, for example a String phone for iv_order_phone.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			switch (v.getId()) {
				case R.id.tv_order_edit://编辑
					String userId= (String) v.getTag();
					showEditNameDialog(userId);
					break;
				case R.id.iv_order_phone://电话
					String phone = (String) v.getTag();
					// Shows a confirmation before dialling rather than calling at once.
					callDialogShow(activity, phone);
					break;
				case R.id.iv_order_message:
					String  userId2 = (String) v.getTag();
					// Opens the customer detail screen for the tagged user id, with the fixed
					// arguments true and 1.
					IntentUtils.startCustomerDetailActivity(activity, userId2, true, 1);
					break;
				case R.id.iv_order_transfer://重新分配
					String preOrderNum = (String) v.getTag();
					showTransferDialog(preOrderNum);
					break;
				case R.id.rl_order_detail://点击列表item
					GetOrderList.Data item = (GetOrderList.Data) v.getTag();
					// Only the page 0 adapter tags rl_order_detail with a GetOrderList.Data, so
					// this branch handles page-0 rows.
					IntentUtils.startOrderDetailActivity(activity,item);
					//没有标记为已读的数据进行网络标记为已读
					if(item.read==0){
						// Page 0 marks read by preOrderNum with "0"; page 1 uses orderCode with
						// "1".
						DealPagerAdapter.whetherHasReadItem(activity, item.preOrderNum, "0");
					}
					break;
				case R.id.order_finish:
					String code = (String) v.getTag();
					finishOrder(code);
					break;
				case R.id.order_close:
					String orderCode = (String) v.getTag();
					showCloseDialog(orderCode);
					break;
				case R.id.order_delivery:
					String orderCode2 = (String) v.getTag();
					IntentUtils.startHandOverActivity(activity, orderCode2,"");
					break;
			}
		}
	};

	/**
	 * Opens the reason dialog in mode 1. Confirming reads the close type and message and sends
	 * closeOrder; the dialog stays open until that request returns.
	 */
	private void showCloseDialog(final String orderCode) {
		reasonDialog = new EditNameDialog(activity,1,"关闭原因");
		reasonDialog.setOnNegativeListener(new EditNameDialog.NegativeListener() {
			@Override
			public void onClick() {
				reasonDialog.dismiss();
			}
		});
		reasonDialog.setOnPositiveListener(new EditNameDialog.PositiveListener() {
			@Override
			public void onClick() {
				String type = reasonDialog.getReason();
				String msg = reasonDialog.updateMsg();
				closeOrder(orderCode,type,msg);
			}
		});
		reasonDialog.show();
	}
	/**
	 * Asks for confirmation before reassigning; confirmDialog stays open until transferUser's
	 * request returns.
	 */
	private void showTransferDialog(final String preOrderNum) {
		confirmDialog = new TwoButtonDialog(activity,"确定","取消");
		confirmDialog.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener() {
			@Override
			public void onClick() {
				confirmDialog.dismiss();
			}
		});
		confirmDialog.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {
			@Override
			public void onClick() {
				transferUser(preOrderNum);
			}
		});
		confirmDialog.show();
		confirmDialog.setTitle("将该客户重新分配管家");
	}
	/**重新分配用户*/
	private void transferUser(String preOrderNum) {
		Map<String, String> map = new HashMap<>();
		map.put("preOrderNum",preOrderNum);
		new NetRequest<BaseJson>(activity,"order/transferUser",map,BaseJson.class){
			@Override
			public void onSuccess(BaseJson response) {
				ToastUtils2.showToast("分配成功");
				confirmDialog.dismiss();
			}

			@Override
			public void onError(BaseJson response, VolleyError volleyError) {
				if(response!=null&&!StringUtils.isEmpty(response.error_message)){
					ToastUtils2.showToast(response.error_message);
				}
				confirmDialog.dismiss();
			}
		}.crmrequest();
	}
	/**
	 * Opens the dialog in mode 3. An empty name is rejected with a toast and the dialog stays
	 * open; otherwise modifyUserName is sent.
	 */
	private void showEditNameDialog(final String uid) {
		reasonDialog = new EditNameDialog(activity,3,"修改用户姓名");
		reasonDialog.setOnNegativeListener(new EditNameDialog.NegativeListener() {
			@Override
			public void onClick() {
				reasonDialog.dismiss();
			}
		});
		reasonDialog.setOnPositiveListener(new EditNameDialog.PositiveListener() {
			@Override
			public void onClick() {
				String name = reasonDialog.updateMsg();
				if(StringUtils.isEmpty(name)){
					ToastUtils2.showToast("姓名不能为空");
				}else{
					modifyUserName(uid,name);
				}
			}
		});
		reasonDialog.show();
	}
	/**不空显示联系人拨打电话*/
	public static void callDialogShow(final FragmentActivity context,
			final String phone) {
		final TwoButtonDialog dialog = new TwoButtonDialog(context, "确定", "取消");
		dialog.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener() {

			@Override
			public void onClick() {
				dialog.dismiss();
			}
		});
		dialog.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {

			@Override
			public void onClick() {
				if (StringUtils.isEmpty(phone)) {
					ToastUtils2.showToast(R.string.toast_no_phone);
				} else {
					IntentUtils.callPhone(context, phone);
					dialog.dismiss();
				}
			}
		});
		dialog.show();
		dialog.setTitle("拨打电话："+phone);
	}

	/**
	 * Runs straight from the finish button with no confirmation, sending orderCode and the
	 * operator account from UserPreferences.
	 */
	protected void finishOrder(final String orderCode) {
		Map<String, String> map = new HashMap<>();
		map.put("orderCode",orderCode);
		map.put("operId", UserPreferences.getUser_account());
		new NetRequest<BaseJson>(activity,"order/finishOrder",map,BaseJson.class){

			@Override
			public void onSuccess(BaseJson response) {
				ToastUtils2.showToast("带看完成");
				// Rebuilds all pages so the finished order leaves the list. The server message
				// is shown on error when one is present.
				notifyDataChanged();
			}
			@Override
			public void onError(BaseJson response, VolleyError volleyError) {
				if(response!=null&&!StringUtils.isEmpty(response.error_message)){
					ToastUtils2.showToast(response.error_message);
				}
			}
		}.crmrequest();
	}

	/**修改用户姓名*/
	public void modifyUserName(final String uid, String name) {
		Map<String, String> map = new HashMap<>();
		map.put("uid",uid);
		map.put("userName",name);
		new NetRequest<BaseJson>(activity,"orderUser/modifyUserName",map,BaseJson.class){

			@Override
			public void onSuccess(BaseJson response) {
				ToastUtils2.showToast("修改姓名成功");
				reasonDialog.dismiss();
				notifyDataChanged();
			}
			@Override
			public void onError(BaseJson response, VolleyError volleyError) {
				reasonDialog.dismiss();
			}
		}.crmrequest();
	}

	/**关闭预约看房*/
	private void closeOrder(String orderCode,String type,String msg) {
		Map<String, String> map = new HashMap<>();
		map.put("orderCode",orderCode);
		map.put("closeType",type);
		map.put("operId", UserPreferences.getUser_account());
		if(type.equals("5")){
			map.put("closeDescr",msg);
		}
		new NetRequest<BaseJson>(activity,"order/closedSeeOrder",map,BaseJson.class){
			@Override
			public void onSuccess(BaseJson response) {
				ToastUtils2.showToast("关闭订单成功");
				reasonDialog.dismiss();
				notifyDataChanged();
			}

			@Override
			public void onError(BaseJson response, VolleyError volleyError) {
				if(response!=null&&!StringUtils.isEmpty(response.error_message)){
					ToastUtils2.showToast(response.error_message);
				}
				reasonDialog.dismiss();
			}
		}.crmrequest();
	}

	/**
	 * Opens the dialog in mode 4; reason type "5" requires a non-empty message, while other types
	 * proceed even when it is empty.
	 */
	protected void showDeleteDialog(final String preCode) {
		reasonDialog = new EditNameDialog(activity,4,"删除订单");
		reasonDialog.setOnNegativeListener(new EditNameDialog.NegativeListener() {
			@Override
			public void onClick() {
				reasonDialog.dismiss();
			}
		});
		reasonDialog.setOnPositiveListener(new EditNameDialog.PositiveListener() {
			@Override
			public void onClick() {
				String type = reasonDialog.getReason();
				String msg = reasonDialog.getDelReason();
				if("5".equals(type)&&StringUtils.isEmpty(msg)){
					ToastUtils2.showToast("请填写删除原因");
				}else{
					deleteOrder(preCode, type, msg);
				}
			}
		});
		reasonDialog.show();
	}

	/**
	 * Identifies the keeper from UserPreferences; the reason goes under finishDescr whenever it is
	 * non-empty, whatever the delete type.
	 */
	protected void deleteOrder(String preCode, String type, String msg) {
		Map<String, String> map = new HashMap<>();
		map.put("keeperId", UserPreferences.getUser_account());
		map.put("keeperName",UserPreferences.userName);
		map.put("keeperPhone", UserPreferences.userPhone);
		map.put("preOrderNum",preCode);
		map.put("delType",type);
		if(!StringUtils.isEmpty(msg)){
			map.put("finishDescr",msg);
		}
		new NetRequest<BaseJson>(activity,"order/delPrepareOrderKeeper",map,BaseJson.class){
			@Override
			public void onSuccess(BaseJson response) {
				reasonDialog.dismiss();
				ToastUtils2.showToast("删除订单成功");
				notifyDataChanged();
			}
			@Override
			public void onError(BaseJson response, VolleyError volleyError) {
				reasonDialog.dismiss();
				if(response!=null&&!StringUtils.isEmpty(response.error_message)){
					ToastUtils2.showToast(response.error_message);
				}
			}
		}.crmrequest();
	}

	/**
	 * Public entry that rebuilds all pages through notifyDataSetChanged and POSITION_NONE.
	 */
	public void notifyDataChanged(){
		notifyDataSetChanged();
	}
	/**
	 * Empty by default; each refresher receives the value current when its page is built.
	 */
	String keyword = "";
	/**
	 * Stores the keyword, then rebuilds every page so new refreshers fetch with it.
	 */
	public void search(String keyword){
		this.keyword = keyword;
		notifyDataSetChanged();
	}
	/**
	 * Each field holds the refresher most recently created for its kind.
	 */
	private AllOrderRefresher allOrderRefresher;
	private SeeOrderRefresher seeOrderRefresher;
	private SignOrderRefresher signOrderRefresher;

}
