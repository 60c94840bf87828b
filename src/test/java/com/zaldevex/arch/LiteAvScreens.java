package com.zaldevex.arch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Opens a live or call screen, whose start runs the Tencent SDKs (the LiteAV room and player, the
 * IM SDK) on the native stand-ins of stubs/, and taps its buttons. What the start or a tap hands to
 * the SDK's own threads must not throw there either: such an error fails the test (the app's crash
 * handler would end the process).
 */
public final class LiteAvScreens {

    private LiteAvScreens() {
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return watched(() -> Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** Taps the view and runs the main looper a second on (a call screen finishes 600 ms after its hang-up). */
    public static void tap(View view) {
        watched(() -> {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return null;
        });
    }

    private static <T> T watched(Callable<T> work) {
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> thrown = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> thrown.add(error));
        try {
            T result = work.call();
            // the SDK's threads run what they were handed
            Thread.sleep(300);
            if (!thrown.isEmpty()) {
                throw new AssertionError("thrown on an SDK thread", thrown.get(0));
            }
            return result;
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(app);
        }
    }
}
