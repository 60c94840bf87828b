/*
 * Closure for around advice: run reads a ToolExView, an Android Context and a JoinPoint from its
 * state, in that order, hands them to ToolExView.initData7 and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToolExViewInitClosure extends AroundClosure {
    public ToolExViewInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ToolExView.initData7((ToolExView)state[0],(Context)state[1],(JoinPoint)state[2]);
        return null;
    }
}
