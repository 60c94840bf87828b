package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original AdapterHelper body taking a delegate and returning an int.
public class DelegateFromEClosure extends AroundClosure {

    /**
     * Expected slots are helper, delegate, join point. A wrong type in any slot fails with
     * ClassCastException inside run.
     */
    public DelegateFromEClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(AdapterHelper.viewTypeOfDelegateBody((AdapterHelper)state[0], (ItemViewDelegate)state[1], (JoinPoint)state[2]));
    }


}
