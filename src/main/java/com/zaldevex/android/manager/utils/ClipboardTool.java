/*
 * Copies text, URIs and Intents to the system clipboard, reads each kind back, and clears it, with
 * every public call routed through the around advice of TraceAspect. Each public method builds a
 * JoinPoint from a static part prepared once in the static initializer. It then packs its
 * arguments plus that JoinPoint into an array and wraps it in a matching closure, whose run calls
 * the package-private Advised method holding the actual clipboard work. The array order must match
 * the indexes that closure reads. Any Throwable from the advice is rethrown without being wrapped.
 */
package com.zaldevex.android.manager.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Woven form: each public method builds its join point and hands the real body to TraceAspect through a closure.
public class ClipboardTool {

    /**
     * One static part per public method; the two copyText overloads need separate parts because
     * their signatures differ. Each stays null until the static block fills it, and that block
     * runs before any public method can execute.
     */
    private static JoinPoint.StaticPart copyTextPart = null;
    private static JoinPoint.StaticPart copyTextTipsPart = null;
    private static JoinPoint.StaticPart getTextPart = null;
    private static JoinPoint.StaticPart copyUriPart = null;
    private static JoinPoint.StaticPart getUriPart = null;
    private static JoinPoint.StaticPart copyIntentPart = null;
    private static JoinPoint.StaticPart getIntentPart = null;
    private static JoinPoint.StaticPart clearClipboardPart = null;

    static {
        initStaticParts();
    }

    /**
     * Each static part is built from a method-execution signature given as strings: the name, the
     * declaring type, colon-separated parameter types and names, and the return type. These
     * strings must be kept in step with the real method whenever a signature changes.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("RxClipboardTool.java", ClipboardTool.class);
        copyTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "copyText", "com.zaldevex.android.manager.utils.ClipboardTool",
                "android.content.Context:java.lang.CharSequence", "context:text", "", "void"), 20);
        copyTextTipsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "copyText", "com.zaldevex.android.manager.utils.ClipboardTool",
                "android.content.Context:java.lang.CharSequence:java.lang.String", "context:text:tips", "", "void"), 32);
        getTextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getText", "com.zaldevex.android.manager.utils.ClipboardTool",
                "android.content.Context", "context", "", "java.lang.CharSequence"), 43);
        copyUriPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "copyUri", "com.zaldevex.android.manager.utils.ClipboardTool",
                "android.content.Context:android.net.Uri", "context:uri", "", "void"), 57);
        getUriPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getUri", "com.zaldevex.android.manager.utils.ClipboardTool",
                "android.content.Context", "context", "", "android.net.Uri"), 67);
        copyIntentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "copyIntent", "com.zaldevex.android.manager.utils.ClipboardTool",
                "android.content.Context:android.content.Intent", "context:intent", "", "void"), 81);
        getIntentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getIntent", "com.zaldevex.android.manager.utils.ClipboardTool",
                "android.content.Context", "context", "", "android.content.Intent"), 91);
        clearClipboardPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "clearClipboard", "com.zaldevex.android.manager.utils.ClipboardTool",
                "android.content.Context", "context", "", "void"), 101);
    }

    /**
     * Copies plain text and shows a fixed success toast. The args array holds context, text and
     * joinPoint at indexes 0 to 2, which is the order CopyTextClosure reads.
     */
    public static void copyText(Context context, CharSequence text) {
        try {
            JoinPoint joinPoint = Factory.makeJP(copyTextPart, null, null, context, text);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, text, joinPoint};
            aspect.around(new CopyTextClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            // Placing the call after throw lets this compile without a throws clause, while the
            // original Throwable still propagates unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    static final void copyTextAdvised(Context context, CharSequence text, JoinPoint joinPoint) {
        // The service is looked up on every call rather than cached.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is always "text"; only the content varies.
        ClipData clip = ClipData.newPlainText("text", text);

        cm.setPrimaryClip(clip);
        ToastUtils2.showToast("文本复制成功!");
    }

    /**
     * Does the same copy as the two-argument overload, but the toast shows the caller's tips. The
     * args array puts tips at index 2 and the JoinPoint at index 3, matching CopyTextTipsClosure.
     */
    public static void copyText(Context context, CharSequence text, String tips) {
        try {
            JoinPoint joinPoint = Factory.makeJP(copyTextTipsPart, null, null, new Object[]{context, text, tips});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, text, tips, joinPoint};
            aspect.around(new CopyTextTipsClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static final void copyTextTipsAdvised(Context context, CharSequence text, String tips, JoinPoint joinPoint) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", text);

        cm.setPrimaryClip(clip);
        // No default message is substituted here; whatever tips holds is passed on as given.
        ToastUtils2.showToast(tips);
    }

    /**
     * The advice's result is cast to CharSequence before being returned, so it may be null.
     */
    public static CharSequence getText(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getTextPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            return (CharSequence) aspect.around(new GetTextClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static final CharSequence getTextAdvised(Context context, JoinPoint joinPoint) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // Null comes back both when there is no primary clip and when the clip has zero items.
        // Only item 0 is read, even when more items exist. coerceToText also turns a URI or Intent
        // item into text, so clips stored by copyUri or copyIntent still yield a value here.
        if (clip != null && clip.getItemCount() > 0) {
            return clip.getItemAt(0).coerceToText(context);
        }
        return null;
    }

    /**
     * Stores a URI clip with no toast; the args order is context, uri, joinPoint, as
     * CopyUriClosure expects.
     */
    public static void copyUri(Context context, Uri uri) {
        try {
            JoinPoint joinPoint = Factory.makeJP(copyUriPart, null, null, context, uri);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, uri, joinPoint};
            aspect.around(new CopyUriClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static final void copyUriAdvised(Context context, Uri uri, JoinPoint joinPoint) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // newUri queries the content resolver to find the MIME types for the clip, so the
        // context's resolver is consulted at copy time.
        ClipData clip = ClipData.newUri(context.getContentResolver(), "uri", uri);

        cm.setPrimaryClip(clip);
    }

    public static Uri getUri(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getUriPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            return (Uri) aspect.around(new GetUriClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static final Uri getUriAdvised(Context context, JoinPoint joinPoint) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // Null comes back when there is no clip or no item, and also when item 0 carries no URI,
        // for example a plain text clip.
        if (clip != null && clip.getItemCount() > 0) {
            return clip.getItemAt(0).getUri();
        }
        return null;
    }

    /**
     * Stores an Intent clip, again with no toast; the args order is context, intent, joinPoint.
     */
    public static void copyIntent(Context context, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(copyIntentPart, null, null, context, intent);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, intent, joinPoint};
            aspect.around(new CopyIntentClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static final void copyIntentAdvised(Context context, Intent intent, JoinPoint joinPoint) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newIntent("intent", intent);
        cm.setPrimaryClip(clip);
    }

    public static Intent getIntent(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getIntentPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            return (Intent) aspect.around(new GetIntentClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    static final Intent getIntentAdvised(Context context, JoinPoint joinPoint) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // As with getUri, an item 0 that holds no Intent yields null.
        if (clip != null && clip.getItemCount() > 0) {
            return clip.getItemAt(0).getIntent();
        }
        return null;
    }


    /**
     * Clearing goes through the same advice path; the value returned by around is ignored because
     * this method is void.
     */
    public static void clearClipboard(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearClipboardPart, null, null, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {context, joinPoint};
            aspect.around(new ClearClipboardClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Any Exception raised inside, including one from a null context, is printed and swallowed.
     * Callers therefore never see a failure from this body.
     */
    static final void clearClipboardAdvised(Context context, JoinPoint joinPoint) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 获得剪贴板对象
            // 清除剪贴板显示
            if (clipboardManager.getPrimaryClip() != null) {
                // 当剪贴板内存有数据时
                clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
            }
            // This runs whether or not a clip existed, so the clipboard ends up holding a text
            // clip with null text rather than no clip at all.
            clipboardManager.setText(null);
            // 将剪贴板文本设置为null
        } catch (Exception e) {
            // 捕获异常
            e.printStackTrace();
        }

    }

    // Rethrows a checked Throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails, and the original Throwable, checked or not,
        // leaves as is. No value is ever returned; the return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
