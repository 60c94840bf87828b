package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around closure: runs the advised method's original body and boxes its boolean result.
public class ActivityBooleanAspect extends AroundClosure {

    public ActivityBooleanAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive boolean, so it is boxed here because run must return an
        // Object.
        return Conversions.booleanObject(JsBridgeDiDiWebActivity.activityBooleanBody((JsBridgeDiDiWebActivity) state[0],  (JoinPoint) state[ 1 ]));
    }

}
