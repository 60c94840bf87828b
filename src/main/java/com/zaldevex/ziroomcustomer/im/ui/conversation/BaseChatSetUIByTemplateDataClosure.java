package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.setUIByTemplateDataBody; the state holds its arguments in order, the join point last.
 */
public class BaseChatSetUIByTemplateDataClosure extends AroundClosure {
    public BaseChatSetUIByTemplateDataClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.setUIByTemplateDataBody((BaseChatUIActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
