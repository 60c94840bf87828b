/*
 * AspectJ around-closure that, when run, passes the activity and join point held in slots 0 and 1
 * of its stored state to AllBelongHouseListActivity.fetchIntentsAdvice and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AllBelongHouseListClosure extends AroundClosure {

    public AllBelongHouseListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] avoidBox = this.state;
        AllBelongHouseListActivity.fetchIntentsAdvice((AllBelongHouseListActivity) avoidBox[0], (JoinPoint) avoidBox[1]);
        return null;
    }
}
