/*
 * Around-advice closure that runs ShareCenterDialog.loadData for the captured dialog when the
 * advice proceeds, then returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadDataClosure extends AroundClosure {
    public LoadDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ShareCenterDialog.loadData((ShareCenterDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
