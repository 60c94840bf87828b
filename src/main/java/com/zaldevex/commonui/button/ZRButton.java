/*
 * A Button whose constructors both remove the platform's press animation, the elevation shadow on
 * Material themes. The removal goes through removePressShadow, which hands a closure to
 * TraceAspect's around advice. That closure then calls removePressShadowAroundBody.
 */
package com.zaldevex.commonui.button;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZRButton extends Button {
    private static JoinPoint.StaticPart removePressShadowJoinPoint = null;

    static {
        // Runs at class load, so the descriptor exists before either constructor calls
        // removePressShadow.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ZRButton.java", ZRButton.class);
        removePressShadowJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removePressShadow", "com.zaldevex.commonui.button.ZRButton", "", "", "", "void"),
                21);
    }

    public ZRButton(Context context) {
        super(context);
        removePressShadow();
    }

    public ZRButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        removePressShadow();
    }

    // Runs the shadow removal through the trace aspect's around advice
    private void removePressShadow() {
        try {
            JoinPoint joinPoint = Factory.makeJP(removePressShadowJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ZRButtonRemovePressShadowClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 取消按压阴影
     */
    static final void removePressShadowAroundBody(ZRButton button, JoinPoint joinPoint) {
        // setStateListAnimator exists from API 21 (LOLLIPOP). On older versions the body does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.setStateListAnimator(null);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked throwable from the advice leave removePressShadow undeclared.
        throw (T) thrown;
    }
}
