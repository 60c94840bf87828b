package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that replays the woven call with its captured arguments.
public class DiDiActivityValueCall extends AroundClosure {
    public DiDiActivityValueCall(Object[] state) {
        super(state);
    }

    /**
     * Casts state[0] to JsBridgeDiDiWebActivity, so a state built for the other activity type
     * throws ClassCastException.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return JsBridgeDiDiWebActivity.diDiActivityValueCallAroundBody((JsBridgeDiDiWebActivity) state[0], (JoinPoint) state[1]);
    }
}
