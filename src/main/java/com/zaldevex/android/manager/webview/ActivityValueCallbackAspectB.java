package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityValueCallbackAspectB extends AroundClosure {

    public ActivityValueCallbackAspectB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Same layout as ActivityValueCallbackAspectA: activity, ValueCallback, JoinPoint. The
        // result is forwarded untouched.
        return JsBridgeDiDiWebActivity.activityValueCallbackBodyB((JsBridgeDiDiWebActivity) state[0], (ValueCallback) state[1],  (JoinPoint) state[ 2 ]);
    }

}
