/*
 * Calls DialogConfigBuilder.getContentGravity with the captured builder and join point, and boxes
 * the int result with Conversions.intObject for return.
 */
package com.zaldevex.commonlibrary.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around closure for the woven DialogConfigBuilder content gravity getter. */
public class ViewStateIntCall extends AroundClosure {
    public ViewStateIntCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Boxing is required because run returns Object, not int.
        return Conversions.intObject(CommonExplainDialog.DialogConfigBuilder.getContentGravity((CommonExplainDialog.DialogConfigBuilder) state[0], (JoinPoint) state[1]));
    }
}
