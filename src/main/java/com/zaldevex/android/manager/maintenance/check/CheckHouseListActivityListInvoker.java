/*
 * AspectJ around closure whose run calls CheckHouseListActivity.appendHouseList with the activity,
 * a List and the JoinPoint from state slots 0, 1 and 2 in that order, then returns null.
 */
package com.zaldevex.android.manager.maintenance.check;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckHouseListActivityListInvoker extends AroundClosure {
    public CheckHouseListActivityListInvoker(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        CheckHouseListActivity.appendHouseList((CheckHouseListActivity) this.state[0], (List) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
