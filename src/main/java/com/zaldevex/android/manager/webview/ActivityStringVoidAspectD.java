package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityStringVoidAspectD extends AroundClosure {

    public ActivityStringVoidAspectD(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity, String, JoinPoint. The body is void, and run returns null
        // afterwards.
        JsBridgeDiDiWebActivity.activityStringVoidBodyD((JsBridgeDiDiWebActivity) state[0], (java.lang.String) state[1],  (JoinPoint) state[ 2 ]);
        return null;
    }

}
