/*
 * Calls CommonExplainDialog.createBuilder with the Context and join point from the captured state
 * and returns its result unchanged.
 */
package com.zaldevex.commonlibrary.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven CommonExplainDialog builder factory. */
public class DialogManagerContextGetCall extends AroundClosure {
    public DialogManagerContextGetCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No dialog instance is involved, and the Context sits at index 0.
        return CommonExplainDialog.createBuilder((Context) state[0], (JoinPoint) state[1]);
    }
}
