/*
 * Lets around advice proceed into the notifyStateChanged body with a captured RefreshState.
 */
package com.zaldevex.commonui.feedback.refresh;

import com.zaldevex.commonui.feedback.refresh.constant.RefreshState;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Drp_B$AjcClosure5 extends AroundClosure {
    public F_Drp_B$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are layout, RefreshState, join point. Nothing is returned, so run yields
        // null to the advice.
        F_Drp_B.notifyStateChanged_aroundBody4((F_Drp_B) state[0], (RefreshState) state[1], (JoinPoint) state[2]);
        return null;
    }
}
