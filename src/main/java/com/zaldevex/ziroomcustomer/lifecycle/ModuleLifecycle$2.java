/*
 * A task tied to one ModuleLifecycle; running it calls that module's async. run passes a
 * ModuleAsyncClosure to TraceAspect's around advice; proceeding calls runTask, and runTask calls
 * async, which is advised in turn. The class keeps the default mode, and initialize sets it to 2
 * before queuing.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ModuleLifecycle$2 extends MLTask {
    private static JoinPoint.StaticPart runStaticPart = null;
    /**
     * The module whose async this task calls; set only by the constructor.
     */
    final ModuleLifecycle this$0;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ModuleLifecycle.java", ModuleLifecycle$2.class);
        runStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "com.zaldevex.ziroomcustomer.module.lifecycle.ModuleLifecycle$2", "", "", "",
                "void"), 57);
    }

    ModuleLifecycle$2(ModuleLifecycle moduleLifecycle) {
        this.this$0 = moduleLifecycle;
    }

    static final void runTask(ModuleLifecycle$2 $this, JoinPoint joinPoint) {
        $this.this$0.async();
    }

    @Override
    public void run() {
        try {
            JoinPoint joinPoint = Factory.makeJP(runStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // async is reached only if the advice proceeds on this closure's join point.
            aspect.around(new ModuleAsyncClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the advice throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
