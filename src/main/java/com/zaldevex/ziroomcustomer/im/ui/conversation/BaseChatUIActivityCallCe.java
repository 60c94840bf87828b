/*
 * AspectJ around closure whose run calls BaseChatUIActivity.t once advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityCallCe extends AroundClosure {
    public BaseChatUIActivityCallCe(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Takes the activity and join point from state, set in the constructor, not from args.
        BaseChatUIActivity.t((BaseChatUIActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
