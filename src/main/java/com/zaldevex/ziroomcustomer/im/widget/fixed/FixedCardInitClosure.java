/*
 * An around-advice closure built by FixedCardView.init: run casts the state array {view, context,
 * join point} created there back to its types and calls FixedCardView.initAdvice, returning null.
 */
package com.zaldevex.ziroomcustomer.im.widget.fixed;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class FixedCardInitClosure extends org.aspectj.runtime.internal.AroundClosure {
    public FixedCardInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FixedCardView.initAdvice((FixedCardView) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
