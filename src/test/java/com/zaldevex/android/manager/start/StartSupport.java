package com.zaldevex.android.manager.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldevex.android.manager.ZaldeVexManagerApplication;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * What the start command and the start tests share: the local server, the granted permissions,
 * starting screens, waiting for the server's answers and printing what a screen shows.
 */
public final class StartSupport {
    /** The account the local server knows when none is given. */
    public static final String USER = "zhangsan";
    public static final String PASSWORD = "pass1234";
    /** The permissions the splash screen asks for. */
    static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE", "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};

    private static LocalServer server;

    private StartSupport() {
    }

    /**
     * Points the app's HTTP requests at the local server: the one -Dapp.server names, else a new
     * one on a free port with the default account, which forgets what an earlier test gave it. Call
     * before the first request.
     */
    public static void useLocalServer() throws Exception {
        if (System.getProperty(ZaldeVexManagerApplication.SERVER_PROPERTY) == null) {
            server = new LocalServer(0).account(USER, PASSWORD, "网络管家");
            System.setProperty(ZaldeVexManagerApplication.SERVER_PROPERTY, server.start(0));
        } else if (server != null) {
            server.forget();
        }
        ZaldeVexManagerApplication.getInstance().initNetInfo();
    }

    /** The local server useLocalServer started (to give it data), or null when -Dapp.server names one. */
    public static LocalServer server() {
        return server;
    }

    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    /** The launcher activity the manifest names. */
    public static Class<? extends Activity> launcher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    }

    /**
     * Creates, starts and resumes the activity of the intent. Frames come only as the clock is run
     * (the login screen's carousel scrolls for ever, and a frame that moves the clock itself would
     * keep the looper busy for good).
     */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        ShadowChoreographer.setPaused(true);
        forgetLoadingDialog();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /**
     * The loading dialogs are kept in static fields; one left up by an earlier test's screen belongs
     * to a looper Robolectric has reset since (dismissing it, as the next showDialog does, fails),
     * and it holds that test's activity. The tests' Application forgets them after each test too.
     */
    public static void forgetLoadingDialog() {
        try {
            forget(com.jaltero.baselibrary.fragment.LoadingDialogFragment.class, "sDialog");
            forget(com.gallera.commonlib.ui.dialog.LoadingDialog.class, "dialog", "activity");
            forget(com.gallera.commonlib.ui.dialog.SvgaLoadingDialog.class, "dialog", "weakActivity", "svgaView");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void forget(Class<?> type, String... fields) throws ReflectiveOperationException {
        for (String name : fields) {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** The next activity the app asked to start, left in the queue, or null. */
    public static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The next activity the app asked to start, taken from the queue, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the main looper (posted and delayed work) until the condition holds or the timeout
     * passes, giving the server's answers time to arrive. Returns the condition's last value.
     */
    public static boolean waitFor(Callable<Boolean> condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            looper.idleFor(java.time.Duration.ofMillis(100));
            if (condition.call()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Taps the view, then runs the looper through the next frame: ButterKnife takes the next tap
     * only after that (its re-enabling message waits behind the frame the tap asked for).
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /**
     * A finger's tap at the middle of the view, through its window: also a list's row, which takes
     * touches rather than clicks.
     */
    public static void touch(View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(50);
    }

    /**
     * Waits until no request or app work is under way on another thread (twice in a row, 50 ms
     * apart), without running the main looper: what that work posts to the main looper stays in
     * this test's queue, which Robolectric empties at the test's end, and doesn't reach the next
     * test's (the tests of a JVM share one main looper). The tests' Application calls it after each test.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 2 && System.currentTimeMillis() < end) {
            quiet = appWorkUnderWay() ? 0 : quiet + 1;
            Thread.sleep(50);
        }
    }

    private static boolean appWorkUnderWay() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                String name = frame.getClassName();
                if (name.startsWith("okhttp3.RealCall") || name.startsWith("okhttp3.internal.connection.RealCall") || name.startsWith("com.zaldevex.") || name.startsWith("com.gallera.")
                        || name.startsWith("com.calbero.") || name.startsWith("com.jaltero.") || name.startsWith("com.norrilio.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the view an id name or else a shown text names, as a user would: in the dialog on top
     * first, then on the screen (a text's nearest clickable view, or its row of a list; a view named
     * by id that takes no click, such as a RecyclerView's row, a finger's tap at its middle); a
     * disabled view is left untapped. Returns whether one was found.
     */
    public static boolean tapNamed(Activity screen, String name) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View[] roots = {dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null,
                screen.getWindow().getDecorView()};
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        for (View root : roots) {
            View view = root == null || id == 0 ? null : root.findViewById(id);
            if (root != null && view == null) {
                view = withText(root, name);
            }
            if (view == null) {
                continue;
            }
            if (!view.isClickable() && view.getId() == id && !(view.getParent() instanceof android.widget.AdapterView)) {
                touch(view);
                return true;
            }
            while (!view.isClickable() && view.getParent() instanceof View
                    && !(view.getParent() instanceof android.widget.AdapterView)) {
                view = (View) view.getParent();
            }
            if (!view.isEnabled()) {
                // as a finger's tap on a disabled view, which performClick would still run
                System.out.println("-- not enabled, not tapped: " + name);
                return true;
            }
            if (view.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            } else {
                tap(view);
            }
            return true;
        }
        return false;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void idle(long ms) throws Exception {
        waitFor(() -> false, ms);
    }

    /**
     * The view tree with ids, classes, texts and hidden marks, one view a line; a view that is
     * shown but lies on no part of the window or is hidden by its ancestors' bounds, or holds text and
     * has no height, is marked [off screen].
     */
    public static String viewTree(View root) {
        StringBuilder out = new StringBuilder();
        appendView(out, root, 0);
        return out.toString();
    }

    private static void appendView(StringBuilder out, View view, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(" text=\"").append(text).append('"');
            }
            if (hint != null && hint.length() > 0) {
                out.append(" hint=\"").append(hint).append('"');
            }
        }
        if (view.getVisibility() == View.GONE) {
            out.append(" [gone]");
        } else if (view.getVisibility() == View.INVISIBLE) {
            out.append(" [invisible]");
        }
        if (view.isSelected()) {
            out.append(" [selected]");
        }
        if (offScreen(view)) {
            out.append(" [off screen]");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendView(out, group.getChildAt(i), depth + 1);
            }
        }
    }

    /**
     * Whether a user can't see the view although it and its ancestors are visible: it has a size and
     * lies wholly outside its window (the decor view) or its ancestors' bounds, or it holds text and
     * has no height.
     */
    public static boolean offScreen(View view) {
        View window = view.getRootView();
        if (!view.isShown() || window.getWidth() == 0) {
            return false;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        boolean text = view instanceof TextView && (((TextView) view).length() > 0
                || ((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0);
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return text && view.getHeight() == 0;
        }
        // wholly hidden by an ancestor's bounds (a list squeezed to a few pixels, a scroll's part not shown)
        return !view.getGlobalVisibleRect(new Rect()) || at[0] >= window.getWidth() || at[1] >= window.getHeight() || at[0] + view.getWidth() <= 0
                || at[1] + view.getHeight() <= 0;
    }

    /** What the screen shows: its view tree, the dialogs showing, the latest toast. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(activity.getClass().getName())
                .append(activity.isFinishing() ? " (finishing)" : "").append('\n');
        out.append(viewTree(activity.getWindow().getDecorView()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("-- dialog ").append(dialog.getClass().getName()).append('\n');
                out.append(viewTree(dialog.getWindow().getDecorView()));
            }
        }
        if (ShadowToast.shownToastCount() > 0) {
            out.append("-- toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        }
        return out.toString();
    }

    public static String latestToast() {
        return ShadowToast.shownToastCount() > 0 ? ShadowToast.getTextOfLatestToast() : null;
    }
}
