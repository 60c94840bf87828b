/*
 * Closure for around advice: run reads a ToolExView, a raw ArrayList and a JoinPoint from its
 * state, in that order, and returns the result of ToolExView.autoGroup on them.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolExViewListClosure extends AroundClosure {
    public ToolExViewListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ToolExView.autoGroup((ToolExView)state[0],(ArrayList)state[1],(JoinPoint)state[2]);
    }
}
