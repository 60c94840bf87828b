package com.zaldevex.android.manager.echodaragview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.LogUtils2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Helper of the drag suspension window (the echo assistant). manualShowScreenShotDialog is the
 * target of the route zaldevexCustomer://zrManagerModule/manualShowScreenShotDialog: it opens the
 * assistant's DragDialog on the calling screen, as a screenshot does. Its body runs through
 * TraceAspect's around advice (BundleAdviceClosure).
 */
public class DragSuspensionWindowUtil {

    private static JoinPoint.StaticPart manualShowScreenShotDialogPoint = null;

    static {
        Factory factory = new Factory("DragSuspensionWindowUtil.java", DragSuspensionWindowUtil.class);
        manualShowScreenShotDialogPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "manualShowScreenShotDialog", "com.zaldevex.android.manager.echodaragview.DragSuspensionWindowUtil",
                        "android.content.Context:android.os.Bundle", "context:bundle", "", "void"), 0);
    }

    public static void manualShowScreenShotDialog(Context context, Bundle bundle) {
        try {
            JoinPoint point = Factory.makeJP(manualShowScreenShotDialogPoint, null, null, context, bundle);
            Object[] state = {context, bundle, point};
            TraceAspect.aspectOf().around(new BundleAdviceClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The dialog needs an Activity window: another context, or a finishing screen, shows nothing.
     */
    static final void bundleAdviceBody(Context context, Bundle bundle, JoinPoint point) {
        LogUtils2.e("DragSuspensionWindowUtil", "manualShowScreenShotDialog==>context = " + context);
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        new DragDialog((Activity) context, null).show();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
