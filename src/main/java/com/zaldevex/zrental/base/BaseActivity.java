/*
 * Base activity that screens extend for shared setup and behavior. onCreate hides the title,
 * enables activity transitions, keeps the soft keyboard hidden, locks the screen to portrait and
 * records the screen size. Forward navigation slides in from the right and finish slides back from
 * the left. A shared loading dialog opens only if none is already showing. Toasts appear only when
 * shown from the main thread, and onDestroy cancels this activity's HTTP work.
 */
package com.zaldevex.zrental.base;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.gallera.commonlib.ui.dialog.LoadingDialog;
import com.zaldevex.zrental.R;

/**
 * 
 * @Description 基类activity
 */
// 非特殊需求 父类继承此类
public class BaseActivity extends com.zaldevex.commonlibrary.widget.base.BaseActivity {
	// 通知管理
	protected NotificationManager notificationManager;
	protected Context context;
	// 屏幕宽度
	private int screenWidth;
	// 屏幕高度
	private int screenHeight;
	// 整体布局对象
	private RelativeLayout contentLayout;

	@LogExer
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content view exists, so these calls come
		// before super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
		super.onCreate(savedInstanceState);
		// Kept so subclasses can pass a Context without writing this, for example from inner
		// classes.
		context = this;
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		contentLayout = new RelativeLayout(this);
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		// A fixed 50 pixels is taken off the height, so for example a 1920-pixel-tall display
		// gives 1870.
		screenHeight = displayMetrics.heightPixels - 50;
		LogUtils2.d("#########BASEACTIVITY============", getClass().getSimpleName());
	}

	@Override
	@LogExer
	protected void onStart() {
		super.onStart();
	}

	/**
	 * 功能描述：显示加载动画
	 * 
	 * @param text
	 *            提示文字
	 * @return 已在显示时返回false
	 */
	@LogExer
	public boolean showLoding(String text) {
		// The dialog is shared through LoadingDialog's static methods, so a dialog opened by any
		// screen blocks a new one here. The false result tells the caller it did not open it.
		if (LoadingDialog.getDialog() != null && LoadingDialog.isShowing()){
			return false;
		}
		// 显示菊花
		LoadingDialog.show(this, text, true, true);
		return true;
	}

	@LogExer
	public void dismissLoding() {
		// 隐藏菊花
		if (LoadingDialog.getDialog() != null)
			LoadingDialog.dismiss();
	}

	@LogExer
	@Override
	public void showToast(String msg) {
		if (StringUtils.notNull(msg)) {
			// Calls from any other thread are dropped without a toast; they are not posted to the
			// main thread. Messages that StringUtils.notNull rejects are ignored as well.
			if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
				ToastHelper.showToast(msg);
			}
		}
	}

	@LogExer
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// On a touch-down while a focused view has a window token, the result of hiding the
			// keyboard is returned and the base handler is skipped. Every other touch goes to
			// super.
			if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null)
				return ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
		return super.onTouchEvent(event);
	}

	@SuppressLint("InlinedApi")
	@LogExer
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// The menu key is reported as handled, so it has no effect.
		case KeyEvent.KEYCODE_MENU:
			return true;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@LogExer
	protected void onResume() {
		super.onResume();
	};

	@LogExer
	protected void onPause() {
		super.onPause();
	};

	/**
	 * 画面遷移
	 * 
	 * @param intent
	 */
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// The transition is overridden right after the start call so that it applies to this
		// launch.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@LogExer
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	/**
	 * 终了
	 */
	@LogExer
	public void finish() {
		super.finish();
		// The reversed slide makes leaving a screen look like going back.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	/**
	 * 画面遷移
	 * 
	 * @param intent
	 */
	@LogExer
	public void startActivityAndFinish(Intent intent) {
		// This call runs this class's override, so the forward slide plays. super.finish then
		// closes the screen without starting the back slide.
		startActivity(intent);
		// 不使用关闭动画，保留跳转动画
		super.finish();
	}

	@LogExer
	protected void onStop() {
		super.onStop();
	}


	@LogExer
	protected void onDestroy() {
		// Cancels HttpUtil work tied to this activity before the base teardown runs.
		HttpUtil.cancel(this);
		super.onDestroy();
	}
}
