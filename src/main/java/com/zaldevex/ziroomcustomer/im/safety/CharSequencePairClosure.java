/*
 * Lets an around advice proceed into MakeSafeUtil.firstNonNullCharSequence with two CharSequences
 * from slots 0 and 1 and the join point in slot 2, returning its result.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class CharSequencePairClosure extends AroundClosure {
    public CharSequencePairClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MakeSafeUtil.firstNonNullCharSequence((CharSequence) state[0], (CharSequence) state[1], (JoinPoint) state[2]);
    }
}
