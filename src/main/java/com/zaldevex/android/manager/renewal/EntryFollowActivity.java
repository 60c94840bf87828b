/*
 * Shows the follow-up history of one old contract, whose code comes from the "contract_code"
 * intent extra, and lets the user add or delete entries. loadFollowUps resets the form, builds a
 * new list and adapter, and fetches the records from keeperRenew/getFollowUps. addRecord and
 * deleteRecord send their change to the server and, on success, call loadFollowUps again, so the
 * list is rebuilt from the server rather than edited in place. Tapping a row opens a confirmation
 * dialog that carries the record id and the contract code. The status radio buttons map to codes
 * "2" to "5", which match the labels shown in the rows.
 */
package com.zaldevex.android.manager.renewal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.EntryFollow;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.DeleteRecordDialog;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EntryFollowActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private TextView titleText;
	private ImageView backIcon;
	private ListView followListView;
	private TextView followTimeText;
	private RadioButton stateYesRadio;
	private RadioButton stateNoRadio;
	private RadioButton stateCancelRadio;
	private RadioButton stateRenewRadio;
	private EditText contentEdit;
	private Button submitButton;
	private CommonAdapter2<EntryFollow.Data> followAdapter;
	/**
	 * This list backs the adapter and is replaced on each loadFollowUps call. onItemClick indexes
	 * into it by row position, so it must keep the same order as the adapter's rows.
	 */
	private List<EntryFollow.Data> followList;
	private LinearLayout rootLayout;
	
	/**
	 * Read from the intent on every load and sent as contractCodeOld in the load and add requests;
	 * the delete dialog also receives it.
	 */
	private String contractCode;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entry_follow);
		
		initViews();
		loadFollowUps(getIntent());
	}

	private void loadFollowUps(Intent intent) {
		// Resets the form to the first status, which getState turns into "2", and clears the text,
		// so after a successful add the input starts empty again.
		stateYesRadio.setChecked(true);
		contentEdit.setText("");
		// 从上一个页面获得数据
		contractCode = intent.getStringExtra("contract_code");
		
		followList = new ArrayList<EntryFollow.Data>();
		followAdapter = new CommonAdapter2<EntryFollow.Data>(this, followList, R.layout.item_follow_entry) {
			@Override
			public void convert(ViewHolder2 holder, EntryFollow.Data follow) {
				String time = null;
				// createTime is reformatted only when it is non-empty; otherwise the raw value
				// (null or empty) is shown as it is.
				if (!StringUtils.isEmpty(follow.createTime)) {
					time = TimeUtils2.timeReplace(follow.createTime, "renew");
				} else {
					time = follow.createTime;
				}
				holder.setText(R.id.item_tv_follow_time, time);
				// waitStatus codes "1" to "5" map to these labels; any other value sets no state
				// text in this method.
				if ("1".equals(follow.waitStatus)) {
					holder.setText(R.id.item_tv_follow_state, "待跟进");
				} else if ("2".equals(follow.waitStatus)) {
					holder.setText(R.id.item_tv_follow_state, "跟进中(有意向)");
				} else if ("3".equals(follow.waitStatus)) {
					holder.setText(R.id.item_tv_follow_state, "跟进中(无意向)");
				} else if ("4".equals(follow.waitStatus)) {
					holder.setText(R.id.item_tv_follow_state, "不续约");
				} else if ("5".equals(follow.waitStatus)) {
					holder.setText(R.id.item_tv_follow_state, "同意续约");
				}
				holder.setText(R.id.item_tv_follow_record, follow.waitContent);
			}
		};
		followListView.setAdapter(followAdapter);
		
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("contractCodeOld", contractCode);

		NetRequest.stopRequestQueue();
		new NetRequest<EntryFollow>(this, "keeperRenew/getFollowUps", map, EntryFollow.class, true) {
			public void onSuccess(EntryFollow response) {
				// Server rows are appended in order, so a row's position equals its index in
				// followList, which onItemClick relies on.
				for (int i = 0; i < response.data.size(); i++) {
					EntryFollow.Data follow = response.data.get(i);
					followList.add(follow);
				}
				// The adapter is attached before the request, so the view always shows followList.
				// If the request fails, the list stays empty.
				followListView.setAdapter(followAdapter);
				followAdapter.notifyDataSetChanged();
			};
			public void onError(BaseJson error, VolleyError e) {
				// Only failures that carry a server error body produce a toast; network-only
				// failures with a null error show nothing.
				if (error != null && EntryFollowActivity.this != null)
					ToastUtils2.showToast(error.error_message);
			}
		}.crmrequest();
	}

	
	/*
	 * 初始化控件
	 */
	private void initViews() {
		titleText = (TextView) findViewById(R.id.middle_title);
		titleText.setText(R.string.entry_follow);
		
		backIcon = (ImageView) findViewById(R.id.ic_back);
		backIcon.setOnClickListener(this);
		
		followListView = (ListView) findViewById(R.id.lv_follow);
		followListView.setOnItemClickListener(this);
		
		followTimeText = (TextView) findViewById(R.id.tv_follow_time);
		// The follow time is set once, when the views are created, and later reloads do not
		// refresh it.
		followTimeText.setText(TimeUtils2.getCurrentTime());
		
		stateYesRadio = (RadioButton) findViewById(R.id.rb_state_yes);
		stateNoRadio = (RadioButton) findViewById(R.id.rb_state_no);
		stateCancelRadio = (RadioButton) findViewById(R.id.rb_state_cancel);
		stateRenewRadio = (RadioButton) findViewById(R.id.rb_state_renew);
		
		contentEdit = (EditText) findViewById(R.id.et_follow_content);
		submitButton = (Button) findViewById(R.id.btn_follow_submit);
		submitButton.setOnClickListener(this);
		
		rootLayout = (LinearLayout) findViewById(R.id.entry_follow);
		// Taps on empty space in the root layout reach onClick, which hides the keyboard.
		rootLayout.setOnClickListener(this);
	}
	
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.ic_back:
			finish();
			break;
		case R.id.btn_follow_submit:
			String content = contentEdit.getText().toString();
			// Blank content is rejected with a toast before any request is made.
			if (StringUtils.isEmpty(content)) {
				ToastUtils2.showToast(R.string.entry_content_null);
				return;
			}
			addRecord(content);
			break;
		case R.id.entry_follow:
			//关闭输入法
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Flags 0 asks the input method to hide for the window that holds the tapped view.
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 返回选择的状态
	 */
	public String getState() {
		// The buttons are checked in this order and the first checked one wins. If none is checked
		// the method returns null, and addRecord would then put a null waitStatus into its map.
		if (stateYesRadio.isChecked()) {
			return "2";
		} else if (stateNoRadio.isChecked()) {
			return "3";
		} else if (stateCancelRadio.isChecked()) {
			return "4";
		} else if (stateRenewRadio.isChecked()) {
			return "5";
		}
		return null;
	}
	
	/**
	 * 删除记录
	 * @param waitRecordId
	 * @param oldContractCode
	 */
	public void deleteRecord(String waitRecordId, String oldContractCode) {
		HashMap<String, String> map = new HashMap<String ,String>();
		// Both ids go to keeperRenew/deleteFollowUp; the contract code here is the one passed in,
		// not the field.
		map.put("contractCodeOld", oldContractCode);
		map.put("waitRecordId", waitRecordId);
		// 清除队列
		NetRequest.stopRequestQueue(); 
		new NetRequest<BaseJson>(this, "keeperRenew/deleteFollowUp", map, BaseJson.class, true) {
			public void onSuccess(BaseJson response) {
				followAdapter.notifyDataSetChanged();
				// The reload rebuilds the list from the server and also resets the status and
				// content inputs.
				loadFollowUps(getIntent());
				ToastUtils2.showToast(R.string.delivery_success);
			};
			public void onError(BaseJson error, VolleyError e) {
				if (error != null)
					ToastUtils2.showToast(error.error_message);
			}
		}.crmrequest();
	}
	
	/**
	 * 删除对话框
	 */
	@Override
	@Instrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VdsAgent.onItemClick(this, parent, view, position, id);
		// The position indexes followList directly; this works because that list is the adapter's
		// backing data in the same order.
		final String recordId = String.valueOf(followList.get(position).waitRecordId);
		DeleteRecordDialog dialog = new DeleteRecordDialog(this, "是否确认删除此条记录？", recordId, contractCode);
		dialog.show();
	}
	
	/**
	 * 添加新的记录
	 * @param content
	 */
	public void addRecord(String content) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("contractCodeOld", contractCode);
		// The status code from getState is sent with the content under the intent's contract code.
		map.put("waitStatus", getState());
		map.put("waitContent", content);
		// 清除队列
		NetRequest.stopRequestQueue();
		new NetRequest<BaseJson>(this, "keeperRenew/addFollowUp", map, BaseJson.class, true) {
			public void onSuccess(BaseJson response) {
				followAdapter.notifyDataSetChanged();
				// Reloading shows the new record as the server returns it and clears the form. The
				// notifyDataSetChanged just before only refreshes the adapter that is about to be
				// replaced.
				loadFollowUps(getIntent());
				ToastUtils2.showToast(R.string.add_success);
			};
			public void onError(BaseJson error, VolleyError e) {
				if (error != null && EntryFollowActivity.this != null)
					ToastUtils2.showToast(error.error_message);
			}
		}.crmrequest();
	}

}
