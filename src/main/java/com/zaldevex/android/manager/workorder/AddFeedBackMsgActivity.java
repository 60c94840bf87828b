/*
 * Lets a user add a follow-up record to a work order and post it to the server. onCreate reads the
 * order id, item type and house code from the Intent, builds the title bar and views, then loads
 * the selector options, including room numbers fetched for the house code. The radio group sets
 * feedType. For the communication service type marked complete, it also reveals extra selectors
 * whose picks flow through onClick, showSelector and applySelection. save checks those picks,
 * sends everything in one request, then broadcasts and closes on success.
 */
package com.zaldevex.android.manager.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.RoomCodeBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 添加跟进记录
 */

public class AddFeedBackMsgActivity extends BaseActivity implements View.OnClickListener {

	private CommonTitle commonTitle;
	private RadioButton okRadio;
	private RadioGroup radioGroup;
	private EditText descEdit;
	/**
	 * Starts at "1" and is changed only by the radio listener in initView; save sends it as
	 * "type".
	 */
	private String feedType = "1";  //反馈类型。(0:完成；1:跟进中)
	private String overDefinition;
	private String houseNums;
	private InputMethodManager inputMethodManager;
	private String orderId;
	private String itemType;
	private RelativeLayout isTrueLayout, severityLayout, houseNumLayout;
	private TextView isTrueText, severityText, houseNumText;
	/**
	 * Substring looked for in itemType; when found and the record is marked complete, the extra
	 * selectors apply and save requires them.
	 */
	private String serviceTypeKey = "沟通服务>租户及邻";
	/**
	 * Substring looked for in itemType; when found, initView hides the completion radio button.
	 */
	private String periodicDeliveryKey = "周期交割单";
	/**
	 * Value of the last pick in each selector, written only by applySelection and sent by save.
	 */
	private String isTrueValue, severityValue, houseNumValue;
	private ArrayList<CalculatorStepSelector> isTrueOptions, severityOptions, houseNumOptions;
	private LinearLayout spinnerLayout, spinnersLayout;
	private View lineView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fetched up front so onTouchEvent can hide the keyboard.
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		setContentView(R.layout.addfeedbackmsg);
		overDefinition = getIntent().getStringExtra("overDefinition");
		houseNums = getIntent().getStringExtra("houseNums");
		itemType = getIntent().getStringExtra("itemType");
		Log.i("itemTypeitemType+++++++", String.valueOf(itemType));
		orderId = getIntent().getStringExtra("id");
		initTitleBar();
		initView();
		// Runs after initView; the lists it fills are the ones the click handlers pass to
		// showSelector.
		loadOptions();
	}

	private void loadOptions() {
		isTrueOptions = new ArrayList<>();
		severityOptions = new ArrayList<>();
		houseNumOptions = new ArrayList<>();
		isTrueOptions.add(new CalculatorStepSelector("0", "是"));
		isTrueOptions.add(new CalculatorStepSelector("1", "否"));
		severityOptions.add(new CalculatorStepSelector("1", "一般"));
		severityOptions.add(new CalculatorStepSelector("2", "比较严重"));
		severityOptions.add(new CalculatorStepSelector("3", "严重"));
		// This entry, with an empty value, is added before the request, so the room list is never
		// empty. Server rooms are appended after it when the response arrives, so opening the
		// selector earlier shows only this entry.
		houseNumOptions.add(new CalculatorStepSelector("", "其他"));

		HashMap<String, String> params = new HashMap<>();
		params.put("houseSourceCode", houseNums);
		new NetRequest<RoomCodeBean>(this, "/workOrder/getRoomCode", params, RoomCodeBean.class) {
			@Override
			public void onSuccess(RoomCodeBean bean) {
				// Each room becomes an option valued by its uid and labelled with its room code.
				for (RoomCodeBean.Data data : bean.data) {
					houseNumOptions.add(new CalculatorStepSelector(data.uid, data.roomCode));
				}
			}

			@Override
			public void onError(BaseJson result, VolleyError error) {
				super.onError(result, error);
				// A toast appears only when the server supplied a message; other failures stay
				// silent.
				if (result != null && !TextUtils.isEmpty(result.error_message)) {
					ToastUtils2.showToast(result.error_message);
				}
			}
		}.crmrequest();
	}

	public void initView() {
		descEdit = (EditText) findViewById(R.id.feed_desc);
		radioGroup = (RadioGroup) findViewById(R.id.feed_radgroup);
		okRadio = (RadioButton) findViewById(R.id.genjinok);
		if (!TextUtils.isEmpty(itemType) && itemType.contains(periodicDeliveryKey)) {//周期交割单
			okRadio.setVisibility(View.GONE);
		} else {
			okRadio.setVisibility(View.VISIBLE);
		}
		isTrueLayout = (RelativeLayout) findViewById(R.id.rel_is_true);
		isTrueLayout.setOnClickListener(this);
		severityLayout = (RelativeLayout) findViewById(R.id.rel_severity);
		severityLayout.setOnClickListener(this);
		houseNumLayout = (RelativeLayout) findViewById(R.id.rel_house_num);
		houseNumLayout.setOnClickListener(this);
		isTrueText = (TextView) findViewById(R.id.tv_is_true);
		severityText = (TextView) findViewById(R.id.tv_severity);
		houseNumText = (TextView) findViewById(R.id.tv_house_num);
		spinnerLayout = (LinearLayout) findViewById(R.id.ll_spinner);
		spinnersLayout = (LinearLayout) findViewById(R.id.ll_spinners);
		lineView = findViewById(R.id.view_line);
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.genjinzhong:
						feedType = "1";
						// Going back to in progress hides both selector blocks, and save then
						// skips the extra fields because feedType is "1".
						spinnerLayout.setVisibility(View.GONE);
						spinnersLayout.setVisibility(View.GONE);
						break;
					case R.id.genjinok:
						feedType = "0";
						// Only the first selector row is shown here; the severity and room rows
						// stay hidden until applySelection receives "0". Clearing the texts forces
						// fresh picks, because save validates the displayed texts rather than the
						// stored values.
						if (!TextUtils.isEmpty(itemType) && itemType.contains(serviceTypeKey)) {//服务类型: “沟通服务>租户及邻”
							spinnerLayout.setVisibility(View.VISIBLE);
							lineView.setVisibility(View.GONE);
							isTrueText.setText("");
							severityText.setText("");
							houseNumText.setText("");
						}
						break;
					default:
						break;
				}
			}
		});
	}

	private void initTitleBar() {
		commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
		commonTitle.showRightButton(true);
		commonTitle.setRightButtonTextAndShowText("保存");
		commonTitle.setMiddleText("跟进记录");
		commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/*
	 *保存跟进
	 */
	public void save() {
		String desc = descEdit.getText().toString();
		// An empty description stops the save before any other check.
		if (TextUtils.isEmpty(desc)) {
			ToastUtils2.showToast("请输入描述信息");
		} else {
			HashMap<String, String> params = new HashMap<>();
			params.put("overDefinition", overDefinition);
			params.put("userAccount", UserPreferences.getUser_account());
			params.put("type", feedType);
			params.put("desc", desc);
			params.put("id", orderId);
			if ("0".equals(feedType) && !TextUtils.isEmpty(itemType) && itemType.contains(serviceTypeKey)) {
				// Checks go by label text. For example, picking "否" (value "1") needs only this
				// field, while picking "是" (value "0") also requires severity and room.
				if (TextUtils.isEmpty(isTrueText.getText().toString())) {
					ToastUtils2.showToast("请选择是否属实");
					return;
				} else {//是否属实为"是"时
					if ("0".equals(isTrueValue)) {
						if (TextUtils.isEmpty(severityText.getText().toString())) {
							ToastUtils2.showToast("请选择严重程度");
							return;
						}
						if (TextUtils.isEmpty(houseNumText.getText().toString())) {
							ToastUtils2.showToast("请选择房间号");
							return;
						}
					}
				}
				// Reached only after validation passes; fields never picked are put into the map
				// with whatever the field holds.
				params.put("whethertrue", isTrueValue);//是否属实:0为是, 其他为否
				params.put("fklevel", severityValue);//工单反馈严重程度: 1 一般 2 比较严重 3 严重
				params.put("complainby", houseNumValue);//房间号
			}
			new NetRequest<BaseJson>(this, "workOrder/addFeedBackMsg", params, BaseJson.class) {

				@Override
				public void onSuccess(BaseJson bean) {
					ToastUtils2.showToast("保存成功");
					// The broadcast with action "addfeedbackflag" tells any registered receiver
					// that a record was added, and it goes out before the screen closes.
					sendBroadcast(new Intent("addfeedbackflag"));
					finish();
				}

				@Override
				public void onError(BaseJson result, VolleyError error) {
					if (result != null && !TextUtils.isEmpty(result.error_message)) {
						ToastUtils2.showToast(result.error_message);
					}
				}
			}.crmrequest();
		}
	}

	/**
	 * type is a code (2, 4 or 5) carried into applySelection, so one dialog serves all three
	 * lists.
	 */
	protected void showSelector(ArrayList<CalculatorStepSelector> list, String title, final int type) {
		final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
		dialog.setData(list, title, new SelectorDialogFragment.OnSelectListener() {
			@Override
			public void onSelect(String value, String text) {
				applySelection(value, text, type);
				dialog.dismiss();
			}
		});
		dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
	}

	protected void applySelection(String value, String text, int type) {
		switch (type) {
			case 2://是否属实
				isTrueText.setText(text);
				isTrueValue = value;
				// Only value "0" reveals the severity and room rows and the divider; any other
				// value hides them.
				if ("0".equals(value)) {
					spinnersLayout.setVisibility(View.VISIBLE);
					lineView.setVisibility(View.VISIBLE);
				} else {
					spinnersLayout.setVisibility(View.GONE);
					lineView.setVisibility(View.GONE);
				}
				break;
			case 4:
				severityText.setText(text);
				severityValue = value;
				break;
			case 5:
				houseNumText.setText(text);
				houseNumValue = value;
				break;
			default:
				break;
		}

	}

	@Override
	public void onClick(View view) {
		// Each row opens its list with the type code that applySelection uses to decide which
		// field receives the pick.
		switch (view.getId()) {
			case R.id.rel_is_true:
				showSelector(isTrueOptions, "沟通情况是否属实", 2);
				break;
			case R.id.rel_severity:
				showSelector(severityOptions, "严重程度", 4);
				break;
			case R.id.rel_house_num:
				showSelector(houseNumOptions, "被投诉人房间号", 5);
				break;
			default:
				break;
		}
	}

	/*
	 * 隐藏键盘
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a press that no child view consumed reaches here; it hides the keyboard of
		// whichever view holds focus, then default handling continues.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
		return super.onTouchEvent(event);
	}

}
