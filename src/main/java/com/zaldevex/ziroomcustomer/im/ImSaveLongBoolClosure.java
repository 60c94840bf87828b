/*
 * Around-advice closure that calls IM.saveLongBool with the IM instance, five strings, a long, a
 * boolean and a result callback from its state.
 */
package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImSaveLongBoolClosure extends AroundClosure {
    public ImSaveLongBoolClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Indexes 6 and 7 hold the boxed long and boolean, which Conversions unboxes, and the join
        // point sits last at index 9.
        IM.saveLongBool((IM) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (String) this.state[4], (String) this.state[5], Conversions.longValue(this.state[6]), Conversions.booleanValue(this.state[7]), (GenericResultCallback) this.state[8], (JoinPoint) this.state[9]);
        return null;
    }
}
