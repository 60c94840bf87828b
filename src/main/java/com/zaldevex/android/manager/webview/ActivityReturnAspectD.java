package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityReturnAspectD extends AroundClosure {

    public ActivityReturnAspectD(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The activity is at index 0 and the JoinPoint at 1. The result is forwarded without
        // conversion.
        return JsBridgeDiDiWebActivity.activityReturnBodyD((JsBridgeDiDiWebActivity) state[0],  (JoinPoint) state[ 1 ]);
    }

}
