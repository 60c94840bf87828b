/*
 * Shows the signed-in agent's name, group and app version, and handles taps on three menu items:
 * function introduction, version check and logout. The version check sends the app id, type codes
 * and installed version code to "common/getLatestVersion". If the server reports an upgrade,
 * showUpdateDialog offers it, and confirming starts UpdateService with the download URL unless a
 * download is already running. onResume and onPause report page start and end to the analytics
 * agent under the same page name.
 */
package com.zaldevex.android.manager.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AppVersionUtils;
import com.jaltero.baselibrary.utils.DeviceUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.versionupdate.UpdateService;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CheckVersion;
import com.zaldevex.android.manager.ui.base.dialog.ExitConfirmDialog;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.IntentUtils;

import java.util.HashMap;
import java.util.Map;

public class MenuFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Filled in onActivityCreated from rootView, so they are null before that callback runs.
	 */
	private TextView tv_agent_name, tv_blonger_group, tv_versionName,tv_function;
	/**
	 * Set in onCreateView and read in onActivityCreated, which relies on the fragment lifecycle
	 * calling them in that order.
	 */
	private View rootView;

	@Override
	protected void initViews() {

	}
	@Override
	protected void initData() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null parent means layout params on the layout's root element are not
		// applied against the container.
		rootView = inflater.inflate(R.layout.fragment_personal_info, null);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The check-version and logout views are kept only as locals, since they need a click
		// listener and nothing else.
		TextView checkVersionTextView = (TextView) rootView.findViewById(R.id.tv_check_version);
		TextView loginLogoutTextView = (TextView) rootView.findViewById(R.id.tv_login_logout);
		tv_agent_name = (TextView) rootView.findViewById(R.id.tv_agent_name);
		tv_blonger_group = (TextView) rootView.findViewById(R.id.tv_blonger_group);
		tv_versionName = (TextView) rootView.findViewById(R.id.tv_versionName);
		tv_function = (TextView) rootView.findViewById(R.id.tv_function);

		tv_function.setOnClickListener(this);
		checkVersionTextView.setOnClickListener(this);
		loginLogoutTextView.setOnClickListener(this);
		// UserPreferences values are read once here, so later changes show only when this callback
		// runs again.
		tv_agent_name.setText(UserPreferences.agentLabel + UserPreferences.agentName);
		tv_blonger_group.setText(UserPreferences.blogerGroup);
		// The prefix is joined to the version name, so a version name of "2.1.0" is shown with
		// "V2.1.0".
		tv_versionName.setText("版本号: V" + DeviceUtils.getVersionName(getActivity()));
	}
	
	public void showUpdateDialog(String newVersionName, int newVersion, final String downloadUrl,String upgradeContent) {
		// The dialog and the service intent both need the host activity, so nothing is shown once
		// the fragment is detached.
		if(getActivity()==null)
		{
			return ;
		}
		ConfirmDialog mConfirmDialog = new ConfirmDialog(getActivity(),"有新版本,版本号:" + newVersionName, upgradeContent);
		// Left alignment keeps multi-line upgrade notes readable.
		mConfirmDialog.messageView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		mConfirmDialog.setOnOkClickListener(new ConfirmDialog.OkClickListener() {
			@Override
			public void onClick() {
				// The static UpdateService.isDownloading flag stops a second tap from starting
				// another download.
				if (UpdateService.isDownloading) {
					Toast.makeText(getActivity(), "正在下载...", Toast.LENGTH_SHORT).show();
				} else {
					Intent mServiceIntent = new Intent(getActivity(), UpdateService.class);
					// The service reads the download address from the "url" extra.
					mServiceIntent.putExtra("url", downloadUrl);
					getActivity().startService(mServiceIntent);
					com.zaldevex.android.manager.utils.ToastUtils2.showToast(getActivity(), "正在下载...", Toast.LENGTH_SHORT);
				}
			}
		});
		mConfirmDialog.show();
		
	}


	@Override
	public void onClick(View view) {
		// Each case matches one of the three views given this listener in onActivityCreated.
		switch (view.getId()) {
		case R.id.tv_function:
			IntentUtils.startFuntionIntroduceActivity(getActivity());
			break;
		case R.id.tv_check_version:
			Map<String, String> params = new HashMap<String, String>();
			params.put("appId", UserPreferences.getAppid());
			params.put("appType", String.valueOf(1));
			params.put("osType", String.valueOf(2));
			// Sends the installed version code so the server can decide whether a newer build
			// exists.
			params.put("versionInt", String.valueOf(AppVersionUtils.getVersionInt(getActivity())));
			new NetRequest<CheckVersion>(getActivity(), "common/getLatestVersion", params, CheckVersion.class) {
				@Override
				public void onSuccess(final CheckVersion response) {
					// A null response or null data is ignored, so the user gets no feedback in
					// that case.
					if (response != null && response.data != null) {
						int canUpgrade = response.data.canUpgrade;
						// Only 0 means up to date; any other value, for example 1, takes the
						// upgrade branch.
						if (canUpgrade == 0) {
							ToastUtils2.showToast("当前已经是最新版本!");
						} else {
							if(response.data.versionInfo != null){
								showUpdateDialog(response.data.versionInfo.version,
										response.data.versionInfo.appVersionInt,
										response.data.versionInfo.upgradeUrl,
										response.data.versionInfo.upgradeContent);
							}							
							// The server time is stored only in the upgrade branch, even when
							// versionInfo is null and no dialog appears.
							UserPreferences.loginSystime = response.data.sysTimeL;
						}
					}
				}
			}.crmrequest();
			break;
		case R.id.tv_login_logout:
            new ExitConfirmDialog(getActivity(), "确认退出 ?",1).show();
			break;
		}		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The page name must match the one passed to onPageEnd in onPause so the analytics agent
		// pairs the two calls.
		MobclickAgent.onPageStart("MenuFragment");
	}

	@Override
	public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MenuFragment");

	}
}
