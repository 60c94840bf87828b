/*
 * Shows a target user's history of follow-up records and lets the current user submit a new remark
 * with an intention state. onCreate reads the extras, binds the views, sets up the title bar, then
 * fillData posts keeperUserId to fetch the history and decides whether the remark form is visible.
 * Submitting runs addRecord, which stores the chosen state in currentState so that its success
 * callback can branch on it. State "1" opens a confirm dialog, and its positive button also calls
 * addToCustomerManager. Every successful submit ends with result code 1028 and a lastFollowState
 * extra.
 */
package com.zaldevex.android.manager.petrelplan;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PetrelFollowBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 海燕计划 跟进记录Activity
 */
public class PetrelFollowActivity extends BaseActivity implements View.OnClickListener
{

	/**
	 * Wraps the remark form; fillData shows or hides it from intention and isSigned.
	 */
	private ScrollView		scrollView;

	private String			followId;		// 跟进用户id
	private String			intention;		// 最后跟进状态
	private String			isSigned;		// 是否已签约
	private EditText		remarkEdit;		// 备注EditText
	private TextView		timeText;		// 当前日期TextView
	private ListView		listView;		// 历史跟进记录列表
	private ReformCommonTitles	titleBar;		// 标题栏
	private RadioButton		intentionRadio;	// 有意向单选按键
	private RadioButton		noIntentionRadio;// 无意向单选按键
	/**
	 * Hidden in findView, so the form only offers the two intention choices.
	 */
	private RadioButton		signedRadio;	// 已签约单选按键
	private Button			submitButton;	// 提交按钮
	private Button			clearButton;	// 清空按钮
	private LinearLayout	containerLayout;
	// 历史跟进记录集合
	private List<PetrelFollowBean.Data> followList;
	// 历史跟进记录适配器
	private CommonAdapter2<PetrelFollowBean.Data> adapter;
	// 本次跟进状态
	private String currentState;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findView and initTitle, because both look up views by id;
		// fillData must come after findView because it uses the radios, remarkEdit and scrollView.
		this.setContentView(R.layout.activity_petrel_follow);
		// 读取Intent传值
		getIntentExtra(getIntent());
		// 初始化控件
		findView();
		// 初始化标题栏
		initTitle();
		// 填充数据
		fillData();
	}

	/***
	 * 读取Intent传值
	 */
	private void getIntentExtra(Intent intent) {
		// Each extra is null when the caller did not pass it; fillData compares with "2".equals
		// and "1".equals, so null never throws.
		followId = intent.getStringExtra("followId");
		intention = intent.getStringExtra("intention");
		isSigned = intent.getStringExtra("isSigned");
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitle() {
		titleBar = (ReformCommonTitles) findViewById(R.id.rct_common_title);
		titleBar.showLeftButton(true, 0);
		titleBar.showRightButton(false);
		titleBar.setMiddleTitle("跟进备注");
		titleBar.setOnLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				// Finishes without calling setResult, so the caller gets the default cancelled
				// result instead of 1028.
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
	}

	/**
	 * 填充数据
	 */
	private void fillData() {
		// Every fill resets the form to "有意向" with an empty remark.
		intentionRadio.setChecked(true);
		remarkEdit.setText("");
		// Example: intention "1" and isSigned "0" show the form; intention "2", or isSigned "1",
		// hides it. Null extras show it.
		if (!"2".equals(intention) && !"1".equals(isSigned)) {
			scrollView.setVisibility(View.VISIBLE);
		} else {
			scrollView.setVisibility(View.GONE);
		}

		followList = new ArrayList<>();
		// The adapter is bound to followList, so adding to the list and calling
		// notifyDataSetChanged refreshes it; it is only attached to listView once a response
		// arrives.
		adapter = new CommonAdapter2<PetrelFollowBean.Data>(this, followList, R.layout.list_item_petrel_follow_records) {
			@Override
			public void convert(ViewHolder2 holder, PetrelFollowBean.Data data) {
			}
		};
		HashMap params = new HashMap<>();
		// The history is requested for the user passed in as followId.
		params.put("keeperUserId", followId);
		NetRequest.stopRequestQueue();
		(new NetRequest<PetrelFollowBean>(this, ApiUrls.crmReserveUrl, "activity/haiyan/getFollowDtlList", params, PetrelFollowBean.class, UserPreferences.postMethod, 1) {
			@Override
			public void onSuccess(PetrelFollowBean bean) {
				// When data is null, nothing is added and listView keeps no adapter.
				if (bean.data != null) {
					PetrelFollowActivity.this.followList.addAll(bean.data);
					PetrelFollowActivity.this.listView.setAdapter(PetrelFollowActivity.this.adapter);
					PetrelFollowActivity.this.adapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onError(BaseJson json, VolleyError error) {
				// An error is only shown when the server supplied a non-empty message; any other
				// failure passes silently.
				if (json != null && !CommonUtils.isEmpty(json.error_message)) {
					ToastUtils2.showToast(json.error_message);
				}

			}
		}).commonRequest();
	}

	/**
	 * 初始化控件
	 */
	private void findView() {
		listView = (ListView) findViewById(R.id.lv_petrel_follow);
		timeText = (TextView) findViewById(R.id.tv_follow_time);
		// The date is set once when the views are bound and is not refreshed later.
		timeText.setText(TimeUtils2.getCurrentTime());
		intentionRadio = (RadioButton) findViewById(R.id.radio_has_idea);
		intentionRadio.setText("有意向");
		noIntentionRadio = (RadioButton) findViewById(R.id.radio_no_idea);
		noIntentionRadio.setText("无意向");
		signedRadio = (RadioButton) findViewById(R.id.radio_has_signed);
		signedRadio.setText("已签约");
		signedRadio.setVisibility(View.GONE);
		scrollView = (ScrollView) findViewById(R.id.sv_remark);
		remarkEdit = (EditText) findViewById(R.id.et_remark);
		submitButton = (Button) findViewById(R.id.btn_submit);
		clearButton = (Button) findViewById(R.id.btn_clear);
		clearButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		containerLayout = (LinearLayout) findViewById(R.id.ll_container);
		containerLayout.setOnClickListener(this);
		remarkEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence sequence, int start, int before, int count) {
				// Whitespace-only text counts as empty here: "  " turns the clear button grey, "a"
				// turns it blue.
				if (sequence.toString().trim().length() < 1) {
					clearButton.setBackgroundResource(R.drawable.btn_grey);
				} else {
					clearButton.setBackgroundResource(R.drawable.btn_blue);
				}

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}

	/***
	 * 控件点击
	 */
	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// A single listener serves the clear button, the submit button and the outer container,
		// told apart by view id.
		switch(v.getId()){
		case R.id.btn_clear: //清空备注
			remarkEdit.setText("");
			break;
		case R.id.btn_submit: //提交备注信息
			// 备注
			String remark = remarkEdit.getText().toString();
			//如果备注为空，那么提交无效
			if(CommonUtils.isEmpty(remark)){
				// Returns before addRecord, so an empty remark sends no request.
				ToastUtils2.showToast(R.string.remark_is_empty);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			// 添加备注
			addRecord(remark);
			break;
		case R.id.ll_container: // 隐藏键盘
			((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(v.getWindowToken(), 0);
			break;
		default: break;
		}
	}

	/**
	 * 获得跟进状态
	 * @return String 1 有意向 2 无意向 3 已签约
	 */
	public String getState(){
		// The checks run in order, so intentionRadio wins if several report checked; the method
		// returns null when none is checked.
		String state = null;
		if (intentionRadio.isChecked()){
			state = "1";
		} else if (signedRadio.isChecked()){
			state = "3";
		} else if(noIntentionRadio.isChecked()){
			state = "2";
		}
		return state;
	}

	/***
	 * 提交以添加跟进记录
	 */
	public void addRecord(String content) {
		// The state is kept in a field so the asynchronous onSuccess below can decide between the
		// dialog and an immediate finish.
		currentState = getState();
		HashMap params = new HashMap<>();
		params.put("keeperUserId", followId);
		// Reads the radios again rather than using currentState; both calls happen together, so
		// the values match.
		params.put("intention", getState());
		params.put("remark", content);
		// Called before the request here and in fillData, but not in addToCustomerManager.
		NetRequest.stopRequestQueue();
		NetRequest request = new NetRequest<BaseJson>(this, ApiUrls.crmReserveUrl, "activity/haiyan/addFollowInfo", params, BaseJson.class, UserPreferences.postMethod, 1) {
			@Override
			public void onSuccess(BaseJson json) {
				// Only state "1" leads to the dialog; "2", "3" and null all take the else branch.
				if ("1".equals(PetrelFollowActivity.this.currentState)) {
					ActivityManager activityManager = (ActivityManager) PetrelFollowActivity.this.getSystemService("activity");
					// The dialog is shown only when the task list is non-null; otherwise the
					// activity stays open with no result set.
					List tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
					if (tasks != null) {
						PetrelFollowActivity.this.showAddToCustomerManagerDialog(PetrelFollowActivity.this.followId);
					}
				} else {
					Intent intent = new Intent();
					intent.putExtra("lastFollowState", "2");
					// The caller gets code 1028 with lastFollowState "2" for every state other
					// than "1".
					PetrelFollowActivity.this.setResult(1028, intent);
					PetrelFollowActivity.this.finish();
				}

			}

			@Override
			public void onError(BaseJson json, VolleyError error) {
				if (json != null && !CommonUtils.isEmpty(json.error_message)) {
					ToastUtils2.showToast(json.error_message);
				}

			}
		};
		request.commonRequest();
	}

	/**
	 * 展示是否添加到 房管家-客源管理 的Dialog
	 */
	public void showAddToCustomerManagerDialog(final String keeperUserId) {
		// The arguments are the positive and negative button labels.
		final ConfirmDialog dialog = new ConfirmDialog(this, "确定", "取消");
		dialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
			@Override
			public void onClick() {
				// The request is started before the activity finishes, so its response arrives
				// after finish is called.
				addToCustomerManager(keeperUserId);
				dialog.dismiss();
				Intent intent = new Intent();
				intent.putExtra("lastFollowState", "1");
				setResult(1028, intent);
				finish();
			}
		});
		// Cancelling skips the request but sets the same result as confirming, lastFollowState "1"
		// with code 1028.
		dialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
			@Override
			public void onClick() {
				dialog.dismiss();
				Intent intent = new Intent();
				intent.putExtra("lastFollowState", "1");
				setResult(1028, intent);
				finish();
			}
		});
		dialog.show();
		// The title is set after show, on the dialog that is already displayed.
		dialog.setTitle("是否将用户添加至客源？");
	}

	/**
	 * 添加到 房管家-客源管理
	 */
	public void addToCustomerManager(String keeperUserId) {
		HashMap params = new HashMap<>();
		// The current user's stored account goes with the target user's id, so the server knows
		// who is adding whom.
		params.put("keeperCode", UserPreferences.getUser_account());
		params.put("keeperUserId", keeperUserId);
		NetRequest request = new NetRequest<BaseJson>(this, ApiUrls.crmReserveUrl, "activity/haiyan/addToCustomerManager", params, BaseJson.class, UserPreferences.postMethod, 1) {
			@Override
			public void onSuccess(BaseJson json) {
				// The success toast depends only on a non-null response; the content of the json
				// is not checked.
				if (json != null) {
					ToastUtils2.showToast("添加成功！");
				}

			}

			@Override
			public void onError(BaseJson json, VolleyError error) {
				if (json != null && !CommonUtils.isEmpty(json.error_message)) {
					ToastUtils2.showToast(json.error_message);
				}

			}
		};
		request.commonRequest();
	}

}
