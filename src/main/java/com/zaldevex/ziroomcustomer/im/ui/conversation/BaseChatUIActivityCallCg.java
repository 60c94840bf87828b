/*
 * AspectJ around closure whose run calls the two-argument BaseChatUIActivity.b once advice
 * proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityCallCg extends AroundClosure {
    public BaseChatUIActivityCallCg(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only the activity and join point are passed, which selects the b overload without a flag
        // or number.
        BaseChatUIActivity.b((BaseChatUIActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
