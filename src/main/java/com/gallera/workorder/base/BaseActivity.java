/*
 * Base activity that gives each subclass a keyboard hidden on entry, a portrait lock and a dark
 * status bar, and wires in analytics and IM settings. onCreate applies the window setup. onResume
 * reports to the analytics agent and fills the IM settings from user preferences when they are
 * empty. onDestroy cancels this screen's HTTP work, and a touch on empty space dismisses the soft
 * keyboard.
 */
package com.gallera.workorder.base;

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

/**
 * BaseActivity Activity基类
 */
public class BaseActivity extends CommonBaseActivity {
	/**
	 * Holds this activity as a Context for subclasses; it is set in onCreate, so it is null before
	 * then.
	 */
	protected Context activity;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		LogUtil2.d("-------BaseActivity------", getClass().getSimpleName());
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#030303"));
        activity = this;

    }

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil2.d("-----BaseActivity-----", getClass().getSimpleName());
		MobclickAgent.onResume(this);
		// Copied only while ImSettings has no account, so the preferences are read once until that
		// account is cleared. User type "3" sends as ROLE_ZRYU_KEEPER, and any other type sends as
		// ROLE_KEEPER.
		if (ImSettings.getUser_account() == null) {
			ImSettings.setUser_account(UserPreferences.getUser_account());
			ImSettings.setCityCode(UserPreferences.getCityCode());
			ImSettings.setSuperAccount(UserPreferences.getSuperAccount());
			ImSettings.setAgent_name(UserPreferences.getAgentName());
			ImSettings.setSuperToken(UserPreferences.getSuperToken());
			if("3".equals(UserPreferences.getUserType())){
				ImSettings.setMsgSenderType("ROLE_ZRYU_KEEPER");
			}else{
				ImSettings.setMsgSenderType("ROLE_KEEPER");
			}

			// For app code APP_ZO the IM account is the user account with a zo_ prefix, e.g. 1001
			// becomes zo_1001; otherwise it comes from UserInfoPrefs.
			ImSettings.setImuser_account(IM.getInstance().getAppCode()
					.equals("APP_ZO")?"zo_" + UserPreferences.getUser_account():UserInfoPrefs.getInstance().getUser_account());

		}
		if (AppContext.context == null) {
			AppContext.context = getApplicationContext();
		}

	}

	@Override
	protected void onDestroy() {
		// Asks HttpUtil to cancel the work tied to this activity before the superclass teardown
		// runs.
		HttpUtil.cancel(this);
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				// When a view has focus, the down event is consumed by hiding the keyboard and
				// super is skipped; the return value tells whether the keyboard was hidden.
				return imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}


}
