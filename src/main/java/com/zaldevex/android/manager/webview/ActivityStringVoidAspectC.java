package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityStringVoidAspectC extends AroundClosure {

    public ActivityStringVoidAspectC(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity, String, JoinPoint. The body is void, so run always returns null.
        JsBridgeDiDiWebActivity.activityStringVoidBodyC((JsBridgeDiDiWebActivity) state[0], (java.lang.String) state[1],  (JoinPoint) state[ 2 ]);
        return null;
    }

}
