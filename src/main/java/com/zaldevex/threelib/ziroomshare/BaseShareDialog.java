/*
 * Dialog base whose onCreate and show each build a JoinPoint and hand TraceAspect a closure, so
 * the real work runs in the static onCreateAdvice and showAdvice when the aspect proceeds.
 * onCreateAdvice runs the superclass onCreate and then stops touches outside the dialog from
 * cancelling it. showAdvice shows the dialog and then widens its window to the display width. The
 * private super$ helpers let the static advice reach the ShareHelper implementations without
 * re-entering these overrides. The static initializer fills the join point statics once, before
 * any instance exists.
 */
package com.zaldevex.threelib.ziroomshare;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 需要定制化的分享dialog基类
 */

public class BaseShareDialog extends ShareHelper {


    public BaseShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseShareDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * Runs ShareHelper's onCreate first, then disables cancel-on-outside-touch; calling
     * dialog.onCreate here instead would loop back through the aspect.
     */
    static final void onCreateAdvice(BaseShareDialog dialog, Bundle savedInstanceState, JoinPoint joinPoint) {
        dialog.super$onCreate(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
    }

    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart showJoinPoint = null;

    /**
     * Called only from the static initializer, which sits after the null initializers of these two
     * fields, so the values it sets are not cleared.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseZaldevexDialog.java", BaseShareDialog.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.threelib.ziroomshare.BaseZaldevexDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 28);
        showJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.zaldevex.threelib.ziroomshare.BaseZaldevexDialog", "", "", "", "void"), 34);
    }


    static {
        initJoinPoints();
    }

    /**
     * The width is changed only after super$show and only when the dialog has a window; the height
     * attribute is left as it was.
     */
    static final void showAdvice(BaseShareDialog dialog, JoinPoint joinPoint) {
        dialog.super$show();
        WindowManager wm = (WindowManager) dialog.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Window window = dialog.getWindow();
        // 弹窗宽度铺满屏幕
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = display.getWidth();
            window.setAttributes(wl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, savedInstanceState, joinPoint};
            aspect.around(new OnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void show() {
        try {
            JoinPoint joinPoint = Factory.makeJP(showJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = new Object[]{this, joinPoint};
            aspect.around(new ShowClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping; the RuntimeException return
     * type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$show() {
        super.show();
    }
}
