/*
 * Around closure for the bonus dialog's onStart. State holds the dialog and the join point, which
 * run passes to trace2StartWindow before returning null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StartWindowClosure extends AroundClosure {
    public StartWindowClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        ZraMediaV2BonusDialog.trace2StartWindow((ZraMediaV2BonusDialog) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
