package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.content.Intent;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to BaseChatUIActivity.runOnActivityResult; the state holds its arguments in order, the join point last.
 */
public class BaseChatOnActivityResultClosure extends AroundClosure {
    public BaseChatOnActivityResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.runOnActivityResult((BaseChatUIActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
        return null;
    }
}
