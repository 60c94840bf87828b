/*
 * Around closure that enterLftCashier passes to TraceAspect; its run calls enterLftCashierBody
 * with the captured bean and join point and boxes the boolean result.
 */
package com.zaldevex.zrental.model;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CashierBeanAroundClosure extends AroundClosure {



    public CashierBeanAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(CashierBean.enterLftCashierBody((CashierBean) state[0], (JoinPoint) state[1]));
    }
}
