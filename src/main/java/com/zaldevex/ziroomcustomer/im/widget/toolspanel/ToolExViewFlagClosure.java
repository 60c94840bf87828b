/*
 * Closure for around advice: run reads a ToolExView and a JoinPoint, in that order, from its state
 * and returns ToolExView.createSendImageItem's result.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolExViewFlagClosure extends AroundClosure {
    public ToolExViewFlagClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ToolExView.createSendImageItem((ToolExView)state[0],(JoinPoint)state[1]);
    }
}
