/*
 * Module lifecycle for IM. configuration runs the base setup and then adds the IM start-up task.
 * sync hands the stored application to AppContextHolder. Both overridden hooks pass through
 * TraceAspect's around advice. ConfigureClosure and SetContextClosure call back into the static
 * configureModule and setUtilContext with this instance and the join point. superConfiguration
 * lets the static configureModule, which cannot use super, reach the base class configuration.
 */
package com.zaldevex.ziroomcustomer.im;

import android.app.Application;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.util.AppContextHolder;
import com.zaldevex.ziroomcustomer.lifecycle.MLEnvironment;
import com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IMModuleLifecycle extends ModuleLifecycle {
    /**
     * Static parts for configuration and sync, built once in the static initializer and reused on
     * every call.
     */
    private static JoinPoint.StaticPart configurationJoinPoint = null;
    private static JoinPoint.StaticPart syncJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMModuleLifecycle.java", IMModuleLifecycle.class);
        configurationJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "configuration", "com.zaldevex.ziroomcustomer.im.IMModuleLifecycle",
                "android.app.Application:com.zaldevex.ziroomcustomer.lifecycle.MLEnvironment", "app:env", "",
                "void"), 34);
        syncJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "sync", "com.zaldevex.ziroomcustomer.im.IMModuleLifecycle", "", "", "", "void"), 70);
    }

    /**
     * Writes the static app that setUtilContext reads, so it must be called before sync for sync
     * to see that application.
     */
    public static void setApp(Application app) {
        IMModuleLifecycle.app = app;
    }

    static final void configureModule(IMModuleLifecycle lifecycle, Application app, MLEnvironment env, JoinPoint point) {
        // Base configuration runs before the IM task is added.
        lifecycle.superConfiguration(app, env);
        // The task named IM gets this lifecycle and the same env, which initImSdk later reads.
        lifecycle.addTask(new IMModuleLifecycle$1(lifecycle, "IM", env));
    }

    // The body runs through TraceAspect's around advice.
    @Override
    protected void configuration(Application app, MLEnvironment env) {
        try {
            // The join point carries the application and the environment as its two arguments.
            JoinPoint point = Factory.makeJP(configurationJoinPoint, this, this, app, env);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, app, env, point};
            aspect.around(new ConfigureClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void setUtilContext(IMModuleLifecycle lifecycle, JoinPoint point) {
        // Passes the static app set through setApp, not the application given to configuration.
        AppContextHolder.setContext(app);
    }

    // The body runs through TraceAspect's around advice.
    @Override
    protected void sync() {
        try {
            JoinPoint point = Factory.makeJP(syncJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new SetContextClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked Throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static body above call the superclass implementation.
    private void superConfiguration(Application app, MLEnvironment env) {
        super.configuration(app, env);
    }
}
