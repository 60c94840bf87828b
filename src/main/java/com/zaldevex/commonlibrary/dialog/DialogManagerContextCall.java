/*
 * Replays view setup by calling CommonExplainDialog.initViews with the dialog, Context and join
 * point from the state array, and run returns null.
 */
package com.zaldevex.commonlibrary.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around closure for the woven CommonExplainDialog view setup. */
public class DialogManagerContextCall extends AroundClosure {
    public DialogManagerContextCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The Context comes second here, after the dialog, while the builder factory closure reads
        // it first.
        CommonExplainDialog.initViews((CommonExplainDialog) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
