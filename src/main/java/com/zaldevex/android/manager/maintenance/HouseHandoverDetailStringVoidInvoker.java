package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original woven method body.
public class HouseHandoverDetailStringVoidInvoker extends AroundClosure {
    public HouseHandoverDetailStringVoidInvoker(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        // The target here is the SingleMeterClickListener, not the activity itself,
        // followed by the String argument and the join point.
        SingleMeterClickListener.onSingleMeterClickBody((SingleMeterClickListener) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
