/*
 * Closure for around advice: run unpacks a ToolExView, a List, an ArrayList and a JoinPoint from
 * its state, in exactly that order, calls ToolExView.checkExitTools with them and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolExViewMergeClosure extends AroundClosure {
    public ToolExViewMergeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToolExView.checkExitTools((ToolExView)state[0],(List)state[1],(ArrayList)state[2],(JoinPoint)state[3]);
        return null;
    }
}
