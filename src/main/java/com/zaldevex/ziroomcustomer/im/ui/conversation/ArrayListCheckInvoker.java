/*
 * Replays MessageAdapter.checkList from an argument array captured for AspectJ around advice,
 * boxing the boolean result because run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ArrayListCheckInvoker extends AroundClosure {
    public ArrayListCheckInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots must be adapter, list, then join point.
        return Conversions.booleanObject(MessageAdapter.checkList((MessageAdapter) this.state[0], (ArrayList) this.state[1], (JoinPoint) this.state[2]));
    }
}
