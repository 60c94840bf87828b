package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Proceeds to BaseChatUIActivity.focusChangeBody; the state holds its arguments in order, the join point last.
 */
public class BaseChatInputFocusChangeClosure extends AroundClosure {
    public BaseChatInputFocusChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseChatUIActivity.focusChangeBody((BaseChatUIActivity) state[0], (View) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
