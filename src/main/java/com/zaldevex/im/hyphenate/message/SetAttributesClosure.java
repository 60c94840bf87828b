/*
 * Calls the attribute-copying body with the message, map and join point that setAttributes stored,
 * ignoring run's own argument array and returning null because the body returns nothing.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.Message;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAttributesClosure extends AroundClosure {

    public SetAttributesClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        HyphenateMessageSender.setAttributesBody((Message) objArr2[0],  (Map) objArr2[1],(JoinPoint) objArr2[2]);
        return null;
    }
}
