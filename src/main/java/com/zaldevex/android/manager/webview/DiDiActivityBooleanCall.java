/*
 * Keeps an activity and join point and, when run, calls a static body method of
 * JsBridgeDiDiWebActivity, boxing its boolean result because run must return Object.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that replays the woven call with its captured arguments.
public class DiDiActivityBooleanCall extends AroundClosure {
    public DiDiActivityBooleanCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(JsBridgeDiDiWebActivity.diDiActivityBooleanCallAroundBody((JsBridgeDiDiWebActivity) state[0], (JoinPoint) state[1]));
    }
}
