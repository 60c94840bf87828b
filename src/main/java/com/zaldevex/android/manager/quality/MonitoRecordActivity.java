/*
 * Lists the check records for one order id taken from the intent, fetched once from the server
 * when the screen opens. onCreate must set up the list view before the adapter is attached, and
 * the adapter before the request, because the success callback uses both. The records list is
 * shared by the adapter and the request callback. It is cleared and refilled in place, so the
 * adapter, built on the same list, shows the new rows after notifyDataSetChanged.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.MonitorRecord;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitoRecordActivity extends FragmentActivity implements View.OnClickListener{

	private PullToRefreshListView listView;
	private CommonTitle titleBar;
	private CommonAdapter2<MonitorRecord.Data.Record> adapter;
	private String jcOrderId;
	/**
	 * Backing list handed to the adapter; replace its contents, never the reference, or the
	 * adapter keeps showing the old list.
	 */
	private List<MonitorRecord.Data.Record> records = new ArrayList<MonitorRecord.Data.Record>();
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.a_monitorecord);
		// Null if the extra is absent; it goes into the request map as it is.
		jcOrderId = getIntent().getStringExtra("jcOrderId");
		initTittle();
		initView();
		initAdapter();
		searchOrderList();
	}

	private void initTittle() {
		titleBar = (CommonTitle) findViewById(R.id.commom_title);
		titleBar.showRightButton(false);
		titleBar.setMiddleText("监察记录");
		titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	public void initView() {
		listView = (PullToRefreshListView) findViewById(R.id.pulltorefreshlistview);
		listView.setDividerPadding(0);
		// Pull gestures are off, so the list only fills from the single request made in onCreate.
		listView.setMode(PullToRefreshBase.Mode.DISABLED);
	}

	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// No ids are handled here, so a click only reaches the analytics calls.
		switch (v.getId()) {
		default:
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}


	public void initAdapter(){
		adapter = new CommonAdapter2<MonitorRecord.Data.Record>(this, records, R.layout.item_monitorecord) {
			@Override
			public void convert(ViewHolder2 holder, MonitorRecord.Data.Record record,
								int position) {
				holder.setText(R.id.title,record.name);
				holder.setText(R.id.failReason,record.result);
				holder.setText(R.id.checkMetter,record.createName);
				holder.setText(R.id.checkDate,record.createTime);
			}
			@Override
			public void convert(ViewHolder2 holder, MonitorRecord.Data.Record item) {
			}
		};
		listView.setAdapter(adapter);
	}


	public void searchOrderList(){
		Map<String, String> map = new HashMap<>();
		map.put("appKey", "YOUR_APP_KEY");
		map.put("appVersionStr", "v1");
		// The order id and the stored user account together pick which records the server returns.
		map.put("jcOrderId", jcOrderId);
		map.put("userCode", UserPreferences.getUser_account());
		new NetRequest<MonitorRecord>(this,"/qualityCheck/reviseCheck", map, MonitorRecord.class, true){
			@Override
			public void onSuccess(MonitorRecord json) {
				records.clear();
				// json.data.records must be non-null; addAll(null) throws NullPointerException
				// after clear has already emptied the list.
				records.addAll(json.data.records);
				adapter.notifyDataSetChanged();
				listView.onRefreshComplete();
			}

			@Override
			public void onError(BaseJson baseJson, VolleyError error) {
				// A toast appears only when an error body exists and carries a non-empty message;
				// a failure with no body shows nothing.
				if (baseJson != null) {
					if (!StringUtils.isEmpty(baseJson.error_message)) {
						ToastUtils2.showToast(baseJson.error_message);
					}
				}
				// Ends any refresh indicator on failure too, as the success path does.
				listView.onRefreshComplete();
			}
		}.crmrequest();
	}

}
