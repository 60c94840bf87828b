/*
 * Starts the registered modules in four phases, one after another: configuration and sync tasks
 * run at once on the calling thread, async tasks on a new background thread, and "finished" tasks
 * when the caller's message queue first goes idle. Modules that report onlyMainProcess are left
 * out of every phase unless the environment's process equals its application id. init stores the
 * app, environment and module list in static fields that getsEnv then exposes. When debug is on,
 * each step logs its elapsed milliseconds.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import android.app.Application;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Process;
import android.util.Log;

import java.util.List;

/**
 * <p>生命周期管理器</p>
 * 分为：配置，同步，异步，空闲四步
 */
public class ModuleLifecycleManager {

    /**
     * Gates both printDebug and printWarn, so nothing is logged unless setDebug(true) runs before
     * init.
     */
    private static boolean debugEnabled = false;
    private static Application application;
    private static MLEnvironment environment;
    private static List<ModuleLifecycle> modules;

    /**
     * Returns null until init has run.
     */
    public static MLEnvironment getsEnv() {
        return environment;
    }

    /**
     * 初始化
     *
     * @param app           application
     * @param environment   环境信息
     * @param moduleClasses 生命周期模块列表
     */
    public static void init(Application app, MLEnvironment environment, List<ModuleLifecycle> moduleClasses) {
        startLifecycle(app, environment, moduleClasses);
    }

    /**
     * 生命周期开始
     *
     * @param app           application
     * @param environment   环境信息
     * @param moduleClasses 生命周期模块列表
     */
    private static void startLifecycle(final Application app, MLEnvironment environment, final List<ModuleLifecycle> moduleClasses) {

        ModuleLifecycleManager.application = app;
        ModuleLifecycleManager.environment = environment;
        ModuleLifecycleManager.modules = moduleClasses;
        long start = System.currentTimeMillis();
        printWarn("ModuleLifecycle start: " + start);
        // A null process counts as not the main process, so onlyMainProcess modules are skipped.
        String process = environment.getProcess();
        // 当前是否主进程，确定onlyMainProcess的task是否执行
        final boolean runInMainThread = process != null && process.equals(environment.getApplicationId());
        long temp;

        /**
         * configuration
         */
        long now = start;
        // Modules are handled in list order, and the same order is kept in every later phase.
        for (ModuleLifecycle moduleCls : moduleClasses) {
            // Skips a module only when it is main-process-only and this is another process; for
            // example, onlyMainProcess true with runInMainThread false is skipped, while every
            // other combination runs.
            if ((!(moduleCls.onlyMainProcess() && !runInMainThread))) {
                moduleCls.configuration(app, environment);
                temp = System.currentTimeMillis();
                String info = String.format("%4d configuration %s", temp - now, moduleCls.getClass().getSimpleName());
                printDebug(info);
                // now is not reset between phases, so the first sync timing also counts the time
                // spent after the last configuration step.
                now = temp;
            }
        }
        temp = System.currentTimeMillis();
        printWarn("ModuleLifecycle configuration total:  " + (temp - start));

        /**
         * sync
         */
        for (ModuleLifecycle moduleCls : moduleClasses) {
            if ((!(moduleCls.onlyMainProcess() && !runInMainThread))) {
                // The returned list is iterated directly, so a null list would throw
                // NullPointerException and stop startup.
                List<MLTask> tasks = moduleCls.getSyncTasks();
                for (MLTask task : tasks) {
                    task.run();
                    temp = System.currentTimeMillis();
                    String info = String.format("%4d sync %-30s %s", temp - now, moduleCls.getClass().getSimpleName(), task.getName());
                    printDebug(info);
                    now = temp;
                }
            }
        }

        /**
         * async
         */

        final long finalStart = start;
        // Async tasks run alongside the rest of startup and the idle tasks, so nothing orders them
        // against those phases.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Background priority keeps this work from competing with the main thread for CPU.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                long start = System.currentTimeMillis();
                printWarn("ModuleLifecycle thread start: " + start);
                long temp;
                long now = start;
                for (ModuleLifecycle moduleCls : moduleClasses) {
                    if ((!(moduleCls.onlyMainProcess() && !runInMainThread))) {
                        List<MLTask> tasks = moduleCls.getAsyncTasks();
                        for (MLTask task : tasks) {
                            task.run();
                            temp = System.currentTimeMillis();
                            String info = String.format("%4d async %-30s %s", temp - now, moduleCls.getClass().getSimpleName(), task.getName());
                            printDebug(info);
                            now = temp;
                        }
                    }
                }
                long temp2 = System.currentTimeMillis();
                printWarn("ModuleLifecycle thread total: " + (temp2 - start));


            }
        }.start();

        // idle
        MessageQueue mainLooper = Looper.myQueue();
        mainLooper.addIdleHandler(() -> {
            long nowIdle = System.currentTimeMillis();
            printWarn("ModuleLifecycle idle start: " + nowIdle);
            long tempIdle;
            long nowIdle2 = nowIdle;
            for (ModuleLifecycle moduleCls : moduleClasses) {
                if ((!(moduleCls.onlyMainProcess() && !runInMainThread))) {
                    List<MLTask> tasks = moduleCls.getFinishedTasks();
                    for (MLTask task : tasks) {
                        task.run();
                        tempIdle = System.currentTimeMillis();
                        String info = String.format("%4d idle %-30s %s", tempIdle - nowIdle2, moduleCls.getClass().getSimpleName(), task.getName());
                        printDebug(info);
                        nowIdle2 = tempIdle;
                    }
                }
            }
            long nowIdle3 = System.currentTimeMillis();
            printWarn("ModuleLifecycle idle total: " + (nowIdle3 - nowIdle));
            // Returning false removes the handler, so the idle tasks run once, at the first idle
            // moment only.
            return false;
        });
        long end = System.currentTimeMillis();
        // Covers only the work done on the calling thread; the async thread and idle handler may
        // still be pending.
        printWarn("ModuleLifecycle total:  " + (end - finalStart));
    }

    public static void setDebug(boolean debug) {
        ModuleLifecycleManager.debugEnabled = debug;
    }

    /**
     * Both log helpers use the tag "ML".
     */
    private static void printDebug(String msg) {
        if (debugEnabled) {
            Log.d("ML", msg);
        }
    }

    private static void printWarn(String msg) {
        if (debugEnabled) {
            Log.w("ML", msg);
        }


    }


}
