/*
 * AspectJ around closure that, when advice proceeds, calls the static BaseChatUIActivity.a with a
 * Throwable and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityThrowableCall extends AroundClosure {
    public BaseChatUIActivityThrowableCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // No activity is captured here: state[0] is the Throwable itself.
        BaseChatUIActivity.a((Throwable) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
