package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.handleCenterTemplate; the state holds its arguments in order, the join point last.
 */
public class BaseChatCenterTemplateClosure extends AroundClosure {
    public BaseChatCenterTemplateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseChatUIActivity.handleCenterTemplate((BaseChatUIActivity) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
