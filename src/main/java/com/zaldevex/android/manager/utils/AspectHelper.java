package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Checks the runtime permissions and notification access of the app, and opens the system
 * settings page where the user turns notifications on. Each public method runs its body through
 * TraceAspect.
 */
public class AspectHelper {
    private static JoinPoint.StaticPart checkValuePart;
    private static JoinPoint.StaticPart requestNotifyPart;
    private static JoinPoint.StaticPart channelSettingsPart;
    private static JoinPoint.StaticPart appNotificationSettingsPart;
    private static JoinPoint.StaticPart appDetailsPart;
    private static JoinPoint.StaticPart appSettingsPart;
    private final Context context;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AspectHelper.java", AspectHelper.class);
        checkValuePart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lacksPermission", "com.zaldevex.android.manager.utils.AspectHelper", "java.lang.String", "permission", "", "boolean"), 50);
        requestNotifyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestNotify", "com.zaldevex.android.manager.utils.AspectHelper", "android.content.Context", "context", "", "void"), 70);
        channelSettingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "openChannelSettings", "com.zaldevex.android.manager.utils.AspectHelper", "android.content.Context", "context", "", "void"), 90);
        appNotificationSettingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "openAppNotificationSettings", "com.zaldevex.android.manager.utils.AspectHelper", "android.content.Context", "context", "", "void"), 100);
        appDetailsPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "openAppDetails", "com.zaldevex.android.manager.utils.AspectHelper", "android.content.Context", "context", "", "void"), 110);
        appSettingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openAppSettings", "com.zaldevex.android.manager.utils.AspectHelper", "android.content.Context", "context", "", "void"), 120);
    }

    public AspectHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * True when at least one of the permissions is not granted.
     */
    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    private boolean lacksPermission(String permission) {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkValuePart, this, this, permission);
            Object[] state = {this, permission, joinPoint};
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new CheckValueClosure(state).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean checkValue(AspectHelper helper, String permission, JoinPoint joinPoint) {
        return ContextCompat.checkSelfPermission(helper.context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the page where the user turns this app's notifications on.
     */
    public void requestNotify(Context context) {
        runWithContext(requestNotifyPart, context, 0);
    }

    public void openAppSettings(Context context) {
        runWithContext(appSettingsPart, context, 4);
    }

    private void openChannelSettings(Context context) {
        runWithContext(channelSettingsPart, context, 1);
    }

    private void openAppNotificationSettings(Context context) {
        runWithContext(appNotificationSettingsPart, context, 2);
    }

    private void openAppDetails(Context context) {
        runWithContext(appDetailsPart, context, 3);
    }

    private void runWithContext(JoinPoint.StaticPart part, Context context, int which) {
        try {
            JoinPoint joinPoint = Factory.makeJP(part, this, this, context);
            Object[] state = {this, context, joinPoint};
            TraceAspect aspect = TraceAspect.aspectOf();
            switch (which) {
                case 0:
                    aspect.around(new ExecuteWithContextClosure(state).linkClosureAndJoinPoint(69648));
                    break;
                case 1:
                    aspect.around(new HandleWithContextClosure(state).linkClosureAndJoinPoint(69648));
                    break;
                case 2:
                    aspect.around(new InvokeWithContextClosure(state).linkClosureAndJoinPoint(69648));
                    break;
                case 3:
                    aspect.around(new PerformWithContextClosure(state).linkClosureAndJoinPoint(69648));
                    break;
                default:
                    aspect.around(new ProcessWithContextClosure(state).linkClosureAndJoinPoint(69648));
                    break;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Picks the settings page by API level: the app's notification page from API 26, the older
     * extras from API 21, the app details page before that.
     */
    static final void executeWithContext(AspectHelper helper, Context context, JoinPoint joinPoint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper.openChannelSettings(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            helper.openAppNotificationSettings(context);
        } else {
            helper.openAppDetails(context);
        }
    }

    static final void handleWithContext(AspectHelper helper, Context context, JoinPoint joinPoint) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        start(context, intent);
    }

    static final void invokeWithContext(AspectHelper helper, Context context, JoinPoint joinPoint) {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        start(context, intent);
    }

    static final void performWithContext(AspectHelper helper, Context context, JoinPoint joinPoint) {
        helper.openAppSettings(context);
    }

    static final void processWithContext(AspectHelper helper, Context context, JoinPoint joinPoint) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
