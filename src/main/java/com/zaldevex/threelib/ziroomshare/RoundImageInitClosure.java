/*
 * Holds a RoundImageView, a Context and a JoinPoint in slots 0 to 2; run ignores its args, passes
 * them to RoundImageView.initDataBody and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class RoundImageInitClosure extends org.aspectj.runtime.internal.AroundClosure {
    public RoundImageInitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final RoundImageView imageView = (RoundImageView) state[0];
        RoundImageView.initDataBody(imageView, (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
