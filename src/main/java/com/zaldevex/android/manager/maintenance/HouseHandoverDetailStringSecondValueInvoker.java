/*
 * Lets around advice resume secondStringValueAroundBody with the activity, the String argument and
 * the join point in state slots 0, 1 and 2.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailStringSecondValueInvoker extends AroundClosure {
    public HouseHandoverDetailStringSecondValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The body's return value becomes the result of proceed.
        return HouseHandoverDetailActivity.secondStringValueAroundBody((HouseHandoverDetailActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
