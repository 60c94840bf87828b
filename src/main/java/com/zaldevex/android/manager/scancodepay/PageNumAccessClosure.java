package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure of ZZPayDealSearchActivity's field accessors: Reads the activity's pageNum.
public class PageNumAccessClosure extends AroundClosure {
    public PageNumAccessClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ZZPayDealSearchActivity.getPageNum((ZZPayDealSearchActivity) state[0], (JoinPoint) state[1]));
    }
}
