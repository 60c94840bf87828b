/*
 * Holds the process's IM settings in a lazily created singleton and starts the ChatClient SDK with
 * them. Setters store the app key, kefu id and skill. init(Context) falls back to environment 4,
 * while init(Context, int) picks the tenant and console logging from its env argument. Each public
 * init and getAppName call is wrapped in a join point and a closure and handed to
 * ExecutionAspect's around advice, and the closure calls the matching static method. SDK setup
 * runs only when the current pid's process name equals the package name.
 */
package com.zaldevex.im.hyphenate.config;

import android.app.ActivityManager;
import android.content.Context;

import com.hyphenate.chat.ChatClient;
import com.zaldevex.ExecutionAspect;

import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ChatHelper {

    /**
     * The static block below must come after these declarations, because their = null initializers
     * run first in textual order.
     */
    private static JoinPoint.StaticPart initPart = null;
    private static JoinPoint.StaticPart initEnvPart = null;
    private static JoinPoint.StaticPart getAppNamePart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ChatHelper.java", ChatHelper.class);
        initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.zaldevex.im.hyphenate.base.ChatHelper", "android.content.Context",
                "context", "", "void"), 73);
        initEnvPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.zaldevex.im.hyphenate.base.ChatHelper", "android.content.Context:int",
                "context:env", "", "void"), 78);
        getAppNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAppName", "com.zaldevex.im.hyphenate.base.ChatHelper",
                "int:android.content.Context", "pID:context", "", "java.lang.String"), 119);
    }

    /**
     * initChatClient copies this value into ChatClient.Options, so setIm_app_key must run before
     * init for the key to take effect.
     */
    private String imAppKey = "YOUR_ORG#YOUR_APP";

    private String xmppAppId;

    public void setIm_app_key(String appKey) {
        this.imAppKey = appKey;
    }

    private String zaldevexKefuSkill;

    public String getZaldevexKefuSkill() {
        return zaldevexKefuSkill;
    }

    public void setZaldevexKefuSkill(String skill) {
        this.zaldevexKefuSkill = skill;
    }

    private String zaldevexKefuId;

    public String getZaldevexKefuId() {
        return zaldevexKefuId;
    }

    public void setZaldevexKefuId(String kefuId) {
        this.zaldevexKefuId = kefuId;
    }

    public void setXmpushAppId(String appId) {
        this.xmppAppId = appId;
    }

    private String xmppAppKey;
    public void setXmpushAppKey(String appKey) {
        this.xmppAppKey = appKey;
    }

    private static ChatHelper instance = null;
    /**
     * Synchronized so that concurrent first calls share one instance. The instance is created on
     * first use and never reset.
     */
    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    /**
     * Default entry point. Environment 4 is none of 1, 2 or 3, so initChatClient picks the release
     * tenant and turns console logging off. This calls the public init(Context, int), so that call
     * also passes through the advice.
     */
    static final void initDefaultEnv(ChatHelper helper, Context context, JoinPoint joinPoint) {
        helper.init(context, 4);
    }

    /**
     * init helper
     */
    public void init(Context context) {
        // Runs initDefaultEnv through the around advice of ExecutionAspect.
        try {
            JoinPoint joinPoint = Factory.makeJP(initPart, this, this, context);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // The order this, context, joinPoint must match the indexes read in
            // ChatHelperInitClosure.run.
            Object[] args = {this, context, joinPoint};
            aspect.around(new ChatHelperInitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void initChatClient(ChatHelper helper, Context context, int env, JoinPoint joinPoint) {
        int pid = android.os.Process.myPid();
        // Looks up the name through the singleton rather than through helper, and getAppName
        // itself goes through the advice.
        String processAppName = ChatHelper.getInstance().getAppName(pid, context);

        // if there is application has remote service, application:onCreate() maybe called twice
        // this check is to make sure SDK will initialized only once
        // return if process name is not application's name
        if (processAppName == null || !processAppName.equalsIgnoreCase(context.getPackageName())) {
            return;
        }

        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey(helper.imAppKey);
        options.setAutoLogin(false);
        // environments 1, 2 and 3 use the test tenant with console logging
        if (1 != env && 3 != env && 2 != env) {
            options.setTenantId("RELEASE_TENANT_ID");
            options.setConsoleLog(false);
        } else {
            options.setTenantId("TEST_TENANT_ID");
            options.setConsoleLog(true);
        }
        if (!ChatClient.getInstance().init(context, options)) {
            return ;
        }
    }

    /**
     * init helper
     */
    public void init(Context context, int env) {
        // Runs initChatClient through the around advice of ExecutionAspect.
        try {
            JoinPoint joinPoint = Factory.makeJP(initEnvPart, this, this, context, Conversions.intObject(env));
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // env is boxed here and unboxed with Conversions.intValue at index 2 in
            // ChatHelperInitEnvClosure, so the order this, context, env, joinPoint must stay
            // fixed.
            Object[] args = {this, context, Conversions.intObject(env), joinPoint};
            aspect.around(new ChatHelperInitEnvClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public String getAppName(int pID, Context context) {
        // Runs findProcessName through the around advice of ExecutionAspect.
        try {
            JoinPoint joinPoint = Factory.makeJP(getAppNamePart, this, this, Conversions.intObject(pID), context);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(pID), context, joinPoint};
            // The advice's result is cast to String, so advice that proceeds yields the value from
            // findProcessName.
            return (String) aspect.around(new ChatHelperProcessNameClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Scans the running app processes and returns the name of the first entry whose pid equals
     * pID. A null process list yields an empty string, and no match yields null. Either result
     * makes initChatClient skip setup, because neither equals the package name.
     */
    static final String findProcessName(ChatHelper helper, int pID, Context context, JoinPoint joinPoint) {
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        if(l == null) return "";
        Iterator i = l.iterator();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
