package com.zaldevex.arch;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.Set;

/**
 * Opens a live screen whose start reaches the Tencent SDKs (the LiteAV room, the IM SDK). Their
 * native code does not load on the JVM: where the start stops there, the screen's own code (or its
 * library's) must have reached the SDK call: its frames on the stack, and a com.tencent frame or
 * class named at the failure.
 */
public final class LiteAvScreens {

    private LiteAvScreens() {
    }

    /**
     * The opened screen, or null when its start stopped inside a Tencent SDK. The SDK's own threads
     * that the start left running stop at the same native code later: what they throw there is
     * theirs to end on, not the app's crash handler's (which would end the JVM).
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        try {
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (Throwable thrown) {
            assertStoppedInLiteAv(thrown, screen);
            return null;
        } finally {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (!before.contains(thread)) {
                    thread.setUncaughtExceptionHandler((t, e) -> {
                        if (!inSdk(e)) {
                            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(t, e);
                        }
                    });
                }
            }
        }
    }

    private static boolean inSdk(Throwable thrown) {
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().startsWith("com.tencent.")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void assertStoppedInLiteAv(Throwable thrown, Class<?> screen) {
        boolean inSdk = false;
        boolean fromScreen = false;
        // The screen's own library: a fragment or helper of it may be what called the SDK.
        String[] name = screen.getName().split("\\.");
        String library = name[0] + "." + name[1] + ".";
        for (Throwable t = thrown; t != null; t = t.getCause()) {
            String message = String.valueOf(t.getMessage());
            if (t instanceof LinkageError && (message.contains("com.tencent") || message.contains("com/tencent"))) {
                inSdk = true;
            }
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().startsWith("com.tencent.")) {
                    inSdk = true;
                }
                if (frame.getClassName().startsWith(library)) {
                    fromScreen = true;
                }
                for (Class<?> c = screen; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
                    if (frame.getClassName().startsWith(c.getName())) {
                        fromScreen = true;
                    }
                }
            }
        }
        if (!inSdk || !fromScreen) {
            throw new AssertionError(screen.getSimpleName() + " did not stop at its LiteAV call", thrown);
        }
    }
}
