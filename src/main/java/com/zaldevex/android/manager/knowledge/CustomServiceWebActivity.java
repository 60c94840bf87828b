/*
 * Acts as a short-lived launcher. Its creation goes through TraceAspect's around advice and reads
 * a source tag from the intent. It then opens a JsBridgeWebActivity chat page built from the
 * stored token and city values and finishes itself. onCreate builds the join point and closure,
 * while onCreateBody holds the actual creation steps.
 */
package com.zaldevex.android.manager.knowledge;

import android.net.Uri;
import android.os.Bundle;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CustomServiceWebActivity  extends JsBridgeWebActivity
{
	/**
	 * Built once in the static initializer and shared by every onCreate call.
	 */
	private static JoinPoint.StaticPart joinPointStaticPart;
	private String sourceTag;

	static
	{
		initJoinPoints();
	}

	private static void initJoinPoints() { Factory localJoinPointFactory = new Factory("CustomServiceWebActivity.java", CustomServiceWebActivity.class);
		joinPointStaticPart = localJoinPointFactory.makeSJP("method-execution", localJoinPointFactory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.knowledge.CustomServiceWebActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 25); }

	// Body of onCreate, run from the aspect's around advice.
	static final void onCreateBody(CustomServiceWebActivity paramCustomServiceWebActivity, Bundle paramBundle, JoinPoint paramJoinPoint) {
		// The superclass onCreate must run first, as Android requires of an activity before it
		// does other work.
		paramCustomServiceWebActivity.super$onCreate(paramBundle);
		paramCustomServiceWebActivity.hideIcon();
		paramCustomServiceWebActivity.sourceTag = paramCustomServiceWebActivity.getIntent().getStringExtra("sourceTag");
		// The constant-first equals tolerates a missing extra: null or any value other than "1"
		// takes the else branch.
		if ("1".equals(paramCustomServiceWebActivity.sourceTag)) {
			// Each stored value is URL-encoded, so characters such as & or spaces in it cannot
			// break the query string.
			JsBridgeWebActivity.start(paramCustomServiceWebActivity, "人事咨询", "https://chat.service.example/robot/h5chat.html?sysNum=YOUR_SYS_NUM&receiveId=67&sourceId=204&token=" + Uri.encode(UserPreferences.getAppToken()) + "&cityname=" + Uri.encode(UserPreferences.getCityName()) + "&citycode=" + Uri.encode(UserPreferences.getCityCode()));
		}
		else {
			JsBridgeWebActivity.start(paramCustomServiceWebActivity, "在线咨询", "https://chat.service.example/robot/h5chat.html?sysNum=YOUR_SYS_NUM&receiveId=96&sourceId=230&token=" + Uri.encode(UserPreferences.getAppToken()) + "&cityname=" + Uri.encode(UserPreferences.getCityName()) + "&citycode=" + Uri.encode(UserPreferences.getCityCode()));
		}

		// Finishing leaves only the started web page on the back stack.
		paramCustomServiceWebActivity.finish();
	}

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		try {
			JoinPoint localJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, paramBundle);
			TraceAspect localTraceAspect = TraceAspect.aspectOf();
			Object[] arrayOfObject0 = { this, paramBundle, localJoinPoint };
			localTraceAspect.around(new CustomServiceWebActivityInitCall(arrayOfObject0).linkClosureAndJoinPoint(69648));
		}
		catch (Throwable localThrowable) {
			// Any throwable from the advice propagates unchanged, including checked ones.
			throw sneakyThrow(localThrowable); } 
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable localThrowable) throws T
	{
		throw (T) localThrowable;
	}

	/**
	 * The static onCreateBody cannot call super, so this private bridge exposes the superclass
	 * onCreate.
	 */
	private void super$onCreate(Bundle paramBundle) { super.onCreate(paramBundle); }

}
