/*
 * Shows a confirm/cancel dialog with a message. On confirm it either logs out the IM client first
 * or directly runs a mode-dependent exit: mode 0 finishes the owning activity, and mode 1 also
 * routes to login and clears stored account data. onCreate, onClick and two package accessors each
 * build a join point and hand it to TraceAspect's around advice, whose proceed runs the matching
 * static body through a closure class. LogoutCallback uses the accessors to read the mode and
 * activity after the IM logout answers. The join point static parts are built once in the class
 * initializer.
 */
package com.zaldevex.android.manager.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.jaltero.baselibrary.dialog.BaseDialog;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.push.pushmodule.PushModuleHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.LoginServerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class LogoutDialog extends BaseDialog implements View.OnClickListener {
    private String message;
    private Activity activity;
    /**
     * Chooses the exit path on confirm: 0 only finishes the activity, 1 does the full logout, and
     * any other value does nothing beyond dismissing.
     */
    private int mode;

    /**
     * The mode stays at its default 0, so confirming only finishes the activity. That holds
     * directly, or after the IM logout answers when the IM client is logged in.
     */
    public LogoutDialog(Activity activity, String message) {
        super(activity, R.style.Record_Dialog);
        this.activity = activity;
        this.message = message;
    }

    public LogoutDialog(Activity activity, String message, int mode) {
        super(activity, R.style.Record_Dialog);
        this.activity = activity;
        this.message = message;
        this.mode = mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The state order is this, the bundle, then the join point, matching the indices
            // OnCreateClosure reads. The join point must be last for linkClosureAndJoinPoint.
            ProceedingJoinPoint onCreateClosure = new OnCreateClosure(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648);
            TraceAspect.aspectOf().around(onCreateClosure);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Gives the static initDialog a way to reach BaseDialog.onCreate, since super cannot be used
     * from a static method.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static final void initDialog(LogoutDialog logoutDialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        // The base onCreate runs first, then the layout is set. The findViewById lookups below
        // only find these views after setContentView.
        logoutDialog.superOnCreate(savedInstanceState);
        logoutDialog.setContentView(R.layout.dialog_logout_);
        logoutDialog.setCanceledOnTouchOutside(true);
        TextView tvTitle = (TextView) logoutDialog.findViewById(R.id.tv_title);
        // The title is hidden, so only the message text shows.
        tvTitle.setVisibility(View.GONE);
        TextView tvContent = (TextView) logoutDialog.findViewById(R.id.tv_content);
        tvContent.setText(logoutDialog.message);
        TextView tvCancel = (TextView) logoutDialog.findViewById(R.id.tv_cancel);
        // Both buttons share this dialog as their listener, and handleClick tells them apart by
        // view id.
        tvCancel.setOnClickListener(logoutDialog);
        TextView tvConfirm = (TextView) logoutDialog.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(logoutDialog);
    }

    @Override
    public void onClick(View v) {
        try {
            ProceedingJoinPoint onClickClosure = new OnClickClosure(new Object[]{this, v, Factory.makeJP(onClickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648);
            TraceAspect.aspectOf().around(onClickClosure);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Cancel only dismisses. Confirm dismisses first and then logs out. For example, with mode 1
     * and the IM client not logged in, it opens the login route, clears the stored data and
     * finishes the activity. A click on any other view id only reaches the two analytics calls.
     */
    static final void handleClick(LogoutDialog logoutDialog, View v, JoinPoint joinPoint) {
        // This call and trackViewOnClick at the end run for every click, whichever button was
        // pressed.
        VdsAgent.onClick(logoutDialog, v);
        if (v.getId() == R.id.tv_cancel) {
            logoutDialog.dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            logoutDialog.dismiss();
            if (new IMClientServerProxy().isLogged()) {
                // While the IM client is logged in, the mode handling waits for
                // LogoutCallback's answer; an IM logout error runs it as well.
                new LoginServerAspect().logout(false, new LogoutCallback(logoutDialog));
            } else {
                // Repeats LogoutCallback.performLogout's steps, but reads the fields directly
                // instead of going through the aspect-wrapped accessors.
                int mode = logoutDialog.mode;
                if (mode == 0) {
                    logoutDialog.activity.finish();
                } else if (mode == 1) {
                    ActivityRouter.open(logoutDialog.activity,
                            "zaldevexCustomer://loginModule/LoginActivity");
                    //清除用户账号和超管账号
                    UserPreferences.putUser_account("");
                    UserPreferences.clearSuperAdmin();
                    //清除组织数据
                    UserPreferences.putOrganizationGroupCode("");
                    UserPreferences.putOrganizationGroupName("");
                    UserPreferences.putOrganizationGroupTianYiType("");
                    //清除配置信息
                    SharedPreferences sharedPreferences = logoutDialog.activity.getSharedPreferences("zaldevex", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.clear();
                    editor.apply();
                    //更新deviceId
                    String deviceId = UserPreferences.getDeviceId();
                    UserPreferences.putDeviceId(deviceId);
                    PushModuleHelper.getInstance().unBind();
                    logoutDialog.activity.finish();
                }
            }
        }
        // Runs after the handling even when the activity has just been finished.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Reads the mode for LogoutCallback through the aspect.
    static int accessCount(LogoutDialog logoutDialog) {
        try {
            // The join point has null this and target because the accessor is static. The dialog
            // travels as its only argument.
            ProceedingJoinPoint getCountClosure = new GetCountClosure(new Object[]{logoutDialog, Factory.makeJP(accessCountJoinPoint, null, null, logoutDialog)}).linkClosureAndJoinPoint(65536);
            return Conversions.intValue(TraceAspect.aspectOf().around(getCountClosure));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached only through GetCountClosure when the advice proceeds, and returns the mode field
     * unchanged.
     */
    static final int getCount(LogoutDialog logoutDialog, JoinPoint joinPoint) {
        return logoutDialog.mode;
    }

    // Reads the owning activity for LogoutCallback through the aspect.
    static Activity accessActivity(LogoutDialog logoutDialog) {
        try {
            ProceedingJoinPoint getActivityClosure = new GetActivityClosure(new Object[]{logoutDialog, Factory.makeJP(accessActivityJoinPoint, null, null, logoutDialog)}).linkClosureAndJoinPoint(65536);
            // The cast is needed because the advice returns Object. It holds as long as the advice
            // passes through GetActivityClosure's result.
            return (Activity) TraceAspect.aspectOf().around(getActivityClosure);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached only through GetActivityClosure when the advice proceeds.
     */
    static final Activity getActivity(LogoutDialog logoutDialog, JoinPoint joinPoint) {
        return logoutDialog.activity;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Sets the four static join point parts before onCreate, onClick or the accessors can use
        // them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LogoutDialog.java", LogoutDialog.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.main.login.LogoutDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 36);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.main.login.LogoutDialog", "android.view.View", "v", "", "void"), 0);
        accessCountJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.main.login.LogoutDialog", "com.zaldevex.android.manager.main.login.LogoutDialog", "x0", "", "int"), 27);
        accessActivityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.main.login.LogoutDialog", "com.zaldevex.android.manager.main.login.LogoutDialog", "x0", "", "android.app.Activity"), 27);
    }

    /**
     * These fields have no initializers, so they keep what initJoinPoints assigned from the
     * earlier static block.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;
    static JoinPoint.StaticPart accessCountJoinPoint;
    static JoinPoint.StaticPart accessActivityJoinPoint;

}
