package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityReturnAspectE extends AroundClosure {

    public ActivityReturnAspectE(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The activity is at index 0 and the JoinPoint at 1. The body's result is returned
        // untouched.
        return JsBridgeDiDiWebActivity.activityReturnBodyE((JsBridgeDiDiWebActivity) state[0],  (JoinPoint) state[ 1 ]);
    }

}
