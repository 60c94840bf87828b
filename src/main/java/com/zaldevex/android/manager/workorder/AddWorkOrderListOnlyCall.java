/*
 * Runs setListBody when AspectJ around advice proceeds, passing the activity, an ArrayList and the
 * join point stored in state.
 */
package com.zaldevex.android.manager.workorder;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs a woven AddWorkOrderActivity body taking a list.
 */
public class AddWorkOrderListOnlyCall extends AroundClosure {
    public AddWorkOrderListOnlyCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The raw ArrayList cast checks only that state[1] is a list, not the type of its
        // elements.
        AddWorkOrderActivity.setListBody((AddWorkOrderActivity) state[0], (ArrayList) state[1], (JoinPoint) state[2]);
        return null;
    }
}
