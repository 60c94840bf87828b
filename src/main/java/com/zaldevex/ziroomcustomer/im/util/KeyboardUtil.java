/*
 * Shows and hides the soft keyboard for a view, and replaces emoticon codes in edited text with
 * scaled image spans. Each public method, and the private getEmotDrawable, packs its arguments and
 * a join point into a closure and runs it through TraceAspect's around advice. When the advice
 * proceeds, the closure calls the matching package-private do… body. doReplaceEmoticons calls
 * getEmotDrawable for each match, so one replacement pass enters the advice again for every
 * emoticon found.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.ui.conversation.emoticon.EmoticonManager;

import java.util.regex.Matcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class KeyboardUtil {
	/**
	 * Static parts for the four advised methods, built once by initPointcuts during class
	 * initialization and reused for every join point.
	 */
	private static JoinPoint.StaticPart showKeyboardPointcut = null;
	private static JoinPoint.StaticPart hideKeyboardPointcut = null;
	private static JoinPoint.StaticPart replaceEmoticonsPointcut = null;
	private static JoinPoint.StaticPart getEmotDrawablePointcut = null;
	
    static {
		initPointcuts();
	}

	private static void initPointcuts() {
		Factory factory = new Factory("KeyboardUtil.java", KeyboardUtil.class);
		showKeyboardPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "showKeyboard", "com.zaldevex.ziroomcustomer.im.util.KeyboardUtil", "android.view.View", "view", "", "void"), 24);
		hideKeyboardPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "hideKeyboard", "com.zaldevex.ziroomcustomer.im.util.KeyboardUtil", "android.view.View", "view", "", "void"), 32);
		replaceEmoticonsPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("9", "replaceEmoticons", "com.zaldevex.ziroomcustomer.im.util.KeyboardUtil", "android.content.Context:android.text.Editable:int:int", "context:editable:start:count", "", "void"), 41);
		getEmotDrawablePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getEmotDrawable", "com.zaldevex.ziroomcustomer.im.util.KeyboardUtil", "android.content.Context:java.lang.String:float", "context:text:scale", "", "android.graphics.drawable.Drawable"), 59);
	}

	static final void doShowKeyboard(final View view, JoinPoint aspectedJp) {
        // The view takes focus first because the input method shows only for the focused view.
        // Without that, showSoftInput may do nothing.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static void showKeyboard(View view) {
        try {
            // The state layout (view, then join point) must match the indexes ShowKeyboardClosure
            // reads. The advice's return value is ignored for this void method.
            TraceAspect.aspectOf().around(new ShowKeyboardClosure(new Object[]{view, Factory.makeJP(showKeyboardPointcut, null, null, view)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void hideKeyboard(View view) {
        try {
            TraceAspect.aspectOf().around(new HideKeyboardClosure(new Object[]{view, Factory.makeJP(hideKeyboardPointcut, null, null, view)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void doHideKeyboard(View view, JoinPoint aspectedJp) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes by the window token, so any view attached to the window works, not only the
        // focused one.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Scans only the range from start to start + count of editable for emoticon codes. Nothing
     * happens when count is zero or negative, or when that range runs past the end of the text.
     */
    static final void doReplaceEmoticons(Context context, Editable editable, int start, int count, JoinPoint aspectedJp) {
        if (count > 0) {
            int selectionStartPos = start;
            int len = editable.length();
            // Example: with start 3, count 4 and a 10-character text, offsets 3 to 6 are scanned,
            // and a match at selection offsets 1 to 3 becomes 4 to 6 in editable.
            int selectionEndPos = count + selectionStartPos;
            if (len >= selectionEndPos) {
                CharSequence selection = editable.subSequence(selectionStartPos, selectionEndPos);
                Matcher emotMatcher = EmoticonManager.getPattern().matcher(selection);
                while (emotMatcher.find()) {
                    // Matcher offsets are relative to the subsequence, so the selection start is
                    // added back before spanning the whole text.
                    int startPos = emotMatcher.start() + selectionStartPos;
                    int endPos = emotMatcher.end() + selectionStartPos;
                    // The scale of 0.45 shrinks each emoticon to 45 percent of its intrinsic size;
                    // doGetEmotDrawable applies it.
                    Drawable d = getEmotDrawable(context, editable.subSequence(startPos, endPos).toString(), 0.45f);
                    // Codes with no drawable stay as plain text.
                    if (d != null) {
                        // Text typed at either edge is not taken into the image.
                        editable.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
    }

    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        try {
            // start and count are boxed for the object array, and ReplaceEmoticonsClosure unboxes
            // slots 2 and 3 in the same order.
            TraceAspect.aspectOf().around(new ReplaceEmoticonsClosure(new Object[]{context, editable, Conversions.intObject(start), Conversions.intObject(count), Factory.makeJP(replaceEmoticonsPointcut, null, null, new Object[]{context, editable, Conversions.intObject(start), Conversions.intObject(count)})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static Drawable getEmotDrawable(Context context, String text, float scale) {
        try {
            // The scale is boxed for slot 2, and the advice's result is cast back to Drawable,
            // which may be null.
            return (Drawable) TraceAspect.aspectOf().around(new EmotDrawableClosure(new Object[]{context, text, Conversions.floatObject(scale), Factory.makeJP(getEmotDrawablePointcut, null, null, new Object[]{context, text, Conversions.floatObject(scale)})}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null when EmoticonManager has no drawable for the text. The bounds are the intrinsic
     * size times scale, truncated: a 64 by 64 image at 0.45 gets 28 by 28, because 28.8 is cut to
     * 28.
     */
    static final Drawable doGetEmotDrawable(Context context, String text, float scale, JoinPoint aspectedJp) {
        Drawable drawable = EmoticonManager.getDrawable(context, text);
        if (drawable != null) {
            drawable.setBounds(0, 0, (int) (((float) drawable.getIntrinsicWidth()) * scale), (int) (((float) drawable.getIntrinsicHeight()) * scale));
        }
        return drawable;
    }

    // Rethrows whatever the advice threw without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // As in IMMessageUtil, the erased cast lets checked throwables pass through undeclared.
        throw (T) thrown;
    }
}
