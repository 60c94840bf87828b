/*
 * Around closure for MediaCallUtils.DataRefresher. Its run casts state to the refresher and the
 * join point, calls trace2RefreshData on them and returns null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InnerHolderClosure extends AroundClosure {
    public InnerHolderClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        MediaCallUtils.DataRefresher.trace2RefreshData((MediaCallUtils.DataRefresher) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
