package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.handleTopTemplate; the state holds its arguments in order, the join point last.
 */
public class BaseChatTopTemplateClosure extends AroundClosure {
    public BaseChatTopTemplateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseChatUIActivity.handleTopTemplate((BaseChatUIActivity) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
