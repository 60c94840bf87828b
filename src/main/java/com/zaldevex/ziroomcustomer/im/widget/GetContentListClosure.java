/*
 * An AspectJ around-closure that calls DialogConfigBuilder.getContentList for the builder in
 * state[0] and the JoinPoint in state[1], returning its result directly.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import org.aspectj.lang.JoinPoint;

public class GetContentListClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetContentListClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return CommonExplainDialog.DialogConfigBuilder.getContentList((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]);
    }
}
