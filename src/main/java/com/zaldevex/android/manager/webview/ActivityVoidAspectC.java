package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityVoidAspectC extends AroundClosure {

    public ActivityVoidAspectC(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the activity and the JoinPoint are captured. The void body gives a null result.
        JsBridgeDiDiWebActivity.activityVoidBodyC((JsBridgeDiDiWebActivity) state[0],  (JoinPoint) state[ 1 ]);
        return null;
    }

}
