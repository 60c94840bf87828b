/*
 * Shows one recommended work bill. The FID and WORKBILLTYPE extras identify it and are sent as fid
 * and workbillType with both a detail request and a log-record request. onCreate builds the views
 * before firing the requests, because the success callbacks write into the fields that initViews
 * fills. The detail response fills the text fields, picks address labels by bill type and lights
 * the progress steps, and the log response rebuilds the timeline list. Pulling the elastic scroll
 * view re-sends both requests and closes the refresh indicator one second later through the
 * handler.
 */
package com.zaldevex.android.manager.oauth;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.LogRecordBean;
import com.zaldevex.android.manager.bean.WorkBillDetailBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.android.manager.view.ElasticScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceRecommendDetailActivity extends BaseActivity implements
		View.OnClickListener,ElasticScrollView.OnRefreshListener {

	private TextView titleText, serviceTypeText, serviceNumberText,
			preAddressHintText, preAddressText, serviceContentHintText,
			serviceContentText, orderNumText, preTimeText, payStateText,
			serviceNameText;
	private ImageView leftButton, callButton, haveOrderIcon, haveAcceptIcon,
			inDoorIcon, haveFinishIcon, backButton;
	private ElasticScrollView scrollView;
	private CircleImageView headImage;
	private ListView logList;
	/**
	 * Read from the launching Intent, and null if the extra is missing; both requests send it
	 * unchanged.
	 */
	private String fid;
	/**
	 * A value of "1" makes the detail view show start and end addresses; any other value, null
	 * included, shows the appointment address and service content.
	 */
	private String workbillType;
	private RelativeLayout serviceRootLayout, serviceLayout;
	private View lineOne, lineTwo, lineThree, lineFour, lineFive;
	// 订单流程提示
	private TextView workbillTitleOne, workbillTitleTwo, workbillTitleThree,
			workbillTitleFour;
	// 日志
	private List<LogRecordBean.DataEntity> logRecords;
	/**
	 * Replaced by a new adapter on every successful log response.
	 */
	private CommonAdapter2<LogRecordBean.DataEntity> logAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fid = getIntent().getStringExtra("FID");
		workbillType = getIntent().getStringExtra("WORKBILLTYPE");
		setContentView(R.layout.activity_service_recommend_detail);
		initTitleBar();
		initViews();
		loadWorkBillDetail();
		loadLogRecords();
	}

	// 加载日志
	private void loadLogRecords() {
		// A fresh list on each call, so a refresh never appends to the earlier records. If the
		// response or its data is null, the previous adapter and rows stay on screen.
		logRecords = new ArrayList<>();
		Map<String, String> params = new HashMap<>();
		params.put("fid", fid);
		params.put("workbillType", workbillType);
		new NetRequest<LogRecordBean>(this, "recommend/logRecord", params,
				LogRecordBean.class) {
			@Override
			public void onSuccess(LogRecordBean response) {
				if (response != null && response.data != null) {
					logRecords.clear();
					logRecords.addAll(response.data);
					showLogRecords(logRecords);
				}
			}

			@Override
			public void onError(BaseJson response, VolleyError exception) {
				super.onError(response, exception);
			}
		}.crmrequest();
	}

	protected void showLogRecords(final List<LogRecordBean.DataEntity> records) {
		logAdapter = new CommonAdapter2<LogRecordBean.DataEntity>(this, records,
				R.layout.item_log_record) {
			// The two-argument convert is left empty; all row binding happens in the
			// three-argument overload below.
			@Override
			public void convert(ViewHolder2 helper,
					LogRecordBean.DataEntity item) {
			}

			@Override
			public void convert(ViewHolder2 helper, LogRecordBean.DataEntity item, int position) {
				super.convert(helper, item, position);
				if (records.size() > 0) {
					helper.setText(R.id.tv_service_name, item.desc);
					helper.setText(R.id.tv_service_time,
							TimeUtils2.convertTime("yyyy-MM-dd HH:mm:ss",
									Long.valueOf(item.time)));
				}
				// Both lines are reset to visible before the position checks because list rows can
				// be reused. A reused row would otherwise keep lines hidden for its old position.
				helper.setVisibility(R.id.line_above, View.VISIBLE);
				helper.setVisibility(R.id.line_below, View.VISIBLE);
				// 处理第一条数据的上部数据
				if (position == 0) {
					// With one record, row 0 hides both lines. With three, row 0 hides only the
					// upper line, row 1 shows both and row 2 hides only the lower one.
					if (1 == records.size()) {
						helper.setVisibility(R.id.line_above, View.INVISIBLE);
						helper.setVisibility(R.id.line_below, View.INVISIBLE);
					} else {
						helper.setVisibility(R.id.line_above, View.INVISIBLE);
						helper.setVisibility(R.id.line_below, View.VISIBLE);
					}
				}

				// The size check skips this for a single record, so its first-row settings, with
				// both lines hidden, stay. Rows between the first and the last keep both lines
				// visible.
				if (position == records.size() - 1 && records.size() > 1) {
					helper.setVisibility(R.id.line_above, View.VISIBLE);
					helper.setVisibility(R.id.line_below, View.INVISIBLE);
				}

			}
		};
		logList.setAdapter(logAdapter);
		logAdapter.notifyDataSetChanged();

	}

	private void initTitleBar() {
		titleText = (TextView) findViewById(R.id.middle_title);
		titleText.setText("订单详情");
		leftButton = (ImageView) findViewById(R.id.left_button);
		leftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
	}

	// 加载推荐单信息
	private void loadWorkBillDetail() {
		// Same two parameters as the log request, so both requests describe the same bill.
		Map<String, String> params = new HashMap<>();
		params.put("fid", fid);
		params.put("workbillType", workbillType);
		new NetRequest<WorkBillDetailBean>(this, "recommend/workbillDetail",
				params, WorkBillDetailBean.class) {
			@Override
			public void onSuccess(WorkBillDetailBean response) {
				// A null response or null data leaves the views as they were, on refresh as well.
				if (response != null && response.data != null) {
					showWorkBillDetail(response);
				}
			}

			@Override
			public void onError(BaseJson response, VolleyError exception) {
				super.onError(response, exception);
			}
		}.crmrequest();
	}

	protected void showWorkBillDetail(final WorkBillDetailBean detail) {
		serviceTypeText.setText(detail.data.serInfoName);
		orderNumText.setText(detail.data.fggBillnum);
		// An empty workBIllCount shows a count of 0 rather than splicing an empty value into the
		// text.
		if (!StringUtils.isEmpty(detail.data.workBIllCount)) {
			serviceNumberText.setText("共接单" + detail.data.workBIllCount + "次");
		} else {
			serviceNumberText.setText("共接单0次");
		}

		preTimeText.setText(StringUtils.removalHourMinSeconds(detail.data.fconstruction)
				+ "   " + detail.data.appointTime);

		if ("1".equals(workbillType)) {
			preAddressHintText.setText("起始地址:");
			serviceContentHintText.setText("结束地址:");
			preAddressText.setText(detail.data.fggAddressStart);
			serviceContentText.setText(detail.data.fggAddressEnd);
		}else{
			preAddressHintText.setText("预约地址:");
			serviceContentHintText.setText("服务内容:");
			preAddressText.setText(detail.data.fggAddress);
			serviceContentText.setText(detail.data.serItemName);
		}
		ImageLoaderUtils.getInstance()
				.loadImage(detail.data.headPhonePath, headImage);
		// Hidden only when both name and phone are empty, shown otherwise.
		if (StringUtils.isEmpty(detail.data.indoorName) && StringUtils.isEmpty(detail.data.indoorPhone)) {
			// This overrides the network-based visibility set in initViews, so after a successful
			// response the row depends only on the name and phone.
			serviceRootLayout.setVisibility(View.GONE);
		} else {
			serviceRootLayout.setVisibility(View.VISIBLE);
		}
		// 判断是否是已支付
		payStateText.setText(("1".equals(detail.data.isPay) ? "已支付" : "未支付"));
		serviceNameText.setText(detail.data.indoorName);
		// The listener captures this response, so the call dials the phone number of the latest
		// detail shown; each successful refresh attaches a new listener.
		callButton.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				IntentUtils.callPhone(ServiceRecommendDetailActivity.this,
						detail.data.indoorPhone);
			}
		});
		updateProgress(detail.data.workbillState);
	}

	private void initViews() {
		// Same view id as leftButton in initTitleBar. A view keeps one click listener, so this
		// call replaces the earlier one and the activity's onClick handles the tap, which also
		// finishes.
		backButton = (ImageView) findViewById(R.id.left_button);
		backButton.setOnClickListener(this);
		scrollView = (ElasticScrollView) findViewById(R.id.elasticScrollView);
		scrollView.scrollTo(0, 0);
		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflated without a parent and added to the scroll view with addChild at the end of this
		// method, so every lookup below goes through v rather than the activity.
		View v = inflater.inflate(R.layout.layout_service_recommend, null);
		serviceTypeText = (TextView) v.findViewById(R.id.tv_service_type);
		serviceRootLayout = (RelativeLayout) v
				.findViewById(R.id.rl_service_root);
		// 判断网络连接情况
		if (!AndroidSystemUtils.isNetWorkAvailable(this)) {
			// Being offline at start hides the service person row; a later successful detail
			// response sets it again from the name and phone.
			serviceRootLayout.setVisibility(View.GONE);
		} else {
			serviceRootLayout.setVisibility(View.VISIBLE);
		}
		serviceNumberText = (TextView) v.findViewById(R.id.tv_service_number);
		preAddressHintText = (TextView) v.findViewById(R.id.tv_pre_address_hint);
		preAddressText = (TextView) v.findViewById(R.id.tv_pre_address);
		serviceContentHintText = (TextView) v
				.findViewById(R.id.tv_service_content_hint);
		serviceContentText = (TextView) v.findViewById(R.id.tv_service_content);
		headImage = (CircleImageView) v.findViewById(R.id.circleImageView);
		orderNumText = (TextView) v.findViewById(R.id.tv_order_num);
		preTimeText = (TextView) v.findViewById(R.id.tv_pre_time);
		payStateText = (TextView) v.findViewById(R.id.tv_pay_state);
		serviceNameText = (TextView) v.findViewById(R.id.tv_service_name);
		callButton = (ImageView) v.findViewById(R.id.iv_call);
		logList = (ListView) v.findViewById(R.id.xl_info);
		serviceLayout = (RelativeLayout) v.findViewById(R.id.rl_service);
		haveOrderIcon = (ImageView) v.findViewById(R.id.iv_have_order);
		haveAcceptIcon = (ImageView) v.findViewById(R.id.iv_have_accept);
		inDoorIcon = (ImageView) v.findViewById(R.id.iv_in_door);
		haveFinishIcon = (ImageView) v.findViewById(R.id.iv_have_finish);
		lineOne = v.findViewById(R.id.line_one);
		lineTwo = v.findViewById(R.id.line_two);
		lineThree = v.findViewById(R.id.line_three);
		lineFour = v.findViewById(R.id.line_four);
		lineFive = v.findViewById(R.id.line_five);
		workbillTitleOne = (TextView) v.findViewById(R.id.textView1);
		workbillTitleTwo = (TextView) v.findViewById(R.id.textView2);
		workbillTitleThree = (TextView) v.findViewById(R.id.textView3);
		workbillTitleFour = (TextView) v.findViewById(R.id.textView4);
		scrollView.addChild(v);
		scrollView.setonRefreshListener(this);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.left_button:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * 点亮图标
	 * 
	 * @param state
	 */
	private void updateProgress(String state) {
		// Each state lights its own step and every step before it. "1" or its label lights line
		// one, the first icon and the first title; "4" lights lines one to three, three icons and
		// three titles; "5" lights all five lines and all four icons and titles.
		if ("已下单".equals(state) || "1".equals(state)) {
			lineOne.setBackgroundColor(Color.parseColor("#F56400"));
			haveOrderIcon.setImageResource(R.drawable.light_circle);
			workbillTitleOne.setTextColor(Color.parseColor("#F56400"));
		} else if ("已受理".equals(state) || "2".equals(state)) {
			lineOne.setBackgroundColor(Color.parseColor("#F56400"));
			lineTwo.setBackgroundColor(Color.parseColor("#F56400"));
			haveOrderIcon.setImageResource(R.drawable.light_circle);
			haveAcceptIcon.setImageResource(R.drawable.light_circle);
			workbillTitleOne.setTextColor(Color.parseColor("#F56400"));
			workbillTitleTwo.setTextColor(Color.parseColor("#F56400"));
		} else if ("上门中".equals(state) || "4".equals(state)) {
			lineOne.setBackgroundColor(Color.parseColor("#F56400"));
			lineTwo.setBackgroundColor(Color.parseColor("#F56400"));
			lineThree.setBackgroundColor(Color.parseColor("#F56400"));
			haveOrderIcon.setImageResource(R.drawable.light_circle);
			haveAcceptIcon.setImageResource(R.drawable.light_circle);
			inDoorIcon.setImageResource(R.drawable.light_circle);
			workbillTitleOne.setTextColor(Color.parseColor("#F56400"));
			workbillTitleTwo.setTextColor(Color.parseColor("#F56400"));
			workbillTitleThree.setTextColor(Color.parseColor("#F56400"));
		} else if ("已完成".equals(state) || "5".equals(state)) {
			lineOne.setBackgroundColor(Color.parseColor("#F56400"));
			lineTwo.setBackgroundColor(Color.parseColor("#F56400"));
			lineThree.setBackgroundColor(Color.parseColor("#F56400"));
			lineFour.setBackgroundColor(Color.parseColor("#F56400"));
			lineFive.setBackgroundColor(Color.parseColor("#F56400"));
			haveOrderIcon.setImageResource(R.drawable.light_circle);
			haveAcceptIcon.setImageResource(R.drawable.light_circle);
			inDoorIcon.setImageResource(R.drawable.light_circle);
			haveFinishIcon.setImageResource(R.drawable.light_circle);
			workbillTitleOne.setTextColor(Color.parseColor("#F56400"));
			workbillTitleTwo.setTextColor(Color.parseColor("#F56400"));
			workbillTitleThree.setTextColor(Color.parseColor("#F56400"));
			workbillTitleFour.setTextColor(Color.parseColor("#F56400"));
		} else {
			// Any other value, null included, lights the same first step as "1".
			lineOne.setBackgroundColor(Color.parseColor("#F56400"));
			haveOrderIcon.setImageResource(R.drawable.light_circle);
			workbillTitleOne.setTextColor(Color.parseColor("#F56400"));
		}
	}

	/**
	 * Required by the refresh listener interface; scroll positions are not used here.
	 */
	@Override
	public void onScroll(int scrollY) {
	}

	@Override
	public void onRefresh() {
		loadWorkBillDetail();
		loadLogRecords();
		// Taken from the shared message pool; what 0 is the only case the handler acts on.
		Message msg=Message.obtain();
		msg.what=0;
		// The indicator closes after a fixed 1000 ms, whether or not the two requests have
		// answered.
		handler.sendMessageDelayed(msg, 1000);
	}
	
	/**
	 * Created with no Looper argument, so it binds to the thread that builds the activity, and
	 * handleMessage runs on that thread where the scroll view lives.
	 */
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				scrollView.onRefreshComplete();
				break;
			}
		}
	};
}
