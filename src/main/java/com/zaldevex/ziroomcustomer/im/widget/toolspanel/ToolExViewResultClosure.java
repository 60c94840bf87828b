/*
 * Closure for around advice: run reads a ToolExView and a JoinPoint, in that order, from its state
 * and returns ToolExView.createCameraItem's result.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolExViewResultClosure extends AroundClosure {
    public ToolExViewResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ToolExView.createCameraItem((ToolExView)state[0],(JoinPoint)state[1]);
    }
}
