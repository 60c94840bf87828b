/*
 * Prepares every subclass screen in onCreate: the soft keyboard starts hidden, the orientation is
 * locked to portrait, the status bar gets an opaque near-black color, and context points at the
 * activity. Pause and resume are reported to MobclickAgent. Resume also fills
 * UserPreferences.appContext if it is still null. Destroy calls HttpUtil.cancel with this activity
 * before the superclass teardown. A touch down that reaches the activity hides the keyboard.
 */
package com.gallera.service.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.gallera.commonlib.activity.CommonBaseActivity;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends CommonBaseActivity {
	/**
	 * Assigned to this in onCreate, so it is null before then.
	 */
	protected Context context;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil2.debug("-------BaseActivity------",getClass().getSimpleName());
		//默认隐藏软键盘
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//修改状态栏颜色
		StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#030303"));
		context = this;
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil2.debug("-----BaseActivity-----",getClass().getSimpleName());
		MobclickAgent.onResume(this);
		// Only the application context is stored, so the static field does not keep this activity
		// alive.
		if (UserPreferences.appContext == null)
			UserPreferences.appContext = getApplicationContext();
	}

	@Override
	protected void onDestroy() {
		HttpUtil.cancel(this);
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
				InputMethodManager manager = ((InputMethodManager) this
						.getSystemService(Context.INPUT_METHOD_SERVICE));
				// When a focused view exists, the touch is consumed here and the result is whether
				// the keyboard was hidden, so super.onTouchEvent is skipped.
				return manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
			}
		}  
		return super.onTouchEvent(event);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

}
