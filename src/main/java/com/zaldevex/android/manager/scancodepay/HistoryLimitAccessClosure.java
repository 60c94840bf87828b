package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure of ZZPayDealSearchActivity's field accessors: Reads how many history keys the activity shows.
public class HistoryLimitAccessClosure extends AroundClosure {
    public HistoryLimitAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ZZPayDealSearchActivity.getHistoryLimit((ZZPayDealSearchActivity) state[0], (JoinPoint) state[1]));
    }
}
