package com.zaldevex.android.manager.webview;

import android.webkit.ValueCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityValueCallbackAspectA extends AroundClosure {

    public ActivityValueCallbackAspectA(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The ValueCallback is passed through as a raw type. The body's result is returned
        // unchanged to the advice.
        return JsBridgeDiDiWebActivity.activityValueCallbackBodyA((JsBridgeDiDiWebActivity) state[0], (ValueCallback) state[1],  (JoinPoint) state[ 2 ]);
    }

}
