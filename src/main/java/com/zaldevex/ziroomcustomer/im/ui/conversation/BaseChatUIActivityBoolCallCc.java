/*
 * AspectJ around closure that, when advice proceeds, calls BaseChatUIActivity.b with the activity,
 * flag and join point captured at construction.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseChatUIActivityBoolCallCc extends AroundClosure {
    public BaseChatUIActivityBoolCallCc(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Conversions.booleanValue unboxes state[1]; a different type in any slot fails at the
        // cast or unboxing before b runs.
        BaseChatUIActivity.b((BaseChatUIActivity) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
