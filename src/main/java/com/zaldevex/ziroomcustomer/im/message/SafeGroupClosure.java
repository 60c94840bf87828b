/*
 * GroupInfo.makeSafe hands this closure to the advice; run calls GroupInfo.applySafeFields on the
 * GroupInfo in slot 0 with the join point in slot 1 and returns null.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class SafeGroupClosure extends AroundClosure {
    public SafeGroupClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GroupInfo.applySafeFields((GroupInfo) state[0], (JoinPoint) state[1]);
        return null;
    }
}
