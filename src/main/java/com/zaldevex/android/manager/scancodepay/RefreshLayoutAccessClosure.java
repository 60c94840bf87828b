package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure of ZZPayDealSearchActivity's field accessors: Reads the activity's refresh layout.
public class RefreshLayoutAccessClosure extends AroundClosure {
    public RefreshLayoutAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZZPayDealSearchActivity.getRefreshLayout((ZZPayDealSearchActivity) state[0], (JoinPoint) state[1]);
    }
}
