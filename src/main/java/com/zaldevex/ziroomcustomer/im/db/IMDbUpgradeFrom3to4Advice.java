/*
 * Closure through which the aspect proceeds into IMDbOpenHelper.addConversationColumns; state
 * holds the helper, Database and JoinPoint from upFrom3to4, and run returns null.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.Database;

public class IMDbUpgradeFrom3to4Advice extends AroundClosure {
    public IMDbUpgradeFrom3to4Advice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMDbOpenHelper.addConversationColumns((IMDbOpenHelper) state[0], (Database) state[1], (JoinPoint) state[2]);
        return null;
    }
}
