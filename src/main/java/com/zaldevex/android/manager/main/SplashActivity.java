/*
 * Runs the launch screen that decides whether the user may go on to the login screen. On Android M
 * and later, missing runtime permissions are first requested through ManagerPermissions;
 * onActivityResult then finishes or continues. The startup chain is a network check, then
 * requestAppId, which creates and saves an app id if none is stored, then checkLatestVersion.
 * Either login is scheduled three seconds later, or an update dialog appears whose cancel and back
 * behaviour depend on isMustUpdate. A failed request opens a retry dialog that reruns the failed
 * step or exits the process.
 */
package com.zaldevex.android.manager.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.dialog.LoadingDialog;
import com.jaltero.baselibrary.dialog.TwoButtonDialog;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AppVersionUtils;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.jaltero.baselibrary.utils.DeviceUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.versionupdate.UpdateService;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AppId;
import com.zaldevex.android.manager.bean.CheckVersion;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.PermissionChecker;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends FragmentActivity {
	/**
	 * Holds the most recent version-check request.
	 */
	private NetRequest checkVersionRequest;
	/**
	 * Starts true so a back press before the version answer exits; checkLatestVersion overwrites
	 * it from versionInfo.isMust.
	 */
	private boolean isMustUpdate = true;
	/**
	 * Created when a download starts; it is not cancelable, so the splash stays blocked while
	 * downloading.
	 */
	private LoadingDialog loadingDialog;
	private String logTag = "SplashActivity";
	private RelativeLayout backgroundLayout;
	/**
	 * Set by checkNetworkAndStart.
	 */
	private boolean networkAvailable;
	private PermissionChecker permissionChecker;
	/**
	 * Ensures the login screen is scheduled at most once, even if both the dialog cancel and a
	 * back press call startLoginDelayed.
	 */
	private boolean loginScheduled;
	// 运行权限
		static final String[] PERMISSIONS = new String[] {
				Manifest.permission.READ_PHONE_STATE, 
				Manifest.permission.CAMERA,
				Manifest.permission.GET_ACCOUNTS,
				Manifest.permission.RECORD_AUDIO,
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.ACCESS_FINE_LOCATION};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		permissionChecker = new PermissionChecker(this);
		// Below M, permissions are granted at install time, so the check is skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (permissionChecker.lacksPermissions(PERMISSIONS)) {
					requestPermissions();
			} else {
				checkNetworkAndStart();
			}
		} else {
			checkNetworkAndStart();
		}
		// Runs whichever branch was taken, so the background is set while the permission request
		// or the network chain proceeds.
		initMonthBackground();
	}
	
	
	/** 重月背景图 */
	private void initMonthBackground() {
		backgroundLayout = (RelativeLayout) findViewById(R.id.rl_splash_bg);
		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; May gives 4 + 1 = 5 and uses
		// month_two, so the three images repeat every three months.
		int month = calendar.get(Calendar.MONTH) + 1;
		switch (month) {
		case 1:
		case 4:
		case 7:
		case 10:
			backgroundLayout.setBackgroundResource(R.drawable.month_one);
			break;
			
		case 2:
		case 5:
		case 8:
		case 11:
			backgroundLayout.setBackgroundResource(R.drawable.month_two);
			break;

		case 3:
		case 6:
		case 9:
		case 12:
			backgroundLayout.setBackgroundResource(R.drawable.month_five);
			break;

		}
	}
	
	private void checkNetworkAndStart() {
		LogUtils.i(logTag, "======管家APP启动了======");
		networkAvailable = AndroidSystemUtils.isNetWorkAvailable(getApplicationContext());
		// Without a network only a toast is shown and nothing retries, so the splash stays on
		// screen.
		if (!networkAvailable) {
			ToastUtils2.showToast("网络不可用");
		} else {
			requestAppId();
		}
	}

	private void requestAppId() {
		String appId = UserPreferences.getAppid();
		// A stored app id is reused; a new one is requested only when the stored value is empty.
		if (TextUtils.isEmpty(appId)) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("appType", String.valueOf(1));
			params.put("imei", DeviceUtils.getIMEI(this));
			new NetRequest<AppId>(this, "common/createAppId", params, AppId.class,false) {
				@Override
				public void onSuccess(AppId response) {
					// An empty id from the server is not saved, but the version check still runs,
					// and the next launch asks again.
					if (!TextUtils.isEmpty(response.data.appId)) {
						UserPreferences.setAppid(response.data.appId);
					}
					checkLatestVersion();
				}
				
				@Override
				public void onError(BaseJson response, VolleyError error) {
					// Type 1 makes the retry button rerun requestAppId.
					showRetryDialog(1);
				}
			}.crmrequest();
		} else {
			checkLatestVersion();
		}
	}

	private void checkLatestVersion() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("appId", UserPreferences.getAppid());
		params.put("appType", String.valueOf(1));
		params.put("osType", String.valueOf(2));
		params.put("versionInt", String.valueOf(AppVersionUtils.getVersionInt(this)));
		checkVersionRequest = new NetRequest<CheckVersion>(this, "common/getLatestVersion", params, CheckVersion.class) {
			@Override
			public void onSuccess(CheckVersion response) {
				// In this case nothing is scheduled, so the splash stays until the user presses
				// back.
				if (response == null || response.data == null) {
					return;
				}
				UserPreferences.loginSystime = response.data.sysTimeL;
				if (response.data.canUpgrade == 0) {
					startLoginDelayed();
				} else {
					if(response.data.versionInfo != null){
						// Only isMust == 1 marks the update as mandatory; any other value lets the
						// user cancel and continue.
						isMustUpdate = response.data.versionInfo.isMust == 1;
						showUpdateDialog(response.data.versionInfo.version,response.data.versionInfo.appVersionInt,response.data.versionInfo.upgradeUrl,response.data.versionInfo.upgradeContent);
					}					
				}
				
			}
			
			@Override
			public void onError(BaseJson response, VolleyError error) {
				// Type 2 makes the retry button rerun checkLatestVersion.
				showRetryDialog(2);
			}
		};
		// Records the local time just before the request is sent.
		UserPreferences.syncTime = System.currentTimeMillis();
		checkVersionRequest.crmrequest();
	}
	
	
	public void showUpdateDialog(String newVersionName, int newVersion,final String downloadUrl, String upgradeContent) {
		if(SplashActivity.this == null){
			return;
		}
		ConfirmDialog mConfirmDialog = new ConfirmDialog(SplashActivity.this,"有新版本,版本号:" + newVersionName, upgradeContent);
		mConfirmDialog.messageView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		// An optional update can be dismissed by touching outside the dialog, and its cancel
		// listener then schedules login; a mandatory one cannot.
		mConfirmDialog.setCanceledOnTouchOutside(!isMustUpdate);
		if (!isMustUpdate) {
			mConfirmDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					startLoginDelayed();
				}
			});
		}
		mConfirmDialog.setOnOkClickListener(new ConfirmDialog.OkClickListener() {
			@Override
			public void onClick() {
				if (UpdateService.isDownloading) {
					ToastUtils2.showToast("正在下载...");
				} else {
					Intent mServiceIntent = new Intent(SplashActivity.this,UpdateService.class);
					mServiceIntent.putExtra("url", downloadUrl);
					SplashActivity.this.startService(mServiceIntent);
					ToastUtils2.showToast("正在下载...");
				
					loadingDialog = new LoadingDialog(SplashActivity.this);
					loadingDialog.setCancelable(false);
					// If show throws, for example when the activity window is gone, the error is
					// logged instead of crashing the app.
					try {
						loadingDialog.show();
					} catch (Exception e) {
						LogUtils.e(logTag, Log.getStackTraceString(e));
					}
					
				}
			}
		});
		mConfirmDialog.show();
	}
	
	private void startLoginDelayed() {
		if (loginScheduled) {
			return;
		}
		loginScheduled = true;
		// The task cancels its own timer, so the timer thread ends after its single run.
		final Timer timer = new Timer();
		TimerTask task = new TimerTask() {
            @Override
            public void run() {
            	 timer.cancel();
            	 IntentUtils.startLoginActivity(SplashActivity.this);
                 finish();	
            }
        };
        // Login opens 3000 ms after scheduling, and the splash then finishes.
        timer.schedule(task, 3000);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onBackPressed() {
		// For a mandatory or still unknown update, back ends the process; otherwise it goes on to
		// login.
		if (isMustUpdate) {
			finish();
			System.exit(0);
		} else {
			startLoginDelayed();
		}
	}
	
	
	// ==================================动态申请权限==========================================================
		private void requestPermissions() {
			// Request code 0 is the one onActivityResult checks.
			ManagerPermissions.startActivityForResult(this, 0, PERMISSIONS);
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Result code 1 finishes the splash, result code 0 resumes startup, and any other code
			// leaves the screen waiting.
			if (requestCode == 0 && resultCode == 1) {
				finish();
			} else if (requestCode == 0 && resultCode == 0) {
				checkNetworkAndStart();
			}
		}
	//重试的对话框
		private void showRetryDialog(final int retryType){
			final TwoButtonDialog   twoBtnDialog=new TwoButtonDialog(this,"重试","退出");
			// Touching outside cannot dismiss the dialog, so the user must choose retry or exit.
			twoBtnDialog.setCanceledOnTouchOutside(false);
			twoBtnDialog.setOnNegativeClickListener(new TwoButtonDialog.OnNegativeClickListener() {

				@Override
				public void onClick() {
					finish();
					System.exit(0);
				}
			});
			twoBtnDialog.setOnPositiveClickListener(new TwoButtonDialog.OnPositiveClickListener() {
				
				@Override
				public void onClick() {
					// Type 1 retries the app-id request; any other type retries the version check.
					if(retryType==1)
					{
						
						requestAppId();
					}
					else 
					{
						checkLatestVersion();
					}
					
					twoBtnDialog.dismiss();
				}
			});
			// Avoids showing a dialog on a finishing activity or stacking a second copy.
			if(!SplashActivity.this.isFinishing()&&!twoBtnDialog.isShowing()){
				twoBtnDialog.show();			
			}
			// The title is set after show is called, so it is applied to the dialog that is
			// already on screen.
			twoBtnDialog.setTitle("网络连接失败,是否重试?");
		}
	
	
}
