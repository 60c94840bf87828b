package com.zaldevex.android.manager.scancodepay;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure: forwards the woven call with list and two String arguments to NewPaymentBillActivity.
public class NewPaymentBillListAdvice extends AroundClosure {
    public NewPaymentBillListAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five slots: activity, raw ArrayList, two Strings, JoinPoint; the list cast is unchecked,
        // so element types are not verified.
        NewPaymentBillActivity.setListPriceBody((NewPaymentBillActivity) state[0], (ArrayList) state[1], (String) state[2],
                (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
