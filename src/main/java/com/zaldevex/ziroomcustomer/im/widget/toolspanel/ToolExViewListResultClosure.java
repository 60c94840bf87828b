/*
 * Closure for around advice: run reads a ToolExView, a raw List and a JoinPoint from its state, in
 * that order, and returns what ToolExView.getFixedTools2 returns for them.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolExViewListResultClosure extends AroundClosure {
    public ToolExViewListResultClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ToolExView.getFixedTools2((ToolExView)state[0],(List)state[1],(JoinPoint)state[2]);
    }
}
