/*
 * Shows toasts from a context plus text, a resource id or a default error string, routing each
 * step through MethodAspect.around before anything is displayed. Each entry builds a JoinPoint
 * from a static part prepared in preToast, packs its arguments and that JoinPoint into an
 * AroundClosure subclass and hands it to the aspect; the closure's run calls back into a
 * package-private body here. Text and resource-id calls pass a post step that hops to the main
 * looper when needed, then a dispatch and a run step, and every path ends on one shared Toast.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.zaldevex.MethodAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ToastUtils2 {

    public ToastUtils2() {

    }

    /**
     * Single Toast reused by every make body: created on the first call with that call's context
     * and duration, afterwards only its text changes before it is shown again, so later durations
     * are ignored; for example a first call with LENGTH_LONG makes every later toast long.
     */
    private static Toast toast;
    /**
     * Each static part describes one method-execution join point; preToast fills them once and
     * every call reads one to build its JoinPoint.
     */
    private static JoinPoint.StaticPart showTextToastPart = null;
    private static JoinPoint.StaticPart showResIdToastPart = null;
    private static JoinPoint.StaticPart makeTextToastPart = null;
    private static JoinPoint.StaticPart makeResIdToastPart = null;
    private static JoinPoint.StaticPart requestErrorToastPart = null;
    private static JoinPoint.StaticPart showStringToastPart = null;
    static JoinPoint.StaticPart dispatchTextToastPart = null;
    static JoinPoint.StaticPart dispatchResIdToastPart = null;

    static {
        // Runs when the class loads, so the parts are filled before any entry method reads them.
        preToast();
    }

    // Builds the static join point descriptions used by the woven methods
    private static void preToast() {
        // Every signature names class ToastUtils and file ToastUtils.java, so aspect code that
        // inspects the JoinPoint sees those names rather than ToastUtils2.
        Factory factory = new Factory("ToastUtils.java", ToastUtils2.class);
        showTextToastPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showToast", "com.zaldevex.android.manager.utils.ToastUtils",
                "android.content.Context:java.lang.CharSequence:int", "context:text:duration", "", "void"), 58);
        showResIdToastPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showToast", "com.zaldevex.android.manager.utils.ToastUtils",
                "android.content.Context:int:int", "context:resId:duration", "", "void"), 84);
        makeTextToastPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "show", "com.zaldevex.android.manager.utils.ToastUtils",
                "android.content.Context:java.lang.CharSequence:int", "context:text:duration", "", "void"), 108);
        makeResIdToastPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("a", "show", "com.zaldevex.android.manager.utils.ToastUtils",
                "android.content.Context:int:int", "context:resId:duration", "", "void"), 128);
        requestErrorToastPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showRequestErrorToast", "com.zaldevex.android.manager.utils.ToastUtils",
                "android.content.Context", "context", "", "void"), 146);
        showStringToastPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "showToast", "com.zaldevex.android.manager.utils.ToastUtils",
                "android.content.Context:java.lang.String", "mContext:text", "", "void"), 152);
        // Read by dispatchTextToast and dispatchResIdToast, the steps that posted runnables call.
        dispatchTextToastPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.utils.ToastUtils",
                "android.content.Context:java.lang.CharSequence:int", "x0:x1:x2", "", "void"), 44);
        dispatchResIdToastPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1008", "access$100", "com.zaldevex.android.manager.utils.ToastUtils",
                "android.content.Context:int:int", "x0:x1:x2", "", "void"), 44);
    }

    /**
     * Builds the JoinPoint from the caller's arguments with the duration boxed, and a closure
     * whose state repeats them plus the JoinPoint in the order ShowTextToastAction reads them;
     * that closure leads to postTextToast. Any throwable from around is rethrown unchanged.
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showTextToastPart, null, null,
                    new Object[]{context, text, Conversions.intObject(duration)});
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {context, text, Conversions.intObject(duration), joinPoint};
            aspect.around(new ShowTextToastAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same pattern for a resource id; PostResIdToastAction leads to postResIdToast.
     */
    public static void showToast(Context context, int resId, int duration) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showResIdToastPart, null, null,
                    new Object[]{context, Conversions.intObject(resId), Conversions.intObject(duration)});
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {context, Conversions.intObject(resId), Conversions.intObject(duration), joinPoint};
            aspect.around(new PostResIdToastAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The JoinPoint carries only the context; RequestErrorToastAction calls showRequestErrorText,
     * which re-enters the text overload of showToast.
     */
    public static void showRequestErrorToast(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(requestErrorToastPart, null, null, context);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {context, joinPoint};
            aspect.around(new RequestErrorToastAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Its closure calls makeStringToast directly, so this path has neither the empty-text check
     * nor the main-looper hop of the text and resource-id paths.
     */
    public static void showToast(Context context, String text) {
        try {
            JoinPoint joinPoint = Factory.makeJP(showStringToastPart, null, null, context, text);
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {context, text, joinPoint};
            aspect.around(new ShowStringToastAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Null or empty text returns without showing anything. The thread test compares the current
     * thread's name with main; on a match the toast is built at once, otherwise a runnable is
     * posted that later calls dispatchTextToast.
     */
    static final void postTextToast(Context context, CharSequence text, int duration, JoinPoint joinPoint) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // 判断是否在主线程
        if ("main".equals(Thread.currentThread().getName())) {
            runTextToast(context, text, duration);
        } else {
            // A new Handler bound to the context's main looper per call; the runnable keeps the
            // context until the looper runs it.
            Handler handler = new Handler(context.getMainLooper());
            handler.post(new PostTextToastRunnable(context, text, duration));
        }
    }

    /**
     * Called from PostTextToastRunnable on the main looper; the extra closure gives the aspect a
     * join point for the posted step before runTextToast.
     */
    static void dispatchTextToast(Context context, CharSequence text, int duration) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dispatchTextToastPart, null, null,
                    new Object[]{context, text, Conversions.intObject(duration)});
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {context, text, Conversions.intObject(duration), joinPoint};
            aspect.around(new DispatchTextToastAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reached from DispatchTextToastAction; the JoinPoint argument is not read.
     */
    static final void dispatchTextToastBody(Context context, CharSequence text, int duration, JoinPoint joinPoint) {
        runTextToast(context, text, duration);
    }

    /**
     * Last text step before display; RunTextToastAction calls makeTextToast.
     */
    private static void runTextToast(Context context, CharSequence text, int duration) {
        try {
            JoinPoint joinPoint = Factory.makeJP(makeTextToastPart, null, null,
                    new Object[]{context, text, Conversions.intObject(duration)});
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {context, text, Conversions.intObject(duration), joinPoint};
            aspect.around(new RunTextToastAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null context returns silently; otherwise the shared toast takes the new text and is shown
     * again, replacing what it showed before.
     */
    static final void makeTextToast(Context context, CharSequence text, int duration, JoinPoint joinPoint) {
        if (context == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, null, duration);
        }
        toast.setText(text);
        toast.show();
    }

    /**
     * Unlike the text path, this checks for a null context rather than empty content; any resId,
     * zero included, goes on to runResIdToast or a posted PostResIdToastRunnable.
     */
    static final void postResIdToast(final Context context, final int resId, final int duration, JoinPoint joinPoint) {
        if (context == null) {
            return;
        }
        // 判断是否在主线程
        if ("main".equals(Thread.currentThread().getName())) {
            runResIdToast(context, resId, duration);
        } else {
            Handler handler = new Handler(context.getMainLooper());
            handler.post(new PostResIdToastRunnable(context, resId, duration));
        }
    }

    /**
     * Entry for the posted resource-id step; mirrors dispatchTextToast and leads to
     * dispatchResIdToastBody.
     */
    static void dispatchResIdToast(Context context, int resId, int duration) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dispatchResIdToastPart, null, null,
                    new Object[]{context, Conversions.intObject(resId), Conversions.intObject(duration)});
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {context, Conversions.intObject(resId), Conversions.intObject(duration), joinPoint};
            aspect.around(new DispatchResIdToastAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void dispatchResIdToastBody(Context context, int resId, int duration, JoinPoint joinPoint) {
        runResIdToast(context, resId, duration);
    }

    /**
     * Leads through RunResIdToastAction to makeResIdToast.
     */
    private static void runResIdToast(Context context, int resId, int duration) {
        try {
            JoinPoint joinPoint = Factory.makeJP(makeResIdToastPart, null, null,
                    new Object[]{context, Conversions.intObject(resId), Conversions.intObject(duration)});
            MethodAspect aspect = MethodAspect.aspectOf();
            Object[] args = {context, Conversions.intObject(resId), Conversions.intObject(duration), joinPoint};
            aspect.around(new RunResIdToastAction(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void makeResIdToast(Context context, int resId, int duration, JoinPoint joinPoint) {
        if (context == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(context, null, duration);
        }
        // setText with an id looks the string up through the toast's own context, the one it was
        // created with, not the context passed to this call.
        toast.setText(resId);
        toast.show();
    }

    static final void showRequestErrorText(Context context, JoinPoint joinPoint) {
        // The String fits the CharSequence-and-int overload, so the message travels through
        // postTextToast with its empty check and main-thread test.
        String defaultText = context.getResources().getString(R.string.toast_utils2_string);
        showToast(context, defaultText, Toast.LENGTH_SHORT);
    }

    static final void makeStringToast(Context context, String text, JoinPoint joinPoint) {
        if (context == null) {
            return;
        }
        if (toast == null) {
            // If this call creates the shared toast, LENGTH_SHORT stays its duration for later
            // calls from every path.
            toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass without
        // a throws clause; the method never returns, and the callers' throw only tells the
        // compiler control ends there.
        throw (T) thrown;
    }
}
