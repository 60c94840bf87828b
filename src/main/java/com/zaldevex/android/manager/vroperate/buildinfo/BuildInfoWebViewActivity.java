/*
 * Builds an upload-page URL from the intent's resblockId extra and the signed-in user account,
 * opens it in the JsBridge web screen through start, then finishes itself. onCreate wraps the real
 * body in an AspectJ join point and hands it to TraceAspect's around advice. When that advice
 * proceeds, OnCreateClosure.run calls runOnCreate, which then calls callSuperOnCreate. The static
 * part is built at class load, before any onCreate call can use it.
 */
package com.zaldevex.android.manager.vroperate.buildinfo;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.webview.JsBridgeWebActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BuildInfoWebViewActivity extends JsBridgeWebActivity {
	private static JoinPoint.StaticPart onCreateStaticPart;
	public RelativeLayout rootLayout;
	public String baseUrl = "http://web.example/2018new/dist/infor_daguanj/index.html?resblockId=";
	public String resblockId;
	public String url4;

	static {
		initStaticParts();
	}

	/**
	 * Describes onCreate's signature once, so each call only needs to build a join point from it.
	 */
	private static void initStaticParts() {
		Factory factory;
		onCreateStaticPart = (factory = new Factory("BuildInfoWebViewActivity.java", BuildInfoWebViewActivity.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("4", "onCreate",
				"com.zaldevex.android.manager.vroperate.buildinfo.BuildInfoWebViewActivity", "android.os.Bundle",
				"savedInstanceState", "", "void"), 33);
	}

	/**
	 * Holds the real onCreate body; the parent's onCreate runs first, before rl_root is looked up.
	 */
	static final void runOnCreate(BuildInfoWebViewActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
		activity.callSuperOnCreate(savedInstanceState);
		activity.rootLayout = activity.findViewById(R.id.rl_root);
		activity.rootLayout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
		activity.resblockId = activity.getIntent().getStringExtra("resblockId");
		activity.baseUrl = ApiUrls.hdUrl + "2019new/info_upload/?resblockId=";
		// An empty or missing resblockId falls back to a fixed id; for example, "42" gives hdUrl +
		// "2019new/info_upload/?resblockId=42&empCode=" + account.
		if (!StringUtils.isEmpty(activity.resblockId)) {
			activity.url4 = activity.baseUrl + activity.resblockId + "&empCode=" + UserPreferences.getUser_account();
		} else {
			activity.url4 = activity.baseUrl + "1111027374678" + "&empCode=" + UserPreferences.getUser_account();
		}
		activity.hideIcon();
		start(activity, "上传资料", activity.url4);
		// Finishing right after start leaves this activity acting only as a launcher for the web
		// screen.
		activity.finish();
	}

	// Runs the real onCreate body through TraceAspect's around advice.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, savedInstanceState, joinPoint};
			aspect.around(new OnCreateClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Throws any Throwable, checked ones included, without wrapping; the RuntimeException return
	 * type only lets callers write throw.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private void callSuperOnCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
