package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityVoidAspectB extends AroundClosure {

    public ActivityVoidAspectB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The activity and the JoinPoint are the only captured values. The void body means null is
        // returned.
        JsBridgeDiDiWebActivity.activityVoidBodyB((JsBridgeDiDiWebActivity) state[0],  (JoinPoint) state[ 1 ]);
        return null;
    }

}
