package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityReturnAspectC extends AroundClosure {

    public ActivityReturnAspectC(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state holds the activity, then the JoinPoint. The indexes must match the order the
        // advice packed them.
        return JsBridgeDiDiWebActivity.activityReturnBodyC((JsBridgeDiDiWebActivity) state[0],  (JoinPoint) state[ 1 ]);
    }

}
