/*
 * Lets an around advice proceed into MakeSafeUtil.emptyIfNullCharSequence with the CharSequence in
 * slot 0 and the join point in slot 1, returning its result.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class CharSequenceClosure extends AroundClosure {
    public CharSequenceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MakeSafeUtil.emptyIfNullCharSequence((CharSequence) state[0], (JoinPoint) state[1]);
    }
}
