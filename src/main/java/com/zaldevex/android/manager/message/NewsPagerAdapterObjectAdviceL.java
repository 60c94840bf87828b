/*
 * Lets around advice proceed into NewsPagerAdapter.getSystemMsgList with the adapter and JoinPoint
 * held in state slots 0 and 1. Its result is returned without conversion.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterObjectAdviceL extends AroundClosure {
    public NewsPagerAdapterObjectAdviceL(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return NewsPagerAdapter.getSystemMsgList((NewsPagerAdapter) state[0], (JoinPoint) state[1]);
    }
}
