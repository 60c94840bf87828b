/*
 * Lets around advice run PushMsgParser.jsonToBeanBody with the JSON string at state index 0 and
 * the JoinPoint at 1, returning the parsed PushBean.
 */
package com.zaldevex.android.manager.pushupdate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class JsonToBeanClosure extends AroundClosure {
    public JsonToBeanClosure(Object[] params) {
        super(params);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        return PushMsgParser.jsonToBeanBody((String) args[0], (JoinPoint) args[1]);
    }
}
