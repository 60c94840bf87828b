/*
 * Closure whose run calls IMToast.GroupCallback.applySuccessGroup with the callback, the raw List
 * and the JoinPoint held in state slots 0 to 2.
 */
package com.zaldevex.ziroomcustomer.im.main;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListAppendClosure extends AroundClosure {
    public ListAppendClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMToast.GroupCallback.applySuccessGroup((IMToast.GroupCallback) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
