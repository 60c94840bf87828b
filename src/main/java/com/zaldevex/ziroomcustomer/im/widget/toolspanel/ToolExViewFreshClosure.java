/*
 * Closure for around advice: run casts its state to a ToolExView, a raw ArrayList and a JoinPoint,
 * calls ToolExView.fresh2 with them and returns null; the arguments given to run are not read.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolExViewFreshClosure extends AroundClosure {
    public ToolExViewFreshClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToolExView.fresh2((ToolExView)state[0],(ArrayList)state[1],(JoinPoint)state[2]);
        return null;
    }
}
