/*
 * Lets around advice resume getCurrentDeliveryTitleText on the activity in state slot 0, with the
 * join point from slot 1.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailSeventhValueInvoker extends AroundClosure {
    public HouseHandoverDetailSeventhValueInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The text the body returns becomes the value of proceed.
        return HouseHandoverDetailActivity.getCurrentDeliveryTitleText((HouseHandoverDetailActivity) state[0], (JoinPoint) state[1]);
    }
}
