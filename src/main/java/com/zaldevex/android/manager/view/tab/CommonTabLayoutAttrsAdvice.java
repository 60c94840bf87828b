/*
 * Replays CommonTabLayout.attrsAroundBody from four slots: the layout, a Context, an AttributeSet
 * and the JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import android.content.Context;
import android.util.AttributeSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutAttrsAdvice extends AroundClosure {
    public CommonTabLayoutAttrsAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Context and AttributeSet must sit in slots 1 and 2 in that order; each cast throws on a
        // mismatch.
        CommonTabLayout.attrsAroundBody((CommonTabLayout)state[0], (Context)state[1], (AttributeSet)state[2], (JoinPoint)state[3]);
        return null;
    }
}
