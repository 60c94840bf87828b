/*
 * Base for a module's lifecycle. configuration stores the Application and MLEnvironment in static
 * fields and queues two tasks: one that calls sync, and one in mode 2 that calls async. Each
 * protected hook builds a join point and passes a closure to TraceAspect's around advice, which
 * calls the matching static body here. addTask sorts tasks into syncTasks or asyncTasks by mode.
 * Since app and env are static, every instance shares them and the latest configuration overwrites
 * both.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ModuleLifecycle {
    /**
     * Assigned by initialize; stays null until a configuration call's advice proceeds.
     */
    protected static Application app;
    protected static MLEnvironment env;
    private static JoinPoint.StaticPart configurationStaticPart = null;
    private static JoinPoint.StaticPart syncStaticPart = null;
    private static JoinPoint.StaticPart asyncStaticPart = null;
    private static JoinPoint.StaticPart addTaskStaticPart = null;
    private static JoinPoint.StaticPart onlyMainProcessStaticPart = null;

    private List<Class> classes = new ArrayList<>();

    /**
     * Holds tasks whose mode is anything but 2; only enqueue adds to it.
     */
    private List<MLTask> syncTasks = new ArrayList<>();
    private List<MLTask> asyncTasks = new ArrayList<>();
    private List<MLTask> finishedTasks = new ArrayList<>();

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ModuleLifecycle.java", ModuleLifecycle.class);
        configurationStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "configuration", "com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycle",
                "android.app.Application:com.zaldevex.ziroomcustomer.lifecycle.MLEnvironment", "app:env", "",
                "void"), 43);
        syncStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "sync", "com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycle", "", "", "",
                "void"), 78);
        asyncStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "async", "com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycle", "", "", "",
                "void"), 85);
        addTaskStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("14", "addTask", "com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycle",
                "com.zaldevex.ziroomcustomer.lifecycle.MLTask", "task", "", "void"), 117);
        onlyMainProcessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onlyMainProcess", "com.zaldevex.ziroomcustomer.lifecycle.ModuleLifecycle",
                "", "", "", "boolean"), 148);
    }

    /**
     * Null before any configuration has run its body.
     */
    public static MLEnvironment getsEnv() {
        return env;
    }

    // Each woven method hands its body to TraceAspect as an around closure.
    static final void initialize(ModuleLifecycle $this, Application application, MLEnvironment environment, JoinPoint joinPoint) {
        app = application;
        env = environment;

        // This task keeps mode 1, so it lands in syncTasks ahead of the async task queued next;
        // each addTask call also passes through the advice.
        $this.addTask(new ModuleLifecycle$1($this));

        MLTask asyncTask = new ModuleLifecycle$2($this);
        // Without mode 2, enqueue would put this task in syncTasks alongside the first one.
        asyncTask.setMode(2);
        $this.addTask(asyncTask);
    }

    protected void configuration(Application app, MLEnvironment environment) {
        try {
            JoinPoint joinPoint = Factory.makeJP(configurationStaticPart, this, this, app, environment);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Order must match ConfigureClosure.run's indexes: module, application, environment,
            // join point.
            Object[] state = {this, app, environment, joinPoint};
            aspect.around(new ConfigureClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runSync(ModuleLifecycle $this, JoinPoint joinPoint) {
    }

    protected void sync() {
        try {
            JoinPoint joinPoint = Factory.makeJP(syncStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new SyncClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runAsync(ModuleLifecycle $this, JoinPoint joinPoint) {
    }

    protected void async() {
        try {
            JoinPoint joinPoint = Factory.makeJP(asyncStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new AsyncClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void enqueue(ModuleLifecycle $this, MLTask task, JoinPoint joinPoint) {
        // Every mode except 2 counts as sync: the default 1, or 0 or 3, go to syncTasks, and only
        // 2 goes to asyncTasks. Nothing checks for duplicates, so adding the same task twice
        // queues it twice.
        if (task.getMode() != 2)
            $this.syncTasks.add(task);
        else
            $this.asyncTasks.add(task);
    }

    /**
     * Being final, this method keeps subclasses from replacing how a task goes through the advice
     * and is sorted by mode.
     */
    protected final void addTask(MLTask task) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addTaskStaticPart, this, this, task);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, task, joinPoint};
            aspect.around(new AddTaskClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the live list rather than a copy, so code in the package sees and can change the
     * queue.
     */
    final List<MLTask> getSyncTasks() {
        return syncTasks;
    }

    final List<MLTask> getAsyncTasks() {
        return asyncTasks;
    }

    final List<MLTask> getFinishedTasks() {
        return finishedTasks;
    }

    protected boolean onlyMainProcess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onlyMainProcessStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // Unboxes the Boolean the closure boxed; callers get whatever the advice returns.
            return Conversions.booleanValue(aspect.around(new OnlyMainProcessClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The base body answers true for every module.
     */
    static final boolean isOnlyMainProcess(ModuleLifecycle module, JoinPoint joinPoint) {
        return true;
    }

    public static Application getApp() {
        return app;
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets checked throwables through without declaring them, while callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
