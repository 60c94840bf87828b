/*
 * Lets an around advice proceed into MakeSafeUtil.makeSafeArrayList with the ArrayList in slot 0
 * and the join point in slot 1, returning its result.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back to the original code
public class ListClosure extends AroundClosure {
    public ListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MakeSafeUtil.makeSafeArrayList((ArrayList) state[0], (JoinPoint) state[1]);
    }
}
