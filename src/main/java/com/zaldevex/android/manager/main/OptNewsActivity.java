/*
 * Shows the opt_news_activity layout, with onCreate routed through TraceAspect's around advice.
 * onCreate packs the activity, the saved state and a runtime join point into a closure for the
 * advice. performOnCreate holds the body: it calls the superclass onCreate, then sets the layout.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OptNewsActivity extends BaseActivity {
    private static JoinPoint.StaticPart onCreateJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Builds the static join point the aspect uses when wrapping onCreate()
    private static void initJoinPoints() {
        Factory factory = new Factory("OptNewsActivity.java", OptNewsActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.main.OptNewsActivity",
                "android.os.Bundle", "savedInstanceState", "", "void"), 15);
    }

    public OptNewsActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The join point records this activity as both this and target, plus the saved state,
            // which may be null on a first launch.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            ProceedingJoinPoint proceeding = (new OptNewsActivityBundleCall(new Object[]{this, savedInstanceState, joinPoint})).linkClosureAndJoinPoint(69648);
            aspect.around(proceeding);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs the superclass onCreate before inflating the layout, so whatever BaseActivity sets up
     * there is in place first.
     */
    static final void performOnCreate(OptNewsActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.opt_news_activity);
    }

    // Rethrows any throwable from the aspect unchanged, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot use super, so this private instance helper gives performOnCreate
     * access to BaseActivity's onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
