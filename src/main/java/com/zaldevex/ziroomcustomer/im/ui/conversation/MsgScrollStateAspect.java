/*
 * AspectJ around-closure that replays MsgRvOnScrollListener.onScrollStateChanged with the
 * listener, RecyclerView, an int state and the JoinPoint from four state slots.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class MsgScrollStateAspect extends org.aspectj.runtime.internal.AroundClosure {

    public MsgScrollStateAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Slot 2 is unboxed with Conversions.intValue, and a null there becomes 0.
    	ConversationActivity.MsgRvOnScrollListener.onScrollStateChanged((ConversationActivity.MsgRvOnScrollListener)state[0], (RecyclerView)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    	return null;
    }

}
