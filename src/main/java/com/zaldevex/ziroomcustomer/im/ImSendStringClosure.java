/*
 * Around-advice closure that calls IM.sendString with the IM instance, four strings, a result
 * callback and the join point at index 6, then returns null.
 */
package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImSendStringClosure extends AroundClosure {
    public ImSendStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IM.sendString((IM) this.state[0], (String) this.state[1], (String) this.state[2], (String) this.state[3], (String) this.state[4], (GenericResultCallback) this.state[5], (JoinPoint) this.state[6]);
        return null;
    }
}
