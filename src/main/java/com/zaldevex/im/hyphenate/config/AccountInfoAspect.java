/*
 * Routes two account updates, the kefu id with its skill set and the IM app key, through
 * ExecutionAspect's around advice before they reach the ChatHelper singleton. Each public method
 * builds a join point from a static part that is prepared once at class load. It packs its
 * arguments and that join point into an array and wraps the array in a closure whose run calls the
 * matching apply method. Throwables from the advice are rethrown unchanged.
 */
package com.zaldevex.im.hyphenate.config;

import com.zaldevex.ExecutionAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AccountInfoAspect {
    /**
     * Both parts are assigned by initStaticParts. The static block must stay below these
     * declarations: static initializers run in textual order, so these = null initializers would
     * otherwise clear the parts after they are built.
     */
    private static JoinPoint.StaticPart updateKefuAccountPart = null;
    private static JoinPoint.StaticPart updateAppKeyPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("AccountInfo.java", AccountInfoAspect.class);
        updateKefuAccountPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateKefuAccount", "com.zaldevex.im.hyphenate.base.AccountInfo",
                "java.lang.String:java.lang.String", "zaldevex_kefu_id:zaldevex_kefu_skillset", "", "void"), 19);
        updateAppKeyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateAppKey", "com.zaldevex.im.hyphenate.base.AccountInfo", "java.lang.String",
                "appkey", "", "void"), 24);
    }

    /**
     * Stores the id before the skill set on the shared ChatHelper. The join point argument is not
     * read here.
     */
    static final void applyKefuAccount(String kefuId, String kefuSkillset, JoinPoint joinPoint) {
        ChatHelper.getInstance().setZaldevexKefuId(kefuId);
        ChatHelper.getInstance().setZaldevexKefuSkill(kefuSkillset);
    }

    // Runs applyKefuAccount through the around advice of ExecutionAspect.
    public static void updateKefuAccount(String kefuId, String kefuSkillset) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateKefuAccountPart, null, null, kefuId, kefuSkillset);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // The closure reads this array by index, so the order kefuId, kefuSkillset, joinPoint
            // must match KefuAccountClosure.run.
            Object[] args = {kefuId, kefuSkillset, joinPoint};
            aspect.around(new KefuAccountClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void applyAppKey(String appKey, JoinPoint joinPoint) {
        ChatHelper.getInstance().setIm_app_key(appKey);
    }

    // Runs applyAppKey through the around advice of ExecutionAspect.
    public static void updateAppKey(String appKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateAppKeyPart, null, null, appKey);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {appKey, joinPoint};
            aspect.around(new AppKeyClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as it is and the method never
        // returns. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
