/*
 * Closure that proceeds into IMDbOpenHelper.onCreateAdvice with the helper, Database and JoinPoint
 * packed by onCreate, in that order; run returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.Database;

public class IMDbOpenHelperCreateAdvice extends AroundClosure {
    public IMDbOpenHelperCreateAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMDbOpenHelper.onCreateAdvice((IMDbOpenHelper) state[0], (Database) state[1], (JoinPoint) state[2]);
        return null;
    }
}
