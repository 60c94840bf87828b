/*
 * Around-closure that proceeds into the static IMLocationPreViewActivity.startPreviewIntent, whose
 * first slot is any Context rather than an activity receiver.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMLocationPreViewActivityContextStringVoidCall extends AroundClosure {

    public IMLocationPreViewActivityContextStringVoidCall(Object[] state) { super(state); }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Six slots: context, two strings, two boxed doubles unboxed by Conversions.doubleValue,
        // then the join point; for example a stored Double 39.9 reaches the call as the primitive
        // 39.9.
        IMLocationPreViewActivity.startPreviewIntent((Context) state[0], (String) state[1], (String) state[2], Conversions.doubleValue(state[3]), Conversions.doubleValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
