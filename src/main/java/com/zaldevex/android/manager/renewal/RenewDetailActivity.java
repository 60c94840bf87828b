/*
 * Shows one renewal task's customer and contract details, and opens the follow-up or new-renewal
 * screens from it. The task arrives as the serializable "dgjBean" extra and fills the header
 * fields at once. Then keeperRenew/getContractInfo fills the old-contract and house fields and
 * stores oldContract, houseInfo and two flags. Creating a renewal depends on that response: the
 * button first checks that the fields are set, then calls keeperRenew/checkContractCanRenew, and
 * only on success opens the create screen with values from both sources. A result code of 1023
 * from a screen started here closes this one.
 */
package com.zaldevex.android.manager.renewal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetRenewList;
import com.zaldevex.android.manager.bean.RenewDetail;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.util.CommonUtils;
import com.zaldevex.util.ContractUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.text.ParseException;
import java.util.HashMap;

public class RenewDetailActivity extends BaseActivity implements View.OnClickListener {

	private ImageView backIcon;
	private Button entryFollowButton;
	private Button createRenewButton;
	private TextView namePhoneText;
	private TextView statusText;
	private TextView addressText;
	private TextView renewTimeText;
	private TextView restTimeText;
	private TextView contractNumText;
	private TextView monthRentText;
	private TextView payModeText;
	private TextView startEndDateText;
	private TextView continueTimeText;
	private TextView renewNumText;
	private TextView takebackDateText;
	private TextView takebackStatusText;
	private TextView changePriceText;
	private TextView costPriceText;

	private String contractCode;
	/**
	 * oldContract and houseInfo stay null until getContractInfo succeeds, and the create button
	 * treats null as data not yet loaded.
	 */
	private RenewDetail.Data.OldContract oldContract;
	private RenewDetail.Data.HouseInfo houseInfo;
	private GetRenewList.DataDGJ renewItem;
	/**
	 * These hold the isShort and isLess30day values as text and are passed unchanged to the create
	 * screen.
	 */
	private String shortContractFlag;
	private String lessThan30DaysFlag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_renew_detail);

		initViews();
		loadDetail(getIntent());
	}

	/**
	 * 设置详细信息
	 */
	private void loadDetail(Intent intent) {
		// The extra must be present, because renewItem is dereferenced on the next line.
		renewItem = (GetRenewList.DataDGJ) getIntent().getSerializableExtra("dgjBean");
		contractCode = renewItem.oldContractCode;
		namePhoneText.setText(renewItem.customerName + "  " + renewItem.customerPhone);
		int fllowUpType = renewItem.fllowUpType;
		// The follow-up type uses the same 1 to 5 codes as the follow-up list; any other value
		// leaves the text from the layout.
		if (fllowUpType == 1) {
			statusText.setText("待跟进");
		} else if (fllowUpType == 2) {
			statusText.setText("跟进中(有意向)");
		} else if (fllowUpType == 3) {
			statusText.setText("跟进中(无意向)");
		} else if (fllowUpType == 4) {
			statusText.setText("不续约");
		} else if (fllowUpType == 5) {
			statusText.setText("同意续约");
		}
		addressText.setText(renewItem.houseAddress);

		// The stop date uses conversion style 1 here, while the contract dates below use style 2.
		renewTimeText.setText(TimeUtils2.dateConvert(renewItem.stopDate, 1));
		try {
			// getGapDays gives the day count up to stopDate. If parsing fails, the error is logged
			// and the remaining-time text keeps its layout value.
			restTimeText.setText("距离截止日"+CommonUtils.getGapDays(renewItem.stopDate)+"天");
		} catch (ParseException e) {
			LogUtils.e("RenewDetailActivity", Log.getStackTraceString(e));
		}
		contractNumText.setText(contractCode);

		HashMap<String, String> map = new HashMap<String, String>();
		// The request is keyed by the logged-in account and the old contract code.
		map.put("keeperCode", UserPreferences.getUser_account());
		map.put("oldContractCode", contractCode);

		NetRequest.stopRequestQueue();
		new NetRequest<RenewDetail>(RenewDetailActivity.this, "keeperRenew/getContractInfo", map, RenewDetail.class, true) {
			public void onSuccess(RenewDetail response) {
				oldContract = response.data.oldContract;
				houseInfo = response.data.houseInfo;
				// String.valueOf turns each flag into text, so a boolean true becomes "true",
				// which is the form the create screen receives.
				shortContractFlag = String.valueOf(response.data.oldContract.isShort);
				lessThan30DaysFlag = String.valueOf(response.data.oldContract.isLess30day);
				
				String startDate = TimeUtils2.dateConvert(oldContract.oldSignDate, 2);
				String endDate = TimeUtils2.dateConvert(oldContract.oldStopDate, 2);
				// The rent gets a 元/月 suffix, and the start and end dates are joined with "-".
				monthRentText.setText(oldContract.oldPrice + "元/月");
				startEndDateText.setText(startDate + "-" + endDate);
				continueTimeText.setText(oldContract.liveTime);
				renewNumText.setText(oldContract.renewCount);
				payModeText.setText(ContractUtils.convertPayment(oldContract.oldPayment));
				takebackDateText.setText(houseInfo.hireStopDate);
				takebackStatusText.setText(houseInfo.hireRenewState);
				changePriceText.setText(houseInfo.recentlyModifyPrice);
				costPriceText.setText(houseInfo.houseCostPrice + "元/月");
			};

			public void onError(BaseJson error, VolleyError e) {
				// On failure only a toast is shown. oldContract stays null, so the create button
				// then shows the no-data toast.
				if (error != null) {
					ToastUtils2.showToast(error.error_message);
				}
			}
		}.crmrequest();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		backIcon = (ImageView) findViewById(R.id.ic_back);
		backIcon.setOnClickListener(this);

		entryFollowButton = (Button) findViewById(R.id.btn_entry_follow);
		createRenewButton = (Button) findViewById(R.id.btn_create_renew);

		entryFollowButton.setOnClickListener(this);
		createRenewButton.setOnClickListener(this);

		namePhoneText = (TextView) findViewById(R.id.tv_name_phone);
		statusText = (TextView) findViewById(R.id.tv_status);
		addressText = (TextView) findViewById(R.id.tv_renew_address);
		renewTimeText = (TextView) findViewById(R.id.tv_renew_time);
		restTimeText = (TextView) findViewById(R.id.tv_rest_tmie);
		contractNumText = (TextView) findViewById(R.id.tv_contract_num);
		monthRentText = (TextView) findViewById(R.id.tv_month_rent);
		payModeText = (TextView) findViewById(R.id.tv_pay_mode);
		startEndDateText = (TextView) findViewById(R.id.tv_startend_date);
		continueTimeText = (TextView) findViewById(R.id.tv_continue_time);
		renewNumText = (TextView) findViewById(R.id.tv_renew_num);
		takebackDateText = (TextView) findViewById(R.id.tv_takeback_date);
		takebackStatusText = (TextView) findViewById(R.id.tv_takeback_status);
		changePriceText = (TextView) findViewById(R.id.tv_change_price);
		costPriceText = (TextView) findViewById(R.id.tv_cost_price);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.ic_back:
			finish();
			break;
		case R.id.btn_entry_follow:
			// 跳转到跟进页面，并传送原合同号
			if (renewItem != null) {
				// Only the old contract code is passed to the follow-up screen, which reads it as
				// its contract code.
				IntentUtils.startEntryFollowActivity(this, renewItem.oldContractCode);
			}
			break;
		case R.id.btn_create_renew:
			// This blocks creation until getContractInfo has filled both objects.
			if (oldContract == null || houseInfo == null || renewItem == null) {
				ToastUtils2.showToast(R.string.toast_no_netdata);
				return;
			}
			checkContract();
			break;
		default:
			break;
		}

	}

	  @Override
	  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

	    // 收到结果码1023时关闭当前页面
	    if(1023==resultCode){
	      finish();
	    }
	  };
	@Override
	protected void onResume() {
		super.onResume();
		// The Umeng session tracking calls are paired here and in onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * 验证当前合同是否可以续约
	 */
	public void checkContract() {
		// The contract code and account are sent. On success the create screen receives renewItem,
		// the old stop date, the hire stop date, the renewal start date, isOneYear as text, "0"
		// and both flags.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("contractCode", contractCode);
		map.put("userId", UserPreferences.getUser_account());

		new NetRequest<BaseJson>(RenewDetailActivity.this, "keeperRenew/checkContractCanRenew", map, BaseJson.class) {
			public void onSuccess(BaseJson response) {
				IntentUtils.startCreateRenewActivity(RenewDetailActivity.this, renewItem, oldContract.oldStopDate, houseInfo.hireStopDate, oldContract.renewStartDate,
						String.valueOf(houseInfo.isOneYear), "0",shortContractFlag,lessThan30DaysFlag);
			};

			public void onError(BaseJson error, VolleyError e) {
				// Failures show a toast only when the server returned a non-empty message.
				if (error != null && !StringUtils.isEmpty(error.error_message)) {
					ToastUtils2.showToast(error.error_message);
				}
			}
		}.crmrequest();

	}

}
