/*
 * Closure for around advice: run reads a ToolExView and a JoinPoint from its state, calls
 * ToolExView.initFresh2 with them and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolExViewResetClosure extends AroundClosure {
    public ToolExViewResetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToolExView.initFresh2((ToolExView)state[0],(JoinPoint)state[1]);
        return null;
    }
}
