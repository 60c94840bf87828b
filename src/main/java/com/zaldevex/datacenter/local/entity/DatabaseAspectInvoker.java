/*
 * Lets around advice on DaoMaster.OpenHelper proceed into createSchema_aroundBody0, taking the
 * helper, the greenDAO Database and the join point from state slots 0, 1 and 2.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.database.Database;

/** Around-advice closure that runs the original schema creation body of DaoMaster.OpenHelper. */
public class DatabaseAspectInvoker extends AroundClosure {
    public DatabaseAspectInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Any arguments given to run are ignored, so the schema body always gets the captured
        // Database; run then yields null.
        DaoMaster.OpenHelper.createSchema_aroundBody0((DaoMaster.OpenHelper) this.state[0], (Database) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
