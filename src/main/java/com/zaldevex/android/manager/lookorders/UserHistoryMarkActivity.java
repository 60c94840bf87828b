/*
 * Lists the remark history for one user, whose id comes from the Intent. onCreate sets up the
 * title and then initViews, which finds the views and starts loadRemarks at once. A successful
 * response rebuilds the remarks list and a new RemarkAdapter, which reads that activity field
 * directly. The list is shown and the empty text hidden only when at least one remark comes back;
 * otherwise the layout keeps its initial visibility.
 */
package com.zaldevex.android.manager.lookorders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.UserRemarkBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>功能: 用户历史备注。</p>
 */
public class UserHistoryMarkActivity extends BaseActivity implements View.OnClickListener {

	private String userId;

	/**
	 * Shared with RemarkAdapter and replaced on each successful load rather than appended to.
	 */
	private List<UserRemarkBean.Data> remarks;
	private RemarkAdapter remarkAdapter;
	
	private LinearLayout remarkLayout;
	private TextView emptyView;
	private CommonTitle commonTitle;

	private ListView remarkList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_history_remark);

		userId = getIntent().getStringExtra("userId");

		initTitle();
		initViews();
		
	}
	
	class RemarkAdapter extends BaseAdapter {
		LayoutInflater inflater;
		private Context context;

		public RemarkAdapter(Context context) {
			this.context = context;
			this.inflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			// Before the first load the field is null, so the list shows no rows.
			return remarks == null ? 0 : remarks.size();
		}

		@Override
		public Object getItem(int position) {
			return remarks.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, so ids only identify rows until the list is
			// replaced.
			return position;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			UserRemarkBean.Data remark = remarks.get(position);

			// A new row is inflated only when there is none to recycle, and its two TextViews are
			// cached in the tag; recycled rows reuse them and only get new text.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.item_history_remark, null);

				holder.remarkName = (TextView) convertView.findViewById(R.id.tv_remark_name);
				holder.remarkInfo = (TextView) convertView.findViewById(R.id.tv_remark_info);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			holder.remarkName.setText(remark.createrName);
			holder.remarkInfo.setText(remark.remark);
			
			return convertView;
		}

		class ViewHolder {
			public TextView remarkName;
			public TextView remarkInfo;
		}
	}

	/**
	 * 加载备注列表。
	 */
	private void loadRemarks() {
		Map<String, String> param = new HashMap<String, String>();
		param.put("uid", userId);
		new NetRequest<UserRemarkBean>(UserHistoryMarkActivity.this, "order/getUserRemarkList", param, UserRemarkBean.class) {

			@Override
			public void onSuccess(UserRemarkBean userRemarkBean) {
				if (userRemarkBean != null) {
					// A fresh list is made even when data is empty, so the adapter then reports
					// zero rows.
					remarks = new ArrayList<UserRemarkBean.Data>();

					// Visibility changes only for a non-empty result; an empty or null data keeps
					// whatever the layout shows at start.
					if (userRemarkBean.data != null && userRemarkBean.data.size() > 0) {
						remarkLayout.setVisibility(View.VISIBLE);
						emptyView.setVisibility(View.GONE);
						remarks.addAll(userRemarkBean.data);
					}
					// A new adapter is set after each load instead of notifying the old one.
					remarkAdapter = new RemarkAdapter(UserHistoryMarkActivity.this);
					remarkList.setAdapter(remarkAdapter);
				}
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				super.onError(response, error);
			}
		}.crmrequest();
	}

	private void initViews() {
		remarkLayout = (LinearLayout) findViewById(R.id.ll_remark_list);
		remarkList = (ListView) findViewById(R.id.remark_list);
		
		emptyView = (TextView) findViewById(R.id.tv_no_remark);

		// Started only after the views are found, because the response callback uses remarkLayout,
		// emptyView and remarkList.
		loadRemarks();
	}

	private void initTitle() {
		commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
		commonTitle.showRightButton(true);

		commonTitle.setMiddleText("备注");

		commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				IntentUtils.startNewsActivity(UserHistoryMarkActivity.this);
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
		commonTitle.setOnSearchButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
			}
		});
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// Only reports the click to the analytics agent; it does nothing else.
		VdsAgent.onClick(this, v);
	}
}
