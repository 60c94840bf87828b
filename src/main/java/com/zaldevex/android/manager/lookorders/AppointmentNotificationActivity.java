/*
 * Shows and submits an appointment reminder with a customer name, a date, a time, an address with
 * coordinates and a "show on home page" flag. onCreate fills the form from one of two sources: on
 * the home-bottom path a wheel dialog lists customers from the local database and parses each
 * one's stored push message JSON; on the other path it reads the static appointment bean that
 * callers set through setData before starting the activity. The date and time pickers write back
 * through onDateSet and onTimeSet. An activity result can supply the address and coordinates.
 * submitAppointment checks the fields, posts them to the server and, on success, updates the
 * static bean and the local push-message record before closing.
 */
package com.zaldevex.android.manager.lookorders;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalendarBean;
import com.zaldevex.android.manager.bean.UpdateLookHouse;
import com.zaldevex.android.manager.bean.WheelBean;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.session.AppointmentContainer;
import com.zaldevex.android.manager.session.LookContainer;
import com.zaldevex.android.manager.ui.base.fragment.WheelDialog;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Function: 预约提醒
 */
public class AppointmentNotificationActivity extends FragmentActivity implements View.OnClickListener,
		DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
	private TextView timeView;
	private TextView dateView;
	private TextView addressView;
	private TextView submitView;
	private EditText nameEdit;
	private DatePickerDialog datePicker;
	private TimePickerDialog timePicker;
	private String lookAddress;
	/**
	 * Coordinates stay 0 until one of the sources sets them, and submitAppointment treats 0 in
	 * either of them as "not obtained".
	 */
	private double longitude;
	private double latitude;
	private CheckBox homePageShowBox;

	/**
	 * Identifiers copied from whichever source filled the form; submit sends look_id and uid only
	 * when they are non-empty, and the success handler stores all of them locally.
	 */
	private String lookId;
	private String userId;
	private String houseCode;
	private String houseId;
	private String houseType;

	/**
	 * Static shared state: it outlives this activity. It is read in onCreate on the
	 * non-home-bottom path and overwritten in place after a successful submit, so holders of the
	 * same bean see the edited values.
	 */
	private static CalendarBean.AppointmentBean appointmentData;


	public static CalendarBean.AppointmentBean getData() {
		return appointmentData;
	}

	public static void setData(CalendarBean.AppointmentBean appointmentData) {
		AppointmentNotificationActivity.appointmentData = appointmentData;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();

		// The extra decides the source: true means the customer is chosen from the database, and
		// false or absent means the form is prefilled from appointmentData.
		if (getIntent().getBooleanExtra("isFromHomeBottom", false)) {
			// The customer is picked from the stored push messages instead of being typed in
			nameEdit.setFocusable(false);
			// The dialog is built with nameEdit, and onSelect later fills the name field itself.
			final WheelDialog wheelDialog = new WheelDialog(this,nameEdit);
			ArrayList<LookContainer.CustomerBean2> customers = DbManager.getInstance().getAllCustomer(this, UserPreferences.getUser_account());
			ArrayList<WheelBean> beans = new ArrayList<>();

			final Gson gson = new Gson();
			if(customers != null && customers.size() > 0) {
				for(LookContainer.CustomerBean2 customer : customers) {
					// Each wheel entry pairs the customer's lookId (the key returned to onSelect)
					// with the userName taken from that customer's stored push message JSON.
					String msgBodyString = DbManager.getInstance().getPushMsg(this, UserPreferences.getUser_account(), customer.lookId).msgBody;
					AppointmentContainer.AppointmentInfo appointmentInfo = gson.fromJson(msgBodyString, AppointmentContainer.AppointmentInfo.class);
					beans.add(new WheelBean(customer.lookId, appointmentInfo.userName));
				}
			}

			wheelDialog.setData(beans, "请选择姓名", new WheelDialog.OnSelectListener() {

				@Override
				public void onSelect(String key, String name) {

					// key is the lookId from the chosen WheelBean, so the same stored push message
					// is fetched and parsed again to fill every field.
					String msgBodyString = DbManager.getInstance().getPushMsg(AppointmentNotificationActivity.this, UserPreferences.getUser_account(), key).msgBody;
					AppointmentContainer.AppointmentInfo appointmentInfo = gson.fromJson(msgBodyString,AppointmentContainer.AppointmentInfo.class);
					lookId= appointmentInfo.lookId;
					userId = appointmentInfo.uid;
					houseCode = appointmentInfo.houseCode;
					houseId = appointmentInfo.houseId;
					houseType = String.valueOf(appointmentInfo.houseType);
					if(!StringUtils.isEmpty(appointmentInfo.latitude)){
						latitude = Double.parseDouble(appointmentInfo.latitude);
					}
					if(!StringUtils.isEmpty(appointmentInfo.longitude)){
						longitude = Double.parseDouble(appointmentInfo.longitude);
					}
					lookAddress = appointmentInfo.lookAddress;
					addressView.setText(lookAddress);
					// The default of two empty strings means an empty lookTime clears both the
					// date and time views; otherwise the trimmed text is split on a space into its
					// date part and its time part.
					String[] dateArr = {"",""};
					if(!StringUtils.isEmpty(appointmentInfo.lookTime)){
						String lookTime = StringUtils.removalSeconds(appointmentInfo.lookTime);
						dateArr = lookTime.split(" ");
					}
					dateView.setText(dateArr[0]);
					timeView.setText(dateArr[1]);
					nameEdit.setText(appointmentInfo.userName);
					boolean isChecked = DbManager.getInstance().isPushMsgShowInHome(AppointmentNotificationActivity.this, UserPreferences.getUser_account(), key);
					homePageShowBox.setChecked(isChecked);
					wheelDialog.dismiss();
				}
			});

			nameEdit.setOnClickListener(new View.OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
					wheelDialog.show(getSupportFragmentManager().beginTransaction(), "SELECTOR");
				}
			});
		} else {
			// If no bean was set, every field stays empty and the user must fill the form by hand.
			if (appointmentData != null) {
				lookId = appointmentData.look_id;
				userId = appointmentData.uid;
				houseCode = appointmentData.house_code;
				houseId = appointmentData.house_id;
				houseType = appointmentData.house_type;
				nameEdit.setText(appointmentData.user_name);
				boolean isChecked = DbManager.getInstance().isPushMsgShowInHome(this, UserPreferences.getUser_account(), appointmentData.look_id);
				// Marks the push message with status 1 when the reminder is opened; a successful
				// submit later sets status 2.
				DbManager.getInstance().changePushLookMsgStatus(this, UserPreferences.getUser_account(), appointmentData.look_id, 1);
				homePageShowBox.setChecked(isChecked);
				if (!TextUtils.isEmpty(appointmentData.look_time)) {
					String lookTime = StringUtils.removalSeconds(appointmentData.look_time);
					String[] dateArr = lookTime.split(" ");
					dateView.setText(dateArr[0]);
					timeView.setText(dateArr[1]);
				}
				lookAddress = appointmentData.look_address;
				addressView.setText(lookAddress);
				if(!StringUtils.isEmpty(appointmentData.look_latitude)){
					latitude = Double.parseDouble(appointmentData.look_latitude);
				}
				if(!StringUtils.isEmpty(appointmentData.look_longitude)){
					longitude = Double.parseDouble(appointmentData.look_longitude);
				}
			}
		}

	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.ic_back:
			finish();
			break;
		case R.id.tv_date:
			showPicker("datepicker");
			break;
		case R.id.tv_time:
			showPicker("timepicker");
			break;
		case R.id.tv_map:
			IntentUtils.startMapActivity(this, lookAddress,latitude,longitude);
			break;
		case R.id.submit:
			submitAppointment();
			break;
		}
	}

	/**
	 * Checks run in a fixed order and only the first failing one shows a toast. A request is sent
	 * only when the name, date, time and address are non-empty and both coordinates are non-zero.
	 */
	private void submitAppointment() {
		final String userName = nameEdit.getText().toString();
		final String date = dateView.getText().toString();
		final String time = timeView.getText().toString();
		final String address = addressView.getText().toString();
		if (StringUtils.isEmpty(userName)) {
			ToastUtils2.showToast(this, "请选择客户姓名", Toast.LENGTH_SHORT);
		} else if (StringUtils.isEmpty(date)) {
			ToastUtils2.showToast(this, "请选择预约日期", Toast.LENGTH_SHORT);
		} else if (StringUtils.isEmpty(time)) {
			ToastUtils2.showToast(this, "请选择预约时间", Toast.LENGTH_SHORT);
		} else if (StringUtils.isEmpty(address)) {
			ToastUtils2.showToast(this, "请选择预约地点", Toast.LENGTH_SHORT);
		} else if (latitude == 0 || longitude ==0){
			ToastUtils2.showToast(this, "没有取得经纬度", Toast.LENGTH_SHORT);
		} else{
			// Picker times have no seconds, so ":00" is appended; for example "9:05" becomes
			// "9:05:00", and look_time becomes the date, a space, then that value.
			String seconds = ":00";
			final String final_time = time+seconds;
			final HashMap<String, String> params = new HashMap<>();
			// Optional ids are left out of the request when empty rather than sent as blank
			// values.
			if (!StringUtils.isEmpty(lookId)) {
				params.put("look_id", lookId);
			}
			if (!StringUtils.isEmpty(userId)) {
				params.put("uid", userId);
			}
			final String user_name = nameEdit.getText().toString();
			params.put("user_name", user_name);
			params.put("look_time", date + " " + final_time);
			params.put("look_address", address);
			params.put("longitude",String.valueOf(longitude));
			params.put("latitude",String.valueOf(latitude));
			// The path is relative and is resolved by NetRequest; the body is the params map and
			// the response is parsed into UpdateLookHouse.
			NetRequest<UpdateLookHouse> apiRequest = new NetRequest<UpdateLookHouse>(this, "index.php?_p=api_mobile&_a=update_lookhouse", params, UpdateLookHouse.class) {
				@Override
				public void onSuccess(UpdateLookHouse response) {
					AppointmentContainer.AppointmentInfo appointmentInfo = new AppointmentContainer.AppointmentInfo();
					appointmentInfo.lookId = lookId;
					appointmentInfo.uid = userId;
					appointmentInfo.houseCode = houseCode;
					appointmentInfo.houseId = houseId;
					// houseType is kept as a String but stored as an int. On the home-bottom path
					// it came from String.valueOf(int), so it parses back; an empty value is
					// stored as 0.
					if(!StringUtils.isEmpty(houseType)){
						appointmentInfo.houseType = Integer.parseInt(houseType);
					}else{
						appointmentInfo.houseType = 0;
					}
					appointmentInfo.userName = user_name;
					appointmentInfo.lookTime = date + " " + final_time;
					appointmentInfo.lookAddress = address;
					appointmentInfo.longitude = String.valueOf(longitude);
					appointmentInfo.latitude = String.valueOf(latitude);

					// Writes the submitted values into the shared static bean so that a later
					// getData call returns what the server accepted.
					if (appointmentData != null) {
						appointmentData.user_name = appointmentInfo.userName;
						appointmentData.look_time = appointmentInfo.lookTime;
						appointmentData.look_address = appointmentInfo.lookAddress;
						appointmentData.look_longitude = appointmentInfo.longitude;
						appointmentData.look_latitude = appointmentInfo.latitude;
					}
					// The application context is used for these database writes, which happen just
					// before the activity finishes.
					DbManager.getInstance().setPushMsgShowInHome(AppointmentNotificationActivity.this.getApplicationContext(), UserPreferences.getUser_account(), lookId, homePageShowBox.isChecked(), appointmentInfo);
					DbManager.getInstance().changePushLookMsgStatus(AppointmentNotificationActivity.this.getApplicationContext(), UserPreferences.getUser_account(), lookId, 2);
					ToastUtils2.showToast(AppointmentNotificationActivity.this, "预约成功", Toast.LENGTH_SHORT);
					AppointmentNotificationActivity.this.finish();
				}



				// Errors are left to NetRequest's default handling: the form stays open and no
				// local state changes.
				@Override
				public void onError(BaseJson baseResponse, VolleyError volleyError) {
					super.onError(baseResponse, volleyError);
				}

			};

			apiRequest.request();
		}
	}

	/**
	 * tag selects which of the two pickers created in initViews is shown; any other tag does
	 * nothing.
	 */
	private void showPicker(String tag){
		if (tag.equals("datepicker")) {
			datePicker.setVibrate(true);
			// Limits the selectable years to this fixed range.
			datePicker.setYearRange(1985, 2028);
			datePicker.setCloseOnSingleTapDay(false);
			// Skipping show while the picker is resumed stops a second tap from adding the same
			// dialog fragment twice.
			if (!datePicker.isResumed()) {
				datePicker.show(getSupportFragmentManager(), "datepicker");
			}
		} else if (tag.equals("timepicker")) {
			timePicker.setVibrate(true);
			timePicker.setCloseOnSingleTapMinute(false);
			if ( !timePicker.isResumed()) {
				timePicker.show(getSupportFragmentManager(), "timepicker");
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result code of 1 is handled. Missing coordinates default to 0, which
		// submitAppointment then rejects.
		if (resultCode == 1) {
			String address = data.getStringExtra("address");
			latitude = data.getDoubleExtra("latitude",0);
			longitude = data.getDoubleExtra("longitude",0);
			addressView.setText(address);
			lookAddress = address;
		}
	}

	@Override
	public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
		// month is zero-based, hence the +1, and neither month nor day is zero-padded; for example
		// month 0 and day 5 become "-1-5" after the year.
		String date = year + "-" + (month + 1) + "-" + day;
		dateView.setText(date);
	}

	@Override
	public void onTimeSet(RadialPickerLayout radialPickerLayout, int hourOfDay, int minute) {
		// Only the minute is padded to two digits; for example hour 9 and minute 5 give "9:05",
		// and hour 14 and minute 30 give "14:30".
		String minuteString = String.valueOf(minute);
		if (minuteString.length() == 1) {
			minuteString = "0" + minuteString;
		}
		String time = hourOfDay + ":" + minuteString;
		timeView.setText(time);
	}

	/**
	 * Must run before onCreate touches any view: it sets the layout, looks up the views and
	 * creates both pickers, starting them at the current date and time.
	 */
	private void initViews() {
		setContentView(R.layout.activity_appointment_notification);
		Calendar calendar = Calendar.getInstance();
		datePicker = DatePickerDialog.newInstance(this,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),true);
		timePicker = TimePickerDialog.newInstance(this,calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE),false,false);
		addressView = (TextView) findViewById(R.id.tv_map);
		timeView = (TextView) findViewById(R.id.tv_time);
		dateView = (TextView) findViewById(R.id.tv_date);
		submitView = (TextView) findViewById(R.id.submit);
		nameEdit = (EditText) findViewById(R.id.et_name);
		ImageView backView = (ImageView) findViewById(R.id.ic_back);
		homePageShowBox = (CheckBox) findViewById(R.id.cb_isHomePageShow);
		// This activity handles all five clicks in onClick, switching on the view id.
		addressView.setOnClickListener(this);
		dateView.setOnClickListener(this);
		timeView.setOnClickListener(this);
		submitView.setOnClickListener(this);
		backView.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The Umeng analytics calls in onResume and onPause are paired so that each visible period
		// of this screen is recorded.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);   
	}
}
