/*
 * Lets around advice proceed into ConversationAspect.handleJson. It passes the aspect, a fastjson
 * JSONObject and the join point from state slots 0 to 2, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConversationHandleJsonClosure extends AroundClosure {
    public ConversationHandleJsonClosure(Object[] array) {
        super(array);
    }

    @Override
    public Object run(Object[] array) {
        Object[] state = this.state;
        ConversationAspect.handleJson((ConversationAspect) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
