package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original AdapterHelper body taking an int and returning an int.
public class IntFromEClosure extends AroundClosure {

    public IntFromEClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is never read, so values passed to proceed are ignored and the
        // captured state values always win.
        Object[] state = this.state;
        return Conversions.intObject(AdapterHelper.layoutIdBody((AdapterHelper)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
    }


}
