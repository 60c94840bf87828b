/*
 * Closure that runs HouseListResBlockDaoImpl.countByCity on its captured state and boxes the int
 * count so DaoAspect.around can return it as an Object.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CountByCityClosure extends AroundClosure {


    public CountByCityClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument is ignored; the dao, city code and join point come from the array given
        // to the constructor.
        Object[] state = this.state;
        return Conversions.intObject(HouseListResBlockDaoImpl.countByCity((HouseListResBlockDaoImpl)state[0], (String) state[1], (JoinPoint) state[2]));
    }
}
