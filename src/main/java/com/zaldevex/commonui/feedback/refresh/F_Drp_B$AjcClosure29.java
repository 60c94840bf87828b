/*
 * Replays a setRefreshFooter call captured for around advice.
 */
package com.zaldevex.commonui.feedback.refresh;

import com.zaldevex.commonui.feedback.refresh.api.RefreshFooter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Drp_B$AjcClosure29 extends AroundClosure {
    public F_Drp_B$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots run layout, RefreshFooter, two boxed ints, join point. Both ints are unboxed in
        // that order, and whatever the body returns passes straight back through run.
        F_Drp_B layout = (F_Drp_B) state[0];
        RefreshFooter refreshFooter = (RefreshFooter) state[1];
        return F_Drp_B.setRefreshFooter_aroundBody28(layout, refreshFooter, Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
    }
}
