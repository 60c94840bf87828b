/*
 * Shows a horizontal progress dialog that the user cannot close, and routes dismiss through
 * TraceAspect's around advice: dismiss packs the dialog and a join point into a closure, the
 * aspect runs it, and the closure calls dismissBody to close the dialog and reset progress.
 */
package com.zaldevex.shortvideo.view;

import android.app.ProgressDialog;
import android.content.Context;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CustomProgressDialog extends ProgressDialog
{
    /**
     * This is built once by the static initializer, so it is set before any dismiss call makes a
     * join point from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("CustomProgressDialog.java", CustomProgressDialog.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "dismiss", "com.zaldevex.shortvideo.view.CustomProgressDialog", "", "", "", "void"),
                18);
    }

    public CustomProgressDialog(Context context)
    {
        super(context);
        setMessage("\u5904\u7406\u4e2d...");
        setMax(100);
        // 水平进度条
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Together with the next line, this leaves dismiss as the only way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    // 原 dismiss 的方法体，由切面的 around 通知执行
    static final void dismissBody(CustomProgressDialog dialog, JoinPoint point)
    {
        dialog.super$dismiss();
        // Progress returns to 0 after closing, so a reused dialog starts with an empty bar.
        dialog.setProgress(0);
    }

    @Override
    public void dismiss() 
    {
        try
        {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, point};
            aspect.around(new CustomProgressDialogDismissClosure(os).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // 在不声明受检异常的情况下重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * This calls ProgressDialog.dismiss directly, because calling dismiss here would re-enter the
     * aspect.
     */
    private void super$dismiss()
    {
        super.dismiss();
    }

}
