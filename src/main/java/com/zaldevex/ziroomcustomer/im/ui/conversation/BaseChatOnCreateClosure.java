package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.os.Bundle;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.runOnCreate; the state holds its arguments in order, the join point last.
 */
public class BaseChatOnCreateClosure extends AroundClosure {
    public BaseChatOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.runOnCreate((BaseChatUIActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
