/*
 * AspectJ around closure whose run calls BaseChatUIActivity.q once advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityCallBz extends AroundClosure {
    public BaseChatUIActivityCallBz(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Takes the activity and join point from state, set in the constructor, not from args.
        BaseChatUIActivity.q((BaseChatUIActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
