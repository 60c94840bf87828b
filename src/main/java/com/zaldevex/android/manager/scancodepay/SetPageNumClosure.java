package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure of ZZPayDealSearchActivity's field accessors: Sets pageNum (state: the activity, the boxed page, the join point) and returns the page set.
public class SetPageNumClosure extends AroundClosure {
    public SetPageNumClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(ZZPayDealSearchActivity.assignPageNum((ZZPayDealSearchActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
