/*
 * Lets around advice proceed into MessageAdapter.bindAudioHolder_aroundBody. It reads the
 * arguments from the captured state array in slot order: adapter, audio view holder, boolean flag,
 * join point.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AudioHolderBindAdvice extends AroundClosure {
    public AudioHolderBindAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null flag slot unboxes to false.
        MessageAdapter.bindAudioHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.AudioViewHolder) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
