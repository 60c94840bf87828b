/*
 * Wraps each IM logout callback (success, error and progress) in TraceAspect's around advice,
 * handing the advice a join point whose closure runs the matching static body. Success and error
 * both end in performLogout, which picks the post-logout step from the dialog's mode, while
 * progress has an empty body. The static join point parts are built once in the class initializer
 * and shared by every instance. The dialog reference is fixed at construction.
 */
package com.zaldevex.android.manager.main.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.push.pushmodule.PushModuleHelper;
import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Runs the post-logout mode handling once the IM logout started in handleClick answers. It reads
 * the dialog's mode and activity only through the aspect-wrapped accessors.
 */
class LogoutCallback implements OperationCallback {
    /**
     * handleClick has already dismissed this dialog before the IM logout starts, but its mode and
     * activity are still read here.
     */
    final  LogoutDialog dialog;

    LogoutCallback(LogoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        try {
            // The state order is the callback, then the join point, as OnSuccessClosure expects.
            // The join point must stay last because linkClosureAndJoinPoint takes it from the end
            // of the array. performLogout runs only if the advice proceeds.
            ProceedingJoinPoint performLogoutClosure = new OnSuccessClosure(new Object[]{this, Factory.makeJP(onSuccessJoinPoint, this, this)}).linkClosureAndJoinPoint(69648);
            TraceAspect.aspectOf().around(performLogoutClosure);
        } catch (Throwable throwable) {
            // Whatever the advice throws leaves unwrapped, checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * Mode 0 only closes the activity. Mode 1 opens the login route, clears stored account,
     * organization and preference data, unbinds push and then closes the activity. Any other mode
     * does nothing. Each accessor call passes through the aspect on its own, so mode 1 reads the
     * mode twice and the activity three times.
     */
    static final void performLogout(LogoutCallback callback, JoinPoint joinPoint) {
        if (LogoutDialog.accessCount(callback.dialog) == 0) {
            LogoutDialog.accessActivity(callback.dialog).finish();
        } else if (LogoutDialog.accessCount(callback.dialog) == 1) {
            // The activity is still open here and serves as the context for the route. It is
            // finished only at the end.
            ActivityRouter.open(LogoutDialog.accessActivity(callback.dialog), "zaldevexCustomer://loginModule/LoginActivity");
            //清除用户账号和超管账号
            UserPreferences.putUser_account("");
            UserPreferences.clearSuperAdmin();
            //清除组织数据
            UserPreferences.putOrganizationGroupCode("");
            UserPreferences.putOrganizationGroupName("");
            UserPreferences.putOrganizationGroupTianYiType("");
            //清除配置信息
            SharedPreferences sharedPreferences = LogoutDialog.accessActivity(callback.dialog).getSharedPreferences("zaldevex", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // clear empties every key of this one preferences file. apply updates memory at once
            // and writes to disk in the background.
            editor.clear();
            editor.apply();
            //更新deviceId
            String deviceId = UserPreferences.getDeviceId();
            UserPreferences.putDeviceId(deviceId);
            PushModuleHelper.getInstance().unBind();
            // Finishing comes last because the activity was used above as the context for the
            // route and the preferences file.
            LogoutDialog.accessActivity(callback.dialog).finish();
        }
    }

    @Override
    public void onError(int code, String msg) {
        try {
            // The int code is boxed both for the state array and as a join point argument.
            // OnErrorClosure unboxes it from index 1, with msg at index 2 and the join point last.
            ProceedingJoinPoint performOnErrorClosure = new OnErrorClosure(new Object[]{this, Conversions.intObject(code), msg, Factory.makeJP(onErrorJoinPoint, this, this, Conversions.intObject(code), msg)}).linkClosureAndJoinPoint(69648);
            TraceAspect.aspectOf().around(performOnErrorClosure);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A failed IM logout still runs the local logout steps, as onSuccess does, so the user is not
     * left logged in with the dialog already gone.
     */
    static final void onErrorAction(LogoutCallback callback, int code, String msg, JoinPoint joinPoint) {
        // code and msg are dropped, so the outcome depends only on the dialog's mode, exactly as
        // after a success.
        performLogout(callback, joinPoint);
    }

    @Override
    public void onProgress(int progress, String status) {
        try {
            ProceedingJoinPoint performOnProgressActionClosure = new OnProgressClosure(new Object[]{this, Conversions.intObject(progress), status, Factory.makeJP(onProgressJoinPoint, this, this, Conversions.intObject(progress), status)}).linkClosureAndJoinPoint(69648);
            TraceAspect.aspectOf().around(performOnProgressActionClosure);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Progress reports change nothing here. Only the advice sees them, through the join point's
     * arguments.
     */
    static final void onProgressAction(LogoutCallback callback, int progress, String status, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the unchecked cast never fails and the original throwable is
        // thrown as is. The RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }

    static {
        // Runs before any callback can build a join point, so the static parts below are set by
        // the time onSuccess, onError or onProgress first uses them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LogoutDialog.java", LogoutCallback.class);
        onSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.main.login.LogoutDialog$1", "", "", "", "void"), 86);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.android.manager.main.login.LogoutDialog$1", "int:java.lang.String", "var1:var2", "", "void"), 108);
        onProgressJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgress", "com.zaldevex.android.manager.main.login.LogoutDialog$1", "int:java.lang.String", "var1:var2", "", "void"), 112);
    }

    /**
     * These fields have no initializers, so the values set from the static block survive. Adding
     * "= null" would reset them after initJoinPoints runs, because static initializers run in
     * textual order.
     */
    private static JoinPoint.StaticPart onSuccessJoinPoint;
    private static JoinPoint.StaticPart onErrorJoinPoint;
    private static JoinPoint.StaticPart onProgressJoinPoint;
}
