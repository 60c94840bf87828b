/*
 * Replays ChrysanthemumLoadingView.applyAttributes for around advice, returning null after it
 * runs.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChrysanthemumInitClosure extends AroundClosure {
    public ChrysanthemumInitClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state order is view, Context, AttributeSet, join point, and each cast must match that
        // order.
        ChrysanthemumLoadingView.applyAttributes((ChrysanthemumLoadingView) state[0], (Context) state[1],
                (AttributeSet) state[2], (JoinPoint) state[3]);
        return null;
    }
}
