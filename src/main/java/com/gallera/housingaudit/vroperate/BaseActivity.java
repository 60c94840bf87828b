/*
 * Sets up every screen that extends it: on create it keeps the soft keyboard hidden, locks
 * portrait orientation, colours the status bar and stores the activity as context. On pause and
 * resume it reports to analytics. On resume it also fills the IM settings from user preferences
 * when they are empty, and sets the global application context if it is unset. Taps outside an
 * input hide the keyboard, and destroy cancels HTTP work for the activity.
 */
package com.gallera.housingaudit.vroperate;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.activity.CommonBaseActivity;
import com.gallera.commonlib.config.AppContext;
import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.im.base.ImSettings;
import com.gallera.im.util.UserInfoPrefs;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.ziroomcustomer.im.IM;

public class BaseActivity extends CommonBaseActivity {

	/**
	 * Assigned at the end of onCreate, so it is null until then.
	 */
	protected Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LogUtil2.d("-------BaseActivity------", getClass().getSimpleName());

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// 设置软键盘不自动弹出
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#030303"));
		context = this;
	}

	@Override
	protected void onPause() {
		super.onPause();
		//友盟统计
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil2.d("-----BaseActivity-----", getClass().getSimpleName());
		// 友盟统计
		MobclickAgent.onResume(this);
		// Only runs while the IM account is unset, so later preference changes are not copied here
		// once the settings hold an account.
		if(ImSettings.getUser_account() == null){
			ImSettings.setUser_account(UserPreferences.getUser_account());
			ImSettings.setCityCode(UserPreferences.getCityCode());
			ImSettings.setSuperAccount(UserPreferences.getSuperAccount());
			ImSettings.setAgent_name(UserPreferences.getAgentName());
			ImSettings.setSuperToken(UserPreferences.getSuperToken());

			// A user type of exactly "3" picks the first role; any other value, including null,
			// falls to the second.
			if("3".equals(UserPreferences.getUserType())){
				ImSettings.setMsgSenderType("ROLE_ZRYU_KEEPER");
			}else{
				ImSettings.setMsgSenderType("ROLE_KEEPER");// 对应user_type
			}
			// The IM account gets a "zo_" prefix on the preferences account when the app code is
			// "APP_ZO"; otherwise it comes from UserInfoPrefs.
			ImSettings.setImuser_account(IM.getInstance().getAppCode().equals("APP_ZO")? "zo_"+UserPreferences.getUser_account():UserInfoPrefs.getInstance().getUser_account());
		}
		// Fills the shared context once without replacing one that is already set; the application
		// context is used so the field does not hold this activity.
		if(AppContext.context == null){
			AppContext.context = getApplicationContext();
		}
	}

	@Override
	protected void onDestroy() {
		HttpUtil.cancel(this);
		super.onDestroy();
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// On a press with a focused view, the result of hiding the keyboard is returned and
		// super.onTouchEvent is skipped.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
}
