/*
 * Around closure for ConversationModel$3.onJsonResult: run casts the captured state to the
 * callback object, a fastjson JSONObject and the join point, calls the method and returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JsonCallbackClosure extends AroundClosure {
    public JsonCallbackClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ConversationModel$3.onJsonResult((ConversationModel$3) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
        return null;
    }
}
