/*
 * A task tied to one ModuleLifecycle; running it calls that module's sync. run passes a
 * ModuleSyncClosure to TraceAspect's around advice; proceeding calls runTask, and runTask calls
 * sync, which is advised in turn. initialize queues one of these per module with the default mode,
 * so it goes to the sync list.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ModuleLifecycle$1 extends MLTask {
    private static JoinPoint.StaticPart runStaticPart = null;
    /**
     * The module whose sync this task calls; set only by the constructor.
     */
    final ModuleLifecycle this$0;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ModuleLifecycle.java", ModuleLifecycle$1.class);
        runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "com.zaldevex.ziroomcustomer.module.lifecycle.ModuleLifecycle$1", "", "", "",
                "void"), 49);
    }

    ModuleLifecycle$1(ModuleLifecycle moduleLifecycle) {
        this.this$0 = moduleLifecycle;
    }

    static final void runTask(ModuleLifecycle$1 $this, JoinPoint joinPoint) {
        $this.this$0.sync();
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // sync is reached only if the advice proceeds on this closure's join point.
            aspect.around(new ModuleSyncClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
