/*
 * AspectJ around closure: run calls IMGroupEntityDao.doReadKey with the DAO and Cursor from
 * state[0] and state[1], the boxed number in state[2] unboxed to int, and the join point,
 * returning the result.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupEntityReadAltClosure extends AroundClosure {

    public GroupEntityReadAltClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return IMGroupEntityDao.doReadKey((IMGroupEntityDao) this.state[0], (Cursor) this.state[1], Conversions.intValue(this.state[2]),
                (JoinPoint) this.state[3]);
    }
}
