package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityReturnAspectB extends AroundClosure {

    public ActivityReturnAspectB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Same layout as ActivityReturnAspectA: the activity, then the JoinPoint. The body's
        // result is returned as is.
        return JsBridgeDiDiWebActivity.activityReturnBodyB((JsBridgeDiDiWebActivity) state[0],  (JoinPoint) state[ 1 ]);
    }

}
