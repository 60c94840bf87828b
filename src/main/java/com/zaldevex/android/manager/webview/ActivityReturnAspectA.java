package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around closure: runs the advised method's original body with the captured state.
public class ActivityReturnAspectA extends AroundClosure {

    public ActivityReturnAspectA(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the activity and state[1] the JoinPoint. The body's return value is passed
        // back unchanged.
        return JsBridgeDiDiWebActivity.activityReturnBodyA((JsBridgeDiDiWebActivity) state[0],  (JoinPoint) state[ 1 ]);
    }

}
