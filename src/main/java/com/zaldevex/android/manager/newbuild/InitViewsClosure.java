/*
 * Around closure whose run calls AddNewBuildingActivity.doInitViews with the activity at state[0]
 * and the join point at state[1], returning null.
 */
package com.zaldevex.android.manager.newbuild;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitViewsClosure extends AroundClosure {
    public InitViewsClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        AddNewBuildingActivity.doInitViews(((AddNewBuildingActivity)closureState[0]), (JoinPoint)closureState[1]);
        return null;
    }
}
