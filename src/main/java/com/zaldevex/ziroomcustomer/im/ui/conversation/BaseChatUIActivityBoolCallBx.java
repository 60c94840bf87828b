/*
 * AspectJ around closure that, when advice proceeds, calls BaseChatUIActivity.a with the activity,
 * flag and join point captured at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseChatUIActivityBoolCallBx extends AroundClosure {
    public BaseChatUIActivityBoolCallBx(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state must hold the activity, a boxed Boolean and the join point, in that order; the
        // args passed to run are not read.
        BaseChatUIActivity.a((BaseChatUIActivity) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
