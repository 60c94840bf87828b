/*
 * Around-advice closure that calls IM.paged with the IM instance, three strings, two ints and a
 * result callback from its state.
 */
package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImPagedClosure extends AroundClosure {
    public ImPagedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Indexes 4 and 5 hold boxed ints that Conversions unboxes, and index 7 is the join point.
        IM.paged((IM) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], Conversions.intValue(this.state[4]), Conversions.intValue(this.state[5]), (GenericResultCallback) this.state[6], (JoinPoint) this.state[7]);
        return null;
    }
}
