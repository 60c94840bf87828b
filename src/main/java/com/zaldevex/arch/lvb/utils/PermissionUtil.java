/*
 * Reports which runtime permissions the app still lacks, returned as a list of permission names.
 * It checks either a full set (phone state, storage, camera, audio) or an audio-only set. Each
 * public check wraps its Context and a join point in a closure and passes it to TraceAspect's
 * around advice, which reaches the matching _aroundBody method that does the work. Video checks
 * reuse the full set, so checkVideoPermissions passes through the advice twice: once for itself
 * and once for checkPermissions. The join-point static parts are built in the class initializer
 * before any check can run.
 */
package com.zaldevex.arch.lvb.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.zaldevex.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PermissionUtil {
    /**
     * Static join-point descriptions for checkPermissions, checkVideoPermissions and
     * checkAudioPermissions, in that order. ajc$preClinit sets them once.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PermissionUtil.java", PermissionUtil.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkPermissions", "com.zaldevex.arch.lvb.utils.PermissionUtil", "android.content.Context", "context", "", "java.util.List"), 40);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkVideoPermissions", "com.zaldevex.arch.lvb.utils.PermissionUtil", "android.content.Context", "context", "", "java.util.List"), 61);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkAudioPermissions", "com.zaldevex.arch.lvb.utils.PermissionUtil", "android.content.Context", "context", "", "java.util.List"), 71);
    }

    /**
     * A new array is built on each call, so one caller can never change the set another caller
     * sees.
     */
    private static String[] getRequiredPermissions() {
        return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
    }

    private static String[] getAudioRequiredPermissions() {
        return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
    }

    public static List<String> checkPermissions(Context context) {
        try {
            // The method is static, so the join point has a null this and target; only the Context
            // is recorded as its argument.
            PermissionUtil$AjcClosure1 closure = new PermissionUtil$AjcClosure1(new Object[]{context, Factory.makeJP(ajc$tjp_0, null, null, context)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The advice's Object result is cast back to List, so callers get whatever the advice
            // returns.
            return (List) aspect.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Checked throwables from the advice escape unchanged even though the method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Collects the required permissions that have not been granted yet.
    static final List checkPermissions_aroundBody0(Context context, JoinPoint joinPoint) {
        List denied = new ArrayList<>();
        // Up to API 22, permissions are granted at install time, so an empty list is returned to
        // mean nothing is missing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return denied;
        }
        for (String permission : PermissionUtil.getRequiredPermissions()) {
            // Example: if only CAMERA is denied on API 23 or later, the result is a one-element
            // list holding CAMERA. The list order follows the array order.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static List<String> checkVideoPermissions(Context context) {
        try {
            PermissionUtil$AjcClosure3 closure = new PermissionUtil$AjcClosure3(new Object[]{context, Factory.makeJP(ajc$tjp_1, null, null, context)});
            TraceAspect aspect = TraceAspect.aspectOf();
            return (List) aspect.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final List checkVideoPermissions_aroundBody2(Context context, JoinPoint joinPoint) {
        // This goes through the public checkPermissions, so the advice runs again around this
        // inner call.
        return PermissionUtil.checkPermissions(context);
    }

    public static List<String> checkAudioPermissions(Context context) {
        try {
            PermissionUtil$AjcClosure5 closure = new PermissionUtil$AjcClosure5(new Object[]{context, Factory.makeJP(ajc$tjp_2, null, null, context)});
            TraceAspect aspect = TraceAspect.aspectOf();
            return (List) aspect.around(closure.linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final List checkAudioPermissions_aroundBody4(Context context, JoinPoint joinPoint) {
        List denied = new ArrayList<>();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return denied;
        }
        // Same as checkPermissions minus CAMERA. With all three permissions granted, the list
        // comes back empty.
        for (String permission : PermissionUtil.getAudioRequiredPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
