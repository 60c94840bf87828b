/*
 * AspectJ around closure: when the advice proceeds, run calls IMGroupEntityDao.doReadIntoEntity
 * with the DAO, Cursor and entity from state[0] to state[2], the boxed number in state[3] unboxed
 * to int, and the join point in state[4], then returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.db;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GroupEntityBindClosure extends AroundClosure {

    public GroupEntityBindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        IMGroupEntityDao.doReadIntoEntity((IMGroupEntityDao) this.state[0], (Cursor) this.state[1], (IMGroupEntity) this.state[2], Conversions.intValue(this.state[3]),
                (JoinPoint) this.state[4]);
        return null;
    }
}
