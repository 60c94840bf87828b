/*
 * AspectJ around-closure that replays MsgRvOnScrollListener.onScrolled with the listener,
 * RecyclerView, two int offsets and the JoinPoint held in five state slots.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MsgScrollAspect extends org.aspectj.runtime.internal.AroundClosure {

    public MsgScrollAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Slots 2 and 3 are unboxed by Conversions.intValue, so a null there becomes 0.
    	ConversationActivity.MsgRvOnScrollListener.onScrolled((ConversationActivity.MsgRvOnScrollListener)state[0], (RecyclerView)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint)state[4]);
    	return null;
    }

}
