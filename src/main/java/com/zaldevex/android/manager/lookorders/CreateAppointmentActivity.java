/*
 * Builds the screen where a keeper turns a pre-order into a viewing appointment. onCreate reads
 * the order from the Intent, shows its contact, loads the user's earlier remarks, and fills the
 * house list either from the Intent or from the server, as set by appointType. The date popup
 * writes the chosen time into tv_appointment_date, and a map screen returns the address and
 * coordinates through onActivityResult. createAppointment then checks that the house list, date
 * and address are all present, sends them with the keeper's details, and on success posts any
 * typed remark before closing. The house rows, the delete dialog and deleteHouse all share
 * houseList, houseAdapter and cancelHouseDialog.
 */
package com.zaldevex.android.manager.lookorders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.jaltero.baselibrary.view.PickerView;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CreateAppointmentRemark;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.bean.HouseInfos;
import com.zaldevex.android.manager.bean.PreOrderHouseBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.DeleteHouseDialog;
import com.zaldevex.android.manager.ui.base.dialog.EditNameDialog;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateAppointmentActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * These hold the picker values without their unit suffix, for example "9" for a nine o'clock
	 * hour. They are seeded from the current time each time the popup opens, and the OK button
	 * pads them to two digits.
	 */
	private String selectedYear;
	private String selectedMonth ;
	private String selectedDay ;
	private String selectedHour ;
	private String selectedMinute ;
	/**
	 * These picker label lists are built on the first opening and kept, so later openings of the
	 * popup reuse them.
	 */
	private ArrayList<String> yearList;
	private ArrayList<String> mouthList;
	private ArrayList<String> dayList ;
	private ArrayList<String> hourList;
	private ArrayList<String> minuteList;
	private EditNameDialog modifyNameDialog;
	private View popupView;
	private PopupWindow datePopupWindow;
	private CommonTitle commonTitle;
	private TextView tv_contact_name;
	private TextView tv_order_edit;
	private TextView tv_contact_phone;
	private LinearLayout ll_phone_message;
	private ImageView iv_user_detail;
	private NoScrollListview lv_appointment_list;
	private RelativeLayout rl_appointment_date;
	private TextView tv_appointment_date;
	private RelativeLayout rl_appiontment_address;
	private TextView tv_appointment_address;
	private EditText et_remark;
	private Button btn_sure;
	private List<CreateAppointmentRemark.Data> remarkList;
	private CommonAdapter2<CreateAppointmentRemark.Data> remarkAdapter;
	private ListView lv_history_remark;
	/**
	 * The order passed in the Intent under "data". Its userId, userName, userPhone and preOrderNum
	 * feed every request on this screen.
	 */
	private GetOrderList.Data data;
	private List<PreOrderHouseBean.Data> houseList;
	private CommonAdapter2<PreOrderHouseBean.Data> houseAdapter;
	/**
	 * These are only set by onActivityResult, together with the address label.
	 */
	private String appointAddress;
	private Double appointLatitude;
	private Double appointLongitude;
	private int appointType;//类型 1->房源由Intent传入 2->按预约单号加载房源
	/**
	 * True while a new submission may start. createAppointment clears it for the request and sets
	 * it again when the request ends or a check fails, so taps made while the request is pending
	 * are ignored.
	 */
	private boolean submitting = true;
	/**
	 * Holds the last delete dialog shown from a house row, so deleteHouse can dismiss it when its
	 * request ends.
	 */
	private DeleteHouseDialog cancelHouseDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_appointment);
		// Both extras are read before the views are bound, because initRemarkList and
		// bindOrderData read data and appointType straight away.
		data = (GetOrderList.Data) getIntent().getSerializableExtra("data");
		appointType = getIntent().getIntExtra("type", 1);
		initTitleBar();
		initViews();
		initRemarkList();
		bindOrderData();
	}

	private void initTitleBar() {
		commonTitle=(CommonTitle)findViewById(R.id.commonTitle);
		commonTitle.showRightButton(true);
		commonTitle.setMiddleText("生成约看");
		// The right button calls IntentUtils.startNewsActivity, and the left button closes the
		// screen.
		commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				IntentUtils.startNewsActivity(CreateAppointmentActivity.this);
			}
		});
		commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
			}
		});
		// The search handler only reports the click to the VdsAgent hook and does nothing else.
		commonTitle.setOnSearchButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
			}
		});

	}

	private void initViews() {
		tv_contact_name = (TextView) findViewById(R.id.tv_contact_name);
		tv_contact_phone = (TextView) findViewById(R.id.tv_contact_phone);
		tv_order_edit = (TextView) findViewById(R.id.tv_order_edit);
		tv_order_edit.setOnClickListener(this);
		ll_phone_message = (LinearLayout) findViewById(R.id.ll_phone_message);
		// The phone row and the user-detail icon stay hidden on this screen.
		ll_phone_message.setVisibility(View.GONE);
		iv_user_detail = (ImageView) findViewById(R.id.iv_user_detail);
		iv_user_detail.setVisibility(View.GONE);
		lv_appointment_list = (NoScrollListview) findViewById(R.id.lv_appointment_list);
		lv_history_remark = (ListView) findViewById(R.id.lv_history_remark);
		et_remark = (EditText) findViewById(R.id.et_remark);
		rl_appointment_date = (RelativeLayout) findViewById(R.id.rl_appointment_date);
		rl_appointment_date.setOnClickListener(this);
		rl_appiontment_address = (RelativeLayout) findViewById(R.id.rl_appiontment_address);
		rl_appiontment_address.setOnClickListener(this);
		tv_appointment_address = (TextView) findViewById(R.id.tv_appointment_address);
		tv_appointment_date = (TextView) findViewById(R.id.tv_appointment_date);
		btn_sure = (Button) findViewById(R.id.btn_sure);
		btn_sure.setOnClickListener(this);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Each branch first reports the click to VdsAgent, then acts by view id. The address row
		// opens the map with an empty query at 0.0/0.0, and the map's result comes back in
		// onActivityResult.
		switch (v.getId()) {
			case R.id.rl_appointment_date:
				initPopupWindow();
				break;
			case R.id.rl_appiontment_address:
				IntentUtils.startMapActivity(this, "", 0.0, 0.0);
				break;
			case R.id.btn_sure:
				createAppointment();
				break;
			case R.id.tv_order_edit:
				showModifyNameDialog();
				break;
		}
	}

	private void showModifyNameDialog() {
		// The positive button sends the entered name to modifyUserName, which dismisses this
		// dialog whether the request succeeds or fails.
		modifyNameDialog = new EditNameDialog(this, 3, "修改用户姓名");
		modifyNameDialog.setOnNegativeListener(new EditNameDialog.NegativeListener(){
			@Override
			public void onClick() {
				modifyNameDialog.dismiss();
			}
		});
		modifyNameDialog.setOnPositiveListener(new EditNameDialog.PositiveListener() {
			@Override
			public void onClick() {
				// The id is turned into a string by appending an empty string to data.userId.
				String newName = modifyNameDialog.updateMsg();
				String uid = data.userId + "";
				modifyUserName(uid, newName);
			}
		});
		modifyNameDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result code of 1 is treated as a picked location. It supplies the address text
		// and coordinates that createAppointment sends, with 0.0 used for any missing coordinate.
		if (resultCode == 1) {
			appointAddress = data.getStringExtra("address");
			appointLatitude = data.getDoubleExtra("latitude", 0.0);
			appointLongitude = data.getDoubleExtra("longitude", 0.0);
			tv_appointment_address.setText(appointAddress);
		}
	}

	private void initRemarkList() {
		remarkList = new ArrayList<>();
		// Each remark row shows the creator's name and the remark text.
		remarkAdapter = new CommonAdapter2<CreateAppointmentRemark.Data>(this, remarkList, R.layout.item_history_remark) {
			@Override
			public void convert(ViewHolder2 helper, CreateAppointmentRemark.Data item) {
				helper.setText(R.id.tv_remark_name, item.createrName);
				helper.setText(R.id.tv_remark_info, item.remark);
			}
		};
		// The request starts before the list view has an adapter. The adapter is attached only
		// once the remarks arrive, so the list stays empty if the request fails.
		Map<String, String> params = new HashMap<>();
		params.put("uid", data.userId);
		new NetRequest<CreateAppointmentRemark>(this, "order/getUserRemarkList", params, CreateAppointmentRemark.class, true) {
			@Override
			public void onSuccess(CreateAppointmentRemark response) {
				remarkList.addAll(response.data);
				lv_history_remark.setAdapter(remarkAdapter);
				remarkAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(BaseJson error, VolleyError volleyError) {
				if (error != null)
					ToastUtils2.showToast(error.error_message);
			}
		}.crmrequest();
	}

	private void bindOrderData() {
		tv_contact_name.setText(data.userName);
		tv_contact_phone.setText(data.userPhone);
		// For a type other than 1 or 2, no house list is set up at all.
		if(appointType == 1){ initHouseListFromIntent(); }
		else if(appointType == 2){ loadPreOrderHouses(); }
	}

	/**
	 * Fetches the houses of the pre-order by its number. The houseList and houseAdapter that the
	 * success callback fills are assigned just after the request is issued.
	 */
	private void loadPreOrderHouses() {
		Map<String, String> params = new HashMap<>();
		params.put("preOrderNum", data.preOrderNum);
		new NetRequest<PreOrderHouseBean>(this, "order/getPreOrderHouseByNum", params, PreOrderHouseBean.class, true) {
			@Override
			public void onSuccess(PreOrderHouseBean response) {
				// The response's houses are appended to the list, the adapter is attached, and the
				// view is refreshed.
				houseList.addAll(response.data);
				lv_appointment_list.setAdapter(houseAdapter);
				houseAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(BaseJson error, VolleyError volleyError) {
				if(error != null)
					ToastUtils2.showToast(error.error_message);
			}
		}.crmrequest();
		houseList = new ArrayList<>();
		// Row binding for server-loaded houses. Rent goes into tv_price, and the delete icon opens
		// a confirmation dialog that shows the house's code, area and rent.
		houseAdapter = new CommonAdapter2<PreOrderHouseBean.Data>(this, houseList, R.layout.item_order_detail) {
			@Override
			public void convert(final ViewHolder2 helper, final PreOrderHouseBean.Data item) {
				helper.setText(R.id.tv_house_num, item.solrHouseCode1);
				helper.setText(R.id.tv_bus_circle, item.circleName);
				helper.setText(R.id.tv_property_addr, item.address);
				helper.setText(R.id.tv_price, item.rent + "");
				helper.setText(R.id.tv_submit_name, item.submitterTypeStr);
				helper.setText(R.id.tv_submit_time, item.createTime);
				helper.setOnClickListener(R.id.iv_delete_house, new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						// The dialog is built afresh for each tap and stored in cancelHouseDialog,
						// which replaces any earlier one.
						final PreOrderHouseBean.Data data = item;
						cancelHouseDialog = new DeleteHouseDialog(CreateAppointmentActivity.this, "取消该房源约看", item.solrHouseCode1, data.circleName, data.address, data.rent + "",
								new View.OnClickListener() {
									@Override
									@Instrumented
									public void onClick(View v) {
										VdsAgent.onClick(this, v);
										switch (v.getId()) {
											case R.id.tv_ok:
												// The house leaves the local list and the list view
												// is refreshed only when deleteHouse gets a
												// successful response.
												deleteHouse(item.preOrderHouseId + "");
												break;
											case R.id.tv_cancel:
												cancelHouseDialog.dismiss();
												break;
										}
									}
								});
						cancelHouseDialog.show();
					}
				});
			}
		};
	}

	private void initHouseListFromIntent() {
		// Here the list comes from the "extraList" Intent extra and is shown at once. Unlike the
		// server path, this row binds rent to tv_house_price.
		houseList = (List<PreOrderHouseBean.Data>) getIntent().getSerializableExtra("extraList");
		houseAdapter = new CommonAdapter2<PreOrderHouseBean.Data>(this, houseList, R.layout.item_order_detail) {
			@Override
			public void convert(final ViewHolder2 helper, final PreOrderHouseBean.Data item) {
				helper.setText(R.id.tv_house_num, item.solrHouseCode1);
				helper.setText(R.id.tv_bus_circle, item.circleName);
				helper.setText(R.id.tv_property_addr, item.address);
				helper.setText(R.id.tv_house_price, item.rent + "");
				helper.setText(R.id.tv_submit_name, item.submitterTypeStr);
				helper.setText(R.id.tv_submit_time, item.createTime);
				helper.setOnClickListener(R.id.iv_delete_house, new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						final PreOrderHouseBean.Data data = item;
						cancelHouseDialog = new DeleteHouseDialog(CreateAppointmentActivity.this, "取消该房源约看", item.solrHouseCode1, data.circleName, data.address, data.rent + "",
								new View.OnClickListener() {
									@Override
									@Instrumented
									public void onClick(View v) {
										VdsAgent.onClick(this, v);
										switch (v.getId()) {
											case R.id.tv_ok:
												// As in the server-loaded rows, the house is removed
												// locally only when deleteHouse gets a successful
												// response.
												deleteHouse(item.preOrderHouseId + "");
												break;
											case R.id.tv_cancel:
												cancelHouseDialog.dismiss();
												break;
										}
									}
								});
						cancelHouseDialog.show();
					}
				});
			}
		};
		lv_appointment_list.setAdapter(houseAdapter);
		houseAdapter.notifyDataSetChanged();
	}

	public void createAppointment() {
		// Returns early if a submission is already in flight.
		if (!submitting) {
			return;
		}
		submitting = false;
		// Each failed check shows a toast and restores the flag so the user can try again. The
		// order of the checks is houses first, then date, then address.
		if (houseList.size() == 0) {
			ToastUtils2.showToast("没有房源信息，不能生成约看");
			submitting = true;
		} else if (StringUtils.isEmpty(tv_appointment_date.getText().toString())) {
			ToastUtils2.showToast("请选择约看时间");
			submitting = true;
		} else if (StringUtils.isEmpty(tv_appointment_address.getText().toString())) {
			ToastUtils2.showToast("请选择约看地址");
			submitting = true;
		} else {
			Map<String, String> params = new HashMap<>();
			// The houses go as one JSON array string under houseInfos. Keeper details come from
			// UserPreferences, and the time is the exact text shown in tv_appointment_date.
			String houses = getHouseInfosJson();
			params.put("preOrderNum", data.preOrderNum);
			params.put("keeperId", UserPreferences.getUser_account());
			params.put("keeperName", UserPreferences.userName);
			params.put("keeperPhone", UserPreferences.userPhone);
			params.put("userId", data.userId);
			params.put("houseInfos", houses);
			params.put("appointTime", tv_appointment_date.getText().toString());
			params.put("appointAddr", appointAddress);
			// String.valueOf writes the Double coordinates in Java's decimal form.
			params.put("appointLon", String.valueOf(appointLongitude));
			params.put("appointLat", String.valueOf(appointLatitude));
			new NetRequest<BaseJson>(this, "order/createAppointKeeper", params, BaseJson.class, true) {
				@Override
				public void onSuccess(BaseJson response) {
					ToastUtils2.showToast("约看成功");
					submitting = true;
					// The remark is posted as a separate fire-and-forget request, and the screen
					// finishes right away without waiting for its result.
					if (!StringUtils.isEmpty(et_remark.getText().toString())) {
						addRemark();
					}
					finish();
				}

				@Override
				public void onError(BaseJson error, VolleyError volleyError) {
					// On failure the screen stays open with the entered data, and the flag is
					// reset so the user can submit again.
					submitting = true;
					if (error != null) {
						ToastUtils2.showToast(error.error_message);
					}
				}
			}.crmrequest();
		}
	}

	public void addRemark() {
		// Does nothing when the remark box is empty. orderType "2" is sent together with the
		// pre-order number as orderNum.
		if (!StringUtils.isEmpty(et_remark.getText().toString())) {
			Map<String, String> params = new HashMap<>();
			params.put("uid", data.userId);
			params.put("orderNum", data.preOrderNum);
			params.put("orderType", "2");
			params.put("remark", et_remark.getText().toString() );
			params.put("createrName", UserPreferences.userName);
			// The success and error callbacks are empty, so a failed remark is not reported to the
			// user.
			new NetRequest<BaseJson>(this, "order/addUserRemark", params, BaseJson.class, false) {
				@Override
				public void onSuccess(BaseJson response) {}

				@Override
				public void onError(BaseJson error, VolleyError volleyError) {}
			}.crmrequest();
		}
	}

	/**
	 * The name label is updated only when the server accepts the change. On error the dialog
	 * simply closes with no message.
	 */
	public void modifyUserName(String userId, final String userName) {
		Map<String, String> params = new HashMap<>();
		params.put("uid", userId);
		params.put("userName", userName);
		new NetRequest<BaseJson>(this, "orderUser/modifyUserName", params, BaseJson.class) {
			@Override
			public void onSuccess(BaseJson response) {
				ToastUtils2.showToast("修改姓名成功");
				tv_contact_name.setText(userName);
				modifyNameDialog.dismiss();
			}

			@Override
			public void onError(BaseJson error, VolleyError volleyError) { modifyNameDialog.dismiss(); }
		}.crmrequest();
	}

	/**
	 * Deletes one pre-order house on the server by its id. The id is passed as a string and
	 * compared as a string on success.
	 */
	public void deleteHouse(String preHouseId) {
		Map<String, String> params = new HashMap<>();
		params.put("preOrderHouseId", preHouseId);
		new NetRequest<BaseJson>(this, "order/delPrepareHouseByIdKeeper", params, BaseJson.class) {
			@Override
			public void onSuccess(BaseJson response) {
				ToastUtils2.showToast("删除成功");
				// Removes the house from the local list and redraws the list.
				for (int i = 0; i < houseList.size(); i++) {
					// Only the first house whose id string matches is removed. If none matches,
					// the list stays as it is but is still redrawn.
					if (preHouseId.equals(houseList.get(i).preOrderHouseId + "")) {
						houseList.remove(i);
						break;
					}
				}
				houseAdapter.notifyDataSetChanged();
				cancelHouseDialog.dismiss();
			}

			@Override
			public void onError(BaseJson error, VolleyError volleyError) {
				// TODO: 刪除房源 error
				if (error != null) {
					ToastUtils2.showToast(error.error_message);
				}
				// The dialog closes on failure as well, and the house stays in the list.
				cancelHouseDialog.dismiss();
			}
		}.crmrequest();
	}

	/**
	 * Copies five id and type fields of each house into HouseInfos. houseId and preOrderHouseId
	 * are turned into strings, and Gson writes the list as a JSON array, which is "[]" for an
	 * empty list.
	 */
	public String getHouseInfosJson() {
		List<HouseInfos> houseInfosList = new ArrayList<>();
		HouseInfos houseInfos;
		for (int i = 0; i < houseList.size(); i++) {
			houseInfos = new HouseInfos();
			houseInfos.houseId = houseList.get(i).houseId + "";
			houseInfos.houseCode = houseList.get(i).houseCode;
			houseInfos.houseType = houseList.get(i).houseType;
			houseInfos.villageId = houseList.get(i).villageId;
			houseInfos.preOrderHouseId = houseList.get(i).preOrderHouseId + "";
			houseInfosList.add(houseInfos);
		}
		Gson gson = new Gson();
		return gson.toJson(houseInfosList);
	}

	/**
	 * Builds a new popup view on every call and shows it full screen at the bottom of the scroll
	 * view. The five pickers start at the current time, and each selection writes its value,
	 * without the suffix, into the matching selected* field.
	 */
	public void initPopupWindow() {
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popupView = layoutInflater.inflate(R.layout.pop_appiontment_dialog, null);
		PickerView pv_year = (PickerView) popupView.findViewById(R.id.picker_year);
		PickerView pv_mouth = (PickerView) popupView.findViewById(R.id.picker_mouth);
		PickerView pv_day = (PickerView) popupView.findViewById(R.id.picker_day);
		PickerView pv_hour = (PickerView) popupView.findViewById(R.id.picker_hour);
		PickerView pv_minute = (PickerView) popupView.findViewById(R.id.picker_minute);
		TextView btn_cancel = (TextView) popupView.findViewById(R.id.btn_cancel);
		TextView btn_ok = (TextView) popupView.findViewById(R.id.btn_ok);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Cancel dismisses the popup and clears the field, so tv_appointment_date keeps
				// its previous text.
				if (datePopupWindow.isShowing()) {
					datePopupWindow.dismiss();
					datePopupWindow = null;
				}
			}
		});
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Pads each part to two digits, so month "3" becomes "03" and the text reads
				// yyyy-MM-dd HH:mm. The padded values stay in the fields, so pressing OK again
				// changes nothing.
				if (selectedMonth.length() < 2) {
					selectedMonth = "0" + selectedMonth;
				}
				if (selectedDay.length() < 2) {
					selectedDay = "0" + selectedDay;
				}
				if (selectedHour.length() < 2) {
					selectedHour = "0" + selectedHour;
				}
				if (selectedMinute.length() < 2) {
					selectedMinute = "0" + selectedMinute;
				}
				// Since the hour list starts at 6, only 23:35 to 23:55 can break the 6:00–23:30
				// window. For example, hour "23" with minute "45" shows the toast and leaves the
				// popup open.
				if (selectedHour.equals("23") && Integer.valueOf(selectedMinute) > 30) {
					ToastUtils2.showToast("约看时间范围为6:00 - 23:30，请重新选择");
				} else {
					tv_appointment_date.setText(selectedYear + "-" + selectedMonth + "-" + selectedDay + " " + selectedHour + ":" + selectedMinute);
					if (datePopupWindow != null && datePopupWindow.isShowing()) {
						datePopupWindow.dismiss();
						datePopupWindow = null;
					}
				}
			}
		});
		// The years run from 2015 through whichever is later, 2025 or next year.
		if(yearList == null){
			yearList = new ArrayList<>();
			for (int i = 2015; i <= Math.max(2025, Calendar.getInstance().get(Calendar.YEAR) + 1); i++) {
				yearList.add(String.valueOf(i) + getString(R.string.year));
			}
			// Appending the list to itself gives every label a second entry, so indexOf below
			// finds the first copy. The month, day, hour and minute lists do the same.
			yearList.addAll(yearList);
		}
		if(mouthList == null){
			mouthList = new ArrayList<>();
			for (int i = 1; i < 13; i++) {
				mouthList.add(String.valueOf(i) + getString(R.string.month));
			}
			mouthList.addAll(mouthList);
		}
		if(dayList == null){
			dayList = new ArrayList<>();
			for (int i = 1; i < 32; i++) {
				dayList.add(String.valueOf(i) + getString(R.string.days));
			}
			dayList.addAll(dayList);
		}
		if(hourList == null){
			hourList = new ArrayList<>();
			// Hours run from 6 to 23 and minutes in five-minute steps from 0 to 55, 12 values in
			// all, each listed twice.
			for (int i = 6; i < 24; i++) {
				hourList.add(String.valueOf(i) + getString(R.string.hour));
			}
			hourList.addAll(hourList);
		}
		if(minuteList == null){
			minuteList = new ArrayList<>();
			for (int i = 0; i < 12; i++)
				minuteList.add(String.valueOf(i * 5) + getString(R.string.minute));
			minuteList.addAll(minuteList);
		}

		// The fixed substring offsets take year, month, day, hour and minute from a timestamp laid
		// out as yyyy-MM-dd HH:mm. Month, day and hour lose their leading zero so they match the
		// picker labels.
		String currentTime = StringUtils.getCurrentTimeDetail();
		selectedYear = currentTime.substring(0, 4);
		selectedMonth = replace(currentTime.substring(5, 7));
		selectedDay = replace(currentTime.substring(8, 10));
		selectedHour = replace(currentTime.substring(11, 13));
		// An early-morning hour such as "3" is raised to "6", because the hour list has no label
		// below 6.
		if (Integer.valueOf(selectedHour) < 6) {
			selectedHour = "6";
		}
		// The minute keeps its leading zero. minute() turns it into a five-minute slot, so "07"
		// selects slot 1, which is "5" plus the minute suffix.
		selectedMinute = currentTime.substring(14, 16);
		// The start positions come from indexOf on the label with its suffix character. A label
		// that is not in the list yields -1.
		pv_year.setData(yearList, yearList.indexOf(selectedYear + "年"));
		pv_mouth.setData(mouthList, mouthList.indexOf(selectedMonth + "月"));
		pv_day.setData(dayList, dayList.indexOf(selectedDay + "日"));
		pv_hour.setData(hourList, hourList.indexOf(selectedHour + "时"));
		pv_minute.setData(minuteList, minute(selectedMinute));
		pv_year.setOnSelectListener(new PickerView.OnSelectListener() {
			@Override
			public void onSelect(String text) {
				selectedYear = text.replace(getString(R.string.year), "");
			}
		});
		pv_mouth.setOnSelectListener(new PickerView.OnSelectListener() {
			@Override
			public void onSelect(String text) {
				selectedMonth = text.replace(getString(R.string.month), "");
			}
		});
		pv_day.setOnSelectListener(new PickerView.OnSelectListener() {
			@Override
			public void onSelect(String text) {
				selectedDay = text.replace(getString(R.string.days), "");
			}
		});
		pv_hour.setOnSelectListener(new PickerView.OnSelectListener() {
			@Override
			public void onSelect(String text) {
				selectedHour = text.replace(getString(R.string.hour), "");
			}
		});
		pv_minute.setOnSelectListener(new PickerView.OnSelectListener() {
			@Override
			public void onSelect(String text) {
				selectedMinute = text.replace(getString(R.string.minute), "");
			}
		});
		// The popup replaces any earlier reference in datePopupWindow. The cancel, OK and back-key
		// handlers all act on this field.
		datePopupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// The popup takes focus so the back key reaches popupView below. Setting
		// datePopupWindow to null after each dismiss marks the popup as closed.
		datePopupWindow.setFocusable(true);
		VdsAgent.showAtLocation(datePopupWindow, findViewById(R.id.scroll), Gravity.BOTTOM, 10, 10);
		popupView.setFocusableInTouchMode(true);
		popupView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
				// Back closes a showing popup and consumes the key. Any other key, or a popup that
				// is not showing, passes the key on.
				if (datePopupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
					datePopupWindow.dismiss();
					datePopupWindow = null;
					return true;
				}
				return false;
			}
		});
	}

	// 去掉两位数字的前导零，如 "05" -> "5"
	public static String replace(String time) {
		// Only two-character values below 10 lose their first character. For example, "05" becomes
		// "5", while "12" and "7" are returned unchanged.
		if (time.length() == 2) {
			int month = Integer.valueOf(time);
			if (month < 10)
				time = time.substring(1);
		}
		return time;
	}

	// 返回分钟所在的5分钟刻度下标
	public static int minute(String minute) {
		// Returns the first i for which the minute is below (i+1)*5, which is the integer part of
		// minute/5. For example, "37" stops at i=7 since 37<40, and "58" gives 11. Any minute from
		// 0 to 59 maps to 0–11.
		for (int i = 0; i < 13; i++) {
			if (Integer.valueOf(minute) < (i + 1) * 5) {
				return i;
			}
		}
		// This is reached only for a value of 65 or more, and it falls back to the first slot.
		return 0;
	}
}
