/*
 * Routes five Activity callbacks (onCreate, onPause, onResume, onDestroy, onTouchEvent) through
 * MethodExecutionAspect.around. Each override builds a JoinPoint from a static part created once
 * at class load. It packs itself, any argument and that JoinPoint into an array and wraps the
 * array in the matching closure. The closure's run calls the static adviseX method, which invokes
 * the real super implementation through a private superX helper and adds shared behaviour. That
 * behaviour covers window setup, analytics pause/resume, resume logging and hiding the keyboard on
 * touch down. Any throwable from the aspect is rethrown unchanged.
 */
package com.zaldevex.android.manager.azeroth;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.umeng.analytics.MobclickAgent;
import com.zaldevex.MethodExecutionAspect;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StatusBarUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class AzeBaseActivity extends BaseActivity {
	/**
	 * These stay null until the static block runs; each describes one intercepted method and is
	 * shared by all instances.
	 */
	private static JoinPoint.StaticPart onCreateStaticPart = null;
	private static JoinPoint.StaticPart onPauseStaticPart = null;
	private static JoinPoint.StaticPart onResumeStaticPart = null;
	private static JoinPoint.StaticPart onDestroyStaticPart = null;
	private static JoinPoint.StaticPart onTouchEventStaticPart = null;
	/**
	 * Set to the activity itself in adviseOnCreate, so it is null until onCreate's advice has run.
	 */
	protected Context context;

	static {
		// Runs at class load, so every static part is filled before any override passes it to
		// Factory.makeJP.
		createStaticParts();
	}

	/**
	 * 创建各生命周期方法的切点静态信息
	 */
	private static void createStaticParts() {
		// One factory serves all five parts; the modifier strings follow
		// java.lang.reflect.Modifier, 4 for the protected lifecycle methods and 1 for the public
		// onTouchEvent.
		Factory factory = new Factory("AzeBaseActivity.java", AzeBaseActivity.class);
		onCreateStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.azeroth.AzeBaseActivity",
				"android.os.Bundle", "savedInstanceState", "", "void"), 24);
		onPauseStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onPause", "com.zaldevex.android.manager.azeroth.AzeBaseActivity", "", "", "",
				"void"), 37);
		onResumeStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onResume", "com.zaldevex.android.manager.azeroth.AzeBaseActivity", "", "", "",
				"void"), 43);
		onDestroyStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onDestroy", "com.zaldevex.android.manager.azeroth.AzeBaseActivity", "", "", "",
				"void"), 50);
		onTouchEventStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onTouchEvent", "com.zaldevex.android.manager.azeroth.AzeBaseActivity",
				"android.view.MotionEvent", "event", "", "boolean"), 61);
	}

	/**
	 * Calls super first so the framework has set up the activity before its window, orientation
	 * and status bar are changed.
	 */
	static final void adviseOnCreate(AzeBaseActivity activity, Bundle savedInstanceState, JoinPoint point) {
		activity.superOnCreate(savedInstanceState);
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
		//设置全局屏幕方向
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Every subclass gets this status bar color, since it is applied in the shared onCreate
		// path.
		StatusBarUtils.setColorNoTranslucent(activity, Color.parseColor("#555758"));
		activity.context = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			JoinPoint point = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
			MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
			// The order must match what OnCreateClosure.run reads: activity, bundle, join point.
			Object[] args = {this, savedInstanceState, point};
			// The onCreate work lives only in adviseOnCreate, reached through this closure's run.
			aspect.around(new OnCreateClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow throws the original throwable itself, checked ones included; this throw
			// exists only because the method must end in throw or return.
			throw rethrow(throwable);
		}
	}

	/**
	 * Super runs before the analytics pause call, so the framework's pause happens first.
	 */
	static final void adviseOnPause(AzeBaseActivity activity, JoinPoint point) {
		activity.superOnPause();
		MobclickAgent.onPause(activity);
	}

	@Override
	protected void onPause() {
		try {
			JoinPoint point = Factory.makeJP(onPauseStaticPart, this, this);
			MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
			Object[] args = {this, point};
			aspect.around(new OnPauseClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Logs the concrete subclass, e.g. an instance of a subclass named LoginActivity logs
	 * "LoginActivity" under this tag.
	 */
	static final void adviseOnResume(AzeBaseActivity activity, JoinPoint point) {
		activity.superOnResume();
		LogUtils.d("-----AzeBaseActivity-----", activity.getClass().getSimpleName());
		MobclickAgent.onResume(activity);
	}

	@Override
	protected void onResume() {
		try {
			JoinPoint point = Factory.makeJP(onResumeStaticPart, this, this);
			MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
			Object[] args = {this, point};
			aspect.around(new OnResumeClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Only calls super, so onDestroy goes through the same aspect path as the other callbacks.
	 */
	static final void adviseOnDestroy(AzeBaseActivity activity, JoinPoint point) {
		activity.superOnDestroy();
	}

	@Override
	protected void onDestroy() {
		try {
			JoinPoint point = Factory.makeJP(onDestroyStaticPart, this, this);
			MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
			Object[] args = {this, point};
			aspect.around(new OnDestroyClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 功能说明：触摸屏幕中的效果
	 */
	static final boolean adviseOnTouchEvent(AzeBaseActivity activity, MotionEvent event, JoinPoint point) {
		// On ACTION_DOWN with a focused view that has a window token, it returns
		// hideSoftInputFromWindow's result and skips super.onTouchEvent. E.g. a tap while an input
		// field has focus is consumed by hiding the keyboard.
		if(event.getAction()==MotionEvent.ACTION_DOWN){ 
			if(activity.getCurrentFocus()!=null&&activity.getCurrentFocus().getWindowToken()!=null){
				//获得InputMethodManager实例
				InputMethodManager manny = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				//隐藏软键盘
				return manny.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
			} 
		} 
		// Reached for every other action, or when nothing is focused.
		return activity.superOnTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		try {
			JoinPoint point = Factory.makeJP(onTouchEventStaticPart, this, this, event);
			MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
			Object[] args = {this, event, point};
			// around returns Object; OnTouchEventClosure boxes the result with booleanObject and
			// this unboxes it.
			return Conversions.booleanValue(aspect.around(new OnTouchEventClosure(args).linkClosureAndJoinPoint(69648)));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	protected abstract void initJoinPoints() ;

	/**
	 * 原样抛出异常（包括受检异常）
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so thrown leaves as-is without being wrapped.
		throw (T) thrown;
	}

	/**
	 * These helpers let the static advise methods reach the super implementations, which static
	 * code cannot call directly.
	 */
	private void superOnCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void superOnPause() {
		super.onPause();
	}

	private void superOnResume() {
		super.onResume();
	}

	private void superOnDestroy() {
		super.onDestroy();
	}

	private boolean superOnTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
}
