package com.zaldevex.android.manager.workorder;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that runs a woven AddWorkOrderActivity body taking a list, a string and an int.
 */
public class AddWorkOrderListCall extends AroundClosure {
    public AddWorkOrderListCall(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Argument order is list, then string, then the int unboxed from slot 3. The raw ArrayList
        // cast does not check element types.
        AddWorkOrderActivity.showListBody((AddWorkOrderActivity) state[0], (ArrayList) state[1], (String) state[2],
                Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
