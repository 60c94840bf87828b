/*
 * Gives screen pixel values: dp to px, screen width, screen height less the status bar, and status
 * bar height. Each public method builds a join point from a static part prepared in the static
 * block, packs its arguments into a matching closure and passes it to TraceAspect's around advice.
 * The closure calls the matching Body method, which does the real work. The boxed result is
 * unboxed here, and any Throwable is rethrown unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.tools;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Field;

public class ScreenUtils {

	/**
	 * Static join point parts, one per public method, that the static block fills on class load
	 * before any call can use them.
	 */
	private static JoinPoint.StaticPart dip2pxStaticPart = null;
	private static JoinPoint.StaticPart screenWidthStaticPart = null;
	private static JoinPoint.StaticPart screenHeightStaticPart = null;
	private static JoinPoint.StaticPart statusBarHeightStaticPart = null;

	static {
		initStaticParts();
	}

	/*各方法连接点的静态信息，供 TraceAspect 环绕执行时使用*/
	private static void initStaticParts() {
		Factory factory = new Factory("ScreenUtils.java", ScreenUtils.class);
		dip2pxStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "dip2px", "com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils",
				"android.content.Context:float", "context:dpValue", "", "int"), 17);
		screenWidthStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getScreenWidth", "com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils",
				"android.content.Context", "context", "", "int"), 21);
		screenHeightStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getScreenHeight", "com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils",
				"android.content.Context", "context", "", "int"), 26);
		statusBarHeightStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("9", "getStatusBarHeight", "com.zaldevex.ziroomcustomer.im.ui.album.tools.ScreenUtils",
				"android.content.Context", "context", "", "int"), 31);
	}

	/**
	 * dp转px
	 */
	public static int dip2px(Context context, float dpValue) {
		try {
			// The args order (context, boxed value, point) must match the indexes the Dip2px
			// closure reads from its state.
			JoinPoint point = Factory.makeJP(dip2pxStaticPart, null, null, context, Conversions.floatObject(dpValue));
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {context, Conversions.floatObject(dpValue), point};
			return Conversions.intValue(aspect.around(new ScreenUtils$Dip2pxClosure(args).linkClosureAndJoinPoint(65536)));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final int dip2pxBody(Context context, float dpValue, JoinPoint point) {
		// Rounds by adding 0.5 before the int cast: with density 2.75 and 10 dp, 27.5 + 0.5 gives
		// 28. Negative inputs truncate toward zero instead.
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5F);
	}

	/**
	 * 获取屏幕宽
	 */
	public static int getScreenWidth(Context context) {
		try {
			JoinPoint point = Factory.makeJP(screenWidthStaticPart, null, null, context);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {context, point};
			return Conversions.intValue(aspect.around(new ScreenUtils$ScreenWidthClosure(args).linkClosureAndJoinPoint(65536)));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final int getScreenWidthBody(Context context, JoinPoint point) {
		DisplayMetrics dm = new DisplayMetrics();
		// The Context must be an Activity; any other Context fails here with a ClassCastException.
		Activity activity = (Activity)context;
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * 获取屏幕高
	 */

	public static int getScreenHeight(Context context) {
		try {
			JoinPoint point = Factory.makeJP(screenHeightStaticPart, null, null, context);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {context, point};
			return Conversions.intValue(aspect.around(new ScreenUtils$ScreenHeightClosure(args).linkClosureAndJoinPoint(65536)));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final int getScreenHeightBody(Context context, JoinPoint point) {
		DisplayMetrics dm = new DisplayMetrics();
		Activity activity = (Activity)context;
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The status bar height comes through the public method, so it passes through the aspect
		// again. For example, 1920 minus 72 gives 1848; if that lookup fails it yields 0 and the
		// full height is returned.
		return dm.heightPixels-getStatusBarHeight(context);
	}

	/**
	 * 获取状态栏高度
	 */
	public static int getStatusBarHeight(Context context) {
		try {
			JoinPoint point = Factory.makeJP(statusBarHeightStaticPart, null, null, context);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {context, point};
			return Conversions.intValue(aspect.around(new ScreenUtils$StatusBarHeightClosure(args).linkClosureAndJoinPoint(65536)));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final int getStatusBarHeightBody(Context context, JoinPoint point) {
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0;
		int statusBarHeight = 0;
		try {
			// Gets the status_bar_height resource id from the platform's internal dimen class by
			// reflection, then resolves it to pixels through the Context resources.
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();

		}
		return statusBarHeight;

	}

	/*将受检异常原样抛出，不做包装*/
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Never returns normally. The RuntimeException return type lets callers write throw
		// rethrow(...) without declaring Throwable.
		throw (T) thrown;
	}
}
