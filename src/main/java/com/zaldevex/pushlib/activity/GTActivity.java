/*
 * Runs the Activity's onCreate through TraceAspect's around advice. When the advice proceeds, it
 * calls the superclass onCreate and then hands the activity to the Getui GTServiceManager.
 * onCreate packs its arguments into a GTActivityOnCreateClosure, whose run calls back into
 * handleOnCreate.
 */
package com.zaldevex.pushlib.activity;

import android.app.Activity;
import android.os.Bundle;

import com.igexin.sdk.GTServiceManager;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GTActivity extends Activity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Must run at class load, since onCreate passes ajc$tjp_0 to Factory.makeJP.
        initJoinPoints();
    }

    static final void handleOnCreate(GTActivity activity, Bundle bundle, JoinPoint joinPoint) {
        // Calls super.onCreate first, as Android requires; a static method cannot use super, hence
        // the private instance accessor below.
        activity.super$onCreate(bundle);
        GTServiceManager.getInstance().onActivityCreate(activity);
    }

    // The original onCreate body runs inside the trace aspect's around advice
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bundle, joinPoint};
            // The order this, bundle, join point must match the casts in
            // GTActivityOnCreateClosure.run.
            aspect.around(new GTActivityOnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("GTActivity.java", GTActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.pushlib.activity.GTActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 17);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
