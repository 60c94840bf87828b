/*
 * Around-advice closure that calls IM.saveLong with the IM instance, five strings, a long and a
 * result callback from its state.
 */
package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImSaveLongClosure extends AroundClosure {
    public ImSaveLongClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Index 6 holds the boxed long, which Conversions.longValue unboxes, and index 8 is the
        // join point.
        IM.saveLong((IM) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (String) this.state[4], (String) this.state[5], Conversions.longValue(this.state[6]), (GenericResultCallback) this.state[7], (JoinPoint) this.state[8]);
        return null;
    }
}
