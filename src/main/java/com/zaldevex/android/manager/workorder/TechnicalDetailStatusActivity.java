/*
 * Shows one work order, picked by the "projectId" intent extra, in two tabs: a detail fragment and
 * a status fragment, kept in a map under the keys "detail" and "status". onCreate sets up the
 * title bar and builds the map. It then chooses the first tab from the "fragmentTag" extra and
 * swaps that fragment into the container; a radio-group listener swaps again on each tab change.
 * loadDetail sends one request, and a successful reply is pushed into both fragments, with its
 * status kept in orderStatus. The two tab buttons are public static fields, which onDestroy clears
 * only while they still point at this screen's views.
 */
package com.zaldevex.android.manager.workorder;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.TechnicalDetailBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.HashMap;

public class TechnicalDetailStatusActivity extends BaseActivity {

	private CommonTitle commonTitle;
	private RadioGroup tabGroup;
	/**
	 * Static, so a second instance of this screen overwrites it in initTabs; that is why onDestroy
	 * compares before clearing.
	 */
	public static RadioButton detailTab;
	public static RadioButton statusTab;
	private String projectId;
	private String currentTag;
	private HashMap<String, BaseFragment> fragmentMap;
	/**
	 * Both fragments exist from construction, so loadDetail can hand them data before they are
	 * attached; each one keeps the data until its views exist.
	 */
	TechnicalOrderDetailFragment detailFragment = new TechnicalOrderDetailFragment();
	TechnicalOrderStatusFragment statusFragment = new TechnicalOrderStatusFragment();
	/**
	 * Stays null until a successful load sets it.
	 */
	public String orderStatus;
	private String fragmentTag;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_technical_detail);
		// Used later as restParam_0 in loadDetail; it is null if the extra is missing.
		projectId = getIntent().getStringExtra("projectId");
		initTitleBar();
		// Must run before initTabs, which looks up fragmentMap.get(currentTag) to pick the first
		// fragment.
		initFragmentMap();
		initTabs();
		loadDetail();
	}

	@Override
	protected void onDestroy() {
		// Clear the shared tab references only if they still belong to this screen.
		if (detailTab == findViewById(R.id.rb_detail)) {
			detailTab = null;
		}
		if (statusTab == findViewById(R.id.rb_status)) {
			statusTab = null;
		}
		super.onDestroy();
	}

	private void initFragmentMap() {
		fragmentMap = new HashMap<String, BaseFragment>();
		fragmentMap.put("detail", detailFragment);
		fragmentMap.put("status", statusFragment);
	}

	private void initTitleBar() {
		commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
		commonTitle.showRightButton(true);
		commonTitle.setRighButtonSrc(R.drawable.ic_added);
		commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				IntentUtils.startAddWorkOrderActivity(TechnicalDetailStatusActivity.this);
			}
		});
		commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	private void initTabs() {
		// Only the exact value "detail" opens the detail tab; null, "status" or any other value
		// opens the status tab.
		fragmentTag = getIntent().getStringExtra("fragmentTag");
		tabGroup = (RadioGroup) findViewById(R.id.rg_work_order);
		detailTab = (RadioButton) findViewById(R.id.rb_detail);
		statusTab = (RadioButton) findViewById(R.id.rb_status);
		if("detail".equals(fragmentTag)){//显示详情
			currentTag = "detail";
			// Checked before setTabListener runs, so this does not fire the listener; the replace
			// below does the first swap instead.
			detailTab.setChecked(true);
			detailTab.setTextColor(getResources().getColor(R.color.blue_));
			statusTab.setTextColor(getResources().getColor(R.color.white));
		}else{
			currentTag = "status";
			statusTab.setChecked(true);
			detailTab.setTextColor(getResources().getColor(R.color.white));
			statusTab.setTextColor(getResources().getColor(R.color.blue_));
		}
		// commitAllowingStateLoss does not throw if state was already saved, but such a
		// transaction may not survive a restore.
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail_status, fragmentMap.get(currentTag)).commitAllowingStateLoss();
		setTabListener();
	}
	
	private void setTabListener() {
		tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any other id leaves currentTag as it was, so the replace below puts back the
				// fragment already shown.
				switch (checkedId) {
				case R.id.rb_detail:
					currentTag = "detail";
					detailTab.setTextColor(getResources().getColor(R.color.blue_));
					statusTab.setTextColor(getResources().getColor(R.color.white));
					break;
				case R.id.rb_status:
					detailTab.setTextColor(getResources().getColor(R.color.white));
					statusTab.setTextColor(getResources().getColor(R.color.blue_));
					currentTag = "status";
					break;
				}
				getSupportFragmentManager().beginTransaction().replace(R.id.fl_detail_status, fragmentMap.get(currentTag)).commitAllowingStateLoss();
			}
		});
	}
	
	private void loadDetail() {
		HashMap<String, String> params = new HashMap<String, String>();
		// Interface 6 is called with one positional rest parameter, which is the project id.
		params.put("interfaceId", "6");
		params.put("restParamCount", "1");
		params.put("restParam_0", projectId);
		NetRequest<TechnicalDetailBean> request = new NetRequest<TechnicalDetailBean>(this, "interfaceTransfer/transfer", params, TechnicalDetailBean.class){
			@Override
			public void onSuccess(TechnicalDetailBean obj) {
				// On a null body or null data nothing changes: the fragments keep their current
				// content and orderStatus keeps its value.
				if (obj != null && obj.data != null) {
					detailFragment.setdata(obj.data);
					// The status fragment gets only the feedback and followUp parts of the reply.
					statusFragment.setdata(obj.data.feedback,obj.data.followUp);
					orderStatus = obj.data.status;
				}
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				// The base error handling runs first; a toast follows only when the server sent an
				// error_message.
				super.onError(response, error);
				if (response != null && response.error_message != null) {
					Toast.makeText(TechnicalDetailStatusActivity.this, response.error_message, Toast.LENGTH_LONG).show();
				}
			}
		};
		// Sends the request; the callbacks above run when it completes.
		request.crmrequest();
	}
}
