/*
 * Base dialog class that runs its onCreate and show bodies through TraceAspect.around instead of
 * inline. Each override builds a JoinPoint from a static part made when the class loads, packs the
 * instance and arguments into a closure, and passes that closure to the aspect. The closure's run
 * calls a static apply method, which reaches the Dialog superclass through a private helper. After
 * creation the dialog no longer cancels on outside touches, and after showing, its window is
 * widened to the default display's width.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BaseDialog extends Dialog {
    /**
     * Static parts for the onCreate and show executions; the static block fills them once at class
     * load, before any instance can build a JoinPoint from them.
     */
    private static JoinPoint.StaticPart onCreatePoint = null;
    private static JoinPoint.StaticPart showPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseDialog.java", BaseDialog.class);
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.ui.base.dialog.BaseDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 28);
        showPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "show", "com.zaldevex.android.manager.ui.base.dialog.BaseDialog", "", "", "", "void"), 34);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Plain onCreate body: Dialog.onCreate runs first, then outside-touch cancelling is turned
     * off, so a subclass that wants it on must set it after this returns.
     */
    static final void applyOnCreate(BaseDialog dialog, Bundle savedInstanceState, JoinPoint thisJoinPoint) {
        dialog.dialogOnCreate(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
    }

    // the body runs through the trace aspect
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint jp = Factory.makeJP(onCreatePoint, this, this, savedInstanceState);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The state order (dialog, bundle, join point) must match the slots
            // BaseDialogOnCreateClosure.run reads.
            aspect.around(new BaseDialogOnCreateClosure(new Object[]{this, savedInstanceState, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw never executes; it only lets the compiler see
            // the catch block as ending the method.
            throw rethrow(throwable);
        }
    }

    // full display width
    static final void applyShow(BaseDialog dialog, JoinPoint thisJoinPoint) {
        // Dialog.show runs first; the width is then written into the window's layout params, and a
        // null window keeps its default size.
        dialog.dialogShow();
        WindowManager windowManager = (WindowManager) dialog.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = display.getWidth();
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void show() {
        try {
            JoinPoint jp = Factory.makeJP(showPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new BaseDialogShowClosure(new Object[]{this, jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges to Dialog's own methods, needed because the static apply methods cannot use
     * super for an instance.
     */
    private void dialogOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void dialogShow() {
        super.show();
    }
}
