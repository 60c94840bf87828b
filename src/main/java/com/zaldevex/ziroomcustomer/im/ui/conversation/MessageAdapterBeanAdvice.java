/*
 * Closure through which around advice proceeds into MessageAdapter.evaluateMessage_aroundBody. It
 * passes the adapter, an IMMessage, an evaluation result and the join point, read from four state
 * slots.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.aspect.EvaluateBean2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageAdapterBeanAdvice extends AroundClosure {
    public MessageAdapterBeanAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0, 1 and 3 are cast by position in the same way, and any mismatch throws
        // ClassCastException.
        Object[] state = this.state;
        // Slot 2 must hold the nested EvaluateBean2.EvaluateResult type, not EvaluateBean2 itself, or
        // the cast fails.
        MessageAdapter.evaluateMessage_aroundBody((MessageAdapter) state[0], (IMMessage) state[1], (EvaluateBean2.EvaluateResult) state[2], (JoinPoint) state[3]);
        return null;
    }
}
