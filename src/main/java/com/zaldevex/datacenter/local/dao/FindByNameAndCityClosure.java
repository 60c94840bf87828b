/*
 * Closure that calls HouseListResBlockDaoImpl.findByNameAndCityImpl with the captured dao, name,
 * city code and join point.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindByNameAndCityClosure extends AroundClosure {


    public FindByNameAndCityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument is ignored; every value comes from the constructor's array.
        Object[] state = this.state;
        return HouseListResBlockDaoImpl.findByNameAndCityImpl((HouseListResBlockDaoImpl)state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
