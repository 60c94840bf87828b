/*
 * AspectJ around-closure that replays ConversationActivityTouchHelper.onTouch with the helper,
 * View, MotionEvent and JoinPoint held in its four state slots.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.MotionEvent;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class ChatTouchAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ChatTouchAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Conversions.booleanObject boxes the primitive touch result so it can leave through the
    	// Object-typed run.
    	return Conversions.booleanObject(ConversationActivity.ConversationActivityTouchHelper.onTouch((ConversationActivity.ConversationActivityTouchHelper)state[0], (View)state[1], (MotionEvent)state[2], (JoinPoint)state[3]));
    }

}
