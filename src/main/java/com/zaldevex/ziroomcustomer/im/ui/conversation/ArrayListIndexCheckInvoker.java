/*
 * Replays MessageAdapter.checkListAtIndex from captured arguments when around advice proceeds,
 * returning the boolean boxed as an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrayListIndexCheckInvoker extends AroundClosure {
    public ArrayListIndexCheckInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot 1 holds the index boxed and is unboxed to int; the order is adapter, index, list,
        // join point.
        return Conversions.booleanObject(MessageAdapter.checkListAtIndex((MessageAdapter) this.state[0], Conversions.intValue(this.state[1]), (ArrayList) this.state[2], (JoinPoint) this.state[3]));
    }
}
