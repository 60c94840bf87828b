/*
 * Closure for an AspectJ around advice on an audio click. Its run method unpacks the adapter,
 * AudioViewHolder, IMMessage, a boolean unboxed from slot 3, the clicked View and the join point,
 * then calls MessageAdapter.onAudioClick.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

public class MessageAdapterAudioClosure extends org.aspectj.runtime.internal.AroundClosure {
    public MessageAdapterAudioClosure(Object[] state) {
        super(state);
    }


    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        MessageAdapter.onAudioClick(((MessageAdapter) state[0]), ((MessageAdapter.AudioViewHolder) state[1]), ((IMMessage) state[2]), org.aspectj.runtime.internal.Conversions.booleanValue(state[3]), ((View) state[4]), ((JoinPoint) state[5]));
        return null;
    }
}
