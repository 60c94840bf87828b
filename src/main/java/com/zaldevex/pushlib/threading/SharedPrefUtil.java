/*
 * Stores and reads push binding data and subscribed topics in private SharedPreferences files.
 * Every public method builds a JoinPoint from a static part set in the static initializer, then
 * packs its arguments plus that join point into a closure. It passes the closure to TraceAspect's
 * around advice, and the matching package-private static body runs when the advice proceeds. Push
 * info lives under three keys in the PUSH_INFO file and topics under one key in TOPICS_INFO, while
 * clearUserInfo removes the same three keys from USER_INFO.
 */
package com.zaldevex.pushlib.threading;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.bean.PushBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SharedPrefUtil {
    /**
     * PUSH_INFO, USER_INFO and TOPICS_INFO are preference file names; the rest are keys inside
     * those files. The alias, uid and account keys are used in both PUSH_INFO and USER_INFO.
     */
    private static final String PUSH_INFO = "PUSH_INFO";
    private static final String INFO_ALIAS = "alias";
    private static final String INFO_TOPICS = "topics";
    private static final String INFO_UID = "uid";
    private static final String INFO_ACCOUNT = "account";
    private static final String USER_INFO = "USER_INFO";
    private static final String TOPICS_INFO = "TOPICS_INFO";

    /**
     * One static part per public method, assigned once by the static initializer before first use
     * and shared by all calls.
     */
    private static JoinPoint.StaticPart savePushInfoStaticPart = null;
    private static JoinPoint.StaticPart getPushInfoStaticPart = null;
    private static JoinPoint.StaticPart saveTopicsStaticPart = null;
    private static JoinPoint.StaticPart getTopicsStaticPart = null;
    private static JoinPoint.StaticPart clearPushInfoStaticPart = null;
    private static JoinPoint.StaticPart clearUserInfoStaticPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SharedPrefUtil.java", SharedPrefUtil.class);
        savePushInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "savePushInfo", "com.zaldevex.pushlib.util.SharedPrefUtil",
                "android.content.Context:com.zaldevex.pushlib.bean.PushInfo", "context:info", "", "void"), 25);
        getPushInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getPushInfo", "com.zaldevex.pushlib.util.SharedPrefUtil",
                "android.content.Context", "context", "", "com.zaldevex.pushlib.bean.PushInfo"), 37);
        saveTopicsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "saveTopics", "com.zaldevex.pushlib.util.SharedPrefUtil",
                "android.content.Context:java.lang.String", "context:topics", "", "void"), 51);
        getTopicsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getTopics", "com.zaldevex.pushlib.util.SharedPrefUtil", "android.content.Context",
                "context", "", "java.lang.String"), 61);
        clearPushInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "clearPushInfo", "com.zaldevex.pushlib.util.SharedPrefUtil",
                "android.content.Context", "context", "", "void"), 71);
        clearUserInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "clearUserInfo", "com.zaldevex.pushlib.util.SharedPrefUtil",
                "android.content.Context", "context", "", "void"), 85);
    }

    /**
     * Writes all three fields in one commit, which writes synchronously on the calling thread.
     * putString with null acts as a removal, so a null field clears its key, and a null info
     * throws NullPointerException before anything is written.
     */
    static final void writePushInfo(Context context, PushBinding info, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PUSH_INFO, Context.MODE_PRIVATE).edit();
        editor.putString(INFO_ALIAS, info.getAlias());
        editor.putString(INFO_UID, info.getUid());
        editor.putString(INFO_ACCOUNT, info.getAccount());
        editor.commit();
    }

    public static void savePushInfo(Context context, PushBinding info) {
        try {
            JoinPoint joinPoint = Factory.makeJP(savePushInfoStaticPart, null, null, context, info);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must be context, info, join point to match SavePushInfoClosure.run's
            // casts.
            Object[] args = {context, info, joinPoint};
            aspect.around(new SavePushInfoClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always returns a new PushBinding. Any missing key, as after clearPushInfo, reads as ""
     * rather than null.
     */
    static final PushBinding readPushInfo(Context context, JoinPoint joinPoint) {
        PushBinding info = new PushBinding();
        SharedPreferences sp = context.getSharedPreferences(PUSH_INFO, Context.MODE_PRIVATE);
        info.setAlias(sp.getString(INFO_ALIAS, ""));
        info.setUid(sp.getString(INFO_UID, ""));
        info.setAccount(sp.getString(INFO_ACCOUNT, ""));
        return info;
    }

    /**
     * Returns whatever the advice returns, cast to PushBinding; when the advice proceeds
     * unchanged, that is readPushInfo's result.
     */
    public static PushBinding getPushInfo(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getPushInfoStaticPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            return (PushBinding) aspect.around(new GetPushInfoClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the whole topics value in TOPICS_INFO. The string's format is left to the caller,
     * and a null value removes the key.
     */
    static final void writeTopics(Context context, String topics, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = context.getSharedPreferences(TOPICS_INFO, Context.MODE_PRIVATE).edit();
        editor.putString(INFO_TOPICS, topics);
        editor.commit();
    }

    public static void saveTopics(Context context, String topics) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveTopicsStaticPart, null, null, context, topics);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, topics, joinPoint};
            aspect.around(new SaveTopicsClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns "" when nothing has been saved or after a null was written.
     */
    static final String readTopics(Context context, JoinPoint joinPoint) {
        return context.getSharedPreferences(TOPICS_INFO, Context.MODE_PRIVATE).getString(INFO_TOPICS, "");
    }

    public static String getTopics(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getTopicsStaticPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            return (String) aspect.around(new GetTopicsClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes only the three binding keys from PUSH_INFO in one commit and leaves any other keys
     * in that file alone. Removing an absent key is not an error.
     */
    static final void removePushInfo(Context context, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PUSH_INFO, Context.MODE_PRIVATE).edit();
        editor.remove(INFO_ALIAS);
        editor.remove(INFO_UID);
        editor.remove(INFO_ACCOUNT);
        editor.commit();
    }

    /**
     * Clears what savePushInfo wrote; afterwards, getPushInfo returns all three fields as "".
     */
    public static void clearPushInfo(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearPushInfoStaticPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            aspect.around(new ClearPushInfoClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same wrapping as clearPushInfo, but through ClearUserInfoClosure, which works on the
     * USER_INFO file instead.
     */
    public static void clearUserInfo(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearUserInfoStaticPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            aspect.around(new ClearUserInfoClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors removePushInfo on the USER_INFO file: the same three keys, removed in one commit.
     */
    static final void removeUserInfo(Context context, JoinPoint joinPoint) {
        SharedPreferences.Editor editor = context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE).edit();
        editor.remove(INFO_ALIAS);
        editor.remove(INFO_UID);
        editor.remove(INFO_ACCOUNT);
        editor.commit();
    }

    // 不声明受检异常而原样抛出切面中的异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails, and the original throwable reaches the
        // caller with its stack trace intact.
        throw (T) thrown;
    }
}
