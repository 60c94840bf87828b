/*
 * Module lifecycle hook whose sync step configures the AppConfig singleton with the application
 * and its id, version code and version name. sync builds a JoinPoint from the static part made at
 * class load and gives a SyncClosure to TraceAspect's around advice. The closure's run calls
 * initSdk, so configuration happens only when that advice invokes it.
 */
package com.zaldevex.android.manager.lifecycle;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycle;
import com.zaldevex.zrental.AppConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZrentalSdkInitializer extends ModuleLifecycle {

	/**
	 * Stays above the static block so that its = null initializer does not overwrite the value set
	 * by initJoinPoints.
	 */
	private static JoinPoint.StaticPart staticPart = null;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory jp0 = new Factory("ZrentalModuleLifecycle.java", ZrentalSdkInitializer.class);
		staticPart = jp0.makeSJP("method-execution", jp0.makeMethodSig("4", "sync", "com.zaldevex.android.manager.modules.ZrentalModuleLifecycle", "", "", "", "void"), 10);
	}

	// Original body of sync(), run through the aspect's around advice.
	static final void initSdk(ZrentalSdkInitializer initializer, JoinPoint joinPoint) {
		AppConfig.getInstance().init(app);
		AppConfig.getInstance().setAppId(env.getApplicationId());
		AppConfig.getInstance().setAppVersionCode(env.getVersionCode());
		AppConfig.getInstance().setAppVersionName(env.getVersionName());
	}

	@Override
	protected void sync() {
		try {
			JoinPoint joinPoint = Factory.makeJP(staticPart, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = new Object[]{this, joinPoint};
			aspect.around((new SyncClosure(args)).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
