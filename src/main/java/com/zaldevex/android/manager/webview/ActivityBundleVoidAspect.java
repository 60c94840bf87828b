package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityBundleVoidAspect extends AroundClosure {

    public ActivityBundleVoidAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The layout is activity, Bundle, JoinPoint. The Bundle is cast directly, and run returns
        // null.
        JsBridgeDiDiWebActivity.activityBundleVoidBody((JsBridgeDiDiWebActivity) state[0], (android.os.Bundle) state[1],  (JoinPoint) state[ 2 ]);
        return null;
    }

}
