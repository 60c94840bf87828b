/*
 * Shows follow-up records for the id passed in the intent, plus a footer list of records for
 * oldBusOppId. The string type from the intent picks the endpoint, the record fields shown in each
 * row, whether the footer appears, and whether the add button is offered. Types "1" and "3" query
 * busopp/queryTrackListByKeeper, and every other value queries the clew endpoint. onResume reloads
 * both lists, so returning from the add screen refreshes them. onActivityResult also reloads the
 * main list on result 1026.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.FollowRecord;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 跟进记录界面
 */
public class FollowRecordActivity extends BaseActivity {

	private CommonTitles titleBar;
	/**
	 * type is kept as a string and compared only against "1", "2" and "3".
	 */
	private String busOppId,type;
	/**
	 * Used only by the footer query.
	 */
	private String oldBusOppId;
	private ListView listView;
	private  List<FollowRecord.Data> records;
	private  List<FollowRecord.Data> footerRecords;
	private CommonAdapter2<FollowRecord.Data> recordAdapter, footerAdapter;
	private ListView footerListView;
	private LinearLayout footerLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_follow_record);
		busOppId = getIntent().getStringExtra("busOppId");
		oldBusOppId = getIntent().getStringExtra("oldBusOppId");
		type = getIntent().getStringExtra("type");
		LogUtils.i("FollowRecordActivity", "type:"+type + " oldBusOppId:" + oldBusOppId + " busOppId:" + busOppId);
		initTitle();
		initViews();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Each call builds a new list and a new adapter, so repeated resumes never keep data from
		// an earlier load.
		loadRecords();
		loadFooterRecords();
	}
	
	private void loadFooterRecords() {
		footerRecords = new ArrayList<FollowRecord.Data>();
		// The adapter is attached at once, so the footer shows an empty list until a response
		// arrives.
		footerAdapter = new CommonAdapter2<FollowRecord.Data>(FollowRecordActivity.this,
				footerRecords, R.layout.item_follow_record) {
				@Override
				public void convert(ViewHolder2 holder, FollowRecord.Data data) {
					holder.setText(R.id.item_follow_time,data.trackTime);
					holder.setText(R.id.item_follow_name,"跟进人："+data.keeperName);
					holder.setText(R.id.item_follow_remark, data.remark);
					holder.setText(R.id.item_follow_result, data.trackResultName);
					holder.setText(R.id.item_expect_price, TextUtils.isEmpty(data.price) ? "" : data.price);
					if(1 == data.isFirst){
						holder.setVisibility(R.id.rl_first_icon, View.VISIBLE);
					} else {
						holder.setVisibility(R.id.rl_first_icon, View.GONE);
					}
			}
		};
		footerListView.setAdapter(footerAdapter);
		// The footer is queried only for types "1" and "3" and only with a non-empty oldBusOppId.
		// Otherwise it stays empty.
		if ("1".equals(type) || "3".equals(type)) {
			HashMap<String, String> map = new HashMap<String, String>();
			if (!StringUtils.isEmpty(oldBusOppId)) {
				map.put("busOppId", oldBusOppId);
				map.put("isHistory", "0");
				new NetRequest<FollowRecord>(FollowRecordActivity.this,
						"busopp/queryTrackListByKeeper", map, FollowRecord.class,
						true) {
					@Override
					public void onSuccess(FollowRecord response) {
						// Old rows are cleared before new ones are added, so a response without
						// data leaves the list empty.
						footerRecords.clear();
						if (response != null && response.data != null) {
							footerRecords.addAll(response.data);
							if (footerListView != null && footerAdapter != null) {
								footerListView.setAdapter(footerAdapter);
								footerAdapter.notifyDataSetChanged();
							}
						}
					}

					@Override
					public void onError(BaseJson response, VolleyError error) {
						super.onError(response, error);
					}
				}.crmrequest();

			}
		}
	}
	private void loadRecords() {
		records = new ArrayList<FollowRecord.Data>();
		recordAdapter = new CommonAdapter2<FollowRecord.Data>(FollowRecordActivity.this,
				records, R.layout.item_follow_record) {
			@Override
			public void convert(ViewHolder2 holder, FollowRecord.Data data) {
				holder.setText(R.id.item_follow_name,"跟进人："+data.keeperName);
				// The two endpoints fill different fields of FollowRecord.Data, so types "1" and
				// "3" read trackTime, remark and trackResultName, while the rest read createTime,
				// trackRemark and trackResultStr.
				if ("1".equals(type) || "3".equals(type)) {
					holder.setText(R.id.item_follow_time, data.trackTime);
					holder.setText(R.id.item_follow_remark, data.remark);
					holder.setText(R.id.item_follow_result, data.trackResultName);
				} else{
					holder.setText(R.id.item_follow_time,data.createTime);
					holder.setText(R.id.item_follow_remark, data.trackRemark);
					holder.setText(R.id.item_follow_result, data.trackResultStr);
				}
				// A null or empty price is shown as blank.
				holder.setText(R.id.item_expect_price, TextUtils.isEmpty(data.price) ? "" : data.price);
				// Only isFirst equal to 1 shows the marker. Any other value hides it, which resets
				// recycled rows.
				if(1 == data.isFirst){
					holder.setVisibility(R.id.rl_first_icon, View.VISIBLE);
				} else {
					holder.setVisibility(R.id.rl_first_icon, View.GONE);
				}
			}
		};
		HashMap<String, String> map = new HashMap<String, String>();
		// 商机、线索跟进记录界面
		if ("1".equals(type) || "3".equals(type)) {
			map.put("busOppId", busOppId);
			new NetRequest<FollowRecord>(FollowRecordActivity.this,
					"busopp/queryTrackListByKeeper", map, FollowRecord.class,
					true) {
				@Override
				public void onSuccess(FollowRecord response) {
					records.clear();
					if (response != null && response.data != null) {
						records.addAll(response.data);
						// The main adapter is attached only once data arrives, unlike the footer
						// adapter.
						listView.setAdapter(recordAdapter);
						recordAdapter.notifyDataSetChanged();
					}
				}

				@Override
				public void onError(BaseJson response, VolleyError error) {
					// A toast appears only when the server returned an error message.
					if (response != null
							&& !TextUtils.isEmpty(response.error_message)) {
						ToastUtils2.showToast(response.error_message);
					}
				}
			}.crmrequest();
		} else {
			// Other types send the same intent id under the key clewId.
			map.put("clewId", busOppId);
			new NetRequest<FollowRecord>(FollowRecordActivity.this,
					"clew/queryClewTrackByClewId", map, FollowRecord.class, true) {
				@Override
				public void onSuccess(FollowRecord response) {
					records.clear();
					if (response != null && response.data != null) {
						records.addAll(response.data);
						listView.setAdapter(recordAdapter);
						recordAdapter.notifyDataSetChanged();
					}
				}

				@Override
				public void onError(BaseJson response, VolleyError error) {
					if (response != null && !TextUtils.isEmpty(response.error_message)) {
						ToastUtils2.showToast(response.error_message);
					}
				}
			}.crmrequest();
		}
	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.lv_follow_record);
		footerListView = (ListView) findViewById(R.id.lv_busopp_follow_footer);
		footerLayout = (LinearLayout) findViewById(R.id.ll_record_footer);
		// The footer layout is shown only for the types that load footer records.
		if ("1".equals(type) || "3".equals(type)) {
			footerLayout.setVisibility(View.VISIBLE);
		} else {
			footerLayout.setVisibility(View.GONE);
		}
	}

	private void initTitle() {
		titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
		titleBar.hideLeftButton(false);
		titleBar.showEditText(false);
		titleBar.setMiddleTitle(R.string.follow_record);
		// Only types "1" and "2" get the right button. Type "3" is read-only.
		if ("1".equals(type) || "2".equals(type)) {
			titleBar.showRightButton(true, 0);
		} else {
			titleBar.hideRight();
		}
		titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
			
			@Override
			public void onRightTitleClick() {
				
			}
			
			@Override
			public void onRightImgClick() {
				LogUtils.i("======onRightImgClick======type==========", type);
				if ("1".equals(type)) {
					// The type is passed on so the add screen knows which kind of record to
					// create.
					IntentUtils.startFollowRecordAddActivity(FollowRecordActivity.this,busOppId, "1");
				} else if ("2".equals(type)) {
					IntentUtils.startFollowRecordAddActivity(FollowRecordActivity.this,busOppId, "2");
				}
			}
			
			@Override
			public void onMiddleTitleClick() {
				
			}
			
			@Override
			public void onBackButtonClick() {
				finish();
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// This switches on resultCode, not requestCode. Only 1026 triggers a reload, and only of
		// the main list.
		switch (resultCode) {
		case 1026:
			loadRecords();
			break;
		}
	}
}
