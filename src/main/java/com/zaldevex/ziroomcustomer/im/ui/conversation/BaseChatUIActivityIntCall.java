/*
 * AspectJ around closure that, when advice proceeds, calls BaseChatUIActivity.a with the activity,
 * an int and the join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseChatUIActivityIntCall extends AroundClosure {
    public BaseChatUIActivityIntCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state[1] must be a boxed Integer; Conversions.intValue unboxes it to the primitive a
        // expects.
        BaseChatUIActivity.a((BaseChatUIActivity) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
