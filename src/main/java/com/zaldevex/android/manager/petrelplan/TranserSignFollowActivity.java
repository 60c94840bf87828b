/*
 * Shows and adds follow-up records for one contract, named by the contract_code intent extra.
 * onCreate binds the views and the title bar, then fillData resets the form, builds a fresh list
 * and adapter, and fetches the records with a GET to follow-up. Submitting posts the chosen
 * status, the user account and the typed message to the same endpoint. On success it calls
 * fillData again, so the form resets and the list is fetched anew. Status codes run the same way
 * in both directions: 3 agreed, 2 considering, 1 disagreed.
 */
package com.zaldevex.android.manager.petrelplan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.AmsBaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.TransferFollow;
import com.zaldevex.android.manager.bean.TransferFollow.Resp.Follows;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.AmsHttpRequest;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 转签跟进记录
 */
public class TranserSignFollowActivity extends BaseActivity implements OnClickListener {
	private LinearLayout rootLayout;
	private ListView listView;
	private ReformCommonTitles commonTitles;
	private TextView timeText;
	private RadioButton agreeRadio, considerRadio, disagreeRadio;
	private EditText contentEdit;
	private Button clearButton, submitButton;
	/**
	 * Read from the intent in fillData and sent as contractCode in both the GET and the POST.
	 */
	private String contractCode;
	/**
	 * Backing list for followAdapter, replaced by a new empty list on every fillData call, so each
	 * reload starts from nothing.
	 */
	private List<Follows> follows;
	private CommonAdapter2<Follows> followAdapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transer_followup);
		// findView has to run before fillData, because fillData checks agreeRadio and clears
		// contentEdit.
		findView();
		initTitle();
		fillData(getIntent());
	}

	private void findView() {
		listView = (ListView) findViewById(R.id.listview);
		timeText = (TextView) findViewById(R.id.time_text);
		// Set once to the current time when the views are bound; nothing here refreshes it later.
		timeText.setText(TimeUtils2.getCurrentTime());
		agreeRadio = (RadioButton) findViewById(R.id.agree_radio);
		considerRadio = (RadioButton) findViewById(R.id.consider_radio);
		disagreeRadio = (RadioButton) findViewById(R.id.disagree_radio);
		contentEdit = (EditText) findViewById(R.id.opinion_content);
		submitButton = (Button) findViewById(R.id.submit_text);
		clearButton = (Button) findViewById(R.id.clear_text);
		clearButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		rootLayout = (LinearLayout) findViewById(R.id.root_layout);
		// Clicks on the root layout reach onClick, which hides the soft keyboard.
		rootLayout.setOnClickListener(this);
	}

	private void initTitle() {
		commonTitles = (ReformCommonTitles) findViewById(R.id.commonTitle);
		commonTitles.showLeftButton(true, 0);
		commonTitles.setMiddleTitle("转签跟进");
		commonTitles.showRightButton(false);
		commonTitles.setOnLeftClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	private void fillData(Intent intent) {
		// Puts the form back to the agreed choice and an empty message, both on first load and
		// after each successful submit.
		agreeRadio.setChecked(true);
		contentEdit.setText("");
		contractCode = intent.getStringExtra("contract_code");
		follows = new ArrayList<TransferFollow.Resp.Follows>();
		// A new adapter over the new list; it is attached to listView only when the GET succeeds.
		followAdapter = new CommonAdapter2<TransferFollow.Resp.Follows>(TranserSignFollowActivity.this, follows, R.layout.item_follow) {
			@Override
			public void convert(ViewHolder2 helper, Follows item) {
				// A non-empty time goes through TimeUtils2.timeReplace in the transer mode; an
				// empty or null time is shown as it is.
				helper.setText(R.id.create_time, !StringUtils.isEmpty(item.createTime) ? TimeUtils2.timeReplace(item.createTime, "transer") : item.createTime);
				// Status 3, 2 and 1 map to agreed, considering and disagreed; any other value
				// leaves the state view's text unchanged.
				if ("3".equals(item.status)) {
					helper.setText(R.id.state, "已同意");
				} else if ("2".equals(item.status)) {
					helper.setText(R.id.state, "考虑中");
				} else if ("1".equals(item.status)) {
					helper.setText(R.id.state, "不同意");
				}
				helper.setText(R.id.content, item.message);
			}
		};
		Map<String, String> params = new HashMap<String, String>();
		params.put("contractCode", contractCode);
		AmsHttpRequest.stopRequestQueue();
		new AmsHttpRequest<TransferFollow>(TranserSignFollowActivity.this, "follow-up", params, TransferFollow.class, true, "get") {

			@Override
			public void onSuccess(TransferFollow fromJson) {
				// A null follows list returns early, so listView keeps whatever adapter it had
				// before.
				if (fromJson.resp.follows == null)
					return;
				follows.addAll(fromJson.resp.follows);
				// The adapter is set here rather than in fillData, so the view switches to the new
				// list only once data has arrived.
				listView.setAdapter(followAdapter);
				followAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(AmsBaseJson baseJson, VolleyError error) {
				// The server message is shown only when a parsed body exists; an error with a null
				// baseJson shows nothing.
				if (baseJson != null && TranserSignFollowActivity.this != null) {
					ToastUtils2.showToast(baseJson.message);
				}
			}

		}.amsRequest();
	}

	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.clear_text:
			contentEdit.setText("");
			break;
		case R.id.submit_text:
			String content = contentEdit.getText().toString();
			// Empty input shows a toast and returns before any request is made.
			if (StringUtils.isEmpty(content)) {
				ToastUtils2.showToast(R.string.opinion_isEmpty);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
				return;
			}
			addRecord(content);
			break;
		// Tapping outside the inputs hides the soft keyboard, using the clicked view's window
		// token.
		case R.id.root_layout:
			((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
			break;
		}
	}

	/**
	 * Maps the checked radio button to the status code sent to the server: agree 3, disagree 1,
	 * consider 2; returns null if none is checked.
	 */
	public String getState() {
		String stateString = null;
		if (agreeRadio.isChecked()) {
			stateString = "3";
		} else if (disagreeRadio.isChecked()) {
			stateString = "1";
		} else if (considerRadio.isChecked()) {
			stateString = "2";
		}
		return stateString;
	}

	/**
	 * 添加转签跟进记录
	 */
	public void addRecord(String content) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("contractCode", contractCode);
		params.put("gid", UserPreferences.getUser_account());
		params.put("status", getState());
		params.put("message", content);
		AmsHttpRequest.stopRequestQueue();
		new AmsHttpRequest<AmsBaseJson>(TranserSignFollowActivity.this, "follow-up", params, AmsBaseJson.class, true, "post") {
			@Override
			public void onSuccess(AmsBaseJson fromJson) {
				// fillData then rebuilds the list and adapter and fetches again, so the new record
				// shows up and the form returns to its defaults.
				followAdapter.notifyDataSetChanged();
				fillData(getIntent());
				ToastUtils2.showToast(R.string.commit_success);
			}

			@Override
			public void onError(AmsBaseJson baseJson, VolleyError error) {
				if (baseJson != null && TranserSignFollowActivity.this != null) {
					ToastUtils2.showToast(baseJson.message);
				}
			}

		}.amsRequest();

	}
}
