package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMDBManagerHolderAdvice extends AroundClosure {
    public IMDBManagerHolderAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Returns the cached or newly opened holder for this uId through around() to getHolder.
        return IMDBManager.getOrCreateHolder((String) state[0], (JoinPoint) state[1]);
    }
}
