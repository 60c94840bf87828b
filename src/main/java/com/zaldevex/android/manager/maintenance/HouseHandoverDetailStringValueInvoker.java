/*
 * Lets around advice resume firstStringValueAroundBody with the activity, the String argument and
 * the join point in state slots 0, 1 and 2.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailStringValueInvoker extends AroundClosure {
    public HouseHandoverDetailStringValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // Whatever the body returns is passed back as the value of proceed.
        return HouseHandoverDetailActivity.firstStringValueAroundBody((HouseHandoverDetailActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
