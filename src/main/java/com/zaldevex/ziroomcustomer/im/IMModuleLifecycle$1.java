/*
 * Start-up task that configures the IM singleton from environment values and then starts message
 * listening. run passes through TraceAspect's around advice, and InitSdkClosure then calls the
 * static initImSdk with this task. initImSdk copies the environment's settings, version name and
 * keys into IM. It then registers a new message listener and starts the group message listener.
 */
package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy;
import com.zaldevex.ziroomcustomer.im.group_2019.member.GroupMessageListener;
import com.zaldevex.ziroomcustomer.lifecycle.MLEnvironment;
import com.zaldevex.ziroomcustomer.lifecycle.MLTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class IMModuleLifecycle$1 extends MLTask {
    /**
     * Static part built once in the static initializer and used for every run call.
     */
    private static JoinPoint.StaticPart runJoinPoint = null;
    /**
     * Source of the ENV, BAIDU_KEY, BAIDU_MCODE and IM_APP_CODE values and of the version name
     * read by initImSdk.
     */
    final MLEnvironment env;
    final IMModuleLifecycle lifecycle;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMModuleLifecycle.java", IMModuleLifecycle$1.class);
        runJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "run", "com.zaldevex.ziroomcustomer.im.IMModuleLifecycle$1", "", "", "", "void"),
                39);
    }

    IMModuleLifecycle$1(IMModuleLifecycle lifecycle, String name, MLEnvironment env) {
        // The name given by the caller goes to MLTask; IMModuleLifecycle passes IM.
        super(name);
        this.lifecycle = lifecycle;
        this.env = env;
    }

    static final void initImSdk(IMModuleLifecycle$1 task, JoinPoint point) {
        // All settings are copied into IM before any listener is added or started.
        IM.getInstance().setEnv(task.env.getInt("ENV"));
        IM.getInstance().setBaiDuKey(task.env.getString("BAIDU_KEY"));
        IM.getInstance().setBaiDuMCode(task.env.getString("BAIDU_MCODE"));
        IM.getInstance().setAppVersion(task.env.getVersionName());
        IM.getInstance().setAppCode(task.env.getString("IM_APP_CODE"));
        // The new listener receives this task as its parent.
        new IMListenerServerProxy().addMessageListener(new IMModuleLifecycle$1$1(task));
        GroupMessageListener.instance().start();
    }

    // The body runs through TraceAspect's around advice.
    @Override
    public void run() {
        try {
            // run takes no arguments, so the join point holds only this task as this and target.
            JoinPoint point = Factory.makeJP(runJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new InitSdkClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked Throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
