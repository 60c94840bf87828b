package com.zaldevex.biz_commonsrc.widget.recyclerview;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that runs the original AdapterHelper body taking a delegate.
public class DelegateVoidFromEClosure extends AroundClosure {

    public DelegateVoidFromEClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body's result is returned unchanged; only the three captured slots are cast before
        // the call.
        return AdapterHelper.addDelegateBody((AdapterHelper)state[0], (ItemViewDelegate)state[1], (JoinPoint)state[2]);
    }


}
