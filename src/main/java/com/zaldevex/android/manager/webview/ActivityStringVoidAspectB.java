package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityStringVoidAspectB extends AroundClosure {

    public ActivityStringVoidAspectB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Same activity, String, JoinPoint layout as ActivityStringVoidAspectA. The result is
        // always null.
        JsBridgeDiDiWebActivity.activityStringVoidBodyB((JsBridgeDiDiWebActivity) state[0], (java.lang.String) state[1],  (JoinPoint) state[ 2 ]);
        return null;
    }

}
