/*
 * Shows one rental work order: a header view of order fields above a ListView of feedback
 * messages, plus a follow-up button and an owner-phone button. onCreate sets up the title,
 * inflates the header, builds the list and then, using the billnumsn intent extra, registers a
 * broadcast receiver and requests the order. loadOrderDetail sends the user account and billnumsn
 * to the workOrder/veiwOrderDetail endpoint through NetRequest. On success setData fills the
 * header, replaces the feedback list and shows or hides the follow button, and the id, owner phone
 * and house number are kept for the click handlers. An "addfeedbackflag" broadcast repeats the
 * request, and the receiver is unregistered in onDestroy.
 */
package com.zaldevex.android.manager.workorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderDetailBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WorkOrderDetail extends BaseActivity implements View.OnClickListener{

	private WorkOrderDetailAdapter workOrderAdapter;
	private ListView workOrderList;
	/**
	 * The adapter keeps this list object, so setData refills it in place rather than replacing it.
	 */
	private ArrayList<WorkOrderDetailBean.FeedBackMsg> feedBackMsgs = new ArrayList<WorkOrderDetailBean.FeedBackMsg>();
	private View headView;
	private TextView nameView;
	private TextView linkTelView;
	private TextView addressView;
	private TextView houseNumView;
	private TextView contractCodeView;
	private TextView ownerView;
	private ImageView ownerTelView;
	private TextView itemTypeView;
	private TextView billStateView;
	private TextView upStateView;
	private TextView questMarkView;
	private TextView overTimeMsgView;
	private TextView outTimeMsgView;
	private TextView overDefinitionView;
	private TextView followOrderButton;
	/**
	 * Read once from the intent in onCreate and reused for every reload; a missing extra leaves it
	 * null, and that null is put into the request.
	 */
	private String billNumSn;
	/**
	 * orderId, ownerTel and houseNum stay null until the first successful load, and onClick passes
	 * them as they are.
	 */
	private String orderId;
	private CommonTitle commonTitle;
	private LinearLayout mainLayout;
	private AddFeedBackReceiver addFeedBackReceiver;
	private String ownerTel;//业主电话，用以拨打电话时使用
	private String houseNum;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.workorderdetail);
		initTitle();
		// The header must be inflated before initView, because initView hands headView to
		// addHeaderView.
		initHeadView();
		initView();
		
		billNumSn = getIntent().getStringExtra("billnumsn");
		addFeedBackReceiver = new AddFeedBackReceiver();
		// The receiver is created on the line above, before registration, and the same instance is
		// unregistered in onDestroy.
		registerBoradcastReceiver();
		loadOrderDetail();
	}


	@Override
	protected void onResume() {
		super.onResume();
	}
	public void initView() {
		mainLayout = (LinearLayout) findViewById(R.id.main_lin);
		// The whole content stays hidden until a load succeeds with non-null data, so a failed
		// request leaves an empty screen under the title.
		mainLayout.setVisibility(View.GONE);
		workOrderList = (ListView) findViewById(R.id.workorderlist);
		followOrderButton = (TextView) findViewById(R.id.in_follow_order);
		followOrderButton.setOnClickListener(this);
		workOrderAdapter = new WorkOrderDetailAdapter(this, feedBackMsgs);
		// The header is added before setAdapter, because ListView on older platform versions
		// rejects addHeaderView once an adapter is set.
		workOrderList.addHeaderView(headView);
		workOrderList.setAdapter(workOrderAdapter);
	}

	public void initHeadView() {
		headView = LayoutInflater.from(this).inflate(
				R.layout.workorderdetailheadview, null);
		nameView = (TextView) headView.findViewById(R.id.w_o_name);
		linkTelView = (TextView) headView.findViewById(R.id.w_o_linkTel);
		addressView = (TextView) headView.findViewById(R.id.w_o_address);
		houseNumView = (TextView) headView.findViewById(R.id.w_o_houseNum);
		contractCodeView = (TextView) headView
				.findViewById(R.id.w_o_hireContractCode);
		ownerView = (TextView) headView.findViewById(R.id.w_o_owner);
		ownerTelView = (ImageView) headView.findViewById(R.id.w_o_ownerTel);
		ownerTelView.setOnClickListener(this);
		itemTypeView = (TextView) headView.findViewById(R.id.w_o_itemType);
		billStateView = (TextView) headView.findViewById(R.id.w_o_billStateTxt);
		upStateView = (TextView) headView.findViewById(R.id.w_o_upStateTxt);
		questMarkView = (TextView) headView.findViewById(R.id.w_o_questMark);
		overTimeMsgView = (TextView) headView.findViewById(R.id.w_o_overTimeMsg);
		outTimeMsgView = (TextView) headView.findViewById(R.id.w_o_outTimeMsg);
		overDefinitionView = (TextView) headView.findViewById(R.id.tv_over_definition);
	}

	private void initTitle() {
		commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
		commonTitle.showRightButton(false);
		commonTitle.setMiddleText("租务工单详情");
		commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
	}

	private void loadOrderDetail() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userAccount", UserPreferences.getUser_account());
		params.put("billnumsn", billNumSn);
		new NetRequest<WorkOrderDetailBean>(this, "workOrder/veiwOrderDetail", params, WorkOrderDetailBean.class) {

			@Override
			public void onSuccess(WorkOrderDetailBean result) {
				// A null result or null data changes nothing, so the previous values and
				// visibility stay as they are.
				if (result != null && result.data != null) {
					mainLayout.setVisibility(View.VISIBLE);
					setData(result);
					orderId = result.data.id;
					ownerTel = result.data.ownerTel;
					houseNum = result.data.houseNum;
				}
			}
			@Override
			public void onError(BaseJson result, VolleyError error) {
				super.onError(result, error);
				// A toast appears only when the server sent a non-empty error message; otherwise
				// only the base onError handling runs.
				if(result != null && !TextUtils.isEmpty(result.error_message)) ToastUtils2.showToast(result.error_message);
			}
		}.crmrequest();
	}

	public void setData(WorkOrderDetailBean bean) {
		nameView.setText(bean.data.linkMan);
		linkTelView.setText(bean.data.linkTel);
		addressView.setText(bean.data.address);
		houseNumView.setText(bean.data.houseNum);
		contractCodeView.setText(bean.data.hireContractCode);
		ownerView.setText(bean.data.owner);
		itemTypeView.setText(bean.data.itemType);
		billStateView.setText(bean.data.billStateTxt);
		upStateView.setText(bean.data.upStateTxt);
		questMarkView.setText(bean.data.questMark);
		// Empty or null messages hide their views instead of leaving blank lines; the same rule
		// applies to outTimeMsg below.
		if (TextUtils.isEmpty(bean.data.overTimeMsg)) {
			overTimeMsgView.setVisibility(View.GONE);
		} else {
			overTimeMsgView.setVisibility(View.VISIBLE);
			overTimeMsgView.setText(bean.data.overTimeMsg);
		}
		if (TextUtils.isEmpty(bean.data.outTimeMsg)) {
			outTimeMsgView.setVisibility(View.GONE);
		} else {
			outTimeMsgView.setVisibility(View.VISIBLE);
			outTimeMsgView.setText(bean.data.outTimeMsg);
		}
		overDefinitionView.setText(bean.data.overDefinition);
		// Clear and addAll refill the list the adapter holds, and notifyDataSetChanged then
		// redraws the rows below the header.
		feedBackMsgs.clear();
		feedBackMsgs.addAll(bean.data.feedBackMsgList);
		workOrderAdapter.notifyDataSetChanged();
		// billState 4, 5 or 9 hides the follow-up button and any other value shows it; for
		// example, 4 hides it and 3 shows it.
		if (bean.data.billState == 4 || bean.data.billState == 5 || bean.data.billState == 9) {
			followOrderButton.setVisibility(View.GONE);
		} else {
			followOrderButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		if (v.getId() == R.id.in_follow_order) {
			// The definition and item type are read back from their TextViews, so they are
			// whatever setData last displayed, or the layout's initial text before any load.
			IntentUtils.startAddFeedBackMsgActivity(this,overDefinitionView.getText().toString(),houseNum,orderId,itemTypeView.getText().toString());
		} else if(v.getId() == R.id.w_o_ownerTel){
			IntentUtils.callPhone(getApplicationContext(), ownerTel);
		}
	}
	
	public void registerBoradcastReceiver() {
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("addfeedbackflag");
		registerReceiver(addFeedBackReceiver, myIntentFilter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering here pairs with registerBoradcastReceiver in onCreate, so the receiver
		// stays active for the whole life of the activity.
		unregisterReceiver(addFeedBackReceiver);
	}
	
	class AddFeedBackReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("addfeedbackflag".equals(action)) {
				// Reloading refreshes the header, the feedback list and the follow button, and
				// updates the stored id, phone and house number.
				loadOrderDetail();
			}
		}
	}
}
