/*
 * Shows the details of one reservation passed in as the serializable "predealData" extra, filling
 * labelled text views and a call button. onCreate reads the extra, sets the title, looks up the
 * views and then fills them. finViewbyid must run before setData, because setData writes into the
 * fields finViewbyid assigns. Numeric orderStatus and orderHouseStatus codes become fixed labels,
 * and the call button passes the customer's phone number to IntentUtils.callPhone.
 */
package com.zaldevex.android.manager.preorders;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PredealBean.PredealData;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitle;

/**
 * 预订详情
 */
public class PreDealActivity extends BaseActivity {

	/**
	 * Read once in onCreate, then used by setData and later by the call button's listener.
	 */
	private  PredealData predealData ;
	public TextView userName ;
	public TextView userPhone;
	public TextView orderCode;
	public TextView houseCode;
	public TextView houseAddress;
	public TextView canSignDate;
	public TextView orderHouseStatus;
	public TextView housePrice;
	/**
	 * The order status is shown on this RadioButton, and setData sets its text and colour from
	 * orderStatus.
	 */
	RadioButton orderStatusView;
	public TextView createTime;
	public TextView deposit;
	private CommonTitle commonTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.predealdeatillayout);
		predealData = (PredealData) getIntent().getSerializableExtra("predealData") ;
		initTitle();
		finViewbyid() ;
		setData() ;
	}

	private void initTitle() {

		commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
		commonTitle.showRightButton(false);
		commonTitle.setMiddleText("预约详情");

		commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				PreDealActivity.this.finish();
			}
		});
		
	}
	
	public void finViewbyid(){
		userName = (TextView) findViewById(R.id.predeal_userName);
		userPhone = (TextView) findViewById(R.id.predeal_userPhone);
		orderCode = (TextView) findViewById(R.id.predeal_orderCode);
		houseCode = (TextView) findViewById(R.id.predeal_houseCode);
		houseAddress = (TextView) findViewById(R.id.predeal_houseAddress);
		canSignDate = (TextView) findViewById(R.id.predeal_canSignDate);
		orderHouseStatus = (TextView) findViewById(R.id.predeal_orderHouseStatus);
		housePrice = (TextView) findViewById(R.id.predeal_housePrice);
		createTime = (TextView) findViewById(R.id.predeal_createTime);
		deposit = (TextView) findViewById(R.id.predeal_deposit);
		orderStatusView=(RadioButton) findViewById(R.id.orderStatus_1);
	}
	public void setData(){
		userName.setText(predealData.userName);
		userPhone.setText(predealData.userPhone);
		orderCode.setText(predealData.orderCode);
		houseCode.setText(predealData.houseCode);
		houseAddress.setText(predealData.houseAddress) ;
		canSignDate.setText(predealData.canSignDate);
		// Price and deposit get a unit suffix by string concatenation, so a housePrice of 3000
		// shows as "3000元/月".
		housePrice.setText(predealData.housePrice+"元/月");
		createTime.setText(predealData.createTime);
		deposit.setText(predealData.deposit+"元");
		// Codes 3 and 4 share one colour resource, and 5 and 6 share another. Any other code
		// leaves the button's text and colour as the layout set them.
		switch (predealData.orderStatus) {
		case 3:
			orderStatusView.setTextColor(getResources().getColor(R.color.color_ff9900));
			orderStatusView.setText("待释放");
			break;
		case 4:
			orderStatusView.setText("待签约");
			orderStatusView.setTextColor(getResources().getColor(R.color.color_ff9900));
			break;
		case 5:
			orderStatusView.setText("已取消");
			orderStatusView.setTextColor(getResources().getColor(R.color.color_999999));
			break;
		case 6:
			orderStatusView.setText("已签约");
			orderStatusView.setTextColor(getResources().getColor(R.color.color_999999));
			break;			
		default:
			break;
		}
		
		// Codes 1 to 3 set the house status label; any other code leaves the view's layout text in
		// place.
		switch (predealData.orderHouseStatus) {
		case 1:
			
			orderHouseStatus.setText("配置中");
			break;
		case 2:
			orderHouseStatus.setText("配置完成");
			break;
			
		case 3:
			orderHouseStatus.setText("已下架");
			break;
		default:
			break;
		}
		
		findViewById(R.id.predeal_call).setOnClickListener(new View.OnClickListener() {
			
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The number is read from predealData at tap time, and the call uses the
				// application context rather than the activity.
				IntentUtils.callPhone(getApplicationContext(), predealData.userPhone);
				
			}
		});
		
	}

}
