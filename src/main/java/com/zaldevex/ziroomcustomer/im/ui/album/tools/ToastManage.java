/*
 * Shows a long toast through AspectJ around advice. s packs its arguments and a join point into a
 * closure and hands that closure to TraceAspect. The toast appears only if that advice proceeds
 * into the closure's run, which calls s_aroundBody0. s relies on the static initializer having
 * built ajc$tjp_0 first.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.tools;

import android.content.Context;
import android.widget.Toast;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ToastManage {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    public static void s(final Context context, final String s) {
        try {
            TraceAspect.aspectOf().around(new ToastManage$AjcClosure1(new Object[]{context, s,
                    Factory.makeJP(ajc$tjp_0, null, null, context, s)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, escapes as is rather than being
            // wrapped.
            rethrowUnchecked(throwable);
        }
    }

    static final void s_aroundBody0(Context context, String s, JoinPoint joinPoint) {
        // The application context avoids holding an activity.
        // A null context throws here.
        Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_LONG).show();
    }

    // Static join point describing the execution of s(Context, String)
    private static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("ToastManage.java", ToastManage.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "s", "com.zaldevex.ziroomcustomer.im.ui.album.tools.ToastManage", "android.content.Context:java.lang.String", "mContext:s", "", "void"), 15);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so a checked exception leaves s without s declaring it.
        throw (T) thrown;
    }

    static {
        // This runs before any call to s, so the join point s passes to makeJP is already set.
        ajc$preClinit();
    }
}
