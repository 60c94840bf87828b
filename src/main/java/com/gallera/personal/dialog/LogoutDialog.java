/*
 * Shows a logout confirmation and, when the user confirms, logs out and closes the hosting
 * activity. A confirm tap first checks whether the IM client is online. If it is, the IM logout
 * callback does the local cleanup once IM answers. If not, the same cleanup runs at once. The
 * `type` field decides whether the cleanup also opens the login screen and wipes stored account
 * data. Posting `LogoutEvent` and finishing the activity always happen.
 */
package com.gallera.personal.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.common.push.event.LogoutEvent;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.personal.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.LoginServerAspect;
import com.zaldevex.ziroomcustomer.im.chat.OperationCallback;

import org.greenrobot.eventbus.EventBus;

public class LogoutDialog extends BaseDialog implements View.OnClickListener {
    private final int requestCode = 1212;
    private Activity activity;
    private String message;

    /**
     * Stays 0 when the two-argument constructor is used. Only the value 1 turns on the account
     * wipe and the jump to the login screen.
     */
    private int type;

    public LogoutDialog(Activity activity, String message) {
        super(activity, R.style.ActionSheetDialogBg);
        this.activity = activity;
        this.message = message;
    }

    /**
     * Pass type 1 for a full sign-out, which routes to login and clears stored preferences. Any
     * other value only posts the logout event and finishes the activity.
     */
    public LogoutDialog(Activity activity, String message, int type) {
        super(activity, R.style.ActionSheetDialogBg);
        this.activity = activity;
        this.message = message;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_dialog);
        setCanceledOnTouchOutside(true);
        TextView titleView = (TextView) findViewById(R.id.title);
        TextView contentView = (TextView) findViewById(R.id.content);
        titleView.setVisibility(View.GONE);
        contentView.setText(message);
        ((TextView) findViewById(R.id.cancel)).setOnClickListener(this);
        ((TextView) findViewById(R.id.sure)).setOnClickListener(this);
    }

    /**
     * Cancel only closes the dialog. Confirm closes it first and then starts the logout path, so
     * the dialog is already gone when the activity finishes.
     */
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.cancel) {
            dismiss();
        } else if (v.getId() == R.id.sure) {
            dismiss();
            // The IM login state picks the path. When IM is online, cleanup waits for the
            // asynchronous IM logout. When it is offline, the same steps run synchronously in the
            // else branch.
            if (new IMClientServerProxy().isLogged()) {//IM在线
                // Cleanup runs in onSuccess. On an IM logout error the same local logout steps
                // still run, so the event is posted and the activity is finished.
                new LoginServerAspect().logout(false, new OperationCallback() {
                    @Override
                    public void onProgress(int i, String s) {
                    }

                    @Override
                    public void onError(int i, String s) {
                        onSuccess();
                    }

                    @Override
                    public void onSuccess() {
                        // With type 1 the login route opens before the preferences are cleared.
                        // The activity is finished only after the event is posted, at the end of
                        // this block.
                        if (type == 1) {
                            ActivityRouter.open(activity, "zaldevexCustomer://loginModule/LoginActivity");
                            UserPreferences.putUser_account("");
                            UserPreferences.clearSuperAdmin();
                            UserPreferences.putOrganizationGroupCode("");
                            UserPreferences.putOrganizationGroupName("");
                            UserPreferences.putOrganizationGroupTianYiType("");
                            // Clears the entire "zaldevex" preference file, not just the keys reset
                            // above.
                            SharedPreferences perferences = activity.getSharedPreferences("zaldevex",
                                    Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = perferences.edit();
                            editor.clear();
                            editor.apply();
                            // The device id is read after the clear and then stored again through
                            // UserPreferences.
                            UserPreferences.putDeviceId(UserPreferences.getDeviceId());
                        }
                        // Subscribers to `LogoutEvent` are told before this activity closes.
                        EventBus.getDefault().post(new LogoutEvent());
                        activity.finish();
                    }
                });
            } else {
                // Repeats the callback's cleanup step by step. A change to the sign-out sequence
                // must be made in both places.
                if (type == 1) {
                    ActivityRouter.open(activity, "zaldevexCustomer://loginModule/LoginActivity");
                    UserPreferences.putUser_account("");
                    UserPreferences.clearSuperAdmin();
                    UserPreferences.putOrganizationGroupCode("");
                    UserPreferences.putOrganizationGroupName("");
                    UserPreferences.putOrganizationGroupTianYiType("");
                    SharedPreferences perferences = activity.getSharedPreferences("zaldevex",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = perferences.edit();
                    editor.clear();
                    editor.apply();
                    UserPreferences.putDeviceId(UserPreferences.getDeviceId());
                }
                EventBus.getDefault().post(new LogoutEvent());
                activity.finish();
            }
        }
        // Reports every click to the analytics tracker, whichever button was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
