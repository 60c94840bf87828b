/*
 * Around closure whose run calls RequestSigner.putSampleData with the argument array at state[0]
 * and the join point at state[1], returning null.
 */
package com.zaldevex.android.manager.newbuild;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainClosure extends AroundClosure {
    public MainClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        RequestSigner.putSampleData(((String[])closureState[0]), (JoinPoint)closureState[1]);
        return null;
    }
}
