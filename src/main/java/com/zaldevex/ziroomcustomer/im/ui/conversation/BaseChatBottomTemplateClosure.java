package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.handleBottomTemplate; the state holds its arguments in order, the join point last.
 */
public class BaseChatBottomTemplateClosure extends AroundClosure {
    public BaseChatBottomTemplateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseChatUIActivity.handleBottomTemplate((BaseChatUIActivity) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
