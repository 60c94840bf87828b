/*
 * Proceeds into DaoMaster.dropAllTablesInternal, passing state[0] as the Database, state[1]
 * unboxed to a boolean with Conversions.booleanValue, and state[2] as the join point; returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.greenrobot.greendao.database.Database;

public class DropTablesClosure extends AroundClosure {
    public DropTablesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        DaoMaster.dropAllTablesInternal((Database) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
