/*
 * Closure that calls HouseListBizCircleDaoImpl.countBizCirclesBody with its captured dao, string
 * and join point, and boxes the int result.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CountByKeyClosure extends AroundClosure {


    public CountByKeyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Values are read from the constructor's array by position; the run argument is not used.
        Object[] state = this.state;
        return Conversions.intObject(HouseListBizCircleDaoImpl.countBizCirclesBody((HouseListBizCircleDaoImpl)state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
