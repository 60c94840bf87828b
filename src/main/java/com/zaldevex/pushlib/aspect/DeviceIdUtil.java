/*
 * Returns a persistent device identifier. getAndroidNewId sends the call through TraceAspect's
 * around advice with a DeviceIdAdvice closure, and that closure calls loadAndroidId. loadAndroidId
 * tries a static cache, then SharedPreferences, then Settings.Secure.ANDROID_ID, and falls back to
 * a random UUID.
 */
package com.zaldevex.pushlib.aspect;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeviceIdUtil {
    /**
     * Built once in the static initializer and reused for every JoinPoint made by getAndroidNewId.
     */
    private static JoinPoint.StaticPart methodStaticPart = null;
    /**
     * Once set, loadAndroidId returns this without reading preferences or settings.
     */
    private static String androidId = null;

    static {
       initStaticPart();
    }

    private static void initStaticPart() {
        //Factory 类供定义切点位置使用
        Factory factory = new Factory("DeviceUtil.java", DeviceIdUtil.class);
        // Describes getAndroidNewId as declared on com.zaldevex.pushlib.mqtt.DeviceUtil, not on
        // this class.
        methodStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAndroidNewId", "com.zaldevex.pushlib.mqtt.DeviceUtil", "android.content.Context", "context", "", "java.lang.String"), 25);
    }

    static final String loadAndroidId(Context context, JoinPoint joinPointObject) {
        if (androidId != null){
            return androidId;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("zr_basedevice_info", Context.MODE_PRIVATE);
        String androidIdCache = sharedPreferences.getString("zr_androidid", "");
        if (TextUtils.isEmpty(androidIdCache)) {
            //sdk可能存在bug 有些设备会为该值相同的问题
            androidIdCache = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );
            // A null or empty ANDROID_ID, or this one fixed value, is replaced by a fresh UUID.
            if (TextUtils.isEmpty(androidIdCache) || androidIdCache.equals("9774d56d682e549c")){
                androidIdCache = generateRandomId();
            }
            // Persisting means a generated UUID stays the same across restarts.
            sharedPreferences.edit().putString("zr_androidid", androidIdCache).apply();
        }
        androidId = androidIdCache;
        return androidIdCache;
    }

    public static String getAndroidNewId(Context context) {
        try {
            // This and target are null because the method is static.
            JoinPoint linkClosure = Factory.makeJP(methodStaticPart, null, null, context);
            Object[] state = new Object[]{
                    context,
                    linkClosure
            };
            TraceAspect aspect = TraceAspect.aspectOf();
            DeviceIdAdvice inst = new DeviceIdAdvice(state);
            // The advice's result is cast to String, so it must return a String or null.
            return (String) aspect.around(inst.linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // sneakyRethrow always throws, so a checked Throwable escapes undeclared.
            throw sneakyRethrow(throwable);
        }
    }

    private static String generateRandomId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is rethrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
