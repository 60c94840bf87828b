/*
 * Proceeds into MessageAdapter.updateAudioHolder_aroundBody with the adapter, audio view holder,
 * unboxed boolean and join point held in the state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AudioHolderUpdateAdvice extends AroundClosure {
    public AudioHolderUpdateAdvice(Object[] argsObject) {
        super(argsObject);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue throws ClassCastException if slot 2 holds something other than
        // a Boolean.
        MessageAdapter.updateAudioHolder_aroundBody((MessageAdapter) state[0], (MessageAdapter.AudioViewHolder) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
