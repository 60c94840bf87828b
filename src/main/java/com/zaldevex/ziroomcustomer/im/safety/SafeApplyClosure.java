/*
 * Lets an around advice proceed into MakeSafeUtil.makeSafeMessage with the IMMessage in slot 0 and
 * the join point in slot 1; run returns null because that call gives no result.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

//call-back to the original code
public class SafeApplyClosure extends AroundClosure {
    public SafeApplyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MakeSafeUtil.makeSafeMessage((IMMessage) state[0], (JoinPoint) state[1]);
        return null;
    }
}
