/*
 * AspectJ around-closure that calls ConversationActivity.handleJsonArg with the activity, a
 * fastjson JSONObject and the JoinPoint from its state.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;

public class ConversationJsonArgAspect extends org.aspectj.runtime.internal.AroundClosure {

    public ConversationJsonArgAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// The slots must hold these types in this order.
    	ConversationActivity.handleJsonArg((ConversationActivity)state[0], (JSONObject)state[1], (JoinPoint)state[2]);
    	return null;
    }

}
