/*
 * Closure for around advice: run takes a ToolExView and a JoinPoint from its state array and
 * returns whatever ToolExView.createVideoItem returns for them.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolExViewCountClosure extends AroundClosure {
    public ToolExViewCountClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ToolExView.createVideoItem((ToolExView)state[0],(JoinPoint)state[1]);
    }
}
