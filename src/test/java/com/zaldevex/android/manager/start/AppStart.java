package com.zaldevex.android.manager.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.gallera.login.activity.LoginActivity;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: launches the app under Robolectric and prints what each screen shows.
 *
 * <pre>
 * mvn -q test -Dtest=AppStart                                   launcher (splash), then login
 * mvn -q test -Dtest=AppStart -Dstart.login=zhangsan:pass1234   ... and logs in: the main screen
 * mvn -q test -Dtest=AppStart -Dstart.activity=com.gallera.login.activity.LoginActivity
 * mvn -q test -Dtest=AppStart -Dstart.route=zaldevexCustomer://zrhousekeeper/NewMainActivity -Dstart.extras=firstInOpenPage=my
 * mvn -q test -Dtest=AppStart -Dstart.role=公寓平台员工 -Dstart.login=zhangsan:pass1234 -Dstart.taps=zra_role_row,项目经理,zra_confirm_button
 * </pre>
 *
 * start.extras: comma-separated name=value pairs; a value "i:5" is an int, "b:true" a boolean.
 * start.steps: how many started activities to follow (default 3). start.role: the role the login
 * screen's role choice is set to before the login. start.taps: what to tap (id names or shown
 * texts, comma-separated) on a screen that starts nothing by itself, one group a screen, the groups
 * separated by ';', e.g. -Dstart.taps=cl_tab_customer_im,rowFG_ITEM_TOP (the messages tab, then its
 * first conversation). -Dapp.server=URL uses a
 * server already running instead of starting the local one. -Dlocalserver.data=FOLDER gives the
 * local server the answers of the paths it has no handler for (FOLDER/PATH.json, see LocalServer).
 * The window is a phone's, 360 x 640 dp, as layout-fit's frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NullTextToast.class, qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        StartSupport.useLocalServer();
        StartSupport.grantPermissions();
        System.out.println("app " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", server " + System.getProperty("app.server") + ", data " + System.getProperty("localserver.data", "none"));
        Bundle extras = extras(System.getProperty("start.extras", ""));
        Intent intent;
        String route = System.getProperty("start.route");
        String activity = System.getProperty("start.activity");
        if (route != null) {
            ActivityRouter.open(RuntimeEnvironment.getApplication(), route, extras);
            intent = StartSupport.nextStarted();
            if (intent == null) {
                System.out.println("no activity for route " + route);
                return;
            }
        } else {
            String name = activity != null ? activity : StartSupport.launcher().getName();
            intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
            intent.putExtras(extras);
        }
        String login = System.getProperty("start.login");
        int steps = Integer.getInteger("start.steps", 3);
        String[] taps = System.getProperty("start.taps", "").isEmpty() ? new String[0] : System.getProperty("start.taps").split(";");
        int tapped = 0;
        for (int step = 0; intent != null && step <= steps; step++) {
            Activity screen = StartSupport.start(intent);
            // the screen's requests and delayed work (the splash waits 1.5 s) run here
            StartSupport.waitFor(() -> StartSupport.peekStarted() != null || screen.isFinishing(), 5000);
            Intent next = StartSupport.nextStarted();
            while (next != null && next.getComponent() == null) {
                // a screen outside the app (the system's settings), named by its action; the app's stays
                System.out.println("-- outside activity: " + next.getAction());
                StartSupport.waitFor(() -> StartSupport.peekStarted() != null || screen.isFinishing(), 5000);
                next = StartSupport.nextStarted();
            }
            if (next == null && screen instanceof LoginActivity && login != null) {
                System.out.print(StartSupport.describe(screen));
                logIn(screen, login);
                StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 5000);
                next = StartSupport.nextStarted();
                login = null;
            } else if (next == null && tapped < taps.length && !screen.isFinishing()) {
                System.out.print(StartSupport.describe(screen));
                for (String name : taps[tapped++].split(",")) {
                    System.out.println(">> tap " + name);
                    // a view that comes with the screen's answers (a list's row) is waited for
                    if (!StartSupport.waitFor(() -> StartSupport.tapNamed(screen, name.trim()), 5000)) {
                        System.out.println("-- nothing to tap: " + name);
                    }
                    // what the tap asked for (a tab's requests) comes before the next tap
                    StartSupport.settle();
                    StartSupport.idle(300);
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing()) {
                        System.out.print("-- dialog " + dialog.getClass().getName() + "\n" + StartSupport.viewTree(dialog.getWindow().getDecorView()));
                    }
                }
                StartSupport.waitFor(() -> StartSupport.peekStarted() != null, 5000);
                next = StartSupport.nextStarted();
            }
            System.out.print(StartSupport.describe(screen));
            System.out.println("-- next activity: " + (next == null ? "none" : next.getComponent().getClassName()
                    + " " + extrasOf(next)));
            intent = next;
        }
    }

    /** Types the account into the login screen, agrees to the privacy terms and taps login. */
    static void logIn(Activity screen, String login) throws Exception {
        String[] parts = login.split(":", 2);
        EditText name = screen.findViewById(screen.getResources().getIdentifier("et_login_name", "id", screen.getPackageName()));
        EditText password = screen.findViewById(screen.getResources().getIdentifier("et_pass_word", "id", screen.getPackageName()));
        name.setText(parts[0]);
        password.setText(parts.length > 1 ? parts[1] : "");
        String role = System.getProperty("start.role");
        if (role != null) {
            System.out.println(StartSupport.tapNamed(screen, role) ? ">> role " + role : ">> no role " + role);
        }
        if (UserPreferences.getPrivacy() != 1) {
            click(screen, "iv_check_xieyi");
        }
        System.out.println(">> login as " + parts[0]);
        click(screen, "tv_login");
    }

    static void click(Activity screen, String id) {
        View view = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
        StartSupport.tap(view);
    }

    static Bundle extras(String text) {
        Bundle bundle = new Bundle();
        for (String pair : text.split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (value.startsWith("i:")) {
                bundle.putInt(key, Integer.parseInt(value.substring(2)));
            } else if (value.startsWith("b:")) {
                bundle.putBoolean(key, Boolean.parseBoolean(value.substring(2)));
            } else {
                bundle.putString(key, value);
            }
        }
        return bundle;
    }

    private static String extrasOf(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null || extras.isEmpty()) {
            return "";
        }
        StringBuilder out = new StringBuilder("{");
        for (String key : extras.keySet()) {
            out.append(out.length() > 1 ? ", " : "").append(key).append('=').append(extras.get(key));
        }
        return out.append('}').toString();
    }
}
