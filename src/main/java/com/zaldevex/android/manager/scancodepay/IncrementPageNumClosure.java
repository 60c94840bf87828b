package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure of ZZPayDealSearchActivity's field accessors: pageNum++ on the activity: returns the page before.
public class IncrementPageNumClosure extends AroundClosure {
    public IncrementPageNumClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ZZPayDealSearchActivity.postIncrementPageNum((ZZPayDealSearchActivity) state[0], (JoinPoint) state[1]));
    }
}
