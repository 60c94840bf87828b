/*
 * Replays a CommonExplainDialog create call by passing the captured dialog, Bundle and join point
 * to CommonExplainDialog.applyOnCreate, then returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven CommonExplainDialog create call. */
public class DialogManagerBundleCall extends AroundClosure {
    public DialogManagerBundleCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null Bundle passes through the cast unchanged.
        CommonExplainDialog.applyOnCreate((CommonExplainDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
