/*
 * AspectJ around closure whose run calls BaseChatUIActivity.p once advice proceeds.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseChatUIActivityCallBy extends AroundClosure {
    public BaseChatUIActivityCallBy(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Takes the activity and join point from state, set in the constructor, not from args.
        BaseChatUIActivity.p((BaseChatUIActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
